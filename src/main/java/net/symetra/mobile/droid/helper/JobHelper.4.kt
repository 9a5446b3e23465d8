package net.symetra.mobile.droid.helper

import android.content.Context
import com.android.volley.VolleyError
import com.lorvavo.bradley.dataobject.DataObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobBody
import net.symetra.mobile.droid.network.volley.v1.body.models.NewAppointment
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateJobRequest

class JobHelper {

    fun saveJob(context: Context, callback: (() -> Unit)? = null) {
        // The callback runs on Main only after the save has finished.
        CoroutineScope(DispatchersHelper.Main)
            .launch {
                suspendSaveJob(context)
                callback?.invoke()
            }
    }

    suspend fun suspendSaveJob(context: Context) {
        withContext(DispatchersHelper.DB) {
            saveJobInDb(context, this@JobHelper)
        }
    }

    suspend fun suspendSaveJobs(context: Context, jobs: List<Job>) {
        withContext(DispatchersHelper.DB) {
            saveJobsInDb(context, jobs, this@JobHelper)
        }
    }

    fun saveJobNow(context: Context) {
        // This is fire-and-forget, so callers get no signal when the save completes.
        CoroutineScope(DispatchersHelper.DB)
            .launch {
                suspendSaveJob(context)
            }
    }

    fun saveJobsNow(context: Context, jobs: List<Job>) {
        CoroutineScope(DispatchersHelper.DB)
            .launch {
                suspendSaveJobs(context, jobs)
            }
    }

    suspend fun loadJobFromDB(context: Context): Job {
        return withContext(DispatchersHelper.DB) {
            loadJobFromDBNow(context)
        }
    }

    suspend fun loadJobFromDBNow(context: Context): Job {
        return withContext(DispatchersHelper.DB) {
            loadJobInDb(context, this@JobHelper)
        }
    }

    suspend fun loadJobInformationFromDB(context: Context) {
        withContext(DispatchersHelper.DB) {
            loadJobInformationInDb(context, this@JobHelper)
        }
    }

    @Deprecated("Please use job viewModel for job update")
    @Suppress("deprecation")
    fun updateJobToServer(
        context: Context,
        reason: String,
        withAppointment: Boolean = false,
        createReport: Boolean = false,
        responseListener: ((success: Boolean) -> Unit)? = null,
        errorListener: ((error: VolleyError) -> Unit)? = null,
    ) {
        CoroutineScope(DispatchersHelper.IO).launch {
            val body = POSTUpdateJobBody(
                job.idValue,
                reason,
                job.serverStateValue
            )

            // The new state is sent only when the local state differs from the last state the
            // server confirmed. Otherwise the body carries only the server state.
            if (job.stateIdValue != job.serverStateValue) {
                body.withNewState(job.stateIdValue)
            }

            body.withJobInformation(jobInformation)

            withContext(DispatchersHelper.DB) {
                updateJobOnServerTask(context, this@JobHelper, body)
            }

            if (withAppointment) {
                val newAppointmentValue = job.newAppointmentValue
                if (newAppointmentValue != null) {
                    // The reason is an empty string when the tag is missing or has no value, so
                    // NewAppointment never receives null.
                    val pausedReasonId =
                        if (jobInformationContains("paused_reason"))
                            jobInformation["paused_reason"]?.getValueAsString("") ?: ""
                        else ""

                    body.withAppointment(
                        NewAppointment(
                            newAppointmentValue,
                            pausedReasonId,
                            job.atBeforeAfterTypeIDValue.toInt()
                        )
                    )
                } else {
                    App.Log.e(
                        this,
                        "in updateJobToServer and 'withAppointment' flag is true but job.getNewAppointment() returned null"
                    )
                }
            }

            if (createReport) {
                body.setCreateSpReportFlag()
            }

            // The appointment and report flag are added to body after the DB task call, so this
            // request carries them.
            with(POSTUpdateJobRequest(context)) {
                this.body = body
                // Callers receive only the response's success flag, not the full response.
                this.responseListener = { r -> responseListener?.invoke(r.success) }
                this.errorResponseListener = { e -> errorListener?.invoke(e) }
                send()
            }
        }
    }

    fun jobInformationHasDataValue(
        tag: String,
        expectedValue: String,
        deepSearch: Boolean = false
    ): Boolean {
        // Locking on jobInformation keeps other code that holds this lock from changing it while
        // it is read.
        return synchronized(jobInformation) {
            jobInformationHasDataValue(tag, expectedValue, jobInformation, deepSearch)
        }
    }

    fun jobInformationHasDataValue(
        tag: String,
        expectedValue: String,
        _jobInfo: String? = null,
        deepSearch: Boolean = false
    ): Boolean {
        // A null or blank string falls back to the current jobInformation under the same lock
        // instead of parsing an empty object.
        return if (!_jobInfo.isNullOrBlank()) {
            val jobInfo = DataObject(_jobInfo)
            jobInformationHasDataValue(tag, expectedValue, jobInfo, deepSearch)
        } else {
            synchronized(jobInformation) {
                jobInformationHasDataValue(tag, expectedValue, jobInformation, deepSearch)
            }
        }
    }

    @Suppress("deprecation")
    fun jobInformationHasDataValue(
        tag: String,
        expectedValue: String,
        _jobInfo: DataObject,
        deepSearch: Boolean = false
    ): Boolean {
        //in case the passed data object wraps its data in an xml node, look inside that node
        var jobInfo = _jobInfo
        // A deep search already looks inside nested nodes, so the "xml" wrapper is unwrapped only
        // for shallow lookups. A missing or unreadable wrapper becomes an empty object.
        if (!deepSearch &&
            jobInfo.firstElement() != null &&
            jobInfo.firstElement()!!.tag == "xml"
        ) {
            jobInfo = jobInfo["xml"]
                ?.getValueAsObject(DataObject()) ?: DataObject()
        }

        // A missing tag gives null, which never equals the non-null expectedValue, so this returns
        // false.
        return jobInfo[tag, deepSearch]?.getValueAsString("") == expectedValue
    }

    fun jobInformationContains(tag: String, deepSearch: Boolean = false): Boolean {
        return jobInformation.contains(tag, deepSearch)
    }
}
