/*
 * Copies job details from a raw data string onto an existing Job, and reads store location and
 * point-of-interest values from a claim's "address" object. parse wraps the string in a DataObject
 * and takes the "job" object. It copies each known key onto the Job, hands job_information, excess
 * and claim to JobHelper instances, and hands other_jobs to parseOtherJobs. The store readers all
 * go through getAddress and give a fixed fallback when a key is missing.
 */
package net.symetra.mobile.droid.datacontracts.util

import android.content.Context

import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.node.DataElement


import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.LatLong
import net.symetra.mobile.droid.model.OtherJob

class JobDetailParser
{
    companion object
    {
        // Returns the Job it was given, or null when job is null. A null sData, or one without a
        // "job" object, leaves the job untouched. Most keys overwrite a field only when present,
        // but task, sp and otherJobsValue are reset on every parse that reaches them.
        @JvmStatic
        fun parse(context: Context, sData: String?, job: Job?): Job?
        {
            // Reads the job details from the raw data string into the job

            if (job != null && sData != null)
            {
                val dobj = DataObject(sData)

                var jobi: DataElement? = dobj.get("job", true)
                var jobEl: DataObject? = null
                // Only an object under "job" is parsed; any other shape leaves jobEl null and
                // skips every field copy.
                if ( jobi != null && jobi.isObject())
                {
                    jobEl = jobi.getValueAsObject(DataObject())
                }

                if (jobEl != null)
                {
                    var element: DataElement? = null
                    var value: String? = null

                    element = jobEl.get("token")
                    if (element != null)
                    {
                        job.tokenValue = element.getValueAsString("")
                    }

                    element = jobEl.get("location")
                    if (element != null)
                    {
                        job.slocationValue = element.getValueAsString("0,0")
                    }

                    element = jobEl.get("job_information")
                    if (element != null && element.isObject())
                    {
                        val jobInfoEl: DataElement = element
                        // This block runs on the caller thread, so the job information is set on
                        // the job before parse returns.
                        run {
                            // Set job settings
                            val helper = JobHelper(job)
                            val jbi: DataObject =
                                jobInfoEl.getValueAsObject(DataObject())
                            helper.setJobInformation(jbi)
                        }
                    }

                    element = jobEl.get("task_ids")
                    if (element != null)
                    {
                        job.task_ids = element.getValueAsString("")
                    }

                    element = jobEl.get("claim_type_id")
                    if (element != null)
                    {
                        // The integer read, with 0 as fallback, is widened to Long.
                        job.claimTypeIdValue = element.getValueAsInteger(0).toLong()
                    }

                    // setExcess runs even when "excess" is absent, so the helper gets whatever
                    // getList returns for a missing key.
                    val excess = jobEl.getList("excess")
                    val excessHelper = JobHelper(job)
                    excessHelper.setExcess(excess)

                    element = jobEl.get("task")
                    value = element?.getValueAsString("")
                    // Unlike the keys above, a missing "task" does not keep the old value:
                    // taskValue becomes an empty string.
                    job.taskValue = value ?: ""

                    element = jobEl.get("sp")
                    value = element?.getValueAsString("")
                    job.spValue = value ?: ""

                    // Always replaced; with no usable entries the job gets an empty list.
                    job.otherJobsValue = parseOtherJobs(jobEl.getList("other_jobs"))

                    // get the claim
                    element = jobEl.get("claim")
                    if (element != null)
                    {
                        val helper = JobHelper(job)
                        val obj: DataObject? =
                            element.getValueAsObject(DataObject())
                        if (obj != null) helper.claim = obj
                    }
                    if (jobEl.contains("applicant"))
                    {
                        element = jobEl.get("applicant")
                        if (element != null && element.isObject())
                        {
                            val obj: DataObject? =
                                element.getValueAsObject(DataObject())
                            if (obj != null)
                            {
                                element = obj.get("id_number")
                                if (element != null)
                                {
                                    value = element.getValueAsString("")
                                    // An empty id_number is ignored, so an earlier
                                    // applicantIDValue is kept rather than cleared.
                                    if (value != null && value.isNotEmpty())
                                    {
                                        job.applicantIDValue = value
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return job
        }

        // Unwraps the element to its object before delegating; a non-object element or missing
        // coordinates give a default LatLong().
        @JvmStatic
        private fun readStoreLocation(claimEl: DataElement): LatLong
        {
            val obj: DataObject? = if (claimEl.isObject()) claimEl.getValueAsObject(DataObject()) else null
            if (obj != null)
            {
                val result = readStoreLocation(obj)
                if (result != null)
                {
                    return result
                }
            }
            return LatLong()

        }

        // Needs both from_lat and from_lng present and non-empty; for example from_lat "12.5" with
        // an empty from_lng gives the no-argument LatLong(), not a half-filled one.
        @JvmStatic
        fun readStoreLocation(claim: DataObject?): LatLong
        {
            val address = getAddress(claim)
            if (address != null)
            {
                val fromLatEl = address.get("from_lat")
                val fromLongEl = address.get("from_lng")

                if (fromLatEl != null && fromLongEl != null)
                {
                    val fromLat = fromLatEl.getValueAsString("")
                    val fromLng = fromLongEl.getValueAsString("")

                    if (fromLat.isNotEmpty() && fromLng.isNotEmpty())
                    {
                        return LatLong(fromLat, fromLng)
                    }
                }
            }
            return LatLong()
        }

        // A null or non-object claim is passed on as null, which leads to -1.
        @JvmStatic
        fun readStorePOI(claim: DataElement?): Int
        {
            val obj: DataObject? = if (claim != null && claim.isObject()) claim.getValueAsObject(DataObject()) else null
            return readStorePOI(obj)
        }

        // Returns -1 when the claim, its address or store_poi is missing, so -1 marks absence
        // while a present store_poi can read as 0 through the fallback.
        @JvmStatic
        fun readStorePOI(claim: DataObject?): Int
        {
            val address: DataObject? = getAddress(claim)
            if (address != null)
            {
                val poiEl = address.get("store_poi")
                if (poiEl != null)
                {
                    return poiEl.getValueAsInteger(0)
                }
            }
            return -1
        }

        // Returns "address" only when it holds an object; a null claim, missing key or non-object
        // value all give null, which the store readers treat as no address.
        @JvmStatic
        fun getAddress(claim: DataObject?): DataObject?
        {
            var address: DataObject? = null
            if (claim != null)
            {
                if (claim.contains("address"))
                {
                    val addressEl = claim.get("address")
                    if (addressEl != null)
                    {
                        if (addressEl.isObject())
                        {
                            address = addressEl.getValueAsObject(DataObject())
                        }
                    }
                }
            }
            return address
        }

        // Keeps list order and skips entries that are not objects, mapping each object to an
        // OtherJob with GSON_FromJSON; a null list gives a new empty list.
        @JvmStatic
        fun parseOtherJobs(other_jobsXMLarr: List<DataElement>?): MutableList<OtherJob>
        {
            val otherJobs = mutableListOf<OtherJob>()

            other_jobsXMLarr?.let {
                for (xml in it)
                {
                    if (xml.isObject())
                    {
                        val jobObject = xml.getValueAsObject(DataObject())
                        otherJobs += jobObject.GSON_FromJSON(OtherJob::class.java)
                    }
                }
            }

            return otherJobs
        }
    }
}
