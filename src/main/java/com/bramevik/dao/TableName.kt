/*
 * Table name constants that the entity classes pass to Room's @Entity annotation.
 */
package com.bramevik.dao

object TableName {
    const val CATEGORY_ENTITY = "category_entity"
    const val PRODUCT_LIST= "product_list"
    const val PRODUCT_DETAILS = "product_details"
    const val PRODUCT_IMAGE = "product_image"
}
