/*
 * Merges the payload of a get-job response into the job held by the shared reference and saves it,
 * with the base activity as the context.
 */
package net.symetra.mobile.droid.classes

import kotlin.jvm.internal.Ref

import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetJobResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

internal suspend fun mergeJobResponse(
    jobHelper: Ref.ObjectRef<JobHelper>,
    response: POSTGetJobResponse
)
{
    // The payload must be a non-null ResponseJob, or the cast or !! throws.
    jobHelper.element.mergeInResponseJobAndSave(BaseFragment.baseActivity, (response.payload!! as ResponseJob))
}
