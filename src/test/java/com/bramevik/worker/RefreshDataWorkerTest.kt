/*
 * Builds RefreshDataWorker through the worker factory that the application configures for
 * WorkManager, runs doWork once against StubServer, and then waits until the app's database holds
 * the four served categories.
 */
package com.bramevik.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.bramevik.cachemanager.LocalCashModule
import com.bramevik.renataanimalhealthapp.MyApplication
import com.bramevik.renataanimalhealthapp.StubServerRule
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshDataWorkerTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theAppsWorkerFactoryBuildsAWorkerThatStoresTheServersCategories() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val worker = TestListenableWorkerBuilder<RefreshDataWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        // doWork is called directly, so no scheduling or constraints are involved; its result must
        // be success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val dao = LocalCashModule.provideDatabase(LocalCashModule.provideDatabaseName(), app).categoryDao
        // WorkManager may run the app's scheduled refresh beside this one, which empties the table
        // before it refills it.
        withTimeout(10_000) { while (dao.getCategory().size != 4) delay(50) }
    }
}
