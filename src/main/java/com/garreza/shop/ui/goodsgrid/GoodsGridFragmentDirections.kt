/*
 * Builds the navigation action from the grid to the item detail screen, carrying one MainModel
 * under the key "item". The constructor and the action type are private, so the companion's
 * factory is the only way to get the action. Each read of the arguments decides whether MainModel
 * is Parcelable or Serializable.
 */
package com.garreza.shop.ui.goodsgrid

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garreza.shop.R
import com.garreza.shop.model.MainModel

import java.io.Serializable

class GoodsGridFragmentDirections private constructor() {
  private data class ActionGoodsGridFragmentToGoodsInfoFragment(
    public val `item`: MainModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_goodsGridFragment_to_goodsInfoFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a model that implements both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(MainModel::class.java)) {
        result.putParcelable("item", this.`item` as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MainModel::class.java)) {
        result.putSerializable("item", this.`item` as Serializable)
      } else {
        // Reached only when MainModel implements neither interface, on each read of arguments.
        throw UnsupportedOperationException(MainModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionGoodsGridFragmentToGoodsInfoFragment(item: MainModel): NavDirections =
        ActionGoodsGridFragmentToGoodsInfoFragment(item)
  }
}
