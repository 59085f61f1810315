/*
 * Application that schedules the daily data refresh and tells WorkManager how to build its worker.
 * onCreate first lets the base class inject the use case provider, then enqueues the periodic
 * RefreshDataWorker; whenever WorkManager reads the configuration, its factory builds that worker
 * with the injected provider.
 */
package com.bramevik.renataanimalhealthapp

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.bramevik.renataanimalhealthapp.network.categories.CategoriesRepositoryApiUseCase
import com.bramevik.worker.RefreshDataWorker
import com.bramevik.worker.RefreshDataWorker_Factory
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

@HiltAndroidApp(android.app.Application::class)
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    /**
     * Kept as a Provider and passed through unopened, so a use case is taken from the graph only
     * when a worker is built.
     */
    @Inject
    lateinit var categoriesRepositoryApiUseCase: Provider<CategoriesRepositoryApiUseCase>

    /**
     * WorkManager builds RefreshDataWorker through this factory, with the use case from the Hilt
     * graph.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters
            ): ListenableWorker? =
                if (workerClassName == RefreshDataWorker::class.java.name) {
                    RefreshDataWorker_Factory.create(
                        { appContext }, { workerParameters }, categoriesRepositoryApiUseCase
                    ).get()
                } else null
        }).build()

    override fun onCreate() {
        super.onCreate()
        val request = PeriodicWorkRequestBuilder<RefreshDataWorker>(1, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP leaves an already queued request with this name in place, so launching the app
        // again doesn't restart the one-day period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            RefreshDataWorker.WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request
        )
    }
}
