/*
 * Holds one product category decoded from JSON by Moshi, mapping keys such as is_active and
 * category_image to Kotlin properties.
 */
package com.bramevik.renataanimalhealthapp.model.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so keys absent from the JSON stay null.
 */
@JsonClass(generateAdapter = true)
data class CategoryData(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "is_active")
    var isActive: Int? = null,
    @Json(name = "created_at")
    var createdAt: String? = null,
    @Json(name = "updated_at")
    var updatedAt: String? = null,
    @Json(name = "category_image")
    var categoryImage: String? = null
)
