/*
 * Compose drawing helpers: a modifier that paints a blurred, tinted rounded rectangle behind the
 * content using the Android framework paint's shadow layer, and a composable that builds card
 * colors from one container color.
 */
package com.bramevik.theme

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.drawColoredShadow(
    color: Color = shadow_color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 2.dp,
    offsetY: Dp = 1.dp,
    offsetX: Dp = 0.dp
) = drawBehind {

    // Both the fill and the shadow use color at the given alpha, so with the default of 0.2 the
    // rectangle itself shows faintly behind the content.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor =  color.copy(alpha = alpha).toArgb()

    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // The shadow layer only appears under a shape drawn with this paint, so the rectangle
        // drawn below is what produces the shadow.
        frameworkPaint.color = shadowColor
        frameworkPaint.setShadowLayer(
            shadowRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            transparentColor
        )
        // Fills the full element bounds from 0,0, and the shadow spreads past them by shadowRadius
        // and the offsets.
        it.drawRoundRect(
            0f, 0f, size.width, size.height,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
}

@Composable
fun cardColor(color: Color): CardColors=
 CardDefaults.cardColors(containerColor = color)
