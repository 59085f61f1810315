/*
 * Each state stores its payload through the base constructor, so Loading carries neither field,
 * Success only data, and Error only message.
 */
package com.bramevik.network

/**
 * What the use cases emit: Loading first, then Success with the server's answer or Error with a
 * message. data and message are read on the base type.
 */
sealed class ResponseResult<T>(val data: T? = null, val message: String? = null) {
    class Loading<T> : ResponseResult<T>()
    class Success<T>(data: T) : ResponseResult<T>(data)
    class Error<T>(message: String) : ResponseResult<T>(message = message)
}
