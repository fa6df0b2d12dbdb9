package com.garreza.shop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One product of the catalog; the field names are the keys of the JSON in R.raw.data. Gson fills
 * the fields directly, so a key that is missing leaves its field null.
 */
@Parcelize
data class MainModel(
    val id: Int,
    var name: String,
    val brand: String?,
    var price: String?,
    var price_sign: String?,
    val image_link: String,
    val product_link: String,
    val description: String?,
    val category: String?,
    val product_type: String?,
    val tag_list: List<String>,
    val product_colors: List<ProductColor>,
    val api_featured_image: String?,
) : Parcelable

/** One element of product_colors. */
@Parcelize
data class ProductColor(
    val colour_name: String,
) : Parcelable
