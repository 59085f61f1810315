/*
 * Builds a full-screen demo in which a button opens a modal success dialog, and builds that dialog
 * as a reusable composable. The screen keeps one remembered boolean. The button sets it to true,
 * and the dialog is composed only while it is true. The dialog's dismiss callback sets it back to
 * false, which removes the dialog from composition. Actions inside the dialog reach the caller
 * only through the lambdas it is given, which this demo shows as short toasts.
 */
package com.bramevik.common_ui.component

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.bramevik.resource.R
import com.bramevik.theme.RenataAnimalTheme

@Composable
fun CompletedDialogDialog() {
    // The context is captured during composition because the toast lambdas run later, from click
    // handlers, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // remember keeps the flag across recompositions of this column but not across activity
        // recreation, so an open dialog starts closed again after recreation.
        var openDialog by remember { mutableStateOf(false) }
        ButtonClick("Open Dialog", onButtonClick = { openDialog = true })
        // Leaving the dialog out of composition is what hides it, since Dialog has no visibility
        // parameter of its own.
        if (openDialog) {
            DeleteDialogBox(
                onDismiss = { openDialog = false },
                onCancel = { Toast.makeText(context, "Cancel", Toast.LENGTH_SHORT).show() },
                onDelete = { Toast.makeText(context, "Delete", Toast.LENGTH_SHORT).show() },
            )
        }
    }
}
@Composable
fun ButtonClick(
    buttonText: String,
    onButtonClick: () -> Unit
) {
  val buttonShape = RoundedCornerShape(5.dp)

    Button(
        onClick = { onButtonClick() },
        shape = buttonShape
    ) {
        Text(
            buttonText,
            color = Color.Black,
            fontSize = 16.sp
        )

    }
}

/**
 * Shows a fixed success title, a message and one home button, while the caller decides when it is
 * shown. onDismiss fires from Dialog's dismiss request (back press or a tap outside) and again
 * after the button is clicked. onDelete fires only from the button.
 */
@Composable
fun DeleteDialogBox(
    cornerRadius: Dp = 12.dp,
    deleteButtonColor: Color = Color(0xFFFF0000),
    cancelButtonColor: Color = Color(0xFF35898F),
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        // Surface and Card use the same cornerRadius, so the card's background follows the
        // surface's rounded outline. The card's elevation of 0 adds no shadow inside the surface.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(cornerRadius)
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(cornerRadius),
                backgroundColor = MaterialTheme.colorScheme.background,
                elevation = 0.dp
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        TextView16_W500(
                            modifier = Modifier.padding(top = 8.dp),
                            text = "Successful !",
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colorScheme.scrim)

                    }
                    TextView14_W400(
                        text = "Your inquiry has been submitted successfully. Thank you for contacting with us.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 24.dp),
                        textAlign = TextAlign.Center,
                    )
                    // onDelete runs before onDismiss, so the caller's action happens while the
                    // dialog is still composed. In the demo, the "Delete" toast is shown first,
                    // then the flag turns false and the dialog leaves composition on the next
                    // recomposition.
                    CustomButtonComponent(
                        title = "Back to Home",
                        onClick = {
                            onDelete()
                            onDismiss()
                        },
                        imageId = R.drawable.baseline_home_24,
                        modifier = Modifier
                            .height(48.dp)
                            .padding(end = 4.dp)
                    )
                }
            }
        }
    }
}
/**
 * Only the screen is rendered at first, because openDialog starts false. The dialog appears only
 * after the button is clicked in interactive preview mode.
 */
@Preview(showBackground = true)
@Composable
fun AlertDialogPreview() {
    RenataAnimalTheme() {
        CompletedDialogDialog()
    }
}
