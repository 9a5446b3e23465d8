/*
 * Gson model whose SerializedName tags bind snake_case keys such as job_id, state_id and claim_id
 * to camelCase properties.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

/**
 * Being a plain class, two instances compare by reference.
 */
class ExcessDetails (val id: Long, val amount: String, val state: String, @SerializedName ("job_id")val jobId: Long, val how: Long, val reason: String, @SerializedName ("state_id") val stateId: Int, @SerializedName ("job_skill") val jobSkill: String, val who: Long, @SerializedName ("claim_id") val claimId: Long)
