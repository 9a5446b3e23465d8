package net.symetra.mobile.droid.helper.interfaces

/**
 * Reports the progress of a server request to the screen that started it: onLoading when it
 * starts, then exactly one of onSuccess or onError.
 */
interface Request {
    fun onLoading(loadingMessage: String) {}
    fun onSuccess(responseMessage: String)
    fun onError(message: String)
}
