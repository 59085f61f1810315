/*
 * Forwards each invocation to the supplied back-click lambda, adding no behavior.
 */
package com.bramevik.common_ui.component.tool_bar

class SearchBackClickAction(private val onBackClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
