/*
 * Draws the screen's orange app bar. The title uses TextView16_W500 with its default tertiary
 * color, a caller-supplied navigation icon sits at the start, and an optional search action sits
 * at the end. The bar fills the width.
 */
package com.bramevik.common_ui.component.tool_bar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.bramevik.common_ui.component.TextView16_W500
import com.bramevik.theme.orange

/**
 * Orange bar with the navigation icon, which calls navigation, and the title; the search icon
 * shows only while topBarState.isSearchVisible and calls onSearchClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    title: String,
    icon: ImageVector,
    topBarState: TopBarState,
    onSearchClick: () -> Unit,
    navigation: () -> Unit,
) {
    // TopAppBar is an experimental Material 3 API, hence the opt-in. Clipping with 24dp bottom
    // corners also cuts the orange container, so the lower edge is rounded while the top stays
    // square.
    TopAppBar(
        title = { TextView16_W500(text = title) },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)),
        navigationIcon = {
            IconButton(onClick = navigation) {
                // Screen readers announce "Back" for this button, whatever icon is passed in.
                Icon(imageVector = icon, contentDescription = "Back")
            }
        },
        actions = {
            if (topBarState.isSearchVisible) {
                // When isSearchVisible is false the action is not composed at all, rather than
                // shown disabled.
                IconButton(onClick = onSearchClick) {
                    Icon(imageVector = Icons.Default.Search, contentDescription = "Search")
                }
            }
        },
        colors = TopAppBarDefaults.smallTopAppBarColors(containerColor = orange)
    )
}
