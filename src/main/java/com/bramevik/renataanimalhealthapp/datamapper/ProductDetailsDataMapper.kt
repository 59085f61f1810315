/*
 * Maps product details and product images between the Product and Image models and the
 * ProductDetailsEntity and ImageEntity types, copying each field by name in both directions.
 * Image.toEntity is the one mapper that takes outside input: the caller supplies the category id
 * instead of the image's own.
 */
package com.bramevik.renataanimalhealthapp.datamapper

import com.bramevik.model.ImageEntity
import com.bramevik.model.ProductDetailsEntity
import com.bramevik.renataanimalhealthapp.model.product.Image
import com.bramevik.renataanimalhealthapp.model.product.Product

fun Product.toEntity(): ProductDetailsEntity {
    // id!! throws NullPointerException when the product has no id; every other field is copied as
    // is.
    return ProductDetailsEntity(
        id = this.id!!,
        name = this.name,
        title = this.title,
        composition = this.composition,
        indication = this.indication,
        dosage = this.dosage,
        precaution = this.precaution,
        product_category_id = this.product_category_id,
        side_effects = this.side_effects,
        storage = this.storage,
        pack_size = this.pack_size,
        resource = this.resource,
        use_in_pregnancy = this.use_in_pregnancy
    )
}

fun ProductDetailsEntity.toDao(): Product {
    return Product(id = this.id,
                        name = this.name,
                        title = this.title,
                        composition = this.composition,
                        indication = this.indication,
                        dosage = this.dosage,
                        precaution = this.precaution,
                        product_category_id = this.product_category_id,
                        side_effects = this.side_effects,
                        storage = this.storage,
                        pack_size = this.pack_size,
                        resource = this.resource,
                        use_in_pregnancy = this.use_in_pregnancy
        )
}


/**
 * The image's own category_id is ignored; category_id is taken from the categoryId argument, which
 * may be null.
 */
fun Image.toEntity(categoryId: Int?): ImageEntity {
    return ImageEntity(
        id = this.id,
        image = this.image,
        product_id = this.product_id,
        category_id = categoryId,
        product_image = this.product_image
    )
}

/**
 * Reverse of toEntity; category_id is read back from the entity unchanged.
 */
fun ImageEntity.toDao(): Image {
    return Image(id = this.id,
        image = this.image,
        product_id = this.product_id,
        category_id = this.category_id,
        product_image = this.product_image
    )
}
