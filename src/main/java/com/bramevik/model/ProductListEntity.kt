/*
 * Product list row for Room with a supplied, non-generated id, plus a name and title that Gson
 * maps from same-named JSON keys.
 */
package com.bramevik.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bramevik.dao.TableName
import com.google.gson.annotations.SerializedName

@Entity(tableName = TableName.PRODUCT_LIST)
data class ProductListEntity(
    @PrimaryKey(autoGenerate = false)
    var id : Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    var title: String? = null,
)
