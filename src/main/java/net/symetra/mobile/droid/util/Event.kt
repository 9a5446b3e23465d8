package net.symetra.mobile.droid.util

/**
 * A value handed out once: observers that see the same Event again get null.
 */
class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
