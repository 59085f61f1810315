/*
 * Defines two Compose floating buttons. FloatingActionButton fills the space its parent allows
 * with a padded Box and pins a clickable Card of the given shape to the bottom-end corner.
 * FloatingButtonRectangle draws a pill-shaped clickable Card with a centred row holding a title
 * and an optional icon. Its flags set whether the icon appears and on which side of the text. The
 * preview only applies the app theme.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bramevik.resource.R
import com.bramevik.theme.green_color
import com.bramevik.theme.light_background
import com.bramevik.theme.RenataAnimalTheme

@Composable
fun FloatingActionButton(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    onClick: () -> Unit
) {

    // The Box takes a fresh Modifier rather than the caller's, so it always fills the parent; its
    // 16dp end and 32dp bottom padding set how far the card sits from that corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = 16.dp, bottom = 32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align(BottomEnd) overrides the Box's TopStart content alignment for this child, and the
        // caller's modifier comes first in the chain, so its sizing applies to the card.
        Card(
            modifier = modifier.align(Alignment.BottomEnd).clickable(onClick = onClick),
            shape = shape
        ) {

        }

    }
}

@Composable
fun FloatingButtonRectangle(
    modifier: Modifier = Modifier,
    title:String,
    endDP:Int=16,
    imageId:Int=R.drawable.placeholder,
    textColor:Color= light_background,
    backgroundColor:Color= green_color,
    iconPositionLeft:Boolean=false,
    isIconVisible:Boolean=true,
    onClick: () -> Unit
) {
    // Padding precedes clickable in the chain, so the endDP and 16dp bottom margins sit outside
    // the touch area.
    Card(
        modifier = modifier
            .padding(end = endDP.dp, bottom = 16.dp)
            .clickable(onClick = onClick),
        shape = CircleShape
        ) {
        // Clipping before background makes the green fill follow the circular outline instead of a
        // rectangle.
        Row(
            modifier=Modifier
                .clip(CircleShape)
                .background(backgroundColor)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When isIconVisible is false, the 8dp spacer is still placed, so the title keeps a
            // gap on that side.
            if (iconPositionLeft) {
                if(isIconVisible) {
                    Icon(
                        painter = painterResource(id = imageId),
                        contentDescription = "Search",
                        tint = light_background
                    )
                }
                Spacer8DPW()
                TextView14_W400(text = title, color = textColor)

            }else {
                TextView14_W400(text = title, color = textColor)
                Spacer8DPW()
                if(isIconVisible) {
                    Icon(
                        painter = painterResource(id = imageId),
                        contentDescription = "Search",
                        tint = light_background
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewFloatingButton() {
    RenataAnimalTheme {

    }
}
