/*
 * Category row for Room, also filled by Gson; JSON key image maps to categoryImage, and
 * unannotated id matches by field name.
 */
package com.bramevik.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bramevik.dao.TableName
import com.google.gson.annotations.SerializedName

@Entity(tableName = TableName.CATEGORY_ENTITY)
data class CategoryEntity (
    @PrimaryKey
    var id : Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    var categoryImage:String? = null
)
