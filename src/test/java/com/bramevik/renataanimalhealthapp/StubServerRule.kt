package com.bramevik.renataanimalhealthapp

import android.content.Context
import com.bramevik.cachemanager.CacheManager
import com.bramevik.network.NetworkModule
import com.bramevik.renataanimalhealthapp.di.AppModule
import com.bramevik.renataanimalhealthapp.network.ApiInterface
import com.bramevik.stub.StubServer
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource

/** Starts the stub server for one test and points the app's base URL setting at it. */
class StubServerRule : ExternalResource() {
    override fun before() {
        System.setProperty("renata.baseUrl", StubServer.start(0))
    }

    override fun after() = StubServer.stop()
}

/** The app's ApiInterface, joined as AppModule and NetworkModule join it, at baseUrl. */
fun stubApi(
    context: Context,
    baseUrl: String = StubServer.baseUrl(),
    client: OkHttpClient = NetworkModule.provideOkHttpClient(CacheManager(context), context)
): ApiInterface = AppModule.provideAuthNetworkCallback(client, NetworkModule.provideMoshi(), baseUrl)
