/*
 * Shows a toast from a plurals resource, passing count both to choose the plural form and as its
 * format argument.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.content.Context
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.util.Notify

private fun FragmentPhotoCapture.showToast(message: Int, count: Int) =
    Notify.with(BaseFragment.baseActivity as Context).toast().text(
        message, count, count
    ).show()
