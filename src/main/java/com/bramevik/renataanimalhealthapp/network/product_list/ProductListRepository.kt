/*
 * Suspending source of product details, consumed by ProductDetailsRepositoryApiUseCase.
 */
package com.bramevik.renataanimalhealthapp.network.product_list

import com.bramevik.renataanimalhealthapp.model.product.ProductDetailsResponse

interface ProductListRepository {

    suspend fun getProductDetails(): ProductDetailsResponse
}
