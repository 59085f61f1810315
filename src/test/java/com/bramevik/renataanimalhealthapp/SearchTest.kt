/*
 * Drives search from a category screen in MainActivity against StubServer, then tests
 * SearchViewModel directly over the app's use case, repository and Retrofit interface. The direct
 * cases are a found list, a non-200 status_code inside the body, and no server. StubServer matches
 * the lowercased text against each product's name or title, so "injection" finds two products.
 */
package com.bramevik.renataanimalhealthapp

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.bramevik.cachemanager.CacheManager
import com.bramevik.network.NetworkModule
import com.bramevik.renataanimalhealthapp.network.search.SearchRepositoryApiUseCase
import com.bramevik.renataanimalhealthapp.network.search.SearchRepositoryImp
import com.bramevik.renataanimalhealthapp.viewmodel.SearchViewModel
import com.bramevik.stub.StubServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule(order = 0)
    val stub = StubServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The titles of the two products containing "injection"; results are listed by title.
     */
    private val oxytet = "Oxytetracycline 20% long-acting injection"
    private val amoxivet = "Amoxicillin 15% suspension for injection"

    @Test
    fun searchListsTitlesOpensDetailsAndCloseClearsTheField() {
        compose.waitForText("Antibiotics")
        compose.onNodeWithText("Antibiotics").performClick()
        compose.onNodeWithContentDescription("Search").performClick()

        // The search field is the only editable node on the screen.
        compose.onNode(hasSetTextAction()).performTextInput("injection")
        // The same Search icon now submits the typed text.
        compose.onNodeWithContentDescription("Search").performClick()
        compose.waitForText(amoxivet)
        compose.onNodeWithText(oxytet).assertIsDisplayed()
        compose.onNodeWithText("Multivitamin", substring = true).assertDoesNotExist()

        // The close icon beside the field clears it (and hides it until the search icon shows it again)
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
        compose.onNode(hasSetTextAction()).assertDoesNotExist()
        compose.onNodeWithContentDescription("Search").performClick()
        compose.onNodeWithText("Search here").assertIsDisplayed()

        // Tapping a result opens its details, titled with the product's name.
        compose.onNodeWithText(amoxivet).performClick()
        compose.waitForText("Amoxivet")
    }

    @Test
    fun viewModelBranches() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val cacheManager = CacheManager(context)
        // Each case gets its own view model. url and client let a case aim at a path StubServer
        // does not know, or rewrite the answer.
        fun viewModel(url: String, client: OkHttpClient = NetworkModule.provideOkHttpClient(cacheManager, context)) =
            SearchViewModel(
                cacheManager,
                SearchRepositoryApiUseCase(SearchRepositoryImp(stubApi(context, url, client)))
            )
        // The answers resume on the main looper, which waitForIdle runs
        fun waitFor(done: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); done() }

        // status_code 200: the products found fill getSearchDataResponse
        val found = viewModel(StubServer.baseUrl())
        found.getSearchData("injection")
        waitFor { found.getSearchDataResponse.value != null }
        // Results keep the order of the served product list.
        assertEquals(listOf(oxytet, amoxivet), found.getSearchDataResponse.value!!.map { it.title })
        assertEquals(false, found.uiState.value.isLoading)

        // Another status_code (the stub's 404 envelope, delivered as HTTP 200): its message becomes the error
        val httpOk = NetworkModule.provideOkHttpClient(cacheManager, context).newBuilder()
            .addInterceptor { it.proceed(it.request()).newBuilder().code(200).build() }.build()
        // Without httpOk, Retrofit would throw on the 404 before the view model could read the
        // body's message.
        val refused = viewModel(StubServer.baseUrl() + "missing/", httpOk)
        refused.getSearchData("x")
        waitFor { refused.uiState.value.error != null }
        // StubServer's message is "Not found: ", the method and the path, with the search text "x"
        // at the end of the path.
        assertEquals("Not found: GET /missing/search-product/x", refused.uiState.value.error)
        assertNull(refused.getSearchDataResponse.value)

        // No answer: loading ends with the error, nothing is listed
        StubServer.stop()
        val down = viewModel(StubServer.baseUrl())
        down.getSearchData("injection")
        // Waits on isLoading rather than on the error, so loading must actually be turned off.
        waitFor { down.uiState.value.isLoading == false }
        assertEquals("Couldn't reach server. Check your internet connection.", down.uiState.value.error)
        assertNull(down.getSearchDataResponse.value)
    }
}
