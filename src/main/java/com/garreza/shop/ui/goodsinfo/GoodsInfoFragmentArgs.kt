/*
 * Carries the one required "item" argument of the goods-info screen between a Bundle and a typed
 * holder. toBundle stores the item under the "item" key as a Parcelable or a Serializable.
 * fromBundle reads that key back and throws if the key is missing, if its value is null, or if
 * MainModel supports neither form.
 */
package com.garreza.shop.ui.goodsinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garreza.shop.model.MainModel
import java.io.Serializable

data class GoodsInfoFragmentArgs(
        val item: MainModel
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a MainModel that implements both interfaces is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MainModel::class.java)) {
            result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainModel::class.java)) {
            result.putSerializable("item", this.item as Serializable)
        } else {
            throw UnsupportedOperationException(MainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsInfoFragmentArgs {
            // The app's class loader is set before reading so the bundle can rebuild a MainModel.
            bundle.classLoader = GoodsInfoFragmentArgs::class.java.classLoader
            val __item : MainModel?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(MainModel::class.java) || Serializable::class.java.isAssignableFrom(MainModel::class.java)) {
                    __item = bundle.get("item") as MainModel?
                } else {
                    throw UnsupportedOperationException(MainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, so the
                // returned item is never null.
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return GoodsInfoFragmentArgs(__item)
        }
    }
}
