/*
 * Mutable loading, error and success status; every field stays null until it is assigned.
 */
package com.bramevik.common_ui.component.helper

data class CommonUiState(
    var isLoading: Boolean? = null,
    var error: String? = null,
    var success: Boolean? = null,
)
