package net.symetra.mobile.droid.exception

/**
 * A flow module ends with an exit code that the flow history does not know.
 */
class IncorrectExitCodeException(message: String) : Exception(message)
