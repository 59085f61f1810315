/*
 * Two text composables backed by the theme's titleLarge and titleMedium styles, both defaulting to
 * the current MaterialTheme's tertiary color.
 */
package com.bramevik.common_ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TextView16_W700(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.titleLarge
    )
}

/**
 * The defaults, 100 lines with Visible overflow, leave most text whole. To trim, pass for example
 * maxLines = 1 with TextOverflow.Ellipsis, which ends the single line in an ellipsis.
 */
@Composable
fun TextView14_W700(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.tertiary,
    maxLines: Int = 100,
    overflow: TextOverflow = TextOverflow.Visible
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        style = MaterialTheme.typography.titleMedium
    )
}
