/*
 * Builds the navigation action from the favorites page to the goods info screen, carrying the
 * chosen MainModel in the arguments bundle under the key "item".
 */
package com.garreza.shop.ui.favorite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garreza.shop.R
import com.garreza.shop.model.MainModel
import java.io.Serializable

class FavoritePageFragmentDirections private constructor() {
  private data class ActionFavoritePageFragmentToGoodsInfoFragment(
    val item: MainModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoritePageFragment_to_goodsInfoFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type is checked at run time: a Parcelable MainModel is stored as Parcelable, otherwise
      // a Serializable one as Serializable, and anything else throws.
      if (Parcelable::class.java.isAssignableFrom(MainModel::class.java)) {
        result.putParcelable("item", this.item as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MainModel::class.java)) {
        result.putSerializable("item", this.item as Serializable)
      } else {
        throw UnsupportedOperationException(MainModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Both classes hide their constructors, so this is the only way to obtain the action.
     */
    fun actionFavoritePageFragmentToGoodsInfoFragment(item: MainModel): NavDirections =
        ActionFavoritePageFragmentToGoodsInfoFragment(item)
  }
}
