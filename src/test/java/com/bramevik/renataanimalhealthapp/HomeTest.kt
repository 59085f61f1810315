package com.bramevik.renataanimalhealthapp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.bramevik.cachemanager.LocalCashModule
import com.bramevik.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0)
    val stub = StubServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun storedCategoryNames() = runBlocking {
        LocalCashModule.provideDatabase(LocalCashModule.provideDatabaseName(), compose.activity).categoryDao.getCategory().map { it.name }
    }

    @Test
    fun homeShowsTheServersCategoriesStoredInRoom() {
        waitForText("Antibiotics")
        compose.onNodeWithText("Vitamins & Minerals").assertExists()
        assertEquals(
            listOf("Antibiotics", "Vitamins & Minerals", "Anthelmintics", "Poultry Care"),
            storedCategoryNames()
        )
    }

    @Test
    fun homeShowsTheStoredCategoriesWhenTheServerIsDown() {
        waitForText("Antibiotics")
        StubServer.stop()
        compose.activityRule.scenario.recreate()
        waitForText("Antibiotics")
        compose.onNodeWithText("Vitamins & Minerals").assertExists()
        assertEquals(4, storedCategoryNames().size)
    }
}
