/*
 * Wraps Android toasts, system notifications, alert dialogs, in-process broadcasts and bottom
 * sheet dialogs behind chained setters. Notify.with(context) returns a Builder that holds the
 * context, and each of its factory methods creates a new helper sharing that context. Setters only
 * store values in the helper and return it. Nothing reaches the screen or other components until
 * show(), send() or a register call runs. The companion object holds the action names, extra keys,
 * group keys and notification ids that senders and receivers must agree on, and most stored values
 * stay set after show(), so a reused helper repeats them.
 */
package net.symetra.mobile.droid.util

import android.app.AlertDialog
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IntDef
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.ui.activity.NewJobActivity
import net.symetra.mobile.droid.ui.activity.NotificationActivity
import net.symetra.mobile.droid.ui.activity.SplashScreen
import kotlin.jvm.JvmStatic

/**
 * Notify
 * Simple class to abstract showing android notifications and several other
 * common notifications such as toasts, dialogs, local broadcasts,
 * and bottom sheet dialogs
 */
class Notify {

    /**
     * Carries only the context; each factory below returns a new, independent helper, so settings
     * made on one toast or dialog do not carry into the next one made from the same Builder.
     */
    class Builder internal constructor(internal var context: Context) {

        fun toast(): NotifyToast {
            return NotifyToast(this)
        }

        fun notification(): NotifyNotification {
            return NotifyNotification(this)
        }

        fun dialog(): NotifyDialog {
            return NotifyDialog(this)
        }

        fun localBroadcast(): NotifyLocalBroadcast {
            return NotifyLocalBroadcast(this)
        }

        fun bottomSheetDialog(): NotifyBottomSheetDialog {
            return NotifyBottomSheetDialog(this)
        }

    }

    /**
     * Class for all Notify Toasts
     **/
    class NotifyToast(private val builder: Builder) {

        /**
         * Empty by default, so show() without any text setter displays an empty toast.
         */
        internal var text: String = ""
        internal var prolong = false

