/*
 * Tests CategoriesRepositoryImp against StubServer and a test_db Room database. A successful
 * answer replaces what is stored. An error answer is thrown, keeps the stored rows, and reaches
 * the view model as its message. A connection failure returns the stored rows as a 200 response.
 * Each test seeds a row with id 99 so that replacement or fallback can be seen.
 */
package com.bramevik.renataanimalhealthapp.network.categories

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bramevik.cachemanager.CacheManager
import com.bramevik.cachemanager.LocalCashModule
import com.bramevik.model.CategoryEntity
import com.bramevik.renataanimalhealthapp.StubServerRule
import com.bramevik.renataanimalhealthapp.idleMainLooperUntil
import com.bramevik.renataanimalhealthapp.stubApi
import com.bramevik.renataanimalhealthapp.viewmodel.CategoriesViewModel
import com.bramevik.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class CategoriesRepositoryImpTest {
    @get:Rule
    val stub = StubServerRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val dao = LocalCashModule.provideDatabase("test_db", context).categoryDao

    private fun repository(baseUrl: String = StubServer.baseUrl()) = CategoriesRepositoryImp(stubApi(context, baseUrl), dao)

    @Test
    fun successReplacesTheStoredCategories() = runBlocking {
        dao.insertCategory(listOf(CategoryEntity(99, "Old")))
        val response = repository().getCategories()
        assertEquals(4, response.data?.size)
        // Stored names equal the served ones in order, so the seeded "Old" row is gone.
        assertEquals(response.data?.map { it.name }, dao.getCategory().map { it.name })
    }

    @Test
    fun anErrorAnswerReachesTheViewModelAsErrorAndKeepsTheStoredCategories() {
        runBlocking { dao.insertCategory(listOf(CategoryEntity(99, "Old"))) }
        val missing = StubServer.baseUrl() + "missing/"
        assertThrows(HttpException::class.java) { runBlocking { repository(missing).getCategories() } }

        // The view model fetches on creation; its error is the HttpException's message, which
        // Retrofit builds as "HTTP", the code and the reason.
        val viewModel = CategoriesViewModel(CacheManager(context), CategoriesRepositoryApiUseCase(repository(missing)), dao)
        idleMainLooperUntil { viewModel.uiState.value.error != null }
        assertEquals("HTTP 404 Not Found", viewModel.uiState.value.error)
        assertEquals(listOf("Old"), runBlocking { dao.getCategory() }.map { it.name })
    }

    @Test
    fun noAnswerFallsBackToTheStoredCategories() = runBlocking {
        dao.insertCategory(listOf(CategoryEntity(99, "Old", "images/old.png")))
        StubServer.stop()
        val response = repository().getCategories()
        // A stopped server still yields status 200, built from the stored row, whose image path
        // stays as stored.
        assertEquals(200, response.statusCode)
        assertEquals(99, response.data?.single()?.id)
        assertEquals("images/old.png", response.data?.single()?.categoryImage)
    }
}
