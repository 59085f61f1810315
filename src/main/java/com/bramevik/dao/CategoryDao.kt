/*
 * Room access to the category table: replacing list inserts, a full-table delete, and reads either
 * once or observed.
 */
package com.bramevik.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bramevik.model.CategoryEntity

@Dao
interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(list: List<CategoryEntity>)

    @Query("DELETE FROM category_entity")
    suspend fun deleteCategoryList()

    @Query("SELECT * FROM category_entity")
    suspend fun getCategory(): List<CategoryEntity>

    /**
     * Room's LiveData re-runs this query and emits the whole list again whenever the category
     * table changes.
     */
    @Query("SELECT * FROM category_entity")
    fun getCategoryList(): LiveData<List<CategoryEntity>>

}
