/*
 * Fixed-size empty gaps. The W functions set only a width, for spacing items side by side in a
 * Row, and the H functions set only a height, for a Column. The number in each name is its size in
 * dp.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Spacer4DPW() {
    Spacer(modifier = Modifier.width(4.dp))
}

@Composable
fun Spacer8DPW() {
    Spacer(modifier = Modifier.width(8.dp))
}

@Composable
fun Spacer8DPH() {
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun Spacer12DPH() {
    Spacer(modifier = Modifier.height(12.dp))
}

@Composable
fun Spacer16DPH() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun Spacer24DPH() {
    Spacer(modifier = Modifier.height(24.dp))
}
