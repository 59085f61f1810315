/*
 * Wraps the category list reply: status fields plus a data array whose items are decoded through
 * CategoryData's adapter.
 */
package com.bramevik.renataanimalhealthapp.model.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategoriesResponse(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "status_code")
    var statusCode: Int? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "data")
    var data: List<CategoryData>? = null
)
