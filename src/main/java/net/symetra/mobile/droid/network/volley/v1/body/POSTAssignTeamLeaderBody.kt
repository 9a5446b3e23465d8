/*
 * A mutable request body whose two ids are set after it is built and default to 0.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

class POSTAssignTeamLeaderBody : BaseBody() {
    @SerializedName("job_id")
    var jobId: Int = 0

    /**
     * The property name differs from its JSON key, which is team_id.
     */
    @SerializedName("team_id")
    var teamLeaderId: Int = 0
}
