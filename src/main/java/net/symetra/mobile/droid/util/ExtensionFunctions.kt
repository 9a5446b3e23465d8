/*
 * Helpers used across the app that set View visibility, launch coroutines on the DispatchersHelper
 * dispatchers, consume NetworkState shared flows, fill Intent extras, show confirmation dialogs
 * for phone calls, adjust PendingIntent flags and wire callbacks onto a BaseRequest. The two flow
 * helpers work as a pair: observeNetworkRequestFlow restarts collectNetworkRequestFlow each time
 * the fragment's view reaches STARTED and cancels it when the view stops. Both call dialogs use
 * the receiver context only to show the dialog, while the call itself is started through
 * DeviceUtil with BaseFragment.baseActivity.
 */
package net.symetra.mobile.droid.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.android.volley.Response

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.base.response.BaseResponse
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

fun View.setToInvisible() {
    visibility = View.INVISIBLE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.setToViewGone() {
    visibility = View.GONE
}

fun runOnMain(run: suspend () -> Unit) {
    runCoroutineOnDispatcher(DispatchersHelper.main, run)
}

fun runOnIO(run: suspend () -> Unit) {
    runCoroutineOnDispatcher(DispatchersHelper.IO, run)
}

fun runOnDB(run: suspend () -> Unit) {
    runCoroutineOnDispatcher(DispatchersHelper.DB, run)
}

/**
 * Each call builds a new scope with no parent job, so the coroutine is not tied to any screen's
 * lifecycle and runs until its block ends.
 */
private fun runCoroutineOnDispatcher(dispatcher: CoroutineDispatcher, run: suspend () -> Unit) {
    CoroutineScope(dispatcher).launch { run() }
}

fun <T> SharedFlow<out NetworkState<T>>.observeNetworkRequestFlow(
    fragment: Fragment, onLoading: ((String) -> Unit)? = null,
    onError: (String) -> Unit,
    onSuccess: () -> Unit
) {
    // viewLifecycleOwner is read when the outer coroutine starts, so it must run while the
    // fragment has a view, between onCreateView and onDestroyView, or the read throws.
    fragment.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectNetworkRequestFlow(
                onLoading, onError, onSuccess
            )
        }
    }

}

/**
 * Collects until the collecting coroutine is cancelled. Idle states are passed over.
 */
suspend fun <T> SharedFlow<out NetworkState<T>>.collectNetworkRequestFlow(
    onLoading: ((String) -> Unit)?,
    onError: (String) -> Unit,
    onSuccess: () -> Unit
) {
    // A null onLoading makes Loading states do nothing, and Success passes no data, so onSuccess
    // must read any result elsewhere.
    collect { state ->
        when (state) {
            is NetworkState.Loading -> onLoading?.invoke(state.message)
            is NetworkState.Error -> onError(state.message)
            is NetworkState.Success -> onSuccess()
            NetworkState.Idle -> {}
        }
    }
}

fun Intent.setTitleData(title: String, subTitle: String? = null): Intent {
    putExtra("CameraActivity.param.title", title)
    // A null subtitle or an empty one skips the purpose extra, but a blank one such as " " is
    // still put.
    if (subTitle.isNullOrEmpty().not())
        putExtra("CameraActivity.param.purpose", subTitle)
    return this
}

/**
 * True for "" and for strings holding only whitespace, such as "  " or a tab.
 */
fun String.isEmptyNullOrBlank() = isBlank() || isEmpty()

// The JVM signature of the extension below is the same, so this one gets another JVM name.
@JvmName("showCallCustomerConfirmation")
fun showCallCustomerConfirmationDialog(context: Context, customerPhoneNumber: String) =
    context.showCallCustomerConfirmationDialog(customerPhoneNumber)

fun Context.showCallCustomerConfirmationDialog(customerPhoneNumber: String) {
    // The positive button dials from BaseFragment.baseActivity, not from this context, so that
    // activity must be available when the user taps.
    Notify.with(this).dialog().alert()
        .title("Call Customer")
        .setIcon(R.drawable.ic_call)
        .yesCancel()
        .message("You are about to call the customer.\nDo you want to proceed?")
        .positive(
            listener = { _, _ ->
                DeviceUtil.openCallIntent(BaseFragment.baseActivity, customerPhoneNumber)
            },
            string = "CALL CUSTOMER"
        ).show()
}

/**
 * Built the same way as the customer dialog, differing only in the title, the message, the button
 * text and the number dialled.
 */
fun Context.showCallSupportConfirmationDialog(supportPhoneNumber: String) {
    Notify.with(this).dialog().alert()
        .title("Call Support")
        .setIcon(R.drawable.ic_call)
        .yesCancel()
        .message("You are about to call DSTV support to do the RICA process over the phone.\nDo you want to proceed?")
        .positive(
            listener = { _, _ ->
                DeviceUtil.openCallIntent(BaseFragment.baseActivity, supportPhoneNumber)
            },
            string = "CALL SUPPORT"
        ).show()
}

/**
 * Below Android 12 (S) the flags pass through unchanged. From S on, FLAG_IMMUTABLE is ORed in, so
 * FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, which satisfies the platform's
 * rule that each PendingIntent state its mutability.
 */
fun Int.updateWithImmutableFlag(): Int {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        this
    } else {
        this or PendingIntent.FLAG_IMMUTABLE
    }
}

fun BaseRequest<BaseResponse, BaseBody>.submitRequest(
    onSetBody: BaseRequest<BaseResponse, BaseBody>.() -> Unit,
    onSuccess: (BaseResponse) -> Unit,
    onError: (String) -> Unit
) {
    // Runs with the request as receiver so the caller sets the body before the listeners are
    // attached and the request is sent.
    onSetBody()
    setResponseListener(Response.Listener {
        onSuccess(it!!)
    })
    setErrorResponseListener(Response.ErrorListener {
        // A Volley error with no message gets a fixed fallback text, so onError always receives a
        // non-null string.
        if (it.message == null)
            onError("Sorry, Something went wrong")
        else
            onError(it.message!!)
    })
    send()
}
