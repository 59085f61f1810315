/*
 * Room access to the product details table: a bulk insert that keeps existing rows when ids
 * collide, and a one-shot read of every row.
 */
package com.bramevik.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bramevik.model.ProductDetailsEntity

@Dao
interface ProductDetailsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertProductDetails(list: List<ProductDetailsEntity>)

    @Query("SELECT * FROM product_details")
    suspend fun getProductDetails(): List<ProductDetailsEntity>

}
