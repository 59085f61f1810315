/*
 * Holds one ready-made composable that renders TopBar with fixed sample values and callbacks that
 * do nothing.
 */
package com.bramevik.common_ui.component.tool_bar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")

internal object ComposableSingletonsTopbarKt {
    /**
     * Exposed as a plain static field with no getter or setter, and declared var, so callers can
     * replace the lambda. The state it passes turns on only the search flag.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        TopBar(
            title = "Title",
            icon = Icons.Default.ArrowBack,
            topBarState = TopBarState(
                isSwitchVisible = false,
                isEditWithIconVisible = false,
                isShareBookmarkVisible = false,
                isSearchVisible = true,
                isDeleteVisible = false,
                isEditVisible = false,
                isBookmarkVisible = false,
                isOptionMenu = false,
            ),
            navigation = { },
            onSearchClick = { },
        )
    }
}
