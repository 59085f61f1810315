/*
 * Eight mutable visibility flags for top bar actions, handed to TopBar as one topBarState value.
 */
package com.bramevik.common_ui.component.tool_bar

/**
 * Every flag defaults to false, so TopBarState() with no arguments has all flags off.
 */
data class TopBarState(
    var isEditVisible: Boolean = false,
    var isEditWithIconVisible: Boolean = false,
    var isShareBookmarkVisible: Boolean = false,
    var isSearchVisible: Boolean = false,
    var isBookmarkVisible: Boolean = false,
    var isSwitchVisible: Boolean = false,
    var isDeleteVisible: Boolean = false,
    var isOptionMenu: Boolean = false,
)