        fun show() {
            val toast = Toast.makeText(builder.context, text, if (prolong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            // Anchors the toast to the bottom edge, raised by 200 pixels, instead of the position
            // the platform would pick.
            toast.setGravity(Gravity.BOTTOM, 0, 200)

            toast.show()
        }

        ///////////////////////////////////////////////
        ///// SETTERS EXCLUSIVE TO NOTIFY TOAST /////
        /////////////////////////////////////////////

        fun text(text: String): NotifyToast {
            this.text = text
            return this
        }

        fun text(text: Int): NotifyToast {
            this.text = builder.context.resources.getString(text)
            return this
        }

        /**
         * Resolves the plural resource at once: quantity picks the plural form and formatArgs fill
         * its placeholders. For example, quantity 3 with formatArgs 3 gives the "other" form with
         * 3 filled in, stored as a fixed string.
         */
        fun text(pluralResId: Int, quantity: Int, vararg formatArgs: Any): NotifyToast {
            text = builder.context.resources.getQuantityString(pluralResId, quantity, *formatArgs)
            return this
        }

        @JvmOverloads
        fun prolong(prolong: Boolean = true): NotifyToast {
            this.prolong = prolong
            return this
        }

    }

    /**
     * Class for all Notify Notifications
     **/
    class NotifyNotification(private val builder: Builder) {

        /**
         * Used as both the notification id and the PendingIntent request code in show(), so two
         * notifications left at the default id replace each other.
         */
        private var id = DEFAULT_ID
        /**
         * Passed unchanged as the channel id to NotificationCompat.Builder.
         */
        private var channel = CHANNEL_URGENT
        private var title: String = ""
        private var tag: String = ""
        private var ticker: String = ""
        /**
         * Null until set; show() fills in a default target and stores it here, so later show()
         * calls on this object reuse that default.
         */
        private var intent: Intent? = null
        private var groupKey: String? = null
        /**
         * Extra Notification.FLAG_* bits, OR-ed into the built notification after build().
         */
        private var flags: Int = 0
        private var autoCancel = true
        private var silent: Boolean = false
        /**
         * Actions are only appended and never removed, so each action() call on the same object
         * adds another button.
         */
        private val actionList = ArrayList<NotificationCompat.Action>()

        /**
         * Cancels by the given id, not by this object's id field, and reads no other state.
         */
        fun cancel(id: Int) {
            NotificationManagerCompat.from(builder.context).cancel(id)
        }

        @JvmOverloads
        fun show(showBigStyle: Boolean = false) {
            // When no intent was set, GROUP_EXCESS_UPDATED gets an Intent with no component or
            // action, and every other group, or no group, opens SplashScreen.
            if (intent == null) {
                // Default intent based on group scheme
                intent = if (groupKey == GROUP_EXCESS_UPDATED) Intent() else Intent(builder.context, SplashScreen::class.java)
            }
            // The request code is the notification id, so each id gets its own PendingIntent.
            // FLAG_UPDATE_CURRENT makes a later show() with the same id replace the extras of the
            // existing one. This local val shadows the intent field from here on.
            val intent = PendingIntent
                    .getActivity(builder.context,
                            id,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            // The vibration pattern alternates pause and vibrate in milliseconds: 300 off, then
            // 600 on, four times, about 3.6 s in all. setAutoCancel(true) is followed by
            // setAutoCancel(autoCancel), so only the field decides.
            val nBuilder = NotificationCompat.Builder(builder.context, channel)
                    .setContentTitle(title)
                    .setContentText(tag)
                    .setTicker(ticker)
                    .setVibrate(longArrayOf(300, 600, 300, 600, 300, 600, 300, 600))
                    .setAutoCancel(true)
                    .setChannelId(channel)
                    .setAutoCancel(autoCancel)
                    .setContentIntent(intent)
                    .setGroup(groupKey)

            // When App.canNougat() is true, the white icon is used and the notification is
            // colorized with flavor_accent; otherwise the plain icon is tinted with colorPrimary.
            if (App.canNougat()) {
                nBuilder
                        .setSmallIcon(R.drawable.appicon_transparent_white)
                        .setColorized(true)
                        .setColor(ContextCompat.getColor(builder.context, R.color.flavor_accent))
            } else {
                nBuilder.setSmallIcon(R.drawable.appicon_transparent).setColor(ContextCompat.getColor(builder.context, R.color.colorPrimary))
            }

            // Expanded, the notification shows the full tag; collapsed, it still shows the tag
            // through setContentText.
            if (showBigStyle)
                nBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(tag))

            // Actions keep the order in which they were added.
            if (actionList.size > 0) {
                for (action in actionList)
                    nBuilder.addAction(action)
            }

            // Silent clears both the vibration pattern and the sound. Non-silent adds the default
            // sound and lights but keeps the custom pattern above, since DEFAULT_VIBRATE is not
            // among the defaults.
            if (silent) {
                nBuilder.setVibrate(null)
                nBuilder.setSound(null)
            } else {
                nBuilder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
            }

            val notificationManager = NotificationManagerCompat.from(builder.context)
            val not = nBuilder.build()
            // OR keeps the bits the builder already set, such as FLAG_AUTO_CANCEL. For example,
            // after sticky() it adds FLAG_ONGOING_EVENT (0x2) and FLAG_NO_CLEAR (0x20).
            not.flags = not.flags or flags
            // Posting with an id that is already on screen updates that notification in place
            // instead of adding a second one.
            notificationManager.notify(id, not)
        }

        /**
         * show() also reads the group key to choose its default intent, so set the group before
         * show() when no intent was given.
         */
        fun setGroup(groupKey: String): NotifyNotification {
            this.groupKey = groupKey
            return this
        }

        fun action(action: NotificationCompat.Action): NotifyNotification {
            // Only icon, title and actionIntent are copied into a new Action, so extras, remote
            // inputs and other settings of the passed action are not carried over.
            actionList.add(NotificationCompat.Action(action.icon, action.title, action.actionIntent))
            return this
        }

        /**
         * The title-only overloads use icon 0.
         */
        fun action(title: String, action: PendingIntent): NotifyNotification {
            return action(0, title, action)
        }

        fun action(title: Int, action: PendingIntent): NotifyNotification {
            return action(0, title, action)
        }

        /**
         * Resolves the string resource now with the builder's context, then delegates to the
         * String overload.
         */
        fun action(icon: Int, title: Int, action: PendingIntent): NotifyNotification {
            val name = builder.context.getString(title)
            return action(icon, name, action)
        }

        fun action(icon: Int, title: String, action: PendingIntent): NotifyNotification {
            actionList.add(NotificationCompat.Action(icon, title, action))
            return this
        }

        ////////////////////////////////////////////////////
        ///// SETTERS EXCLUSIVE TO NOTIFY NOTIFICATIONS /////
        //////////////////////////////////////////////////

        fun intent(intent: Intent): NotifyNotification {
            this.intent = intent
            return this
        }

        /**
         * Builds an explicit intent to the given class using the builder's context.
         */
        fun intent(cls: Class<out Any>): NotifyNotification {
            intent = Intent(builder.context, cls)
            return this
        }

        fun channel(channel: String): NotifyNotification {
            this.channel = channel
            return this
        }

        fun title(title: String): NotifyNotification {
            this.title = title
            return this
        }

        fun title(titleID: Int): NotifyNotification {
            title = builder.context.resources.getString(titleID)
            return this
        }

        /**
         * The format arguments are applied now, so the title is stored as a fixed string.
         */
        fun title(titleID: Int, vararg formatArgs: Any): NotifyNotification {
            title = builder.context.resources.getString(titleID, *formatArgs)
            return this
        }

        fun title(titleID: Int, quantity: Int, vararg formatArgs: Any): NotifyNotification {
            title = builder.context.resources.getQuantityString(titleID, quantity, *formatArgs)
            return this
        }

        fun tag(tag: String): NotifyNotification {
            this.tag = tag
            return this
        }

        fun tag(tagID: Int): NotifyNotification {
            this.tag = builder.context.resources.getString(tagID)
            return this
        }

        fun tag(tagID: Int, vararg formatArgs: Any): NotifyNotification {
            this.tag = builder.context.resources.getString(tagID, *formatArgs)
            return this
        }

        fun tag(tagID: Int, quantity: Int, vararg formatArgs: Any): NotifyNotification {
            this.tag = builder.context.resources.getQuantityString(tagID, quantity, *formatArgs)
            return this
        }

        fun ticker(ticker: String): NotifyNotification {
            this.ticker = ticker
            return this
        }

        fun id(id: Int): NotifyNotification {
            this.id = id
            return this
        }

        /**
         * Overwrites id, intent, title, tag and ticker, so setters for those fields take effect
         * only if called after type(). count is turned into a String for the title's placeholder;
         * for example, TYPE_JOBS with count 4 puts "4" into notif_new_jobs and uses ID_JOBS. Any
         * other type value changes nothing.
         */
        fun type(@NotificationTypeDef type: Int, count: Int): NotifyNotification {
            when (type) {
                TYPE_JOBS -> {
                    this.id = ID_JOBS
                    this.intent = Intent(this.builder.context, NewJobActivity::class.java)
                    this.title = this.builder.context.resources.getString(R.string.notif_new_jobs, count.toString())
                    this.tag = this.builder.context.resources.getString(R.string.notif_new_jobs_tag)
                    this.ticker = this.builder.context.resources.getString(R.string.message_new_job_alert)
                }
                TYPE_MESSAGES -> {
                    this.id = ID_MESSAGES
                    this.intent = Intent(this.builder.context, NotificationActivity::class.java)
                    this.title = this.builder.context.resources.getString(R.string.notif_unread_messages, count.toString())
                    this.tag = this.builder.context.resources.getString(R.string.notif_unread_messages_tag)
                    this.ticker = this.builder.context.resources.getString(R.string.message_unread_message_alert)
                }
            }

            return this
        }

        fun silent(silent: Boolean): NotifyNotification {
            this.silent = silent
            return this
        }

        /**
         * Removes every notification this app has posted, whatever this object's settings are.
         */
        fun cancelAll() {
            NotificationManagerCompat.from(builder.context).cancelAll()
        }

        /**
         * Adds FLAG_NO_CLEAR and FLAG_ONGOING_EVENT, so the notification survives clear-all and is
         * marked as ongoing.
         */
        fun sticky(): NotifyNotification {
            return flag(Notification.FLAG_NO_CLEAR, Notification.FLAG_ONGOING_EVENT)
        }

        /**
         * Flags add up across calls and are never cleared. For example, flag(FLAG_INSISTENT)
         * followed by sticky() leaves all three bits set.
         */
        fun flag(@FlagTypeDef vararg flags: Int): NotifyNotification {
            for (flag in flags) this.flags = flag or this.flags
            return this
        }

        /**
         * Overrides the fixed setAutoCancel(true) in show(); the default is true.
         */
        fun setAutoCancel(autoCancel: Boolean): NotifyNotification {
            this.autoCancel = autoCancel
            return this
        }

        fun autoCancel(): NotifyNotification {
            return setAutoCancel(true)
        }

        fun noAutoCancel(): NotifyNotification {
            return setAutoCancel(false)
        }

        /////////////////////////////////////
        ///// STATIC VARIABLES/CLASSES /////
        ///////////////////////////////////

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(Notification.FLAG_SHOW_LIGHTS, Notification.FLAG_ONGOING_EVENT, Notification.FLAG_INSISTENT, Notification.FLAG_ONLY_ALERT_ONCE, Notification.FLAG_AUTO_CANCEL, Notification.FLAG_NO_CLEAR, Notification.FLAG_FOREGROUND_SERVICE)
        annotation class FlagTypeDef

        companion object {

            /**
             * Id used when neither id() nor type() was called.
             */
            private val DEFAULT_ID = 14511
        }
    }

    /**
     * Collects the title, message, icon, up to three button labels with their listeners, and a
     * dialog type, then builds an AlertDialog in show(). The type decides which buttons appear and
     * which default labels replace missing text.
     */
    class NotifyDialog(private val builder: Builder) {

        private var title = ""
        private var message = ""
        private var icon: Int = 0
        private var positiveString: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var neutralString: String? = null
        private var neutralListener: DialogInterface.OnClickListener? = null
        private var negativeString: String? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        /**
         * show() checks typeYesNo, then typeYesCancel, then typeYesNeutral, and otherwise falls
         * back to a single OK button, so the first flag set in that order wins.
         */
        private var typeAlert = true
        private var typeYesNo = false
        private var typeYesCancel = false
        private var typeYesNeutral = false
        /**
         * Not cancelable by default, so back press and outside touches do not dismiss the dialog
         * unless cancelable(true) is called.
         */
        private var cancelable = false
        /**
         * Set by setIcon and reset by show(), so a custom icon applies to one show() only; later
         * shows use the app icon.
         */
        private var canSetIcon = false
        private var dismissListener: DialogInterface.OnDismissListener? = null

        fun alert(): NotifyDialog {
            typeAlert = true
            typeYesNo = false
            typeYesCancel = false
            typeYesNeutral = false
            return this
        }

        fun setIcon(icon: Int): NotifyDialog {
            this.canSetIcon = true
            this.icon = icon
            return this
        }

        fun yesNo(): NotifyDialog {
            typeAlert = false
            typeYesNo = true
            typeYesCancel = false
            return this
        }

        fun yesCancel(): NotifyDialog {
            typeAlert = false
            typeYesNo = false
            typeYesCancel = true
            return this
        }

        fun yesNeutral(): NotifyDialog {
            typeAlert = false
            typeYesNo = false
            typeYesCancel = false
            typeYesNeutral = true
            return this
        }

        /**
         * The null cast picks the String? overload. show() then fills the label with the default
         * for the dialog type.
         */
        fun positive(listener: DialogInterface.OnClickListener): NotifyDialog = positive(listener, null as String?)

        /**
         * A null or empty string both mean that show() uses the default label.
         */
        fun positive(listener: DialogInterface.OnClickListener, string: String? = null): NotifyDialog {
            positiveString = string
            positiveListener = listener
            return this
        }

        fun positive(listener: DialogInterface.OnClickListener, stringRes: Int): NotifyDialog {
            return positive(listener, builder.context.resources.getString(stringRes))
        }

        fun positive(listener: DialogInterface.OnClickListener, stringRes: Int, vararg formatArgs: Any): NotifyDialog {
            return positive(listener, builder.context.resources.getString(stringRes, *formatArgs))
        }

        fun positive(listener: DialogInterface.OnClickListener, pluralRes: Int, quantity: Int, vararg formatArgs: Any): NotifyDialog {
            return positive(listener, builder.context.resources.getQuantityString(pluralRes, quantity, *formatArgs))
        }

        fun neutral(listener: DialogInterface.OnClickListener): NotifyDialog = neutral(listener, null as String?)

        fun neutral(listener: DialogInterface.OnClickListener, string: String? = null): NotifyDialog {
            neutralString = string
            neutralListener = listener
            return this
        }

        fun neutral(listener: DialogInterface.OnClickListener, stringRes: Int): NotifyDialog {
            return neutral(listener, builder.context.resources.getString(stringRes))
        }

        fun neutral(listener: DialogInterface.OnClickListener, stringRes: Int, vararg formatArgs: Any): NotifyDialog {
            return neutral(listener, builder.context.resources.getString(stringRes, *formatArgs))
        }

        fun neutral(listener: DialogInterface.OnClickListener, pluralRes: Int, quantity: Int, vararg formatArgs: Any): NotifyDialog {
            return neutral(listener, builder.context.resources.getQuantityString(pluralRes, quantity, *formatArgs))
        }

        fun negative(listener: DialogInterface.OnClickListener): NotifyDialog = negative(listener, null as String?)

        fun negative(listener: DialogInterface.OnClickListener, string: String? = null): NotifyDialog {
            negativeString = string
            negativeListener = listener
            return this
        }

        fun negative(listener: DialogInterface.OnClickListener, stringRes: Int): NotifyDialog {
            return negative(listener, builder.context.resources.getString(stringRes))
        }

        fun negative(listener: DialogInterface.OnClickListener, stringRes: Int, vararg formatArgs: Any): NotifyDialog {
            return negative(listener, builder.context.resources.getString(stringRes, *formatArgs))
        }

        fun negative(listener: DialogInterface.OnClickListener, pluralRes: Int, quantity: Int, vararg formatArgs: Any): NotifyDialog {
            return negative(listener, builder.context.resources.getQuantityString(pluralRes, quantity, *formatArgs))
        }

        ///////////////////////////////////////////////
        ///// SETTERS EXCLUSIVE TO NOTIFY DIALOG /////
        /////////////////////////////////////////////

        fun title(title: String): NotifyDialog {
            this.title = title
            return this
        }

        fun title(title: Int): NotifyDialog {
            this.title = builder.context.resources.getString(title)
            return this
        }

        fun title(title: Int, vararg formatArgs: Any): NotifyDialog {
            this.title = builder.context.resources.getString(title, *formatArgs)
            return this
        }

        fun title(title: Int, quantity: Int, vararg formatArgs: Any): NotifyDialog {
            this.title = builder.context.resources.getQuantityString(title, quantity, *formatArgs)
            return this
        }

        fun message(message: String): NotifyDialog {
            this.message = message
            return this
        }

        fun message(message: Int): NotifyDialog {
            this.message = builder.context.resources.getString(message)
            return this
        }

        fun message(messageID: Int, vararg formatArgs: Any): NotifyDialog {
            this.message = builder.context.resources.getString(messageID, *formatArgs)
            return this
        }

        fun message(messageID: Int, quantity: Int, vararg formatArgs: Any): NotifyDialog {
            this.message = builder.context.resources.getQuantityString(messageID, quantity, *formatArgs)
            return this
        }

        fun cancelable(cancelable: Boolean): NotifyDialog {
            this.cancelable = cancelable
            return this
        }

        fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener): NotifyDialog {
            this.dismissListener = dismissListener
            return this
        }

        fun show() {
            // This local AlertDialog.Builder shadows the Notify.Builder field, which the code
            // below reaches as this.builder for its context and strings.
            val builder = AlertDialog.Builder(builder.context)
            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)

            if (canSetIcon) {
                builder.setIcon(icon)
                canSetIcon = false
            } else {
                builder.setIcon(UiUtil.getAppIcon(this.builder.context))
            }

            // Null or empty labels become defaults: yes/no, yes/cancel, yes/neutral, or OK alone.
            // For example, yesCancel() with negative(listener) shows R.string.notify_cancel on the
            // negative button. The resolved labels are written back to the fields, so a second
            // show() after a type change keeps the first labels.
            if (typeYesNo) {
                if (positiveString != null) {
                    if (positiveString!!.isEmpty()) positiveString = this.builder.context.getString(R.string.notify_yes)
                } else {
                    positiveString = this.builder.context.getString(R.string.notify_yes)
                }
                if (negativeString != null) {
                    if (negativeString!!.isEmpty()) negativeString = this.builder.context.getString(R.string.notify_no)
                } else {
                    negativeString = this.builder.context.getString(R.string.notify_no)
                }
                builder.setPositiveButton(positiveString, positiveListener)
                        .setNegativeButton(negativeString, negativeListener)

            } else if (typeYesCancel) {
                if (positiveString != null) {
                    if (positiveString!!.isEmpty()) positiveString = this.builder.context.getString(R.string.notify_yes)
                } else {
                    positiveString = this.builder.context.getString(R.string.notify_yes)
                }
                if (negativeString != null) {
                    if (negativeString!!.isEmpty()) negativeString = this.builder.context.getString(R.string.notify_cancel)
                } else {
                    negativeString = this.builder.context.getString(R.string.notify_cancel)
                }
                builder.setPositiveButton(positiveString, positiveListener)
                        .setNegativeButton(negativeString, negativeListener)

            } else if (typeYesNeutral) {
                if (positiveString != null) {
                    if (positiveString!!.isEmpty()) positiveString = this.builder.context.getString(R.string.notify_yes)
                } else {
                    positiveString = this.builder.context.getString(R.string.notify_yes)
                }
                if (neutralString != null) {
                    if (neutralString!!.isEmpty()) neutralString = this.builder.context.getString(R.string.notify_neutral)
                } else {
                    neutralString = this.builder.context.getString(R.string.notify_neutral)
                }

                builder.setPositiveButton(positiveString, positiveListener)
                        .setNeutralButton(neutralString, neutralListener)

            } else {
                if (positiveString != null) {
                    if (positiveString!!.isEmpty()) positiveString = this.builder.context.getString(R.string.notify_ok)
                } else {
                    positiveString = this.builder.context.getString(R.string.notify_ok)
                }
                // In the single-button case, neutral and negative settings are not used.
                builder.setPositiveButton(positiveString, positiveListener)
            }
            // The dismiss listener is attached only when one was set.
            if (dismissListener != null) builder.setOnDismissListener(dismissListener)
            try {
                // AlertDialog.Builder.show() needs a Looper on the calling thread; when the thread
                // has none, one is prepared first.
                if (Looper.myLooper() == null) Looper.prepare()

                val d = builder.show()
                // If the returned dialog reports that it is not showing, the builder creates and
                // shows a second dialog with the same settings.
                if (!d.isShowing) builder.show()
            } catch (e: Exception) {
                // Any exception is logged through App.Log and swallowed, so callers get no signal
                // that the dialog failed.
                App.Log.e(this, "Could not show dialog", e)
            }

        }

    }

