/*
 * Handles a job response for a card in three steps: merge and save it, reload the card's job, then
 * update the sum insured on the main thread.
 */
package net.symetra.mobile.droid.classes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetJobResponse

internal suspend fun CoroutineScope.requestJobScope( card: JobCard, response: POSTGetJobResponse )
{
    // The merge and the display update share this one holder and so use the same JobHelper.
    val jobHelper: Ref.ObjectRef<JobHelper> = Ref.ObjectRef()
    jobHelper.element = JobHelper(card.job)
    // Each step is awaited before the next starts, so the reload runs only after the merge ends.
    val job1 = async { mergeJobResponse(jobHelper, response) }
    job1.await()
    val job2 = async { loadJob(card) }
    job2.await()
    withContext(Dispatchers.Main) { updateSumInsured(card, jobHelper) }
}
