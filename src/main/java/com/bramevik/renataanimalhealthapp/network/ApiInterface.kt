/*
 * Declares the Retrofit HTTP endpoints as suspend functions; Retrofit generates the
 * implementation, resolving each relative path against its base URL and converting responses into
 * the model types.
 */
package com.bramevik.renataanimalhealthapp.network

import com.bramevik.renataanimalhealthapp.model.SearchResponse
import com.bramevik.renataanimalhealthapp.model.category.ProductCategoriesResponse
import com.bramevik.renataanimalhealthapp.model.inquiry.InquiryResponse
import com.bramevik.renataanimalhealthapp.model.inquiry.PostInquiryModel
import com.bramevik.renataanimalhealthapp.model.product.ProductDetailsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiInterface {

    // Define the GET request for fetching the data
    @GET("categories")
    suspend fun getCategoriesData(): ProductCategoriesResponse

    @GET("product")
    suspend fun getProductDetails(): ProductDetailsResponse


    /**
     * The search text fills a single path segment, which Retrofit URL-encodes by default.
     */
    @GET("search-product/{search}")
    suspend fun getSearchData(@Path("search") search: String): SearchResponse

    /**
     * The model is serialized into the request body by Retrofit's configured converter.
     */
    @POST("submit-query")
    suspend fun postInquiry(
        @Body postInquiryModel: PostInquiryModel
    ): InquiryResponse

}
