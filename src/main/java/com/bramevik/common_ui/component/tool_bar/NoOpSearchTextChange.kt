/*
 * Accepts search text changes and ignores them, as a placeholder handler.
 */
package com.bramevik.common_ui.component.tool_bar

object NoOpSearchTextChange : (String) -> Unit {
    override fun invoke(value: String) {}
}
