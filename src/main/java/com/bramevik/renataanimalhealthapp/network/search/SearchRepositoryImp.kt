/*
 * Implements search by passing the query straight to the API interface and returning its response
 * unchanged, so any exception from the call reaches the caller.
 */
package com.bramevik.renataanimalhealthapp.network.search

import com.bramevik.renataanimalhealthapp.model.SearchResponse
import com.bramevik.renataanimalhealthapp.network.ApiInterface
import javax.inject.Inject

class SearchRepositoryImp @Inject constructor(
    private val apiInterface: ApiInterface

) : SearchRepository {
    override suspend fun getSearchData(search: String): SearchResponse {
        return apiInterface.getSearchData(search)
    }
}
