package com.bramevik.renataanimalhealthapp.helper

/**
 * An error body as DataResource.parseError reads it.
 */
data class ResponseModel(val error: String? = null)
