/*
 * Routes a click by the view's Int tag to upload, moving on, or the upload-failure dialog. Any
 * other tag clears allDone.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.view.View

private suspend fun FragmentPhotoCapture.submitAnswer(v: View, answer: List<String>?) =
    when (v.tag) {
        0 -> //upload
            upload()

        1 -> //continue
            moveNext(answer!!)

        2 -> //retry
            showImageUploadFailureDialog(answer!!)

        else -> {
            allDone = false
        }
    }
