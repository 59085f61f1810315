/*
 * Draws the expanded search bar on the theme's primary color: a search icon, a query field bound
 * to inputValue, and a close icon. Both states are caller-owned MutableState objects, so the close
 * action's writes reach whoever holds them.
 */
package com.bramevik.common_ui.component.tool_bar

import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bramevik.common_ui.component.BasicTextField
import com.bramevik.common_ui.component.Spacer4DPW

// Card content of the search bar: search icon, query field and a close icon.
@Composable
internal fun ColumnScope.TopBarWithSearchViewContent(
    inputValue: MutableState<String>, isSearchFieldVisible: MutableState<Boolean>
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.primary)
    ) {

        // Fixed 48dp row with vertically centered items and 8dp side padding.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null contentDescription makes accessibility services skip this decorative icon.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onTertiary,
            )
            Spacer4DPW()

            // As the Row's only weighted child, it takes all width left after the icons and
            // spacer, which pushes the close icon to the end.
            Column(
                modifier = Modifier.weight(5f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Gets the same inputValue state that onClose resets.
                BasicTextField(
                    inputValue = inputValue, placeholder = "Search here"
                )
            }

            // Clears the query and hides the search field.
            val onClose = remember(inputValue, isSearchFieldVisible) {
                {
                    inputValue.value = ""
                    isSearchFieldVisible.value = false
                }
            }
            // onClose is remembered by the two state objects, so clickable keeps the same lambda
            // across recompositions unless different states are passed in.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onClose),
                tint = MaterialTheme.colorScheme.onTertiary,
            )
            // Reading inputValue.value here makes the row recompose and log the current query on
            // every change.
            Log.d("InputValue", inputValue.value)
        }
    }
}
