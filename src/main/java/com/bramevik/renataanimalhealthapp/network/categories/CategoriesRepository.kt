/*
 * Declares the suspending source of category data that CategoriesRepositoryApiUseCase consumes.
 */
package com.bramevik.renataanimalhealthapp.network.categories

import com.bramevik.renataanimalhealthapp.model.category.ProductCategoriesResponse

interface CategoriesRepository {

    suspend fun getCategories(): ProductCategoriesResponse

}
