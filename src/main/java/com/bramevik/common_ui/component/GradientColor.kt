/*
 * Both gradient stops are orange, so the returned Brush paints a solid orange fill.
 */
package com.bramevik.common_ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.bramevik.theme.orange

@Composable
fun gradientColor(): Brush {
    return Brush.verticalGradient(
        listOf(
            orange,
            orange
        )
    )
}
