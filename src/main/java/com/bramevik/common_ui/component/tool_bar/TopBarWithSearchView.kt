/*
 * Stacks TopBar over a search field and owns the field's text and visibility, passing both down to
 * TopBarWithSearchViewContent. Each change to the text is forwarded to onSearchTextChange after
 * composition.
 */
package com.bramevik.common_ui.component.tool_bar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * TopBar above the search field. Typed text reaches onSearchTextChange; the bar's search icon
 * calls onSearchClick, or shows the field again after its close icon cleared and hid it.
 */
@Composable
fun TopBarWithSearchView(
    title: String,
    icon: ImageVector,
    topBarState: TopBarState,
    onNavigationClick: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onSearchClick: () -> Unit,
) {
    // remember keeps these across recompositions only, so both start again as empty and visible
    // when the composable re-enters composition.
    val inputValue = remember { mutableStateOf("") }
    val isSearchFieldVisible = remember { mutableStateOf(true) }

    // Keyed on the text, the effect restarts on every change and also runs once at first
    // composition, so onSearchTextChange receives "" as soon as the bar appears.
    LaunchedEffect(inputValue.value) {
        onSearchTextChange(inputValue.value)
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        TopBar(
            title = title,
            icon = icon,
            topBarState = topBarState,
            onSearchClick = {
                if (isSearchFieldVisible.value) onSearchClick() else isSearchFieldVisible.value = true
            },
            navigation = SearchBackClickAction(onNavigationClick)
        )
        // While hidden, the field is not composed at all and takes no space below the bar.
        if (isSearchFieldVisible.value) {
            TopBarWithSearchViewContent(inputValue, isSearchFieldVisible)
        }
    }
}
