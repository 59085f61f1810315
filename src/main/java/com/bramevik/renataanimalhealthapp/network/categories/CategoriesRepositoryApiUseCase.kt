/*
 * Wraps one categories fetch in a cold Flow that emits Loading, then Success or Error, so HTTP and
 * connectivity failures become messages rather than thrown exceptions.
 */
package com.bramevik.renataanimalhealthapp.network.categories

import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.model.category.ProductCategoriesResponse

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class CategoriesRepositoryApiUseCase @Inject constructor(
    private val categoriesRepository: CategoriesRepository
) {

    /**
     * Each collection runs the fetch again, and exception types other than the two caught here
     * still reach the collector.
     */
    operator fun invoke(): Flow<ResponseResult<ProductCategoriesResponse>> = flow {

        try {
            emit(ResponseResult.Loading())
            val response = categoriesRepository.getCategories()
            emit(ResponseResult.Success(response))
        }catch (e: HttpException) {
            // Uses a fixed text when the exception carries no message.
            emit(ResponseResult.Error(e.localizedMessage ?: "An unexpected error"))
        } catch (e: IOException) {
            emit(ResponseResult.Error("Couldn't reach server. Check your internet connection."))
        }

    }
}
