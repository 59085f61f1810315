/*
 * Robolectric tests that drive the shared form controls through their Compose state: each test
 * hands a control a MutableState, acts on the UI, and checks both the state and what is shown. The
 * date test also reaches into the platform DatePickerDialog, and the dialog test reads the latest
 * toast through Robolectric's shadows.
 */
package com.bramevik.common_ui.component

import android.app.Application
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ControlsTest {
    /** createComposeRule() hosts its content in a ComponentActivity, which the app's manifest doesn't declare. */
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        // Runs before the compose rule at order 1, so the host activity is registered before that
        // rule launches it.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Same pattern and default locale as DatePickerDialog in DateTimeUtils, so expected strings
     * match what the control writes.
     */
    private fun format(date: Date) = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)

    @Test
    fun dateFieldShowsTodayAndWritesThePickedDate() {
        val date = mutableStateOf("")
        compose.setContent { Column { DateFieldWithIcon(title = "Date", date = date) } }
        val today = format(Date())
        // An empty date is expected to be filled with today on first composition.
        assertEquals(today, date.value)

        compose.onNodeWithText(today).performClick()
        compose.waitForIdle()
        // The picker is a platform dialog outside the Compose tree, so it is fetched through
        // Robolectric's latest shown dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0 here, so this sets 5 March 2024.
        picker.updateDate(2024, 2, 5)
        // Confirms the choice; updateDate alone doesn't report a date to the listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val picked = format(GregorianCalendar(2024, 2, 5).time)
        compose.onNodeWithText(picked).assertIsDisplayed()
        assertEquals(picked, date.value)
    }

    @Test
    fun textFieldTakesTheCallersModifierAndWritesTheTypedText() {
        val text = mutableStateOf("")
        compose.setContent { BasicTextField(modifier = Modifier.testTag("field"), inputValue = text) }
        compose.onNodeWithTag("field").performTextInput("Cattle")
        assertEquals("Cattle", text.value)
    }

    @Test
    fun spinnerWritesThePickedEntryAndCloses() {
        val choice = mutableStateOf("")
        compose.setContent {
            SpinnerWithLabel(title = "Animal", list = listOf("Cattle", "Poultry"), currentValue = choice, placeholder = "Pick one")
        }

        compose.onNodeWithText("Pick one").performClick()
        // Picking an entry must both store it and close the menu, which the missing "Cattle" item
        // shows.
        compose.onNodeWithText("Poultry").performClick()

        assertEquals("Poultry", choice.value)
        compose.onNodeWithText("Cattle").assertDoesNotExist()
    }

    @Test
    fun completedDialogOpensAndItsButtonRunsCallbacksAndCloses() {
        compose.setContent { CompletedDialogDialog() }

        compose.onNodeWithText("Open Dialog").performClick()
        compose.onNodeWithText("Successful !").assertIsDisplayed()
        compose.onNodeWithText("Back to Home").performClick()

        // The dialog's button is expected to have shown a toast reading "Delete" as its callback.
        assertEquals("Delete", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Successful !").assertDoesNotExist()
    }
}