    /**
     * Wraps LocalBroadcastManager for in-process broadcasts. Receivers registered here get only
     * intents sent through that manager, not system or cross-app broadcasts.
     */
    class NotifyLocalBroadcast(private val builder: Builder) {

        /**
         * Fetched on every call; getInstance returns one manager per process, so register,
         * unregister and send all reach the same instance.
         */
        private fun manager(): LocalBroadcastManager {
            return LocalBroadcastManager.getInstance(builder.context)
        }

        /**
         * Each registration needs a matching unregisterReceiver with the same receiver instance,
         * or the manager keeps holding the receiver.
         */
        fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter): NotifyLocalBroadcast {
            manager().registerReceiver(receiver, filter)
            return this
        }

        fun registerReLoginUserReceiver(receiver: BroadcastReceiver): NotifyLocalBroadcast {
            return registerReceiver(receiver, IntentFilter(ACTION_RE_LOGIN_USER))
        }

        /**
         * Pairs with the sendRefreshUI overloads, which all use ACTION_REFRESH_UI.
         */
        fun registerRefreshUIReceiver(receiver: BroadcastReceiver): NotifyLocalBroadcast {
            return registerReceiver(receiver, IntentFilter(ACTION_REFRESH_UI))
        }

        fun unregisterReceiver(receiver: BroadcastReceiver): NotifyLocalBroadcast {
            manager().unregisterReceiver(receiver)
            return this
        }

