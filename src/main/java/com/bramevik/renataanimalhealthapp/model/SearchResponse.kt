/*
 * Describes the JSON body of a search reply for Moshi, whose generated adapters map snake_case
 * keys such as status_code and product_id to camelCase properties. A reply holds status fields and
 * a list of matching products, each with an optional list of images.
 */
package com.bramevik.renataanimalhealthapp.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "status_code")
    var statusCode: Int? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "data")
    var data: List<Data> = listOf()
){
    /**
     * Unlike data, images defaults to null instead of an empty list, so a missing key leaves it
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "id")
        var id: Int? = null,
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "images")
        var images: List<Image>? = null
    ){
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "id")
            var id: Int? = null,
            @Json(name = "product_id")
            var productId: Int? = null,
            @Json(name = "image")
            var image: String? = null,
            @Json(name = "created_at")
            var createdAt: String? = null,
            @Json(name = "updated_at")
            var updatedAt: String? = null,
            @Json(name = "product_image")
            var productImage: String? = null
        )
    }
}
