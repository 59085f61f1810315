/*
 * Wraps inquiry submission in a cold Flow of ResponseResult states: each collection emits Loading,
 * calls the repository, then emits Success with the response or an Error message.
 */
package com.bramevik.renataanimalhealthapp.network.inquiry

import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.model.inquiry.InquiryResponse
import com.bramevik.renataanimalhealthapp.model.inquiry.PostInquiryModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class InquiryRepositoryApiUseCase @Inject constructor(private val inquiryRepository: InquiryRepository) {

    operator fun invoke(postInquiryModel: PostInquiryModel): Flow<ResponseResult<InquiryResponse>> = flow {
        try {
            emit(ResponseResult.Loading())
            val response = inquiryRepository.postInquiry(postInquiryModel)
            emit(ResponseResult.Success(response))
        }
        catch (e: HttpException) {
            // HTTP error statuses use the exception's localized text, falling back to a generic
            // message; exceptions other than these two types propagate to the collector.
            emit(ResponseResult.Error(e.localizedMessage ?: "An unexpected error"))
        }
        catch (e: IOException) {
            emit(ResponseResult.Error("Couldn't reach server. Check your internet connection."))
        }
    }

}
