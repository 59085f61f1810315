/*
 * Hilt module in the application-wide component that supplies the network layer: one OkHttpClient
 * with default builder settings, one Moshi, and the server base URL. The client and Moshi are
 * singletons for the whole graph, while the base URL is unscoped and so is read from the system
 * property again at each injection.
 */
package com.bramevik.network

import android.content.Context
import com.bramevik.cachemanager.CacheManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideOkHttpClient(
        cacheManager: CacheManager,
        @ApplicationContext appContext: Context
    ): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * No Moshi code generation runs, so the reflective KotlinJsonAdapterFactory reads the models.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * A setting: the system property "renata.baseUrl", by default this machine's port 8080.
     */
    @Provides
    fun provideBaseUrl(): String = System.getProperty("renata.baseUrl", "http://127.0.0.1:8080/")
}
