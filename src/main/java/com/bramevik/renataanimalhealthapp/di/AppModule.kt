/*
 * Hilt module in the singleton component that exposes the application object and builds the
 * Retrofit-backed ApiInterface, whose OkHttpClient, Moshi and base URL come from other bindings in
 * the graph.
 */
package com.bramevik.renataanimalhealthapp.di

import android.content.Context
import com.bramevik.renataanimalhealthapp.MyApplication
import com.bramevik.renataanimalhealthapp.network.ApiInterface
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideApplication(@ApplicationContext app: Context): MyApplication {
        // Unchecked cast, so this throws ClassCastException if the application class is not
        // MyApplication.
        return app as MyApplication
    }

    @Singleton
    @Provides
    fun provideAuthNetworkCallback(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        baseUrl: String
    ): ApiInterface {
        // Moshi parses JSON bodies and the coroutine adapter lets ApiInterface methods return
        // Deferred results; @Singleton means one instance is shared app-wide.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
             .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(ApiInterface::class.java)
    }
}
