/*
 * A callback that does nothing, for toolbar slots needing no action.
 */
package com.bramevik.common_ui.component.tool_bar

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
