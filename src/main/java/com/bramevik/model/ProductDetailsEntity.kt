/*
 * Product details row for Room, also filled by Gson, with every descriptive field nullable and
 * stored as text.
 */
package com.bramevik.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bramevik.dao.TableName
import com.google.gson.annotations.SerializedName

@Entity(tableName = TableName.PRODUCT_DETAILS)
data class ProductDetailsEntity(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    var id : Int = 0,

    @SerializedName("composition")
    val composition: String?  = null,

    @SerializedName("dosage")
    val dosage: String? = null,

    @SerializedName("indication")
    val indication: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("pack_size")
    val pack_size: String? = null,

    @SerializedName("precaution")
    val precaution: String? = null,

    @SerializedName("product_category_id")
    val product_category_id: Int? = null,

    @SerializedName("resource")
    val resource: String? = null,

    @SerializedName("side_effects")
    val side_effects: String? = null,

    @SerializedName("storage")
    val storage: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("use_in_pregnancy")
    val use_in_pregnancy: String? = null

)
