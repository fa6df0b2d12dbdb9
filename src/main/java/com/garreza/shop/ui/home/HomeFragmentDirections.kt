/*
 * Builds the navigation action from home to the goods grid, and only the companion factory can
 * create it. The action carries producttype and brand to the destination as string arguments.
 */
package com.garreza.shop.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreza.shop.R

class HomeFragmentDirections private constructor() {
  private data class ActionNavigationHomeToGoodsGridFragment(
    val producttype: String,
    val brand: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_goodsGridFragment

    /**
     * A new Bundle is built on every read, keyed by the exact argument names the destination
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("producttype", this.producttype)
      result.putString("brand", this.brand)
      return result
    }
  }

  companion object {
    fun actionNavigationHomeToGoodsGridFragment(producttype: String, brand: String): NavDirections
        = ActionNavigationHomeToGoodsGridFragment(producttype, brand)
  }
}
