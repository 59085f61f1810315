/*
 * Contract for fetching search results for a query string.
 */
package com.bramevik.renataanimalhealthapp.network.search

import com.bramevik.renataanimalhealthapp.model.SearchResponse

interface SearchRepository {

    suspend fun getSearchData(search: String): SearchResponse
}
