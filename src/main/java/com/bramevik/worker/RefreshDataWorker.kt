/*
 * Runs as a background job that collects the categories use-case flow to its end and logs each
 * successful result. doWork reports success once collection finishes. It asks for a retry only
 * when an HttpException escapes collection. Loading and Error results are ignored.
 */
package com.bramevik.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bramevik.network.ResponseResult
import com.bramevik.renataanimalhealthapp.network.categories.CategoriesRepositoryApiUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

class RefreshDataWorker @Inject constructor(
    private var appContext: Context,
    params: WorkerParameters,
    private val categoriesRepositoryApiUseCase: CategoriesRepositoryApiUseCase
) : CoroutineWorker(appContext, params) {

    companion object {

        const val WORK_NAME = "RefreshDataWorker"
    }
    override suspend fun doWork(): Result {
        try {
            getCategoriesData()
        } catch (ex: HttpException) {
            // An HTTP failure thrown while collecting schedules a retry, and other exceptions are
            // not caught here.
            return Result.retry()
        }
        return Result.success()
    }
    private suspend fun getCategoriesData(){
        // collect() with no action drains the flow, so onEach runs for every emitted result before
        // this returns.
        categoriesRepositoryApiUseCase().onEach { res->
            when(res){
                is ResponseResult.Loading -> {
                }
                is ResponseResult.Success -> {
                    Log.d(WORK_NAME, "categories refreshed")
                }
                is ResponseResult.Error -> {
                }
            }
        }.collect()
    }


}
