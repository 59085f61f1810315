/*
 * Checks the inquiry form end to end and in parts. Through MainActivity, the floating button opens
 * the form, an empty form shows a toast, and a filled form posts to StubServer, which records it.
 * isValid is checked one field at a time. InquiryViewModel is also driven directly over the app's
 * own use case, repository and Retrofit interface, covering success, an error message from the
 * server, an error without a message, and no server. StubServerRule wraps the compose rule, so
 * each test gets a fresh server with an empty inquiry list.
 */
package com.bramevik.renataanimalhealthapp

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bramevik.cachemanager.CacheManager
import com.bramevik.common_ui.component.helper.CommonUiState
import com.bramevik.renataanimalhealthapp.model.inquiry.PostInquiryModel
import com.bramevik.renataanimalhealthapp.model.inquiry.Validation
import com.bramevik.renataanimalhealthapp.network.ApiInterface
import com.bramevik.renataanimalhealthapp.network.inquiry.InquiryRepositoryApiUseCase
import com.bramevik.renataanimalhealthapp.network.inquiry.InquiryRepositoryImp
import com.bramevik.renataanimalhealthapp.viewmodel.InquiryViewModel
import com.bramevik.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InquiryTest {
    @get:Rule(order = 0)
    val stub = StubServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * mapOf keeps insertion order, so forEachIndexed types each value into the text field at the
     * same index. Map equality ignores order, so this map equals the recorded inquiry exactly when
     * the app sends these five string fields under these names.
     */
    private val fields = mapOf(
        "email" to "vet@farm.example",
        "name" to "Dr Jane Doe",
        "phone" to "01234567890",
        "subject" to "Dosage question",
        "details" to "How much Oxytet LA for a calf?",
    )

    /**
     * Passes the fields positionally as name, email, phone, subject and details. Only the subject
     * can be overridden, because a blank subject is what makes StubServer refuse the post.
     */
    private fun inquiry(subject: String = fields.getValue("subject")) = PostInquiryModel(
        fields["name"], fields["email"], fields["phone"], subject, fields["details"]
    )

    @Test
    fun floatingButtonOpensTheFormWhoseInquiryReachesTheServer() {
        // createEmptyComposeRule launches nothing itself and attaches to the activity started
        // here.
        ActivityScenario.launch(MainActivity::class.java)
        // Home's floating button: the clickable with neither text nor role
        compose.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
            and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)).performClick()
        compose.onNodeWithText("Send mail").performClick()
        compose.waitForIdle()
        // ShadowToast keeps the latest toast, so the empty form's message is read directly and
        // need not be found on screen.
        assertEquals("Email can't be empty", ShadowToast.getTextOfLatestToast())

        // Email ID, Name, Phone No., Subject, Details
        val inputs = compose.onAllNodes(hasSetTextAction())
        // Fills Email ID, Name, Phone No., Subject and Details in the map's order.
        fields.values.forEachIndexed { i, text -> inputs[i].performTextInput(text) }
        compose.onNodeWithText("Send mail").performClick()
        // Polls because the answer arrives asynchronously from the server.
        compose.waitForText("Successful !")
        assertEquals(listOf(fields), StubServer.inquiries())

        // Going back must leave both the success screen and the form; Home is recognised by a
        // substring of its title.
        compose.onNodeWithText("Back to Home").performClick()
        compose.onNodeWithText("Successful !").assertDoesNotExist()
        compose.onNodeWithText("Send mail").assertDoesNotExist()
        compose.onNodeWithText("Northwind Health", substring = true).assertExists()
    }

    @Test
    fun isValidReportsTheFirstWrongField() {
        val valid = inquiry()
        // Each copy breaks exactly one field of an otherwise valid model, so each message belongs
        // to that field alone. "vet@" is not empty, so it fails the format check instead. The
        // subject placeholder "Select from list" counts as no subject.
        assertEquals(Validation(false, "Email can't be empty"), valid.copy(email = "").isValid())
        assertEquals(Validation(false, "Please enter valid email"), valid.copy(email = "vet@").isValid())
        assertEquals(Validation(false, "User Name can't be empty"), valid.copy(name = "").isValid())
        assertEquals(Validation(false, "Phone can't be empty"), valid.copy(phone = "").isValid())
        assertEquals(Validation(false, "Please Select Subject"), valid.copy(subject = "Select from list").isValid())
        assertEquals(Validation(false, "Details can't be empty"), valid.copy(details = "").isValid())
        assertEquals(Validation(true), valid.isValid())
    }

    /** Posts through the app's own use case, repository and Retrofit interface; returns the settled state. */
    private fun post(model: PostInquiryModel, api: ApiInterface = stubApi(context)): Pair<InquiryViewModel, CommonUiState> {
        // A new view model is built on each call, so state from one post never carries into the
        // next.
        val viewModel = InquiryViewModel(CacheManager(context), InquiryRepositoryApiUseCase(InquiryRepositoryImp(api)))
        viewModel.postInquiry(model)
        // Checked before the main looper runs, so the answer cannot yet have replaced the loading
        // state.
        assertEquals(true, viewModel.uiState.value.isLoading)
        // The condition `!= true` also stops the wait when isLoading is null.
        idleMainLooperUntil { viewModel.uiState.value.isLoading != true }
        return viewModel to viewModel.uiState.value
    }

    @Test
    fun status200IsASuccessWithTheServersMessage() {
        val (viewModel, state) = post(inquiry())
        assertEquals(CommonUiState(success = true), state)
        assertEquals("Your query has been submitted successfully.", viewModel.message.value)
        assertEquals(1, StubServer.inquiries().size)
    }

    @Test
    fun anotherStatusCodeShowsTheServersMessageAsError() {
        // A blank subject passes the first three required fields and fails on subject. StubServer
        // then answers status_code 422 inside an HTTP 200 with that message, records nothing, and
        // the view model's message stays empty.
        val (viewModel, state) = post(inquiry(subject = ""))
        assertEquals(CommonUiState(error = "The subject field is required."), state)
        assertEquals("", viewModel.message.value)
        assertTrue(StubServer.inquiries().isEmpty())
    }

    @Test
    fun anotherStatusCodeWithoutMessageShowsAnUnexpectedError() {
        // answering keeps the HTTP 200 but swaps the body for an envelope with status_code 500 and
        // no message, so the view model falls back to UNEXPECTED_ERROR.
        val (_, state) = post(inquiry(), stubApi(context, client = answering(context, "{\"status_code\":500}")))
        assertEquals(CommonUiState(error = "UNEXPECTED_ERROR"), state)
    }

    @Test
    fun noAnswerEndsTheLoadingWithTheError() {
        // With the server stopped before the post, the connection fails. The expected state spells
        // out isLoading = false to show that loading was turned off.
        StubServer.stop()
        val (_, state) = post(inquiry())
        assertEquals(CommonUiState(isLoading = false, error = "Couldn't reach server. Check your internet connection."), state)
    }
}
