/*
 * Room access to the product details and product image tables: bulk inserts skip rows whose
 * primary key already exists, either table can be cleared, and reads filter images by product id
 * and details by category or id.
 */
package com.bramevik.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bramevik.model.ImageEntity
import com.bramevik.model.ProductDetailsEntity

@Dao
interface ProductListDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertProductDetails(list: List<ProductDetailsEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertProductImage(list: List<ImageEntity>)

    /**
     * Because these inserts ignore key conflicts, re-inserting an existing id keeps the old row,
     * so clearing the table first is how new data replaces it.
     */
    @Query("DELETE FROM product_details")
    suspend fun deleteProductDetails()

    @Query("DELETE FROM product_image")
    suspend fun deleteProductImage()

    @Query("SELECT * FROM product_image")
    fun getProductImageList(): LiveData<List<ImageEntity>>

    @Query("SELECT * FROM product_image WHERE product_id = :productId")
    suspend fun getProductImage(productId: String): List<ImageEntity>

    @Query("Select  * from product_details where product_category_id = :productCategoryId")
    suspend fun getProductList(productCategoryId: String): List<ProductDetailsEntity>

    @Query("Select * from product_details where id=:id")
    suspend fun getProductDetails(id: String): ProductDetailsEntity
}
