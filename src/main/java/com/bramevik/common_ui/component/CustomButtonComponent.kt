/*
 * Draws a pill-shaped clickable row holding a title and an optional 24dp icon, with
 * iconPositionLeft choosing which side the icon goes on. The caller's modifier and onClick apply
 * to the inner Row, not the outer Column. A preview shows the component with its defaults inside
 * the app theme.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bramevik.resource.R
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.theme.light_background
import com.bramevik.theme.orange

@Composable
fun CustomButtonComponent(
    modifier: Modifier = Modifier,
    title: String,
    imageId: Int = R.drawable.placeholder,
    textColor: Color = light_background,
    backgroundColor: Color = orange,
    iconPositionLeft: Boolean = false,
    isIconVisible: Boolean = true,
    onClick: () -> Unit,
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: the caller's modifier comes first, then the click handling,
        // the circular clip, the background fill and the 8dp padding, so the padding sits inside
        // the filled pill.
        Row(
            modifier = modifier
        .clickable {
            onClick()
        }
        .clip(CircleShape)
        .background(color = backgroundColor)
        .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer is placed whether or not the icon is visible. For example,
            // iconPositionLeft = true with isIconVisible = false gives an 8dp gap and then the
            // text.
            if(iconPositionLeft){
                if(isIconVisible){

                    Icon(
                        painter = painterResource(imageId),
                        contentDescription = "Search",
                        modifier = Modifier.size(24.dp),
                        tint = light_background
                    )
                }
                Spacer8DPW()
                TextView14_W400(
                    text = title,
                    color = textColor
                )
            }else{
                TextView14_W400(
                    text = title,
                    color = textColor
                )
                // With the icon on the right and hidden, an 8dp gap still follows the text.
                Spacer8DPW()
                if(isIconVisible){
                    Icon(
                        painter = painterResource(imageId),
                        contentDescription = "Search",
                        modifier = Modifier.size(24.dp),
                        tint = light_background
                    )
                }
            }
        }

    }

}

//Preview
@Composable
fun CustomButtonComponentPreview() {
    RenataAnimalTheme{
        // Uses the defaults: the placeholder icon on the right of the text, orange background, and
        // an empty trailing onClick lambda.
        CustomButtonComponent(
            title = "test title"
        ) {

        }
    }
}
