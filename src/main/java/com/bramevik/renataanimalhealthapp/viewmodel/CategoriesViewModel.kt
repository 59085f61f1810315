/*
 * Loads category data through a remote use case into observable UI state, and also exposes a
 * category list read from a local DAO. Creating the view model starts the request at once. Each
 * ResponseResult the flow emits is mapped to a fresh CommonUiState in uiState, and a successful
 * 200 response also stores its list in categoriesData. categoryDataList goes to the DAO on every
 * read and is not fed by the network result. Collection runs in viewModelScope, so it stops when
 * the view model is cleared.
 */
package com.bramevik.renataanimalhealthapp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramevik.cachemanager.CacheManager
import com.bramevik.dao.CategoryDao
import com.bramevik.model.CategoryEntity
import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.model.category.CategoryData
import com.bramevik.renataanimalhealthapp.network.categories.CategoriesRepositoryApiUseCase
import com.bramevik.common_ui.component.helper.CommonUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val categoriesRepositoryApiUseCase: CategoriesRepositoryApiUseCase,
    private val categoryDao: CategoryDao,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CommonUiState())
    val uiState: StateFlow<CommonUiState> = _uiState.asStateFlow()

    private var _message: MutableState<String> = mutableStateOf("")
    val message: MutableState<String> = _message


    private var _categoriesData: MutableState<List<CategoryData>?> = mutableStateOf(null)
    var categoriesData: MutableState<List<CategoryData>?> = _categoriesData

    /**
     * Each read of this property calls getCategoryList() again and returns whatever LiveData the
     * DAO gives for that call.
     */
    val categoryDataList: LiveData<List<CategoryEntity>>
        get() = categoryDao.getCategoryList()

    init {
        getCategoriesData()
    }

    /**
     * Every call launches a new collection, so calling it while an earlier one is still running
     * leaves both writing to the same state holders.
     */
    fun getCategoriesData() {
        categoriesRepositoryApiUseCase.invoke().onEach { categoriesState ->
            when (categoriesState) {
                is ResponseResult.Loading -> {
                    // Each state replaces the whole CommonUiState, so no field carries over from the
                    // previous state.
                    _uiState.value = CommonUiState(isLoading = true)
                }

                is ResponseResult.Success -> {
                    // Success counts only when data is non-null and statusCode equals 200. For
                    // example, statusCode 404 or null data falls to the else branch with the
                    // response message or "UNEXPECTED_ERROR".
                    if (categoriesState.data?.let {
                            it.statusCode != null && it.statusCode == 200
                        } == true) {
                        _uiState.value = CommonUiState(isLoading = false)
                        // categoriesData is written only here, so after a failure it keeps the
                        // last successful list, or null if none has arrived.
                        _categoriesData.value = categoriesState.data!!.data
                    } else {
                        _uiState.value.error = categoriesState.data?.message ?: "UNEXPECTED_ERROR"
                        _uiState.value = CommonUiState(error = categoriesState.data?.message ?: "UNEXPECTED_ERROR")
                    }
                }

                is ResponseResult.Error -> {
                    _uiState.value = CommonUiState(isLoading = false)
                    _uiState.value.error = categoriesState.message ?: "UNEXPECTED_ERROR"
                    // This last assignment is what collectors end up with: loading off and error
                    // set to the failure message or "UNEXPECTED_ERROR".
                    _uiState.value = CommonUiState(isLoading = false, error = categoriesState.message ?: "UNEXPECTED_ERROR")
                }
            }
        }.launchIn(viewModelScope)
    }

}
