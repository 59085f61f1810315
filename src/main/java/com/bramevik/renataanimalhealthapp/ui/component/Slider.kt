/*
 * Shows an auto-advancing image carousel in two variants: one passes strings to NetworkImage, the
 * other draws drawable resource ids. Each slider keeps the current index in remembered state. A
 * coroutine started once by LaunchedEffect advances that index every 3000 ms and wraps back to 0
 * after the last image. The same index picks which image card is drawn and which Indicator dot is
 * drawn wide, so the dots under the image track the shown slide.
 */
package com.bramevik.renataanimalhealthapp.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bramevik.common_ui.component.NetworkImage
import com.bramevik.theme.orange
import com.bramevik.theme.orange_light
import com.bramevik.theme.shadowColor
import kotlinx.coroutines.delay

/**
 * The caller's modifier is applied to the inner image, not to the Card, so callers can only adjust
 * the image while the card always fills the width and keeps its 24dp-shaped shadow.
 */
@Composable
fun ImageSliderItem(imageItem: String, height: Int=200, modifier: Modifier= Modifier) {
    Card(
        modifier = Modifier
            .shadow(
                4.dp, shape = RoundedCornerShape(24.dp), clip = false,
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
    ) {

        // ContentScale.Fit keeps the whole image visible inside the fixed height, which can leave
        // empty bands at the sides or top and bottom.
        NetworkImage(

            modifier = modifier
                .fillMaxWidth()
                .height(height.dp)
                .clip(
                    shape = RoundedCornerShape(16.dp)
                ),
            image = imageItem,
            contentScale = ContentScale.Fit
        )

    }
}
/**
 * The active dot is a 20x10dp pill and inactive dots are 10dp circles, so the current slide stands
 * out by width as well as color.
 */
@Composable
fun Indicator(active: Boolean) {
    val color = if (active) orange else orange_light
    val width = if (active) 20.dp else 10.dp
    if (active) {
        // RoundedCornerShape(50) rounds the corners by 50 percent, which turns the 20x10 box into
        // a pill with half-circle ends.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(color)
                .height(10.dp)
                .width(width)
        )
    } else {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color)
                .size(width)
        )
    }
}

@Composable
fun ImageSliderWithIndicator(images: List<String> ) {


    // Index of the shown image. It is only changed by the timer loop below and is read by both the
    // image and the indicator row.
    var state by remember { mutableStateOf(0) }

    // The Unit key starts this loop once per entry into composition, and the loop is cancelled
    // when the slider leaves composition. The emptiness check avoids a modulo by zero.
    LaunchedEffect(Unit) {
        while (true){
            delay(3000)
            if (images.isNotEmpty()) {
                // With 3 images, the index runs 0, 1, 2, 0 and so on, changing once every three
                // seconds.
                state = (state + 1) % images.size
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With an empty list, neither the image nor the indicator row is drawn, so no index is
            // read.
            images.takeIf { it.isNotEmpty() }?.let {
                ImageSliderItem(imageItem = it[state])

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // One indicator per image, in list order. Only the one whose index equals the
                    // state is active.
                    it.forEachIndexed { index, _ ->
                        Indicator(active = index == state)
                        if (index < it.size - 1) { // don't add space after the last indicator
                            Spacer(modifier = Modifier.width(5.dp))
                        }
                    }
                }


            }

        }
    }
}


/**
 * Same card as ImageSliderItem, but it loads a drawable resource id and has a default height of
 * 220 instead of 200.
 */
@Composable
fun ImageSliderItemDrawable(imageItem: Int, height: Int=220, modifier: Modifier= Modifier) {
    Card(
        modifier = Modifier
            .shadow(
                4.dp, shape = RoundedCornerShape(24.dp), clip = false,
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
    ) {

        // ContentScale.Inside only scales the image down when it is too large and never enlarges
        // it, so small drawables keep their own size.
        Image(painter = painterResource(imageItem),
            contentDescription = "image description",
           modifier= modifier.fillMaxWidth().height(height.dp)
               .clip(shape = RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Inside
        )

    }
}

@Composable
fun ImageSliderWithIndicatorDrawable( images:List<Int> ) {


    // Same timer logic as ImageSliderWithIndicator, applied to the resource id list.
    var state by remember { mutableStateOf(0) }

    LaunchedEffect(Unit) {
        while (true){
            delay(3000)
            if (images.isNotEmpty()) {
                state = (state + 1) % images.size
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ){
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the string variant, only the image is skipped when the list is empty. The Row
            // below is still laid out, with no dots in it.
            if (images.isNotEmpty()) {
                ImageSliderItemDrawable(imageItem = images[state])
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                images.forEachIndexed { index, _ ->
                    Indicator(active = index == state)
                    if (index < images.size - 1) { // don't add space after the last indicator
                        Spacer(modifier = Modifier.width(5.dp))
                    }
                }
            }

        }
    }
}
