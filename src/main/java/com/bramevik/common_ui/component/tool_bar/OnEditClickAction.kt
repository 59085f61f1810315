/*
 * Wraps an edit-click lambda; invoking it calls that lambda unchanged.
 */
package com.bramevik.common_ui.component.tool_bar

class OnEditClickAction(private val onEditClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onEditClick()
    }
}
