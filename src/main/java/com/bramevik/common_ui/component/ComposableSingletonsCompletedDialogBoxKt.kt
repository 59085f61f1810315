/*
 * Holds one composable lambda that renders CompletedDialogDialog with no arguments, created once
 * in this object.
 */
package com.bramevik.common_ui.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsCompletedDialogBoxKt {
    internal val `lambda-1` =
        @Composable {
            CompletedDialogDialog()
        }
}
