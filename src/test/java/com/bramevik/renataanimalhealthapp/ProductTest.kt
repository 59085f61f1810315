/*
 * Covers products in three ways. Through MainActivity it goes from a category down to one
 * product's collapsible sections and its insert link. It checks the image helpers getImageList and
 * getImage on their own. It tests ProductListRepositoryImp storing the GET product answer in Room.
 * The UI tests first wait in launchHome until the app's own database holds category 1's products
 * and Home shows its categories. Repository tests use a separate database, product_test_db,
 * through dao, and shape answers with answering or a wrong base URL.
 */
package com.bramevik.renataanimalhealthapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bramevik.cachemanager.CacheManager
import com.bramevik.cachemanager.LocalCashModule
import com.bramevik.model.ImageEntity
import com.bramevik.model.ProductDetailsEntity
import com.bramevik.network.NetworkModule
import com.bramevik.renataanimalhealthapp.network.product_list.ProductDetailsRepositoryApiUseCase
import com.bramevik.renataanimalhealthapp.network.product_list.ProductListRepositoryImp
import com.bramevik.renataanimalhealthapp.ui.component.getImage
import com.bramevik.renataanimalhealthapp.ui.screen.getImageList
import com.bramevik.renataanimalhealthapp.viewmodel.ProductDetailsViewModel
import com.bramevik.stub.StubServer
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ProductTest {
    @get:Rule(order = 0)
    val stub = StubServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A database apart from the app's, so repository tests never read or race with rows the
     * launched app stores.
     */
    private val dao = LocalCashModule.provideDatabase("product_test_db", context).productList

    /** MainActivity on Home, once Home's view model has stored GET product in Room. */
    private fun launchHome(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // The app's database, not dao's, since that is where Home's view model stores.
        val stored = LocalCashModule.provideDatabase(LocalCashModule.provideDatabaseName(), context).productList
        compose.waitUntil(10_000) {
            // Runs queued main-looper work on each poll so the view model can store its answer.
            shadowOf(Looper.getMainLooper()).idle()
            // The served data puts two products in category "1", Oxytet LA and Amoxivet.
            runBlocking { stored.getProductList("1").size == 2 }
        }
        compose.waitForText("Antibiotics")
        return scenario
    }

    @Test
    fun categoryShowsItsProductsAndTheSearchIconOpensSearch() {
        launchHome()
        compose.onNodeWithText("Antibiotics").performClick()
        compose.waitForText("Oxytet LA")
        compose.onNodeWithText("Oxytetracycline 20% long-acting injection").assertExists()
        compose.onNodeWithText("Amoxivet").assertExists()
        compose.onNodeWithText("Amoxicillin 15% suspension for injection").assertExists()
        // A product from another category must not appear in this list.
        compose.onNodeWithText("Vitaboost").assertDoesNotExist()

        // The search icon switches the screen to an empty search field, so the category's list is
        // no longer shown.
        compose.onNodeWithContentDescription("Search").performClick()
        compose.onNodeWithText("Search here").assertExists()
        compose.onNodeWithText("Oxytet LA").assertDoesNotExist()

        // The first Back leaves search for the product list and the second returns to Home.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForText("Oxytet LA")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForText("Antibiotics")
    }

    @Test
    fun productShowsItsDetailsAndResourceOpensTheInsert() {
        val scenario = launchHome()
        compose.onNodeWithText("Antibiotics").performClick()
        compose.waitForText("Oxytet LA")
        compose.onNodeWithText("Oxytet LA").performClick()
        compose.waitForText("Composition")
        compose.onAllNodesWithText("Oxytet LA").assertCountEquals(2) // top bar title and name
        compose.onNodeWithText("Oxytetracycline 20% long-acting injection").assertExists()
        // Each pair first checks that the section's text is absent, then clicks its header and
        // expects the text. This shows every section starts closed and opens on its own header.
        // Headers are scrolled into view first because the later ones sit below the visible part
        // of the screen.
        listOf(
            "Composition" to "Oxytetracycline dihydrate 200 mg/ml",
            "Indication" to "Indicated for the conditions that Oxytet LA treats in cattle, sheep, goats and poultry.",
            "Dosage & Administration" to "As directed by the registered veterinarian, by body weight.",
            "Precaution & Contraindication" to "Do not use in animals with known hypersensitivity to the active substance.",
            "Use in Pregnancy & Lactation" to "Use only after the veterinarian has weighed benefit and risk.",
            "Side Effects" to "Transient local reactions may occur.",
            "Storage" to "Store below 25 °C, protected from light.",
            "Pack Size" to "100 ml",
        ).forEach { (header, text) ->
            compose.onNodeWithText(text).assertDoesNotExist()
            compose.onNodeWithText(header).performScrollTo().performClick()
            compose.onNodeWithText(text).assertExists()
        }

        // Resource opens like the other sections and reveals the link text that starts the viewer.
        compose.onNodeWithText("Resource").performScrollTo().performClick()
        compose.onNodeWithText("View the product insert.").performScrollTo().performClick()
        scenario.onActivity {
            // Robolectric records started activities instead of running them, so the intent is
            // read back from the activity's shadow.
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // StubServer prefixes relative inserts/ paths with its base URL, and the app
            // Uri.encodes that full address into the viewer's url parameter.
            assertEquals("http://docs.google.com/viewer?url=" + Uri.encode("${StubServer.baseUrl()}inserts/product-1.pdf"), intent.dataString)
            assertEquals("text/html", intent.type)
        }
    }

    @Test
    fun getImageListKeepsTheProductsImagesInOrder() {
        val images = listOf(
            ImageEntity(1, product_id = 1, product_image = "a"),
            ImageEntity(2, product_id = 2, product_image = "b"),
            ImageEntity(3, product_id = 1, product_image = "c"),
        )
        // Only images with the given product_id are kept, in list order: ids 1 and 3 belong to
        // product 1 and give "a" and "c". An unknown id or an empty list gives an empty list.
        assertEquals(listOf("a", "c"), getImageList(1, images))
        assertEquals(emptyList<String>(), getImageList(9, images))
        assertEquals(emptyList<String>(), getImageList(1, emptyList()))
        // The unchecked cast lets a null entry into a List<ImageEntity>; it is skipped and "b"
        // remains.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("b"), getImageList(2, listOf(null, images[1]) as List<ImageEntity>))
        assertThrows(NullPointerException::class.java) { getImageList(4, listOf(ImageEntity(4, product_id = 4))) }
    }

    @Test
    fun getImageGivesTheFirstImageOfTheProductOrEmpty() {
        val images = listOf(
            null,
            ImageEntity(1, product_id = 1, product_image = "a"),
            ImageEntity(2, product_id = 1, product_image = "b"),
        )
        // getImage takes the id as a String, passes over the null entry and returns the first of
        // product 1's two images. No match gives "" rather than null.
        assertEquals("a", getImage("1", images))
        assertEquals("", getImage("2", images))
        assertEquals("", getImage("1", emptyList()))
        assertThrows(NullPointerException::class.java) { getImage("4", listOf(ImageEntity(4, product_id = 4))) }
    }

    /**
     * Defaults to the app's own client, so a test can swap in answering or a wrong base URL
     * independently.
     */
    private fun repository(baseUrl: String = StubServer.baseUrl(), client: OkHttpClient = NetworkModule.provideOkHttpClient(CacheManager(context), context)) =
        ProductListRepositoryImp(stubApi(context, baseUrl, client), dao)

    @Test
    fun storingReplacesTheProductsAndKeepsEachWithItsImages() = runBlocking {
        // Seeds an extra product in category 1 and an extra image for product 1, so replacement
        // can be seen below.
        dao.insertProductDetails(listOf(ProductDetailsEntity(99, name = "Old", product_category_id = 1)))
        dao.insertProductImage(listOf(ImageEntity(99, product_id = 1, product_image = "old")))

        val response = repository().getProductDetails()

        // All six served products come back in the response.
        assertEquals(6, response.data?.size)
        // Only the served two remain in category 1, so the seeded "Old" row was removed.
        assertEquals(listOf("Oxytet LA", "Amoxivet"), dao.getProductList("1").map { it.name })
        assertEquals(listOf("Albenvet"), dao.getProductList("3").map { it.name })
        val product = dao.getProductDetails("4")
        assertEquals("Calcium and phosphorus oral gel", product.title)
        assertEquals("${StubServer.baseUrl()}inserts/product-4.pdf", product.resource)
        // Both images of product 4 keep their served fields, and their relative paths gain
        // StubServer's base URL.
        assertEquals(
            listOf(
                ImageEntity(7, "product-4-1.png", 4, 2, "${StubServer.baseUrl()}images/product-4-1.png"),
                ImageEntity(8, "product-4-2.png", 4, 2, "${StubServer.baseUrl()}images/product-4-2.png"),
            ),
            dao.getProductImage("4")
        )
        // Only ids 1 and 2 remain for product 1, so the seeded image 99 was removed too.
        assertEquals(listOf(1, 2), dao.getProductImage("1").map { it.id })
    }

    @Test
    fun productsWithoutImagesOrCategoryAndNullEntriesAreStored() = runBlocking {
        // Through answering, the server's body is replaced with a null entry, a product whose
        // images are null, and a product with no category.
        val body = """{"status_code":200,"data":[null,{"id":50,"name":"Loose","images":null},
            {"id":51,"name":"Uncategorised","images":[{"id":70,"product_id":51,"product_image":"x.png"}]}]}"""
        repository(client = answering(context, body)).getProductDetails()

        assertEquals("Loose", dao.getProductDetails("50").name)
        // The image keeps its relative path, because only StubServer's own envelope adds the base
        // URL. Fields absent from the body come out null.
        assertEquals(listOf(ImageEntity(70, null, 51, null, "x.png")), dao.getProductImage("51"))
    }

    @Test
    fun aFailedCallIsThrownOnKeepsTheStoredProductsAndReachesTheViewModelAsError() {
        runBlocking {
            dao.insertProductDetails(listOf(ProductDetailsEntity(99, name = "Old", product_category_id = 1)))
            dao.insertProductImage(listOf(ImageEntity(99, product_id = 99, product_image = "old")))
        }
        // Under missing/, StubServer answers 404, which Retrofit throws as HttpException. A
        // stopped server throws IOException instead. Neither failure touches the stored rows.
        assertThrows(HttpException::class.java) { runBlocking { repository(StubServer.baseUrl() + "missing/").getProductDetails() } }
        StubServer.stop()
        assertThrows(IOException::class.java) { runBlocking { repository().getProductDetails() } }
        runBlocking {
            assertEquals(listOf("Old"), dao.getProductList("1").map { it.name })
            assertEquals(listOf("old"), dao.getProductImage("99").map { it.product_image })
        }

        // Nothing is called after construction: the test expects the fetch to start when the view
        // model is created, and the stopped server's failure to become this message.
        val viewModel = ProductDetailsViewModel(CacheManager(context), ProductDetailsRepositoryApiUseCase(repository()), dao, SavedStateHandle())
        idleMainLooperUntil { viewModel.uiState.value.error != null }
        assertEquals("Couldn't reach server. Check your internet connection.", viewModel.uiState.value.error)
    }

    @Test
    fun productDetailsDaoKeepsAStoredProductOnInsert() = runBlocking {
        // A second dao on the same test database. Re-inserting id 5 leaves "Stored" unchanged
        // while the new id 6 is added.
        val details = LocalCashModule.provideDatabase("product_test_db", context).productDetails
        details.insertProductDetails(listOf(ProductDetailsEntity(5, name = "Stored")))
        details.insertProductDetails(listOf(ProductDetailsEntity(5, name = "Again"), ProductDetailsEntity(6, name = "New")))
        assertEquals(listOf("Stored", "New"), details.getProductDetails().map { it.name })
    }
}
