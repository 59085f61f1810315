/*
 * Resets search state when invoked: empties the shared query text, then hides the search field.
 */
package com.bramevik.common_ui.component.tool_bar

import androidx.compose.runtime.MutableState

class ClearSearchAction(
    private val inputValue: MutableState<String>,
    private val isSearchFieldVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        inputValue.value = ""
        isSearchFieldVisible.value = false
    }
}
