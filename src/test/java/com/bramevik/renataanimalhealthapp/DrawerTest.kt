/*
 * Robolectric test of the navigation drawer in MainActivity backed by the stub server: opening it
 * from the top bar, then choosing an entry, must show that entry's screen and close the drawer.
 */
package com.bramevik.renataanimalhealthapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @get:Rule(order = 0)
    val stub = StubServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun accountIconOpensDrawerAndItsEntryNavigatesAndCloses() {
        // The drawer starts closed, so its "Search" entry isn't displayed.
        compose.onNodeWithText("Search").assertIsNotDisplayed()
        // NavTopBar's account icon: the IconButton beside the bar's title
        compose.onNode(hasClickAction() and hasAnySibling(hasAnyDescendant(hasText("test title")))).performClick()
        compose.onNodeWithText("Search").assertIsDisplayed()

        compose.onNodeWithText("Inquiry").performClick()

        // "Send mail" is expected on the inquiry screen, and the hidden "Search" entry shows the
        // drawer closed after navigating.
        compose.onNodeWithText("Send mail").assertIsDisplayed()
        compose.onNodeWithText("Search").assertIsNotDisplayed()
    }
}
