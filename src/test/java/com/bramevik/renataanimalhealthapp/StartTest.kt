/*
 * Launches MainActivity with StubServer running and checks that the first screen is Home, by a
 * substring of its title.
 */
package com.bramevik.renataanimalhealthapp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule(order = 0)
    val stub = StubServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun mainActivityStartsOnHome() {
        compose.onNodeWithText("Northwind Health", substring = true).assertExists()
    }
}
