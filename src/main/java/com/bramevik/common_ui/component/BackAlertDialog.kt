/*
 * Shows a modal exit confirmation with a title, a question and right-aligned "No" and "Yes" text
 * buttons. Each button first runs its own callback (onCancel or onOk) and then onDismiss. The
 * caller therefore decides when the dialog goes away by no longer composing it. A back press or
 * outside tap reaches only onDismiss, never onCancel.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bramevik.theme.brand_color

@Composable
fun BackAlertDialogBox(
    cornerRadius: Dp = 12.dp,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onOk: () -> Unit
) {
    // One interaction source is remembered across recompositions and shared by both buttons; with
    // indication set to null, neither button shows a ripple or pressed state.
    val interactionSource = remember { MutableInteractionSource() }

    // Dialog calls onDismissRequest on back press or a tap outside, so that path skips onCancel
    // and onOk entirely.
    Dialog(onDismissRequest = onDismiss) {


        // The surface fills the dialog's width and wraps its content's height, with corners
        // rounded by cornerRadius (12.dp unless the caller passes another value).
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(cornerRadius),
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextView14_W500(
                        text = "Exit"
                    )
                }

                TextView14_W400(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp, bottom = 20.dp),
                    text = "Are you sure you want to Exit?"
                )

                // spacedBy with Alignment.End packs both buttons against the right edge with a
                // 10.dp gap between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End)
                ) {
                    // onCancel runs before onDismiss, so the caller records the "No" choice before
                    // the close is requested.
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource,
                                indication = null,
                                onClick = {
                                    onCancel()
                                    onDismiss()
                                }
                            )
                            .padding(top = 6.dp, bottom = 8.dp)
                    ) {
                        TextView14_W400(
                            text = "No",
                            color = MaterialTheme.colorScheme.tertiary
                        )
                    }
                    // The 24.dp start and end padding widens the "Yes" touch area beyond its text,
                    // unlike "No", which has only vertical padding.
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource,
                                indication = null,
                                onClick = {
                                    onOk()
                                    onDismiss()
                                }
                            )
                            .padding(start = 24.dp, end = 24.dp, top = 6.dp, bottom = 8.dp)
                    ) {
                        TextView14_W400(text = "Yes", color = brand_color)
                    }
                }
            }
        }
    }
}
