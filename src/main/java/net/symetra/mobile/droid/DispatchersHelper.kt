/*
 * Central set of coroutine dispatchers: two dedicated single-thread pools plus aliases for the
 * standard ones.
 */
package net.symetra.mobile.droid

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object DispatchersHelper {
    /**
     * Backed by one thread, so no two tasks sent to DB run at the same moment; jobListLoading
     * works the same way on its own separate thread.
     */
    @JvmStatic
    val DB: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor()
        .asCoroutineDispatcher()

    val jobListLoading: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor()
        .asCoroutineDispatcher()

    val IO: CoroutineDispatcher = Dispatchers.IO

    val main: MainCoroutineDispatcher = Dispatchers.Main

    val default: CoroutineDispatcher = Dispatchers.Default
}
