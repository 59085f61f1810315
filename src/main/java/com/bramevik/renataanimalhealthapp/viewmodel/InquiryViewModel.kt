/*
 * Submits an inquiry after local validation and reports the outcome through three observable
 * holders. postInquiry first clears validationMessage. It then either publishes the model's
 * validation message and stops, or collects the use case's flow in viewModelScope. Loading,
 * success and failure each replace uiState with a new CommonUiState, and a 200 response also sets
 * success and puts the server message into message. Validation failures never touch uiState, so a
 * screen must observe validationMessage on its own.
 */
package com.bramevik.renataanimalhealthapp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramevik.cachemanager.CacheManager
import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.model.inquiry.PostInquiryModel
import com.bramevik.renataanimalhealthapp.network.inquiry.InquiryRepositoryApiUseCase
import com.bramevik.common_ui.component.helper.CommonUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class InquiryViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val inquiryRepositoryApiUseCase: InquiryRepositoryApiUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CommonUiState())
    val uiState: StateFlow<CommonUiState> = _uiState.asStateFlow()

    private var _message: MutableState<String> = mutableStateOf("")
    val message: MutableState<String> = _message

    /**
     * Null means there is no pending validation error; a non-null value is the text from the
     * model's own check.
     */
    private var _validationMessage = MutableLiveData<String?>()
    val validationMessage: LiveData<String?> get() = _validationMessage

    fun postInquiry(postInquiryModel: PostInquiryModel) {
        // Clearing first removes an old validation error before the new check, even when the new
        // input passes.
        _validationMessage.value = null // Reset previous message

        // Validate the input
        if (!postInquiryModel.isValid().isValid) {
            // isValid() runs a second time here to read the message, so the flag and the text come
            // from separate calls.
            _validationMessage.value = postInquiryModel.isValid().message
        } else {

            // Each valid submit launches its own collection, so a second submit while one is
            // running starts another collection of the use case flow.
            inquiryRepositoryApiUseCase.invoke(postInquiryModel).onEach { inquiryState ->
                when (inquiryState) {
                    is ResponseResult.Loading -> {
                        _uiState.value = CommonUiState(isLoading = true)
                    }

                    is ResponseResult.Success -> {
                        if (inquiryState.data?.let { it.statusCode != null && it.statusCode == 200 } == true) {
                            _uiState.value = CommonUiState(isLoading = false)
                            _uiState.value = CommonUiState(success = true)
                            // A 200 response with a null message leaves message as an empty
                            // string.
                            _message.value = inquiryState.data!!.message ?: ""
                        } else {
                            _uiState.value.error = inquiryState.data?.message ?: "UNEXPECTED_ERROR"
                            _uiState.value = CommonUiState(error = inquiryState.data?.message ?: "UNEXPECTED_ERROR")
                        }
                    }

                    is ResponseResult.Error -> {
                        _uiState.value = CommonUiState(isLoading = false)
                        _uiState.value.error = inquiryState.message ?: "UNEXPECTED_ERROR"
                        // Collectors end up with loading off and error set to the failure message
                        // or "UNEXPECTED_ERROR".
                        _uiState.value = CommonUiState(isLoading = false, error = inquiryState.message ?: "UNEXPECTED_ERROR")
                    }
                }
            }.launchIn(viewModelScope)
        }

    }


}
