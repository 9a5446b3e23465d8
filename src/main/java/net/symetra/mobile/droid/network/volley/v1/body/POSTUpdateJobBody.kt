/*
 * Builds the Gson-serialized request body for a job update. The constructor takes the job id,
 * reason and current state. Every other field starts null and is filled by chained calls that each
 * return this same instance. The three blob setters check their input first and skip invalid blobs
 * with a debug log instead of throwing. The secondary constructor builds a fresh body for a job's
 * latest server state and carries over whatever the older body had set.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.gson.DataObjectGsonAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.gson.BooleanAsIntGsonAdapter
import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.network.volley.error.InvalidParamsException
import net.symetra.mobile.droid.network.volley.v1.body.models.NewAppointment

class POSTUpdateJobBody(@SerializedName("job_id") val jobId: Long,
                        @SerializedName("reason") val reason: String,
                        @SerializedName("current_state") val currentState: Int) : BaseBody() {
    /**
     * Evaluated once, when the object is built, from the User singleton's flag: "1" when the flag
     * is set, otherwise null.
     */
    @SerializedName("force_sp")
    val forceSP: String? = if (User.getInstance().needForceSPFlag) "1" else null

    @SerializedName("new_state")
    var newState: Int? = null
        private set

    @SerializedName("new_claim_state")
    var newClaimState: Int? = null
        private set

    @SerializedName("force_onsite")
    @JsonAdapter(BooleanAsIntGsonAdapter::class)
    var forceOnSite: Int? = null
        private set

    @SerializedName("claim_value")
    var claimValue: Int? = null
        private set

    @SerializedName("note")
    var note: String? = null
        private set

    @SerializedName("appointment")
    var appointment: NewAppointment? = null
        private set

    @SerializedName("create_sp_report")
    var createSpReport: String? = null
        private set

    @SerializedName("loan_information")
    @JsonAdapter(DataObjectGsonAdapter::class)
    var loanInformation: DataObject? = null
        private set

    @SerializedName("office_use")
    @JsonAdapter(DataObjectGsonAdapter::class)
    var officeUse: DataObject? = null
        private set

    @SerializedName("job_information")
    @JsonAdapter(DataObjectGsonAdapter::class)
    var jobInformation: DataObject? = null
        private set

    /**
     * Keeps jobId and reason from the old body but takes current_state from job.serverStateValue.
     * Because the field initializers run again, forceSP reflects the User flag at copy time, not
     * the old body's value.
     */
    constructor(oldBody: POSTUpdateJobBody, job: Job) : this(oldBody.jobId, oldBody.reason, job.serverStateValue) {
         // Only non-null values are copied; fields the old body never set stay null here.
         oldBody.newState?.let { newState = it }
         oldBody.newClaimState?.let { newClaimState = it }
         oldBody.forceOnSite?.let {forceOnSite = it }
         oldBody.claimValue?.let { claimValue = it }
         oldBody.note?.let { note = it }
         oldBody.appointment?.let { appointment = it }
         oldBody.createSpReport?.let { createSpReport = it }
         oldBody.loanInformation?.let { loanInformation = it }
         oldBody.officeUse?.let { officeUse = it }
        // job_information is rebuilt from the current job rather than copied
        if (oldBody.jobInformation != null) {
            val jobHelper = JobHelper(job)
            // The new job_information replaces the old blob without going through isValidBlob, so
            // it is kept even if empty.
            jobInformation = jobHelper.jobInformation
        }
    }

    /**
     * Each with* method uses apply to return this instance so calls can chain, and calling one
     * twice keeps only the last value.
     */
    fun withNewState(newState:Int) = apply {
        this.newState = newState
        logInfo("Adding newState($newState)")
    }

    fun withNewClaimState(newClaimState:Int) = apply {
        this.newClaimState = newClaimState
        logInfo("Adding newClaimState($newClaimState)")
    }

    fun withForceOnSite(forceOnSite:Boolean) = apply {
        this.forceOnSite = if(forceOnSite) 1 else 0
        logInfo("Adding forceOnSite($forceOnSite)")
    }

    fun withClaimValue(claimValue:Int) = apply {
        this.claimValue = claimValue
        logInfo("Adding claimValue($claimValue)")
    }

    fun withNote(note:String) = apply {
        this.note = note
        logInfo("Adding note($note)")
    }

    fun withAppointment(appointment:NewAppointment) = apply {
        this.appointment = appointment
        logInfo("Adding appointment(${DataObject(appointment).toJSON()})")
    }

    /**
     * Unlike the with* methods this returns Unit, so it cannot sit in the middle of a chain.
     */
    fun setCreateSpReportFlag() {
        this.createSpReport = "1"
        logInfo("Adding 'create_sp_report' flag")
    }

    fun withLoanInformation(loanInformation:DataObject)= apply{
        // An invalid blob leaves any earlier loanInformation in place. The InvalidParamsException
        // is only passed to the log and is never thrown.
        if(isValidBlob(loanInformation)) {
            this.loanInformation = loanInformation
            logInfo("Adding loanInformation($loanInformation)")
        }else{
            App.Log.d(this,"Attempting to add loan_information to update_job request body and got 'InvalidParamsException', loan_information will be omitted.",InvalidParamsException("loan_information blob is empty or invalid, provided: \"$loanInformation\""))
        }
    }

    fun withOfficeUse(officeUse:DataObject)= apply{
        if(isValidBlob(officeUse)) {
            this.officeUse = officeUse
            logInfo("Adding officeUse($officeUse)")
        }else{
            App.Log.d(this,"Attempting to add office_use to update_job request body and got 'InvalidParamsException', office_use will be omitted.",InvalidParamsException("office_use blob is empty or invalid, provided: \"$officeUse\""))
        }
    }

    fun withJobInformation(jobInformation:DataObject)= apply{
        if(isValidBlob(jobInformation)) {
            this.jobInformation = jobInformation
            logInfo("Adding jobInformation($jobInformation)")
        }else{
            App.Log.d(this,"Attempting to add job_information to update_job request body and got 'InvalidParamsException', job_information will be omitted.",InvalidParamsException("job_information blob is empty or invalid, provided: \"$jobInformation\""))
        }
    }

    // A blob is valid when non-empty; if it wraps an "xml" element, that element must itself be a valid blob
    private fun isValidBlob(jsonObject:DataObject?):Boolean{
        // Examples: {"a":1} is valid. {"xml":{}} and {"xml":"text"} are invalid, because the xml
        // value must be a non-empty object. {"xml":{"xml":{"b":1}}} is valid, because validation
        // recurses until it reaches an object with no xml key.
        var result = false
        if(jsonObject!=null && !jsonObject.isEmpty){
            result = true
            if(jsonObject.contains("xml")){
                // Once an xml key is present, the blob counts as invalid unless the nested object
                // passes the same check.
                result = false
                val dataElement = jsonObject["xml"]
                if(dataElement != null){
                    if(dataElement.isObject){
                        val obj = dataElement.getValueAsObject(DataObject())
                        if(!obj.isEmpty){
                            result  = isValidBlob(obj)
                        }
                    }
                }
            }
        }
        return result
    }

    private fun logInfo(message: String) {
    }
}
