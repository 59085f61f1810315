/*
 * Runs a search query through the repository use case and turns each emitted ResponseResult into
 * screen state. Loading and error status go into the uiState StateFlow, and the result list goes
 * into a Compose state holder. A caller calls getSearchData with the query text. Each call starts
 * its own collection in viewModelScope, which ends when the view model is cleared.
 */
package com.bramevik.renataanimalhealthapp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramevik.cachemanager.CacheManager
import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.model.SearchResponse
import com.bramevik.renataanimalhealthapp.network.search.SearchRepositoryApiUseCase
import com.bramevik.common_ui.component.helper.CommonUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val searchRepositoryApiUseCase: SearchRepositoryApiUseCase): ViewModel() {

    private val _uiState = MutableStateFlow(CommonUiState())
    val uiState: StateFlow<CommonUiState> = _uiState.asStateFlow()

    private var _message: MutableState<String> = mutableStateOf("")
    val message = _message

    /**
     * Stays null until a response with status code 200 sets it.
     */
    private var _searchData = mutableStateOf<List<SearchResponse.Data>?>(null)
    var getSearchDataResponse = _searchData

    fun getSearchData(search : String) {
        // Nothing runs until launchIn below starts collecting this flow in viewModelScope.
        searchRepositoryApiUseCase.invoke(search).onEach {
            when(it){
                is ResponseResult.Loading -> {
                    // A fresh CommonUiState replaces any earlier error while the request is in
                    // flight.
                    _uiState.value = CommonUiState(isLoading = true)
                }
                is ResponseResult.Success -> {
                    // Only a body status code of 200 counts as success. A Success with a null
                    // body, or with any other code, takes the error branch and shows the body's
                    // message or UNEXPECTED_ERROR.
                    if (it.data?.statusCode == 200) {
                        _uiState.value = CommonUiState(isLoading = false)
                        // The !! cannot fail here, because the 200 comparison above is only true
                        // when data is non-null.
                        _searchData.value = it.data!!.data
                    } else {
                        _uiState.value.error = it.data?.message ?: "UNEXPECTED_ERROR"
                        // The earlier search list is left untouched on failure, so previous
                        // results stay in place.
                        _uiState.value = CommonUiState(error = it.data?.message ?: "UNEXPECTED_ERROR")
                    }
                }
                is ResponseResult.Error -> {
                    _uiState.value = CommonUiState(isLoading = false)
                    _uiState.value.error = it.message ?: "UNEXPECTED_ERROR"
                    // The transport error ends loading, shows the error's message or
                    // UNEXPECTED_ERROR, and keeps the prior results.
                    _uiState.value = CommonUiState(isLoading = false, error = it.message ?: "UNEXPECTED_ERROR")
                }
            }
        }.launchIn(viewModelScope)
    }


}
