/*
 * Holds optional post fields, each defaulting to null, so any may be omitted.
 */
package com.bramevik.utils.sharedViewModel

data class PostData(
    val link: String? = null,
    val id: Int? = null,
    val thumbnail: String? = null,
    val title: String? = null,
    val created_at: String? = null,

    )
