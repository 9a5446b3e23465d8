package net.symetra.mobile.droid.exception

/**
 * An activity was started without an Intent extra it needs, or with one it cannot read.
 */
class InvalidIntentException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
