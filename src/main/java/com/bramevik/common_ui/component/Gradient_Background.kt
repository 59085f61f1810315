/*
 * Draws a panel that fills the available space, with the gradientColor() background and rounded
 * bottom corners; the Column centres its children but is given none.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.bramevik.theme.RenataAnimalTheme

@Composable
fun GradientBackgroundTopBar(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before fillMaxSize, clip and background.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(bottomEndPercent = 50, bottomStartPercent = 50))
            .background(gradientColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {}
}

@Preview
@Composable
private fun GradientToolbarPreview() {
    RenataAnimalTheme {

    }
}
