/*
 * Runs when a boot-completed, package-replaced, package-changed, package-restarted or
 * packages-suspended broadcast arrives: it clears the shutdown flag, stores the base context in
 * Transporter, logs the user out and starts ServiceStartOnBoot.
 */
package net.symetra.mobile.droid.worker.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.UserHelper

class BroadcastReceiverOnBoot : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Transporter.mApplicationShutdown = false
        // The receiver's context is cast to ContextWrapper so that its base context can be stored;
        // ServiceStartOnBoot checks whether serviceContext is set to choose its own context.
        Transporter.serviceContext = (context as ContextWrapper).baseContext

        try {
            when (intent.action) {
                Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED, Intent.ACTION_PACKAGE_CHANGED, Intent.ACTION_PACKAGE_RESTARTED, Intent.ACTION_PACKAGES_SUSPENDED -> {
                    UserHelper.with(context).logUserOut()
                    val pushIntent = Intent(context, ServiceStartOnBoot::class.java)
                    context.startService(pushIntent)
                }
            }
        } catch (e: IllegalStateException) {
            // startService throws IllegalStateException when the platform does not allow a service
            // start at this moment, so that case is only logged at debug level; any other
            // exception is logged as an error.
            App.Log.d(
                this,
                "Cannot start service at this time.",
                e
            )
        } catch (e: Exception) {
            App.Log.e(this, "", e)
        }
    }

}
