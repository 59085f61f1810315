/*
 * Describes one product, its text sections and its Image list; every field is nullable with a null
 * default, so a Product can be built from any subset of values.
 */
package com.bramevik.renataanimalhealthapp.model.product

data class Product(
    val composition: String? = null,
    val created_at: String? = null,
    val deleted_at: Any? = null,
    val dosage: String? = null,
    val id: Int? = null,
    val images: List<Image>? = null,
    val indication: String? = null,
    val is_active: Int? = null,
    val name: String? = null,
    val pack_size: String? = null,
    val precaution: String? = null,
    val product_category_id: Int? = null,
    val resource: String? = null,
    val side_effects: String? = null,
    val storage: String? = null,
    val title: String? = null,
    val updated_at: String? = null,
    val use_in_pregnancy: String? = null
)
