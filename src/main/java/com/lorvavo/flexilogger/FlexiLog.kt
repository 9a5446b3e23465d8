package com.lorvavo.flexilogger

/**
 * Splits into pieces of at most maxLength characters, e.g. 9000 characters gives 4000, 4000 and
 * 1000. An empty string gives an empty list. maxLength must be positive.
 */
fun String.chopDown(maxLength: Int = 4000): List<String> {
    val list = mutableListOf<String>()
    var p = 0
    var p2 = maxLength

    while (p < length) {
        if (p2 > length) {
            p2 = length
        }

        list.add(this.substring(p, p2))

        p = p2
        p2 += maxLength
    }

    return list
}

/**
 * Logger base: each call goes to the console (in pieces of at most 4000 characters, logcat's line
 * limit), to [writeLogToFile], and to [report] when the subclass wants that type and throwable
 * reported. The tag may be a String, a Class or any object (its class name is used).
 */
abstract class FlexiLog {

    abstract fun writeLogToFile(timeStamp: Long, type: LogType, tag: String, msg: String, tr: Throwable?)

    abstract fun report(type: LogType, tag: String, msg: String)

    abstract fun report(type: LogType, tag: String, msg: String, tr: Throwable)

    abstract fun shouldReport(type: LogType): Boolean

    abstract fun shouldReportException(err: Throwable): Boolean

    abstract fun canLogToConsole(type: LogType): Boolean

    @JvmOverloads
    fun d(tag: Any?, msg: String, tr: Throwable? = null) = log(LogType.D, tag, msg, tr)

    fun d(tag: Any?, tr: Throwable) = log(LogType.D, tag, "", tr)

    @JvmOverloads
    fun e(tag: Any?, msg: String, tr: Throwable? = null) = log(LogType.E, tag, msg, tr)

    fun e(tag: Any?, tr: Throwable) = log(LogType.E, tag, "", tr)

    @JvmOverloads
    fun i(tag: Any?, msg: String, tr: Throwable? = null) = log(LogType.I, tag, msg, tr)

    @JvmOverloads
    fun v(tag: Any?, msg: String, tr: Throwable? = null) = log(LogType.V, tag, msg, tr)

    private fun log(type: LogType, tagSource: Any?, msg: String, tr: Throwable?) {
        val tag = when (tagSource) {
            is String -> tagSource
            is Class<*> -> tagSource.simpleName
            null -> "null"
            else -> tagSource.javaClass.simpleName
        }
        if (canLogToConsole(type)) {
            val pieces = msg.chopDown().ifEmpty { listOf("") }
            pieces.forEachIndexed { index, piece ->
                // The throwable goes with the last piece only.
                val t = if (index == pieces.lastIndex) tr else null
                when (type) {
                    LogType.D -> android.util.Log.d(tag, piece, t)
                    LogType.E -> android.util.Log.e(tag, piece, t)
                    LogType.I -> android.util.Log.i(tag, piece, t)
                    LogType.V -> android.util.Log.v(tag, piece, t)
                    LogType.W -> android.util.Log.w(tag, piece, t)
                    LogType.WTF -> android.util.Log.wtf(tag, piece, t)
                }
            }
        }
        writeLogToFile(System.currentTimeMillis(), type, tag, msg, tr)
        if (shouldReport(type)) {
            if (tr == null) report(type, tag, msg)
            else if (shouldReportException(tr)) report(type, tag, msg, tr)
        }
    }
}
