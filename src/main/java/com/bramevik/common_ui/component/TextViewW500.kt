/*
 * Three text composables that differ only in the theme typography style they apply: headlineLarge,
 * headlineMedium and headlineSmall. Each uses MaterialTheme.colorScheme.tertiary unless the caller
 * passes a color. That default is read at composition, so a theme change recolors the text.
 */
package com.bramevik.common_ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * Only this variant accepts textAlign, defaulting to Start; the other two leave alignment to their
 * style.
 */
@Composable
fun TextView16_W500(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
    textAlign: TextAlign = TextAlign.Start,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = MaterialTheme.typography.headlineLarge
    )
}

@Composable
fun TextView14_W500(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.headlineMedium
    )
}

@Composable
fun TextView12_W500(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.headlineSmall
    )
}
