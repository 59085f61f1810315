/*
 * Shared helpers for the tests: a rule that runs StubServer around each test and sets the base URL
 * system property, builders for the app's Retrofit interface and client aimed at that server, and
 * two polling waits. Tests give this rule order 0 so the property is set before a compose rule
 * launches the activity.
 */
package com.bramevik.renataanimalhealthapp

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import com.bramevik.cachemanager.CacheManager
import com.bramevik.network.NetworkModule
import com.bramevik.renataanimalhealthapp.di.AppModule
import com.bramevik.renataanimalhealthapp.network.ApiInterface
import com.bramevik.stub.StubServer
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Starts the stub server for one test and points the app's base URL setting at it. */
class StubServerRule : ExternalResource() {
    override fun before() {
        // Port 0 takes any free port; start returns the URL with a trailing slash.
        System.setProperty("renata.baseUrl", StubServer.start(0))
    }

    /**
     * ExternalResource calls after even when the test fails, so no server outlives its test.
     */
    override fun after() = StubServer.stop()
}

/** The app's ApiInterface, joined as AppModule and NetworkModule join it, at baseUrl. */
fun stubApi(
    context: Context,
    baseUrl: String = StubServer.baseUrl(),
    client: OkHttpClient = NetworkModule.provideOkHttpClient(CacheManager(context), context)
): ApiInterface = AppModule.provideAuthNetworkCallback(client, NetworkModule.provideMoshi(), baseUrl)

/** The app's OkHttpClient, with every answer's body replaced by body. */
fun answering(context: Context, body: String): OkHttpClient =
    NetworkModule.provideOkHttpClient(CacheManager(context), context).newBuilder()
        .addInterceptor { it.proceed(it.request()).newBuilder().body(body.toResponseBody()).build() }.build()

/** Waits up to 10 seconds until a node with this text shows. */
fun ComposeTestRule.waitForText(text: String) = waitUntil(10_000) {
    onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}

/** Runs the main looper, where view models get their answers, until done or 10 seconds have passed. */
fun idleMainLooperUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    // Returns quietly at the deadline; the caller's next assertion reports the failure.
    while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
}
