/*
 * Runs MainActivity against StubServer and checks two things: Home lists the served categories and
 * stores them in Room, and a recreated activity still lists them from Room after the server stops.
 * The stub rule has order 0, so it wraps the compose rule and the server and its base URL are
 * ready before the activity launches.
 */
package com.bramevik.renataanimalhealthapp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.bramevik.cachemanager.LocalCashModule
import com.bramevik.stub.StubServer
import kotlinx.coroutines.runBlocking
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

    /** Home fetches more than once, and each fetch empties the table before it refills it. */
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun storedCategoryNames() = runBlocking {
        // Opens the app's own database by its provided name, so this reads exactly what Home
        // stored.
        LocalCashModule.provideDatabase(LocalCashModule.provideDatabaseName(), compose.activity).categoryDao.getCategory().map { it.name }
    }

    @Test
    fun homeShowsTheServersCategoriesStoredInRoom() = waitUntil {
        shows("Antibiotics") && shows("Vitamins & Minerals") &&
            storedCategoryNames() == listOf("Antibiotics", "Vitamins & Minerals", "Anthelmintics", "Poultry Care")
    }

    @Test
    fun homeShowsTheStoredCategoriesWhenTheServerIsDown() {
        // Stopping the server any earlier could leave nothing stored to fall back on.
        waitUntil { storedCategoryNames().size == 4 }
        StubServer.stop()
        compose.activityRule.scenario.recreate()
        waitUntil { shows("Antibiotics") && shows("Vitamins & Minerals") }
    }
}
