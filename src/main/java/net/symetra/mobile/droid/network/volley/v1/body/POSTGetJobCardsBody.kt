/*
 * Builds the request body that asks for job cards by id, adding a force_sp flag when the current
 * user needs it.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.volley.base.body.BaseBody

class POSTGetJobCardsBody(@SerializedName("jobs") val jobIds: List<Long>) : BaseBody() {
    @SerializedName("force_sp")
    val forceSP: String? = if(User.getInstance().needForceSPFlag) "1" else null

    override fun generateBody(): String {
        val jobsBuilder = StringBuilder()
        var first = true
        jobIds.forEach {
            if(first) {
                first = false
            } else {
                jobsBuilder.append(",")
            }

            jobsBuilder.append(it)
        }

        // The ids go out as one comma-joined string, not a JSON array, so ids 3 and 7 give
        // {"jobs":"3,7"}.
        return when (forceSP) {
            null -> "{\"jobs\":\"" + jobsBuilder.toString() + "\"}"
            else -> "{\"jobs\":\"" + jobsBuilder.toString() + "\",\"force_sp\":\"" + forceSP + "\"}"
        }
    }
}
