/*
 * Loads one product's details for the id passed in by navigation. On creation it starts the remote
 * product fetch, and once that job ends it reads the product, its same-category list and its
 * images for that id from the local DAO into state flows. The fetch's Loading, Success and Error
 * results are mapped onto a single CommonUiState flow that the screen can use to show a spinner or
 * an error. The lookups run only when a non-empty "product_id" is present, and the id is published
 * last.
 */
package com.bramevik.renataanimalhealthapp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramevik.cachemanager.CacheManager
import com.bramevik.dao.ProductListDao
import com.bramevik.model.ImageEntity
import com.bramevik.model.ProductDetailsEntity
import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.network.product_list.ProductDetailsRepositoryApiUseCase
import com.bramevik.common_ui.component.helper.CommonUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val productDetailsRepositoryApiUseCase: ProductDetailsRepositoryApiUseCase,
    private val productListDao: ProductListDao,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow(CommonUiState())
    val uiState: StateFlow<CommonUiState> = _uiState.asStateFlow()

    private var _message = mutableStateOf("")
    val message: MutableState<String> get() = _message

    private val _productDetails = MutableStateFlow<ProductDetailsEntity?>(null)
    var productDetails: StateFlow<ProductDetailsEntity?> =
        _productDetails.asStateFlow()

    private val _productDataList = MutableStateFlow<List<ProductDetailsEntity>?>(null)
    var productDataList: StateFlow<List<ProductDetailsEntity>?> =
        _productDataList.asStateFlow()


    /**
     * Returned straight from the DAO for the caller to observe, so it is not filtered by the
     * current product id.
     */
    fun getProductImageList(): LiveData<List<ImageEntity>> = productListDao.getProductImageList()

    private val _productImage = MutableStateFlow<List<ImageEntity>?>(null)
    var productImage: StateFlow<List<ImageEntity>?> =
        _productImage.asStateFlow()

    /**
     * Stays 0 until all three lookups have finished, so a non-zero value means the other flows are
     * filled.
     */
    private val _productId = MutableStateFlow(0)
    var productId: StateFlow<Int> =
        _productId.asStateFlow()


    init {
        // Started before the id check, so the remote fetch runs even when no product id was
        // passed.
        val fetch = getProductList()
        val id = savedStateHandle.get<String>("product_id")
        if (id != null && id.isNotEmpty()) {
            viewModelScope.launch {
                // The fetch clears and refills these tables, so the lookups wait for it to end.
                fetch.join()
                getProductDetails(id)
                getProductByCategory(id)
                getProductImage(id)
                // The saved id must be a decimal string, since toInt is applied to it.
                _productId.value = id.toInt()
            }
        }
    }


    /**
     * Runs the DAO query on the IO dispatcher so the blocking read stays off the main thread.
     */
    private suspend fun getProductDetails(id: String) {
        withContext(Dispatchers.IO) {
            _productDetails.value = productListDao.getProductDetails(id)
        }
    }

    private suspend fun getProductByCategory(id: String) {
        withContext(Dispatchers.IO) {
            _productDataList.value = productListDao.getProductList(id)
        }
    }

    private suspend fun getProductImage(id: String) {
        withContext(Dispatchers.IO) {
            _productImage.value = productListDao.getProductImage(id)
        }
    }

    /**
     * Returns the Job from launchIn so init can join it; that job ends only when the use case's
     * flow completes.
     */
    private fun getProductList(): Job {
        return productDetailsRepositoryApiUseCase.invoke().onEach { responseResult ->
            if (responseResult is ResponseResult.Loading<*>) {
                _uiState.value = CommonUiState(isLoading = true)
            } else if (responseResult is ResponseResult.Success<*>) {
                // A 200 status code clears loading; for any other code, such as 404 with a null
                // message, the error becomes "UNEXPECTED_ERROR".
                if (responseResult.data?.status_code == 200) {
                    _uiState.value = CommonUiState(isLoading = false)
                } else {
                    _uiState.value.error = responseResult.data?.message ?: "UNEXPECTED_ERROR"
                    _uiState.value = CommonUiState(error = responseResult.data?.message ?: "UNEXPECTED_ERROR")
                }
            } else if (responseResult is ResponseResult.Error) {
                // An Error result ends loading and carries its message, or "UNEXPECTED_ERROR" when
                // the message is null.
                _uiState.value = CommonUiState(isLoading = false)
                _uiState.value.error = responseResult.message ?: "UNEXPECTED_ERROR"
                _uiState.value = CommonUiState(isLoading = false, error = responseResult.message ?: "UNEXPECTED_ERROR")
            }
        }.launchIn(this.viewModelScope)
    }
}
