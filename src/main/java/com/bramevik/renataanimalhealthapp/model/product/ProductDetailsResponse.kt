/*
 * Wraps a Product list with message and status fields, all nullable.
 */
package com.bramevik.renataanimalhealthapp.model.product

data class ProductDetailsResponse(
    var data: List<Product>? = null,
    var message: String? = null,
    val status: String? = null,
    var status_code: Int? = null
)
