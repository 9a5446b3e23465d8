package net.symetra.mobile.droid.worker.background.jobintentservice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper

/**
 * JobIntentService that checks the network cache and starts pending image uploads.
 */
class NetworkCallBackService : BaseJobIntentService() {
	private val scope = CoroutineScope(DispatchersHelper.IO)

	override fun onHandleWork(intent: Intent) {
					// Ensure we don't get multiple instances of this service
					scope.launch {
							// The flag is shared with checkCache; if it is already set, this work
							// item is dropped, not retried.
							if (isRunning.compareAndSet(false, true)) {
								try {
									// Any action other than ACTION_CHECK_CACHE does nothing.
									when (intent.action) {
										ACTION_CHECK_CACHE -> {
											ImageUploadService.startImageUploadService(this@NetworkCallBackService)
										}
									}
								} catch (e: Exception) {
									App.Log.e(this, "Error handling work: ", e)
								} finally {
									isRunning.set(false)  // Reset even if an exception occurs
								}
							}
					}
			}

	fun isServiceRunning(): Boolean {
		return isRunning.get()
	}

	companion object {
		private const val ACTION_CHECK_CACHE = "net.symetra.mobile.droid.worker.background.service.action.CHECK_CACHE"
		internal val isRunning = AtomicBoolean(false)


		/**
		 * Enqueues this service to check the cache, unless a check is already being started.
		 *
		 * @see JobIntentService
		 */
		@JvmStatic
		fun checkCache(context: Context) {
					// Ensure we don't get multiple instances of this service
					if (isRunning.compareAndSet(false, true)) {
						// The flag is held only while enqueueing and cleared right after, so it
						// blocks concurrent enqueue calls, not later checks.
						try {
							enqueueWork(context, getIntent(context))
						} catch (e: Exception) {
							App.Log.e(this, "Unable to start network-cache-check service: ", e)
						} finally {
							isRunning.set(false)  // Reset even if an exception occurs
						}
					}
			}

		@JvmStatic
		fun enqueueWork(context: Context, intent: Intent) {
			JobIntentService.enqueueWork(
				context,
				NetworkCallBackService::class.java,
				1011,
				intent
			)
		}

		@JvmStatic
		fun getIntent(context: Context): Intent {
			val intent = Intent(context, NetworkCallBackService::class.java)
			intent.action = ACTION_CHECK_CACHE
			return intent
		}

		@JvmStatic
		@JvmOverloads
		fun getPendingIntent(context: Context, flags: Int = PendingIntent.FLAG_UPDATE_CURRENT): PendingIntent {
			// Request code 0 and the same intent always give the same PendingIntent;
			// FLAG_UPDATE_CURRENT replaces its extras.
			return PendingIntent.getService(context.applicationContext, 0, getIntent(context), flags)
		}
	}
}
