/*
 * Builds the navigation action from the brands screen to the goods grid, packing the product type
 * and brand into a Bundle under the keys producttype and brand. Callers reach it only through the
 * companion factory, since the data class and the constructor are private.
 */
package com.garreza.shop.ui.brands

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreza.shop.R

class BrandsFragmentDirections private constructor() {
  private data class ActionNavigationNotificationsToGoodsGridFragment(
    val producttype: String,
    val brand: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_notifications_to_goodsGridFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("producttype", this.producttype)
        result.putString("brand", this.brand)
        return result
      }
  }

  companion object {
    fun actionNavigationNotificationsToGoodsGridFragment(producttype: String, brand: String):
        NavDirections = ActionNavigationNotificationsToGoodsGridFragment(producttype, brand)
  }
}
