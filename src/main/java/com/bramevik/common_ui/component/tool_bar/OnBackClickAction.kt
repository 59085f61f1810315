/*
 * Wraps a back-click lambda; invoking this object forwards to it.
 */
package com.bramevik.common_ui.component.tool_bar

class OnBackClickAction(private val onBackClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