        fun send(intent: Intent): NotifyLocalBroadcast {
            manager().sendBroadcast(intent)
            return this
        }

        /**
         * Sends the refresh action without a what extra, so receivers that read what get null.
         */
        @Deprecated("Don't use this", ReplaceWith("send(what, success)"))
        fun sendRefreshUI(): NotifyLocalBroadcast {
            return send(
                    getRefreshUiIntent()
            )
        }

        /**
         * Receivers read the target under Extra_UI_REFRESH_WHAT and the outcome under
         * SUCCESS_EXTRA.
         */
        fun sendRefreshUI(what: String, success: Boolean): NotifyLocalBroadcast {
            send(
                    getRefreshUiIntent(what)
                            .putExtra(SUCCESS_EXTRA, success)
            )
            return this
        }

        /**
         * Job ids travel as one JSON string. For example, arrayOf(3L, 7L) becomes "[3,7]", so
         * receivers must parse JOB_IDS_EXTRA back, for example with Gson.
         */
        fun sendRefreshUI(what: String, success: Boolean, jobIds: Array<Long>): NotifyLocalBroadcast {
            send(
                    getRefreshUiIntent(what)
                            .putExtra(SUCCESS_EXTRA, success)
                            .putExtra(JOB_IDS_EXTRA, Gson().toJson(jobIds))
            )
            return this
        }

