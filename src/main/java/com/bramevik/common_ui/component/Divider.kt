/*
 * Horizontal separator in the theme's gray_bg color, as long as its parent's width minus both
 * margins.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bramevik.theme.gray_bg

/**
 * A 1dp gray line; start and end are its side margins in dp.
 */
@Composable
fun mDivider(start: Int, end: Int) {
    // The Int margins become dp here, so start = 16 and end = 0 indent only the start side.
    Divider(modifier = Modifier.padding(start = start.dp, end = end.dp), color = gray_bg)
}
