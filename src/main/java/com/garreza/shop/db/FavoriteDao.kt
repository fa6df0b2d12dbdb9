/*
 * Room queries for the favorites table, keyed by the product's goodId. Reads return lists, because
 * rows have their own generated id and goodId may repeat.
 */
package com.garreza.shop.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Interface definition for a database operation.
 */
@Dao
interface FavoriteDao {

    @Insert
    fun insertItem(item: FavoriteModel)

    @Query("SELECT * FROM Favorite_Table")
    fun selectItems(): List<FavoriteModel>

    @Query("SELECT * FROM Favorite_Table WHERE goodId=:goodid")
    fun selectById(goodid : Int): List<FavoriteModel>

    /**
     * Removes every row with this goodId, not a single row.
     */
    @Query("DELETE FROM Favorite_Table WHERE goodId=:goodid")
    fun deleteItem(goodid: Int)
}
