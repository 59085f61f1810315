/*
 * Defines a tappable Material 3 card that stacks a fixed-size network image over a title, plus an
 * IDE preview that renders it inside the app theme.
 */
package com.bramevik.renataanimalhealthapp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bramevik.common_ui.component.NetworkImage
import com.bramevik.common_ui.component.Spacer24DPH
import com.bramevik.common_ui.component.TextView14_W700
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.theme.shadowColor

/**
 * Card with a 72.dp image above a title, centered horizontally, with the whole card tappable
 * through itemClick.
 */
@Composable
fun HomeCardItem(
    title: String,
    textColor: Color = MaterialTheme.colorScheme.onTertiary,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    image: String = "",
    itemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Spot and ambient shadows both take the same theme shadow colour, so the two shadow layers
    // share one tint.
    val clientShadowSpot = shadowColor
    val clientShadowAmbient = shadowColor
    // Elevation and corner radius feed only the shadow below; the card's own shape and elevation
    // come from the Card defaults.
    val cardElevation = 4.dp
    val cardRadius = 24.dp
    val paddingValue = 16.dp

    // Modifier order matters: the shadow is drawn first with clip set to false, so content is not
    // clipped to the 24.dp rounded shape; then the card fills the width and its whole area becomes
    // clickable.
    Card(
        modifier = Modifier
            .shadow(
                elevation = cardElevation,
                shape = RoundedCornerShape(cardRadius),
                clip = false,
                ambientColor = clientShadowAmbient,
                spotColor = clientShadowSpot
            )
            .fillMaxWidth()
            .clickable { itemClick() },
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        // Padding comes before fillMaxWidth, so the content sits 16.dp inside every card edge
        // while the box still spans the card's width.
        Box(
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxWidth()
        ) {
            // Vertical centring only has an effect if the column gets more height than the image,
            // spacer and text need.
            Column(
                modifier = modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
               // FillBounds stretches the image to exactly 72 by 72 dp without keeping its aspect
               // ratio, so a non-square source will look distorted.
               NetworkImage(
                   modifier = modifier.size(72.dp),
                   image = image,
                   contentScale = ContentScale.FillBounds
               )
                Spacer24DPH()
                TextView14_W700(text = title , color = textColor)
            }
        }
    }
}

@Composable
@Preview
fun HomeCardItemPreview(){
    // Wrapping the card in the theme lets the MaterialTheme colour defaults resolve against the
    // app's colour scheme.
    RenataAnimalTheme {
        HomeCardItem(title = "",
            image = "", itemClick = { })
    }
}
