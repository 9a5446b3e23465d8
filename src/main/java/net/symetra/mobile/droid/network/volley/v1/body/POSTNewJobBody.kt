/*
 * Builds the body for creating a job on a claim, and on construction merges the requested job
 * cards into the application data. The init block reads each existing jobcardrequest entry of
 * loanInformation into a JobCardRequest. It uses Gson for most entries, and the private helpers
 * rebuild an entry as XML when it embeds a JSON array. Requested jobs whose skill id is not
 * already present are then inserted back into loanInformation, which is changed in place.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.gson.DataObjectGsonAdapter
import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import net.symetra.mobile.droid.helper.gson.xmlToJobCardRequest
import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest
import org.json.JSONArray
import org.json.JSONObject

@Suppress("unused")
class POSTNewJobBody @JvmOverloads constructor(
    @SerializedName("claim") val claimId: Long,
    @SerializedName("new_claim_class") val newClaimClassId: Int? = null,
    @JsonAdapter(DataObjectGsonAdapter::class) @SerializedName("application") val loanInformation: DataObject,
    @SerializedName("team") val team: Int? = null,
    @SerializedName("area") val area: String? = null,
    @SerializedName("jobcardrequest") val requestedJobs: List<JobCardRequest>
): BaseBody() {

    init {
        val loanInfoJobcardrequest = loanInformation.getList("jobcardrequest")

        val loanInfoJobcardArray = arrayListOf<JobCardRequest>()
        val excessJobcardArray = arrayListOf<JobCardRequest>()

        loanInfoJobcardrequest.forEach { element ->
            val dataObjectString = element.toString()

            // Entries holding a JSON array inside <jobcardrequest> are merged into one object and re-read as XML
            if(dataObjectString.contains("<jobcardrequest>") && dataObjectString.contains("[") && dataObjectString.contains("]")) {
                val prefix = dataObjectString.substringBefore("<jobcardrequest>")
                val arrayString = extractJsonArrayString(dataObjectString)
                val jsonArray = JSONArray(arrayString)

                val outputObject = JSONObject()

                // Keys from all array entries land in one object, and a repeated key keeps the
                // later value, so [{"a":1},{"a":2,"b":3}] becomes {"a":2,"b":3}.
                for(i in 0 until jsonArray.length()) {
                    val entry = jsonArray.getJSONObject(i)
                    entry.keys().forEach {
                        outputObject.put(it, entry[it])
                    }
                }

                val suffix = dataObjectString.substringAfterLast("</jobcardrequest>")
                // The <root> wrapper gives the rebuilt text a single top element around the
                // prefix, the converted block and the suffix.
                val jobcardrequest = "<root>$prefix<jobcardrequest>${jsonObjectToXmlString(outputObject)}</jobcardrequest>$suffix</root>"


                loanInfoJobcardArray.add(xmlToJobCardRequest(jobcardrequest))
            } else {
                val jobCardStringValue = element.getValueAsObject(DataObject()).toJSON("excess")
                val jobCard = Gson().fromJson<JobCardRequest>(jobCardStringValue, object : TypeToken<JobCardRequest>() {}.type)
                loanInfoJobcardArray.add(jobCard)
            }
        }


        val skillIdArray = loanInfoJobcardArray.map {
            it.skillId
        }

        var add: Boolean

        // A requested job counts as excess only if its skillId matches none of the existing ones;
        // return@forEach ends just the current inner pass, so later ids are still compared but add
        // stays false.
        requestedJobs.forEach {  model ->
            add = true
            skillIdArray.forEach { loanInfoJob ->
                if(model.skillId == loanInfoJob) {
                    add = false
                    return@forEach
                }
            }

            if(add) excessJobcardArray.add(model)
        }

        // Inserting here mutates the DataObject the caller passed in, so the serialized
        // application carries the new entries.
        excessJobcardArray.forEach {
            loanInformation.insert("jobcardrequest", DataObject(it))
        }
    }

    private fun extractJsonArrayString(xmlData: String): String {

        // Takes everything between the first opening tag and the last closing tag, which the
        // caller parses as JSON array text.
        return xmlData
            .substringAfter("<jobcardrequest>")
            .substringBeforeLast("</jobcardrequest>")
    }

    /**
     * Keys become element names and values their text; nested objects recurse, and arrays repeat
     * the key once per element, so {"x":[{"y":1},{"y":2}]} gives <x><y>1</y></x><x><y>2</y></x>.
     */
    private fun jsonObjectToXmlString(jsonObject: JSONObject): String {
        val xmlStringBuilder = StringBuilder()

        jsonObject.keys().forEach { key ->
            val value = jsonObject[key]
            val xmlString = when (value) {
                is JSONArray -> jsonArrayToXmlString(value, key)
                is JSONObject -> {
                    "<$key>${jsonObjectToXmlString(value)}</$key>"
                }
                else -> {
                    "<$key>$value</$key>"
                }
            }

            xmlStringBuilder.append(xmlString)
        }

        return xmlStringBuilder.toString()
    }

    private fun jsonArrayToXmlString(jsonArray: JSONArray, key: String): String {
        val xmlStringBuilder = StringBuilder()

        for (i in 0 until jsonArray.length()) {
            // getJSONObject throws a JSONException if an element is not an object.
            val jsonObject = jsonArray.getJSONObject(i)
            val xmlString = "<$key>${jsonObjectToXmlString(jsonObject)}</$key>"
            xmlStringBuilder.append(xmlString)
        }

        return xmlStringBuilder.toString()
    }
}
