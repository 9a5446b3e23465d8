/*
 * Sends the app's logs to logcat outside prod mode and reports errors to Sentry. FlexiLog calls
 * shouldReport first, then shouldReportException when a throwable is present. report itself then
 * drops further network, SSL and auth-token errors through excludeLogEvent, so an exception
 * reaches Sentry only when both filters let it pass.
 */
package net.symetra.mobile.droid

import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import com.lorvavo.flexilogger.FlexiLog
import com.lorvavo.flexilogger.LogType
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException

class AppLog : FlexiLog() {
    // this function is intentionally left empty
    override fun writeLogToFile(timeStamp: Long, type: LogType, tag: String, msg: String, tr: Throwable?) {}

    override fun report(type: LogType, tag: String, msg: String) {
        Sentry.captureMessage(
            joinTagAndMessage(tag, msg),
            getLevel(type),
        )
    }

    override fun report(type: LogType, tag: String, msg: String, tr: Throwable) {
        if (excludeLogEvent(tr)) {
            return
        }

        val sentryEvent = SentryEvent()
        val message = Message()
        message.message = joinTagAndMessage(tag, msg)
        sentryEvent.message = message
        sentryEvent.level = getLevel(type)
        sentryEvent.throwable = tr

        Sentry.captureEvent(sentryEvent)
    }

    /**
     * Only error level is reported, and only when the prod environment is detected; W and WTF are
     * never reported.
     */
    override fun shouldReport(type: LogType): Boolean {
        return when (type) {
            LogType.WTF,
            LogType.V,
            LogType.D,
            LogType.I,
            LogType.W,
            -> false
            LogType.E -> {
                App.Environment.isProd()
            }
        }
    }

    /**
     * Example: an error with a SocketTimeoutException stops here, while an SSLHandshakeException
     * passes this check but is dropped by excludeLogEvent in report.
     */
    override fun shouldReportException(err: Throwable): Boolean {
        return !(
            err is CancellationException ||
                err is UnknownHostException ||
                err is ConnectException ||
                err is SocketTimeoutException
            )
    }

    /**
     * Besides exception types, two exact auth-token messages are excluded; any other wording is
     * still reported.
     */
    private fun excludeLogEvent(tr: Throwable): Boolean {
        return tr is TimeoutError ||
            tr is SocketException ||
            tr is ConnectException ||
            tr is NoConnectionError ||
            tr is UnknownHostException ||
            tr is SSLException ||
            tr is SSLProtocolException ||
            tr is SSLHandshakeException ||
            tr.message == "Auth Token is expired" ||
            tr.message == "No Auth token!"
    }

    /**
     * Ignores the level: every type goes to logcat or none does, depending on PROD_MODE.
     */
    override fun canLogToConsole(type: LogType): Boolean {
        return !App.PROD_MODE
    }

    /**
     * WTF, V and D all map to DEBUG.
     */
    private fun getLevel(type: LogType): SentryLevel {
        return when (type) {
            LogType.WTF, LogType.V, LogType.D -> SentryLevel.DEBUG
            LogType.I -> SentryLevel.INFO
            LogType.W -> SentryLevel.WARNING
            LogType.E -> SentryLevel.ERROR
        }
    }

    /**
     * Gives text like MyTag: message, the form used in both report paths.
     */
    private fun joinTagAndMessage(tag: String, message: String): String {
        return "$tag: $message"
    }
}
