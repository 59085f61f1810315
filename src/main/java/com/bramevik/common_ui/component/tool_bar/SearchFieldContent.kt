/*
 * Draws a search bar as a full-width, primary-colored strip holding a text field and a search
 * icon. The text field is handed the caller's inputValue state. Tapping the icon clears that text,
 * hides the bar through isSearchFieldVisible and then calls onSearchChange. Both MutableState
 * objects belong to the caller, so anything else reading them recomposes when this bar changes
 * them.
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
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bramevik.common_ui.component.BasicTextField

class SearchFieldContent(
    private val inputValue: MutableState<String>,
    private val isSearchFieldVisible: MutableState<Boolean>,
    private val onSearchChange: () -> Unit
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be called from inside a Column's
     * content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(5f) gives this column the width the unweighted icon leaves over, so the
                // icon keeps its natural size at the row's end.
                Column(
                    modifier = Modifier.weight(5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    BasicTextField(
                        inputValue = inputValue,
                        inputType = KeyboardType.Text,
                        placeholder = "Search by brand or generic name"
                    )
                }
                Icon(
                    modifier = Modifier.clickable {
                        // The text is cleared before the bar is hidden and before onSearchChange
                        // runs, so the callback already sees an empty query.
                        inputValue.value = ""
                        isSearchFieldVisible.value = false
                        onSearchChange()
                    },
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onTertiary,
                )

                // Reading inputValue here ties this Row's recomposition to the query, so this logs
                // the current text again after every change.
                Log.d("InputValue", "${inputValue.value}")
            }
        }
    }
}
