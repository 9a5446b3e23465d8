/*
 * Reacts to connectivity-change broadcasts by checking whether the device is connected and sending
 * a local broadcast under NETWORK_CHANGE that carries a connected or no-internet message. When
 * connected, it also starts the NetworkCallBackService cache check unless that service reports
 * itself running. intentFilter holds the same action that onReceive tests, so a receiver
 * registered with it gets exactly the events it acts on.
 */
package net.symetra.mobile.droid.worker.background.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.lib.util.NetworkUtil
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.worker.background.jobintentservice.NetworkCallBackService

/**
 * Only listen to change in network connection. When this event is fired the new state is
 * broadcast locally and, once connected, the cache check is started.
 */

class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored, so a registration with a wider filter does nothing extra.
        if (intent.action == myAction) {
            App.Log.v(this, "Network state changed!")
            if (NetworkUtil.isConnected(context)) {
                // If we have some internet connection fire this event
                val msg = context.getString(R.string.connected)
                doSendBroadcast(context, msg)
                // checkCache is skipped while the service reports itself running, so repeated
                // connectivity events during a connected period do not start a second check.
                val isServiceRunning: Boolean = NetworkCallBackService().isServiceRunning()
                if (!isServiceRunning) {
                    App.Log.v(
                        this,
                        "We are connected so calling NetworkCallBackService.checkCache(context)"
                    )
                    NetworkCallBackService.checkCache(context)
                }
            } else {
                val msg: String = context.getString(R.string.no_internet)
                App.Log.v(this, msg)
                doSendBroadcast(context, msg)
            }
        }
    }

    private fun doSendBroadcast(context: Context, msg: String) {
        // Listeners match on NETWORK_CHANGE and read the text from the EXTRA_RETURN_MESSAGE extra.
        // The broadcast is local, so only this app's receivers get it.
        val broadcastIntent = Intent(NETWORK_CHANGE)
        broadcastIntent.putExtra(EXTRA_RETURN_MESSAGE, msg)
        Notify.with(context)
            .localBroadcast()
            .send(broadcastIntent)
    }
    companion object {
        public const val NETWORK_CHANGE = "EVENT_INTERNET_CHANGED"
        private const val myAction = ConnectivityManager.CONNECTIVITY_ACTION

        @JvmStatic
        val intentFilter: IntentFilter = IntentFilter().also {
            it.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }

        @JvmField
        val EXTRA_RETURN_MESSAGE = "message"
    }
}
