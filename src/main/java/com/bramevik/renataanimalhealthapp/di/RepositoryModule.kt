/*
 * Hilt module that binds each repository interface to its implementation, passing the ApiInterface
 * to all four and a DAO to the categories and product-list repositories.
 */
package com.bramevik.renataanimalhealthapp.di

import com.bramevik.dao.CategoryDao
import com.bramevik.dao.ProductListDao
import com.bramevik.renataanimalhealthapp.network.ApiInterface
import com.bramevik.renataanimalhealthapp.network.categories.CategoriesRepository
import com.bramevik.renataanimalhealthapp.network.categories.CategoriesRepositoryImp
import com.bramevik.renataanimalhealthapp.network.inquiry.InquiryRepository
import com.bramevik.renataanimalhealthapp.network.inquiry.InquiryRepositoryImp
import com.bramevik.renataanimalhealthapp.network.product_list.ProductListRepository
import com.bramevik.renataanimalhealthapp.network.product_list.ProductListRepositoryImp
import com.bramevik.renataanimalhealthapp.network.search.SearchRepository
import com.bramevik.renataanimalhealthapp.network.search.SearchRepositoryImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * No scope annotation, so Hilt builds a new SearchRepositoryImp on each injection; the same
     * holds for the other three providers, while the ApiInterface they share is a singleton.
     */
    @Provides
    fun providesSearchRepository(
        api: ApiInterface
    ): SearchRepository = SearchRepositoryImp(api)

    @Provides
    fun providesInquiryRepository(
        api: ApiInterface
    ): InquiryRepository = InquiryRepositoryImp(api)

    /**
     * CategoryDao needs its own binding in the graph for this provider to resolve.
     */
    @Provides
    fun providesCategoriesRepository(
        api: ApiInterface,
        categoryDao: CategoryDao
    ): CategoriesRepository = CategoriesRepositoryImp(api, categoryDao)

    @Provides
    fun providesProductListRepository(
        api: ApiInterface,
        productListDao: ProductListDao,
    ): ProductListRepository = ProductListRepositoryImp(api, productListDao)

}
