/*
 * A plain Exception subclass that carries only the message it is given.
 */
package net.symetra.mobile.droid.network.volley.error

class InvalidParamsException(message: String) : Exception(message)
