/*
 * Defines the app's Material 3 corner-shape scale, from 4dp rounding for extraSmall up to a 100dp,
 * pill-like extraLarge.
 */
package com.bramevik.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(14.dp),
    extraLarge = RoundedCornerShape(100.dp)
)
