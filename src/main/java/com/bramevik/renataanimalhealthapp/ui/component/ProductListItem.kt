/*
 * Renders a tappable product card for lists, with an image band across the top and one line each
 * of title and subtitle beneath it. ProductListItem wraps everything in a shadowed Material3 Card
 * whose whole surface forwards taps to the caller's itemClick lambda. ProductListItemPreview shows
 * one sample inside the app theme for the IDE preview pane.
 */
package com.bramevik.renataanimalhealthapp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bramevik.common_ui.component.NetworkImage
import com.bramevik.common_ui.component.Spacer8DPH
import com.bramevik.common_ui.component.TextView12_W400
import com.bramevik.common_ui.component.TextView14_W700
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.theme.shadowColor

/**
 * Only title, subtitle and itemClick are required; the color parameters default to colorScheme
 * values read from MaterialTheme at composition time.
 */
@Composable
fun ProductListItem(
    title: String,
    subtitle: String,
    titleTextColor: Color = MaterialTheme.colorScheme.onTertiary,
    subtitleTextColor: Color = MaterialTheme.colorScheme.onTertiary,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    imageUrl: String = "",
    itemClick:() -> Unit,
modifier: Modifier = Modifier) {
    // The Card takes its fill from backgroundColor through CardDefaults.cardColors, and the shadow
    // draws a 4dp elevation using shadowColor for both ambient and spot light.
    Card(
        modifier = modifier
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = shadowColor,
                spotColor = shadowColor
            ).clickable{
                // A tap anywhere on the card, image included, reaches this lambda; the card keeps
                // no state, so the caller decides what a tap does.
                itemClick()
            },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A fixed 128dp height keeps the image band the same on every card whatever the source
            // proportions, while FillWidth scales the image to span the card's width.
            NetworkImage(
                modifier = modifier
                    .fillMaxWidth()
                    .height(128.dp),
                image = imageUrl,
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = modifier.padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The spacer adds a gap above the title on top of the column's 16dp padding.
                Spacer8DPH()
                // Title and subtitle are each capped at one line with an ellipsis, so long text
                // never changes the card's height.
                TextView14_W700(
                    modifier = modifier.fillMaxWidth(),
                    text = title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                TextView12_W400(
                    modifier = modifier.fillMaxWidth(),
                    text = subtitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

            }

        }
    }
}

@Preview
@Composable
fun ProductListItemPreview() {
    RenataAnimalTheme {
        // Arguments are positional: the third sets titleTextColor and the fourth
        // subtitleTextColor, while imageUrl keeps its default.
        ProductListItem("White Dog Face", "$459", Color(0xFF01579B), MaterialTheme.colorScheme.onTertiary,
            itemClick={})

    }
}
