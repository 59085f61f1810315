/*
 * Shows a remote image through Coil's AsyncImage, passing the URL string straight through as the
 * model along with the caller's modifier and scaling.
 */
package com.bramevik.common_ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.bramevik.resource.R

/**
 * Loads the image at the URL; the placeholder shows while it loads and when it fails.
 */
@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    image: String,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // A null contentDescription hides the image from screen readers. Because loading and error
    // share one drawable, a failed load looks like one still in progress.
    AsyncImage(
        model = image,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(R.drawable.placeholder),
        error = painterResource(R.drawable.placeholder),
        contentScale = contentScale
    )
}
