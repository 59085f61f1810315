/*
 * Implements InquiryRepository by delegating straight to ApiInterface.postInquiry, with no
 * mapping, caching or error handling, so any exception from the call reaches the caller.
 */
package com.bramevik.renataanimalhealthapp.network.inquiry

import com.bramevik.renataanimalhealthapp.model.inquiry.InquiryResponse
import com.bramevik.renataanimalhealthapp.model.inquiry.PostInquiryModel
import com.bramevik.renataanimalhealthapp.network.ApiInterface

import javax.inject.Inject

class InquiryRepositoryImp @Inject constructor(private val apiInterface: ApiInterface): InquiryRepository {

    override suspend fun postInquiry(postInquiryModel: PostInquiryModel): InquiryResponse = apiInterface.postInquiry(postInquiryModel)
}
