/*
 * Room database over the category, product details and image tables, exposing three DAOs, plus a
 * lazily built process-wide instance guarded by a lock. The companion builds its own object with
 * the same file name and destructive fallback, independent of the one the Hilt module provides.
 */
package com.bramevik.cachemanager

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.bramevik.dao.CategoryDao
import com.bramevik.dao.ProductDetailsDao
import com.bramevik.dao.ProductListDao
import com.bramevik.model.CategoryEntity
import com.bramevik.model.ImageEntity
import com.bramevik.model.ProductDetailsEntity

/**
 * Version 2 with destructive fallback means a version bump wipes stored data rather than
 * converting it.
 */
@Database(
       // update this version every time there is change in the schema to perform migration
       entities = [CategoryEntity::class, ProductDetailsEntity::class, ImageEntity::class],
       version = 2, exportSchema = false
)
    abstract class RenataDatabase : RoomDatabase() {

        abstract val categoryDao: CategoryDao
        abstract val productList: ProductListDao
        abstract val productDetails: ProductDetailsDao

        companion object {

            @Volatile
            private var instance: RenataDatabase? = null

            fun getInstance(context: Context): RenataDatabase {
                // One caller at a time, so two threads can't each build an instance.
                synchronized(this) {
                if (instance == null)
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        RenataDatabase::class.java,
                        "bramevik_local_db"
                    ).fallbackToDestructiveMigration().build()

                // Cannot be null here, because the null check and build above ran inside the same
                // lock.
                return instance!!
                }
            }


        }
    }
