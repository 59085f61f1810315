package com.bramevik.common_ui.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bramevik.theme.gray_bg
import com.bramevik.theme.green_light
import com.bramevik.theme.orange
import com.bramevik.theme.RenataAnimalTheme

/**
 * Shows a header row that toggles a local expanded flag; while expanded, the card renders the
 * caller's content, and the divider switches colour to mark the open state.
 */
@Composable
fun ExpandableCard(
    header: String,
    color: Color = green_light,
    isExpanded: Boolean = false,
    content: @Composable () -> Unit,
) {

    // The flag is seeded from isExpanded only on first composition, because remember has no key,
    // so a later change to isExpanded by the caller does not open or close an existing card.
    var expanded: Boolean by remember { mutableStateOf(isExpanded) }
    // Animating between 0 and 180 degrees flips the ExpandMore arrow to point up while the card is
    // open.
    val rotation: Float by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Rotation state of expand icon button"
    )

    val borderWidth: Dp by animateDpAsState(
        targetValue = if (expanded) 2.dp else 1.dp,
        label = "Stroke width"
    )

    // animateContentSize smooths the height change when the content block is added or removed
    // below the header.
    Column(modifier = Modifier
        .fillMaxWidth()
        .animateContentSize()) {
        // The whole header row is clickable, so tapping the title text also toggles the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable { expanded = expanded.not() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextView16_W700(text = header,
            color = color
            )

            Icon(
                Icons.Default.ExpandMore,
                "Drop Down Arrow",
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .rotate(rotation)
                    .clickable { expanded = expanded.not() },
                tint = color
            )
        }
        // Collapsed content leaves composition entirely, so any state it remembers is discarded
        // and rebuilt on the next expand.
        if (expanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                content()
            }
            Spacer8DPH()
        }
        // The divider is orange when open and gray_bg when closed.
        if(expanded) {
            Divider(
                color = orange
            )
        }else {
            Divider(
                color = gray_bg
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun ExpandableCardViewPreview() {
    RenataAnimalTheme {
        // The preview passes empty content and keeps the default collapsed state, so it shows only
        // the header, arrow and gray divider.
        ExpandableCard("Name of each meal that user is viewing for example - Breakfast"){

        }
    }
}
