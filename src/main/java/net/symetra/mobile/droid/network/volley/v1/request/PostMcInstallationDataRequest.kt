/*
 * Sends a job's installation report to the server as a POST, with the body shape chosen by the
 * current user's role. setBody(job) reads the "installation_report_info" object from the job
 * information. It then hands that object to makeQaBody or makeTlBody, which turn its loosely typed
 * entries into typed fields and use empty, false or zero defaults. sendData builds, sends and
 * handles the request. On success it sets a per-role "sent" flag in the job's stored information
 * on the DB dispatcher, and on any failure it only logs.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request
import com.lorvavo.bradley.dataobject.DataObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.PostMcInstallationDataBaseBody
import net.symetra.mobile.droid.network.volley.v1.body.PostMcInstallationDataQABody
import net.symetra.mobile.droid.network.volley.v1.body.PostMcInstallationDataTLBody
import net.symetra.mobile.droid.network.volley.v1.response.PostMcInstallationDataResponse

class PostMcInstallationDataRequest(context: Context) : BaseRequest<PostMcInstallationDataResponse, PostMcInstallationDataBaseBody>(context) {

    /**
     * Overload that turns a Job into the typed body and passes it to the base setBody. It returns
     * the base request type so that callers can keep chaining listeners and send().
     */
    fun setBody(job: Job): BaseRequest<PostMcInstallationDataResponse, PostMcInstallationDataBaseBody> {
        val jobHelper = JobHelper(job)
        val jobInformation = jobHelper.getJobInformation()
        // A missing "installation_report_info" entry falls back to an empty DataObject, so each
        // field lookup in the body builders then yields its default.
        val installationReport = (jobInformation["installation_report_info"]?.getValueAsObject(DataObject()) ?: DataObject())

        // The same role check runs again in sendData's success listener to pick which flag to set,
        // so the body sent and the flag written both depend on that check.
        return setBody(if (User.getInstance().isQAInFieldTechnician()) makeQaBody(job.idValue, installationReport) else makeTlBody(job.idValue, installationReport))
    }
    
    private fun makeQaBody(jobId: Long, installationReport: DataObject): PostMcInstallationDataQABody {
        val smartcardNumber = installationReport["smartcard_number"]?.getValueAsString("") ?: ""

        val installationComplies = installationReport["installation_complies"]?.getValueAsString("") ?: ""
        // Yes/no answers are stored as label text and compared with R.string.yes, so any other
        // value gives false, including an empty or missing one.
        val installationCompliesYes = installationComplies == context.getString(R.string.yes)
        val installationCompliesReason = installationReport["installation_complies_reason"]?.getValueAsString("") ?: ""

        val internetConnectivity = installationReport["internet_connectivity"]?.getValueAsString("") ?: ""
        val internetConnectivityYes = internetConnectivity == context.getString(R.string.yes)
        val internetConnectivityReason = installationReport["internet_connectivity_reason"]?.getValueAsString("") ?: ""

        // Each of the twelve signal readings below falls back to 0F when its key is missing, so
        // the server cannot tell an absent reading from a real zero.
        val signal11554VerLowStr = installationReport["signal_11554_ver_low_str"]?.getValueAsFloat(0F) ?: 0F
        val signal11554VerLowMer = installationReport["signal_11554_ver_low_mer"]?.getValueAsFloat(0F) ?: 0F
        val signal11554VerLowBer = installationReport["signal_11554_ver_low_ber"]?.getValueAsFloat(0F) ?: 0F

        val signal11554HorLowStr = installationReport["signal_11554_hor_low_str"]?.getValueAsFloat(0F) ?: 0F
        val signal11554HorLowMer = installationReport["signal_11554_hor_low_mer"]?.getValueAsFloat(0F) ?: 0F
        val signal11554HorLowBer = installationReport["signal_11554_hor_low_ber"]?.getValueAsFloat(0F) ?: 0F

        val signal11888VerHighStr = installationReport["signal_11888_ver_high_str"]?.getValueAsFloat(0F) ?: 0F
        val signal11888VerHighMer = installationReport["signal_11888_ver_high_mer"]?.getValueAsFloat(0F) ?: 0F
        val signal11888VerHighBer = installationReport["signal_11888_ver_high_ber"]?.getValueAsFloat(0F) ?: 0F

        val signal11928HorHighStr = installationReport["signal_11928_hor_high_str"]?.getValueAsFloat(0F) ?: 0F
        val signal11928HorHighMer = installationReport["signal_11928_hor_high_mer"]?.getValueAsFloat(0F) ?: 0F
        val signal11928HorHighBer = installationReport["signal_11928_hor_high_ber"]?.getValueAsFloat(0F) ?: 0F

        // Arguments are positional, and most of them share a type (twelve Floats, two Booleans,
        // three Strings), so a swapped pair would still compile; the order must follow the body's
        // constructor.
        return PostMcInstallationDataQABody(jobId,
                smartcardNumber,
                installationCompliesYes,
                installationCompliesReason,
                internetConnectivityYes,
                internetConnectivityReason,
                signal11554VerLowStr,
                signal11554VerLowMer,
                signal11554VerLowBer,
                signal11554HorLowStr,
                signal11554HorLowMer,
                signal11554HorLowBer,
                signal11888VerHighStr,
                signal11888VerHighMer,
                signal11888VerHighBer,
                signal11928HorHighStr,
                signal11928HorHighMer,
                signal11928HorHighBer)
    }

    private fun makeTlBody(jobId: Long, installationReport: DataObject): PostMcInstallationDataTLBody {
        // The installation type is passed through as raw text, with no mapping to another value.
        val installationType = installationReport["installation_type_tl"]?.getValueAsString("") ?: ""

        val existingDish = installationReport["existing_dish"]?.getValueAsString("") ?: ""
        val existingDishYes = existingDish == context.getString(R.string.yes)

        val existingDishSize = installationReport["existing_dish_size"]?.getValueAsString("") ?: ""

        // Map the selected dish size label to its size value; unknown labels give 0
        val dishSize: Int = when {
            // Labels are compared with the resource text for the current configuration. For
            // example, a stored value equal to R.string.dish_size_b gives 80, while an empty
            // string gives 0.
            existingDishSize == context.getString(R.string.dish_size_a) -> {
                60
            }
            existingDishSize == context.getString(R.string.dish_size_b) -> {
                80
            }
            else -> {
                0
            }
        }

        return PostMcInstallationDataTLBody(jobId,
                installationType,
                existingDishYes,
                dishSize)
    }
    
    
    override fun getRequestUrl(): String {
        // The relative endpoint path is resolved to a full URL by BaseRequest.getRoute using the
        // context.
        return BaseRequest.getRoute(context, "api/v1/mc_actions/create_installation_data")
    }

    override fun getResponseClass(): Class<PostMcInstallationDataResponse> {
        return PostMcInstallationDataResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

    companion object {
        /**
         * The caller is used only as the log source for error messages.
         */
        fun sendData(caller: Any, context: Context, job: Job) {
            // This helper is captured by the response listener and is separate from the one built
            // inside setBody.
            val jobHelper = JobHelper(job)

            PostMcInstallationDataRequest(context)
                    .setBody(job)
                    .setResponseListener { response ->
                        if(response.success) {
                            // A fresh CoroutineScope is created per response and nothing here
                            // keeps or cancels it, so the DB write runs independently of the
                            // caller.
                            CoroutineScope(DispatchersHelper.DB).launch {
                                // The job information is reloaded from the database before the
                                // flag is written, so the update applies to the stored state
                                // rather than to the copy that setBody read.
                                jobHelper.loadJobInformationFromDB(context)
                                if (User.getInstance().isQAInFieldTechnician()) {
                                    jobHelper.suspendUpdateJobInformation(context, "qa_installation_data_sent", "1")
                                } else {
                                    jobHelper.suspendUpdateJobInformation(context, "tl_installation_data_sent", "1")
                                }
                            }
                        } else {
                            // When the server answers but reports failure, no flag is set and
                            // nothing here retries, so the "sent" flag stays unset.
                            App.Log.e(caller, "error sending Installation Data for TL/QA, reason: '${response.reason}'")
                        }
                    }
                    .setErrorResponseListener { e ->
                        App.Log.e(caller, "error sending Installation Data for TL/QA", e)
                    }
                    .send()
        }
    }
}
