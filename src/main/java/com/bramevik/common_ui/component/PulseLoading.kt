/*
 * Full-size loading indicator in which one infinite transition drives a single scale value that
 * both sizes and fades a 48dp orange circle centred in its parent.
 */
package com.bramevik.common_ui.component

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import com.bramevik.theme.orange

/**
 * An orange circle in the middle of the parent that grows and shrinks until it leaves composition.
 */
@Composable
fun PulseLoading() {
    val transition = rememberInfiniteTransition(label = "pulse")
    // Scale moves from 0.5 to 1 over 800 ms and, with Reverse, back again, so one full pulse takes
    // 1600 ms.
    val scale by transition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "pulse scale"
    )
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Alpha is 1.5 minus scale. At scale 0.5 the circle is 24dp across and fully opaque; at 1
        // it is 48dp and half transparent, so it fades as it grows. Alpha stays between 0.5 and 1.
        Box(
            modifier = Modifier
                .size(48.dp)
                .scale(scale)
                .clip(CircleShape)
                .background(orange.copy(alpha = 1.5f - scale))
        )
    }
}
