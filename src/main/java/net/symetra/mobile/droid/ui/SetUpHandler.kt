/*
 * Runs setup in two halves, coroutine background work and the caller's UI setup, and notifies a
 * listener after both have reported. Each half posts a message to this Handler, so handleMessage
 * sets the matching flag on the thread whose Looper created the handler. It calls onSetUpReady
 * once both flags are true. The listener is held weakly, and reset clears both flags for another
 * round.
 */
package net.symetra.mobile.droid.ui

import android.os.Handler
import android.os.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class SetUpHandler<T : SetUpHandler.OnSepUpCompleteListener>(reference: T) : Handler() {

    companion object
    {
        private const val ON_BACKGROUND_WORK_DONE = 1
        private const val ON_UI_SETUP_DONE = 2
    }

    /**
     * The handler holds the listener weakly so it does not keep it alive. Once the listener is
     * collected, incoming messages are ignored and no flag changes.
     */
    private val reference: WeakReference<T>
    private val backgroundWorkDone: AtomicBoolean
    private val createViewDone: AtomicBoolean
    private val logTag: String

    init {
        this.reference = WeakReference(reference)
        backgroundWorkDone = AtomicBoolean(false)
        createViewDone = AtomicBoolean(false)
        logTag = javaClass.simpleName + "<" + reference.javaClass.simpleName + ">"
    }

    fun reset() {
        backgroundWorkDone.set(false)
        createViewDone.set(false)
    }

    // The listener is notified once both the background work and the UI setup have reported completion.
    override fun handleMessage(msg: Message) {
        val target = reference.get()
        if (target != null) {
            when (msg.what) {
                ON_BACKGROUND_WORK_DONE -> {
                    backgroundWorkDone.set(true)
                }
                ON_UI_SETUP_DONE -> {
                    createViewDone.set(true)
                }
            }
            // Both flags stay true once they are first set, so any later message, such as a
            // repeated onUiSetupDone, calls onSetUpReady again until reset is called.
            if (backgroundWorkDone.get() && createViewDone.get()) {
                target.onSetUpReady()
            }
        }
    }

    fun onBackgroundWorkDone() {
        sendMessage(ON_BACKGROUND_WORK_DONE)
    }

    fun onUiSetupDone() {
        sendMessage(ON_UI_SETUP_DONE)
    }

    private fun sendMessage(type: Int) {
        // obtainMessage takes a Message from the shared pool that is already targeted at this
        // handler, so sendToTarget queues it here.
        val message = obtainMessage()
        message.what = type
        message.sendToTarget()
    }

    fun doBackgroundWorkOld(worker: BackgroundWorker) {
        backgroundWorkDone.set(false)

        val coroutineScope = CoroutineScope(DispatchersHelper.default)
        coroutineScope.launch {
            worker.run()
            this@SetUpHandler.onBackgroundWorkDone()
        }
    }

    /**
     * The flag is cleared before launch so that an earlier completion cannot satisfy the check.
     * Completion is reported only if worker returns normally, because an exception skips
     * onBackgroundWorkDone.
     */
    fun doBackgroundWork(dispatcher: CoroutineDispatcher = DispatchersHelper.default, worker: suspend () -> Unit) {
        backgroundWorkDone.set(false)

        val coroutineScope = CoroutineScope(dispatcher)
        coroutineScope.launch {
            worker()
            this@SetUpHandler.onBackgroundWorkDone()
        }
    }

    /**
     * Clears the flag and runs worker but never reports completion, so the listener is not
     * notified until onBackgroundWorkDone is called separately.
     */
    fun doBackgroundWorkOnly(dispatcher: CoroutineDispatcher = DispatchersHelper.default, worker: suspend () -> Unit) {
        backgroundWorkDone.set(false)

        val coroutineScope = CoroutineScope(dispatcher)
        coroutineScope.launch {
            worker()
        }
    }

    interface BackgroundWorker {
        fun run()
    }

    interface OnSepUpCompleteListener {
        fun onSetUpReady()
    }

    private fun logV(message: String, throwable: Throwable? = null) {
        if (throwable == null) {
            App.Log.v(logTag, message)
        } else {
            App.Log.v(logTag, message, throwable)
        }
    }

    private fun logE(message: String, throwable: Throwable? = null) {
        if (throwable == null) {
            App.Log.e(logTag, message)
        } else {
            App.Log.e(logTag, message, throwable)
        }
    }

    fun doBackgroundWork(worker: suspend () -> Unit) = doBackgroundWork(DispatchersHelper.default, worker)

    fun doBackgroundWorkOnly(worker: suspend () -> Unit) = doBackgroundWorkOnly(DispatchersHelper.default, worker)
}
