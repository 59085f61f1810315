/*
 * Declares the suspending contract for submitting a PostInquiryModel and receiving an
 * InquiryResponse back.
 */
package com.bramevik.renataanimalhealthapp.network.inquiry

import com.bramevik.renataanimalhealthapp.model.inquiry.InquiryResponse
import com.bramevik.renataanimalhealthapp.model.inquiry.PostInquiryModel

interface InquiryRepository {
    suspend fun postInquiry(postInquiryModel: PostInquiryModel) : InquiryResponse
}
