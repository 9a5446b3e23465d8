package net.symetra.mobile.droid.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback

/**
 * Runs database work off the main thread and hands its result to postExecute on the main thread.
 */
class BackgroundWorkBuilder {

    /**
     * Returns at once. If the work throws, the error is logged and postExecute does not run.
     */
    fun <T> run(
        coroutineScope: suspend CoroutineScope.() -> T,
        postExecute: ((T) -> Unit)? = null,
        name: String = ""
    ): Job = CoroutineScope(DispatchersHelper.DB).launch {
        try {
            val result = coroutineScope()
            postExecute?.let { withContext(DispatchersHelper.main) { it(result) } }
        } catch (e: Exception) {
            App.Log.e(this, "Background work failed: $name", e)
        }
    }

    /**
     * Delivers the result of its work to [callback].
     */
    class CallbackBuilder<T>(private val callback: OnWorkCompleteCallback<T>) {
        fun run(coroutineScope: suspend CoroutineScope.() -> T, name: String = ""): Job =
            BackgroundWorkBuilder().run(coroutineScope, { callback.onWorkComplete(it) }, name)
    }

    companion object {

        /**
         * Null when there is no callback to deliver to, so the work is not run at all.
         */
        @JvmStatic
        fun <T> getBuilderForCallback(callback: OnWorkCompleteCallback<T>?): CallbackBuilder<T>? =
            callback?.let { CallbackBuilder(it) }
    }
}
