/*
 * Room entity for a favorited product, holding its goodId, description, image, name and brand.
 */
package com.garreza.shop.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Favorite_Table")
data class FavoriteModel constructor(
    @PrimaryKey(autoGenerate = true)
    var id: Int=0,
    @ColumnInfo(name = "goodId")
    var goodId: Int,
    @ColumnInfo(name = "good_desc")
    var goodDesc: String,
    @ColumnInfo(name = "good_image")
    var goodImage: String,
    @ColumnInfo(name = "good_name")
    var goodName: String,
    @ColumnInfo(name = "good_brand")
    var goodBrand: String,

)
