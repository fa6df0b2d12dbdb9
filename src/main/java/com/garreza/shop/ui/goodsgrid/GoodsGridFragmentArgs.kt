/*
 * Carries the grid screen's two string arguments, producttype and brand, to and from a Bundle
 * under those same keys. toBundle writes both of them. fromBundle reads them back and throws
 * IllegalArgumentException if either key is missing or holds null, so the fragment fails at
 * onViewCreated instead of loading. Empty strings pass through unchanged.
 */
package com.garreza.shop.ui.goodsgrid

import android.os.Bundle

import androidx.navigation.NavArgs

data class GoodsGridFragmentArgs(
  public val producttype: String,
  public val brand: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("producttype", this.producttype)
    result.putString("brand", this.brand)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GoodsGridFragmentArgs {
      // The class loader is set before any read so values in the bundle can be unparceled.
      bundle.setClassLoader(GoodsGridFragmentArgs::class.java.getClassLoader())
      val __producttype : String?
      if (bundle.containsKey("producttype")) {
        __producttype = bundle.getString("producttype")
        // A key that is present but null is a separate error from an absent key.
        if (__producttype == null) {
          throw IllegalArgumentException("Argument \"producttype\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"producttype\" is missing and does not have an android:defaultValue")
      }
      val __brand : String?
      if (bundle.containsKey("brand")) {
        __brand = bundle.getString("brand")
        if (__brand == null) {
          throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
      }
      return GoodsGridFragmentArgs(__producttype, __brand)
    }
  }
}
