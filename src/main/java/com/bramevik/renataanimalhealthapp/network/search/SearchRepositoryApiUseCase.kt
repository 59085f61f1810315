/*
 * Wraps a repository search in a cold Flow that emits Loading, then either Success with the
 * response or a single Error message. Each collection runs the search again. An HttpException
 * gives its localized message, or a fallback text if that is null. An IOException gives a fixed
 * connectivity message. Any other exception reaches the collector.
 */
package com.bramevik.renataanimalhealthapp.network.search

import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.model.SearchResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SearchRepositoryApiUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    operator fun invoke(search: String): Flow<ResponseResult<SearchResponse>> {
        return flow {
            try {
                emit(ResponseResult.Loading())
                val response = searchRepository.getSearchData(search)
                emit(ResponseResult.Success(response))
            } catch (e: HttpException) {
                emit(ResponseResult.Error(e.localizedMessage ?: "An unexpected error"))
            } catch (e: IOException) {
                emit(
                    ResponseResult.Error(
                        "Couldn't reach server. Check your internet connection."
                    )
                )
            }
        }
    }
}
