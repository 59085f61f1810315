/*
 * Exposes product details as a cold Flow of ResponseResult: each collection emits Loading, calls
 * ProductListRepository.getProductDetails, then emits Success or an Error message.
 */
package com.bramevik.renataanimalhealthapp.network.product_list

import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.model.product.ProductDetailsResponse

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class ProductDetailsRepositoryApiUseCase @Inject constructor(private val productListRepository: ProductListRepository) {

    operator fun invoke(): Flow<ResponseResult<ProductDetailsResponse>> = flow{
        try {
            emit(ResponseResult.Loading())
            val response = productListRepository.getProductDetails()
            emit(ResponseResult.Success(response))
        }catch (e: HttpException) {
            emit(ResponseResult.Error(e.localizedMessage ?: "An unexpected error"))
        }catch (e: IOException) {
            // Connection-level IOExceptions get a fixed connectivity message instead of the
            // exception text; any other exception type is not caught here.
            emit(ResponseResult.Error("Couldn't reach server. Check your internet connection."))
        }
    }

}
