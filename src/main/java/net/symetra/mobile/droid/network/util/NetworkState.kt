/*
 * Models a request's lifecycle as Idle, Loading, Success with data, or Error with message and
 * exception. Covariant R lets each Nothing-typed state stand for any NetworkState.
 */
package net.symetra.mobile.droid.network.util

sealed class NetworkState<out R> {
    data class Loading(val message: String) : NetworkState<Nothing>()
    data class Success<out T>(val data: T) : NetworkState<T>()
    data class Error(val message: String, val exception: Exception) : NetworkState<Nothing>()
    object Idle : NetworkState<Nothing>()
}
