/*
 * Builds an inquiry form whose five text fields live in local remembered state and are packed into
 * a PostInquiryModel for InquiryViewModel.postInquiry when the send button is tapped. The view
 * model reports back through two channels: the uiState flow drives the loading indicator, the
 * error toast and the success dialog, and the validationMessage LiveData drives a separate toast.
 * A success sets a local dialog flag, and confirming that dialog pops the back stack, as the top
 * bar's navigation icon also does. Because the fields are held only in remember blocks, their
 * contents reset whenever the composable leaves composition.
 */
package com.bramevik.renataanimalhealthapp.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bramevik.common_ui.component.CustomButtonComponent
import com.bramevik.common_ui.component.DeleteDialogBox
import com.bramevik.common_ui.component.PulseLoading
import com.bramevik.common_ui.component.Spacer12DPH
import com.bramevik.common_ui.component.Spacer24DPH
import com.bramevik.common_ui.component.TextFieldWithLabel
import com.bramevik.common_ui.component.tool_bar.TopBar
import com.bramevik.common_ui.component.tool_bar.TopBarState
import com.bramevik.renataanimalhealthapp.R
import com.bramevik.renataanimalhealthapp.model.inquiry.PostInquiryModel
import com.bramevik.renataanimalhealthapp.viewmodel.InquiryViewModel
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.utils.AppUtils

@Composable
fun InquiryScreen(
    navController: NavController,
    model: InquiryViewModel = hiltViewModel()
) {
    // Dialog state
    val openDialog = remember { mutableStateOf(false) }

    val listItems = listOf("One", "Two")
    val selectedText = remember { mutableStateOf("Select from list") }
    // The MutableState objects themselves are handed to TextFieldWithLabel below, and their
    // current values are read only at click time when the request model is built.
    val emailId = remember { mutableStateOf("") }
    val subject = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val details = remember { mutableStateOf("") }

    val context = LocalContext.current
    // collectAsState subscribes to the flow so each emission recomposes the screen, and .value
    // takes the snapshot used for all the branches below.
    val uiState = model.uiState.collectAsState().value

    // Show loading indicator if the ViewModel is in loading state
    if (uiState.isLoading == true) {
        PulseLoading()
    }

    // Show validation message if needed
    val validationMessage = model.validationMessage.observeAsState().value
    // observeAsState starts as null until the LiveData emits, so nothing is shown before the first
    // validation result.
    validationMessage?.let {
        AppUtils.showToast(context, it)
    }

    // Handle error state
    if (!uiState.error.isNullOrBlank()) {
        // The constant key starts the effect once each time this branch enters composition, so a
        // second, different error shows no toast unless the error first clears and then returns.
        LaunchedEffect(true) {
            AppUtils.showToast(context, uiState.error ?: "")
        }
    }

    // Handle success state
    if (uiState.success != null) {
        // Keyed on the success value, so the dialog reopens only when a new success value arrives,
        // not after a plain dismissal with the same value still present.
        LaunchedEffect(uiState.success) {
            model.message.value
            openDialog.value = true
        }
    }

    // Show dialog on success
    if (openDialog.value) {
        // Dismissing just clears the flag, onCancel does nothing, and onDelete leaves the screen
        // by popping the back stack.
        DeleteDialogBox(
            onDismiss = { openDialog.value = false },
            onCancel = {},
            onDelete = { navController.popBackStack() }
        )
    }

    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = MaterialTheme.colorScheme.background // Use predefined background color
    ) {

        Column(
            modifier = Modifier.fillMaxSize()
        ) {

            // The search action is hidden, so its click handler is empty, and the navigation icon
            // returns to the previous destination.
            TopBar(
                title = "Inquiry",
                icon = Icons.Default.ArrowBack,
                topBarState = TopBarState(isSearchVisible = false),
                onSearchClick = {
                },
                navigation = { navController.popBackStack() })

            Spacer24DPH()

            Column(
                modifier = Modifier
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // As the only weighted child, this column takes the height left after the button
                // is measured, which pushes the button to the bottom.
                Column(
                    modifier = Modifier
                        .weight(4f)
                        .padding(horizontal = 16.dp),
                ) {

                    // KeyboardType only picks the soft keyboard layout and does not check the
                    // text's format.
                    TextFieldWithLabel(
                        label = "Email ID",
                        text = emailId,
                        keyboardType = KeyboardType.Email,
                        maxLine = 1,
                        placeholder = "contact@company.example"
                    )
                    Spacer12DPH()
                    TextFieldWithLabel(
                        label = "Name",
                        text = name,
                        keyboardType = KeyboardType.Text,
                        maxLine = 1,
                        placeholder = "Mr John Smith"

                    )
                    Spacer12DPH()
                    // A Number keyboard is requested, but no character filter is applied here.
                    TextFieldWithLabel(
                        label = "Phone No.",
                        text = phone,
                        keyboardType = KeyboardType.Number,
                        maxLine = 1,
                        placeholder = "01234567890"

                    )
                    Spacer12DPH()
                    TextFieldWithLabel(
                        label = "Subject",
                        text = subject,
                        keyboardType = KeyboardType.Text,
                        maxLine = 1,
                        placeholder = "Subject"

                    )
                    Spacer12DPH()
                    // Unlike the other fields, this one passes no maxLine and sets a fixed height,
                    // so it serves as the multi-line body.
                    TextFieldWithLabel(
                        label = "Details",
                        text = details,
                        keyboardType = KeyboardType.Text,
                        height = 140,
                        placeholder = ""
                    )
                }


                // Each tap builds a fresh PostInquiryModel from the fields' current values with no
                // checks in this screen.
                CustomButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(48.dp),
                    title = "Send mail",
                    imageId = R.drawable.help,
                    onClick = {
                        model.postInquiry(
                            PostInquiryModel(
                                name = name.value,
                                email = emailId.value,
                                phone = phone.value,
                                subject = subject.value,
                                details = details.value
                            )
                        )
                    }
                )
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun InquiryScreenPreview() {
    // The theme block is empty, so the preview renders no part of InquiryScreen, which needs a
    // NavController and a Hilt view model.
    RenataAnimalTheme {
    }
}
