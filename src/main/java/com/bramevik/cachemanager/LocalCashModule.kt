/*
 * Hilt module that tells the singleton component how to build local storage: a Room database whose
 * file name comes from a @Named string binding, the two DAOs read from that database, a private
 * SharedPreferences file and a CacheManager built from the application context. Every provider is
 * @Singleton, so Hilt builds each once and both DAOs come from the same database.
 */
package com.bramevik.cachemanager

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalCashModule {


    @Singleton
    @Provides
    fun provideDatabase(

        @Named(DB_NAME) dbname: String,
        @ApplicationContext context: Context,

        ): RenataDatabase = Room.databaseBuilder(
        context,
        RenataDatabase::class.java,
        dbname
    ).run {
        // Drops and recreates every table when the schema version changes without a migration, so
        // cached rows are lost on upgrade.
        fallbackToDestructiveMigration()
        build()
    }

    @Singleton
    @Provides
    fun provideCategoryDao(
        database: RenataDatabase
    ) = database.categoryDao

    @Singleton
    @Provides
    fun provideProductListDao(
        database: RenataDatabase
    ) = database.productList

    @Singleton
    @Provides
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("preferences_name", Context.MODE_PRIVATE)

    @Singleton
    @Provides
    fun provideCacheManager(@ApplicationContext context: Context): CacheManager {
        return CacheManager(context)
    }


    @Singleton
    @Named(DB_NAME)
    @Provides
    fun provideDatabaseName(): String = "bramevik_local_db"


}

/**
 * Qualifier linking the name binding to the database provider; both must use this value or Hilt
 * cannot tell which String to inject.
 */
private const val DB_NAME = "db_name"