        /**
         * A single id is stored as a Long extra under JOB_ID_EXTRA, unlike the JSON string used
         * for several ids.
         */
        fun sendRefreshUI(what: String, success: Boolean, jobIdExtra: Long): NotifyLocalBroadcast {
            send(
                    getRefreshUiIntent(what)
                            .putExtra(SUCCESS_EXTRA, success)
                            .putExtra(JOB_ID_EXTRA, jobIdExtra)
            )
            return this
        }

        /**
         * Carries no extras; receivers added through registerReLoginUserReceiver get it.
         */
        fun sendReLoginUser() {
            send(Intent(ACTION_RE_LOGIN_USER))
        }

        /**
         * Receivers need an IntentFilter on ACTION_LOG_OUT_USER passed to registerReceiver, since
         * there is no dedicated register method for it here.
         */
        fun sendLogOutUser() {
            send(Intent(ACTION_LOG_OUT_USER))
        }

        companion object {

            // Creates the refresh-UI intent, optionally carrying what should be refreshed

            @JvmStatic
            fun getRefreshUiIntent(): Intent {
                // @JvmStatic lets Java code and receivers build the same intent without a Notify
                // instance.
                return Intent(ACTION_REFRESH_UI)
            }

            @JvmStatic
            fun getRefreshUiIntent(what: String): Intent {
                // The same intent with the what extra added, so filters on ACTION_REFRESH_UI match
                // both forms.
                return getRefreshUiIntent().putExtra(Extra_UI_REFRESH_WHAT, what)
            }

        }

    }

    /**
     * Stores content and behavior options, then builds a new BottomSheetDialog on each show(). The
     * last one built is exposed through bottomSheetDialog, so callers can dismiss it or look up
     * its views.
     */
    class NotifyBottomSheetDialog internal constructor(private val builder: Builder) {

        private var view: View? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        /**
         * -1 means no layout resource. In show(), a View set through view(View, ...) takes
         * precedence over it.
         */
        private var layoutRes = -1
        /**
         * Null means the BottomSheetDialog default is left in place; only an explicit setter
         * changes it. The same holds for canceledOnTouchOutside.
         */
        private var cancelable: Boolean? = null
        private var canceledOnTouchOutside: Boolean? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var onShowListener: DialogInterface.OnShowListener? = null
        /**
         * Null until show() runs, and replaced by each later show(), so an earlier dialog can no
         * longer be reached through it.
         */
        var bottomSheetDialog: BottomSheetDialog? = null
            private set
        /**
         * Has an effect only when the content was given as a View; with a layout resource there is
         * no stored view whose parent could be recolored.
         */
        private var transparent = false

        fun view(layoutRes: Int): NotifyBottomSheetDialog {
            return view(layoutRes, false)
        }

        fun view(layoutRes: Int, transparent: Boolean): NotifyBottomSheetDialog {
            this.layoutRes = layoutRes
            this.transparent = transparent
            return this
        }

        fun view(view: View): NotifyBottomSheetDialog {
            return view(view, false)
        }

        fun view(view: View, transparent: Boolean): NotifyBottomSheetDialog {
            return view(view, null, transparent)
        }

        @JvmOverloads
        fun view(view: View, params: ViewGroup.LayoutParams?, transparent: Boolean = false): NotifyBottomSheetDialog {
            this.view = view
            this.layoutParams = params
            this.transparent = transparent
            return this
        }

        fun setCancelable(cancelable: Boolean): NotifyBottomSheetDialog {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): NotifyBottomSheetDialog {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): NotifyBottomSheetDialog {
            dismissListener = onDismissListener
            return this
        }

        fun setOnShowListener(onShowListener: DialogInterface.OnShowListener): NotifyBottomSheetDialog {
            this.onShowListener = onShowListener
            return this
        }

        fun show(): NotifyBottomSheetDialog {
            bottomSheetDialog = BottomSheetDialog(builder.context)

            // View content wins over layoutRes; with neither set, the sheet is shown empty.
            if (view != null) {
                if (layoutParams != null) {
                    bottomSheetDialog!!.setContentView(view!!, layoutParams!!)
                } else {
                    bottomSheetDialog!!.setContentView(view!!)
                }
            } else if (layoutRes != -1) {
                bottomSheetDialog!!.setContentView(layoutRes)
            }

            if (cancelable != null) bottomSheetDialog!!.setCancelable(cancelable!!)
            if (canceledOnTouchOutside != null) bottomSheetDialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside!!)
            if (dismissListener != null) bottomSheetDialog!!.setOnDismissListener(dismissListener)
            if (onShowListener != null) bottomSheetDialog!!.setOnShowListener(onShowListener)
            // Runs after setContentView, because only then does the view have a parent. That
            // container gets a transparent background, so only the view's own drawing shows.
            if (transparent)
                view?.let { (it.parent as View).setBackgroundColor(Color.TRANSPARENT) }

            bottomSheetDialog!!.show()
            return this
        }

    }

    /**
     * Keys that senders and receivers must use identically: intent actions, extra names, group
     * keys and fixed notification ids. Changing a value breaks the match between them.
     */
    companion object {

        const val EXTRA_NOTIF_TYPE = "NOTIFICATION.TYPE"
        const val EXTRA_NOTIF_TYPE_MESSAGES = 0
        const val EXTRA_NOTIF_TYPE_JOB = 1
        const val EXTRA_NOTIF_TYPE_JOB_CARD = 2
        const val ACTION_SEND_DONE = "ACTION.SEND.DONE"
        const val ACTION_FETCH_DONE = "ACTION.FETCH.DONE"

        const val PUSH_JOB_EXTRA = "push_job"
        /**
         * 1000 ms × 60 × 5 = 300000 ms.
         */
        const val NOTIF_REPEAT_JOB_ON_SITE = 1000 * 60 * 5 // every 5 minutes
        /**
         * The only two values that type() acts on; NotificationTypeDef lists the same pair.
         */
        const val TYPE_JOBS = 1011
        const val TYPE_MESSAGES = 1012
        const val ACTION_CHECK_QUEUES = "ACTION.CHECK.QUEUES"
        const val ACTION_REFRESH_UI = "ACTION.REFRESH.UI"
        const val Extra_UI_REFRESH_WHAT = "what"
        const val SUCCESS_EXTRA = "success"
        const val JOB_ID_EXTRA = "job_id"
        const val JOB_IDS_EXTRA = "job_ids"
        const val SHEET_TYPE = "SHEET.TYPE"
        const val ACTION_CLOSE_BOTTOM_SHEET = "ACTION.CLOSE.SHEET"
        const val ACTION_CLOSE_NOTIFICATION_SCREEN = "ACTION.CLOSE.NOTIFICATION.SCREEN"
        const val ACTION_RE_LOGIN_USER = "2b6f2b1!#.ACTION.RE-LOGIN.USER"
        const val ACTION_LOG_OUT_USER = "2b6f2b1!#.ACTION.LOG.OUT.USER"

        const val CHANNEL_URGENT = "Urgent"

        const val GROUP_NEW_JOB = "NEW_JOB"
        const val GROUP_JOB_PING = "JOB_PING"
        const val GROUP_NEW_ASSESSMENT = "NEW_ASSESSMENT"
        const val GROUP_EXCESS_UPDATED = "NEW_ASSESSMENT"
        const val GROUP_JOB_AWAREDED = "JOB_AWARDED"
        /**
         * Fixed ids, so a new post of the same kind replaces the earlier notification; type() uses
         * ID_MESSAGES and ID_JOBS.
         */
        const val ID_MESSAGES = 1697123
        const val ID_JOBS = 7717123
        const val ID_GENERAL = 1775021
        const val ID_UPDATE_AVAILABLE = 1992123
        const val ID_MESSAGE_NEW = 1098
        const val ID_JOB_NOTIFICATION = 1083
        const val ID_ON_SITE = 3415

        @JvmStatic
        fun with(context: Context): Builder {
            return Builder(context)
        }
    }

    /**
     * Lets lint restrict callers of type() to TYPE_JOBS and TYPE_MESSAGES; nothing checks this at
     * runtime, and type() changes nothing for other values.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(TYPE_JOBS, TYPE_MESSAGES)
    annotation class NotificationTypeDef

}
