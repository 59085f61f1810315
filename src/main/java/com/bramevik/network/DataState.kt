/*
 * Turns a suspending call's outcome into a value the caller can branch on: a returned body becomes
 * Success, an HttpException becomes Error, and an IOException becomes Exception, so only those two
 * failures stop propagating.
 */
package com.bramevik.network

import java.io.IOException
import retrofit2.HttpException

/**
 * Result of apiCall: Success with the parsed body, Error when the server answered with an error
 * status, Exception when no answer arrived.
 */
sealed class DataState<out T> {
    data class Success<out T>(val result: T) : DataState<T>()
    data class Error(val exception: HttpException) : DataState<Nothing>()
    data class Exception(val exception: IOException) : DataState<Nothing>()
}

/**
 * Runs the call; other exceptions than HttpException and IOException reach the caller.
 */
suspend fun <T> apiCall(call: suspend () -> T): DataState<T> = try {
    DataState.Success(call())
} catch (e: HttpException) {
    DataState.Error(e)
} catch (e: IOException) {
    DataState.Exception(e)
}
