/*
 * Image row for Room, also parsed by Gson, tied to a product and category by numeric ids.
 */
package com.bramevik.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bramevik.dao.TableName
import com.google.gson.annotations.SerializedName

@Entity(tableName = TableName.PRODUCT_IMAGE)
data class ImageEntity(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    val id : Int? = 0,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("product_id")
    val product_id: Int?  = null,

    @SerializedName("category_id")
    val category_id: Int?  = null,

    @SerializedName("product_image")
    val product_image: String? = null,

)
