/*
 * Holds one image record linked by product or category id; every field may be null.
 */
package com.bramevik.renataanimalhealthapp.model.product

data class Image(
    val created_at: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val product_id: Int? = null,
    val category_id: Int? = null,
    val product_image: String? = null,
    val updated_at: String? = null
)
