/*
 * Keeps the latest PostData passed to addPostData in Compose state, starting as null, so readers
 * recompose when it changes.
 */
package com.bramevik.utils.sharedViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class BookmarkSharedViewModel : ViewModel() {
     var data by  mutableStateOf<PostData?>(null)

    fun addPostData(mData: PostData) {
        this.data = mData
    }
}
