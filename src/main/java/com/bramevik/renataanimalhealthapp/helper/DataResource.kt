/*
 * Wraps a result with a status, payload and message so callers can tell loading, success and error
 * apart; the factories fill these fields consistently for each status.
 */
package com.bramevik.renataanimalhealthapp.helper

import com.google.gson.Gson

class DataResource<T>(val status: DataStatus, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T): DataResource<T> {
            return DataResource(DataStatus.SUCCESS, data, null)
        }

         fun <T> error(msg: String): DataResource<T> {
            return DataResource(DataStatus.ERROR, null, msg)
        }

         /**
          * Reads the error field of a JSON ResponseModel body; if parsing throws, the message
          * falls back to "invalid response".
          */
         fun <T> parseError(res: String):DataResource<T> {
            return try {
                val model = Gson().fromJson(res, ResponseModel::class.java)
                DataResource(DataStatus.ERROR, null, model.error)
            }catch (e: Exception) {
                e.printStackTrace();
                DataResource(DataStatus.ERROR, null, "invalid response")
            }
        }

        fun <T> loading(): DataResource<T> {
            return DataResource(DataStatus.LOADING, null, null)
        }
    }

    enum class DataStatus {
        SUCCESS,
        ERROR,
        LOADING
    }
}
