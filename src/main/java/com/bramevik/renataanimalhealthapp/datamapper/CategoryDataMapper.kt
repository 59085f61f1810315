/*
 * Converts between CategoryData and CategoryEntity by copying id, name and categoryImage field for
 * field.
 */
package com.bramevik.renataanimalhealthapp.datamapper

import com.bramevik.model.CategoryEntity
import com.bramevik.renataanimalhealthapp.model.category.CategoryData

fun CategoryData.toEntityPost(): CategoryEntity {
    // The !! throws NullPointerException if this CategoryData has a null id.
    return CategoryEntity(
        id = this.id!!,
        name = this.name,
        categoryImage = this.categoryImage
    )
}

fun CategoryEntity.toDao(): CategoryData {
    return CategoryData(id = this.id,
                        name = this.name,
                        categoryImage = this.categoryImage,
        )
}
