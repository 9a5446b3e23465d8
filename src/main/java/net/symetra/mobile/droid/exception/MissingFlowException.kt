package net.symetra.mobile.droid.exception

/**
 * No dynamic flow is stored for the key a job asks for.
 */
class MissingFlowException(message: String) : Exception(message)
