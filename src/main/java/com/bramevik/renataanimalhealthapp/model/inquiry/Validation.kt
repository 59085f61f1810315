/*
 * Pairs a pass flag with a message; isValid sets the message only on failure.
 */
package com.bramevik.renataanimalhealthapp.model.inquiry

data class Validation(
    var isValid: Boolean,
    var message: String = ""
)
