/*
 * Holds the status, code and message returned for an inquiry, each null when its key is absent.
 */
package com.bramevik.renataanimalhealthapp.model.inquiry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InquiryResponse(
    @Json(name = "status") var status: String? = null,
    @Json(name = "status_code") var statusCode: Int? = null,
    @Json(name = "message") var message: String? = null
)
