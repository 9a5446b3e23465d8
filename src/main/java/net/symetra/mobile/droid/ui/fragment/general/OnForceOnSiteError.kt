/*
 * Saves both job states through JobHelper on the calling coroutine's dispatcher. Only afterwards
 * does it switch to the main dispatcher to run the fragment's onForceOnSiteErrorMain.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.content.Context
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

private suspend fun FragmentPhotoCapture.onForceOnSiteError(currentTempState: Int, currentState: Int) {
    val jobHelper = JobHelper(job)
    jobHelper.setJobStates((BaseFragment.baseActivity as Context), currentTempState, currentState)
    withContext(DispatchersHelper.main) {
        onForceOnSiteErrorMain()
    }
}
