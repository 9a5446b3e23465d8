package net.symetra.mobile.droid.exception

/**
 * A dynamic flow module lacks data it needs, e.g. a generated button list without its source.
 */
class InvalidFlowDataException(message: String) : RuntimeException(message)
