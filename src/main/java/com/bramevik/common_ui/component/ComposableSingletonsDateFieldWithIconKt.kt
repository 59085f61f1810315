/*
 * Holds one composable lambda whose body is empty, so calling it emits no UI.
 */
package com.bramevik.common_ui.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsDateFieldWithIconKt {
    internal val `lambda-1` =
        @Composable {
        }
}
