/*
 * Request body that sends a new skill value for one job id, serialized as new_skill and job_id; as
 * a data class it gets value-based equals and copy.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

data class POSTUpdateJobSkillBody(@SerializedName("new_skill") val newSkill: Int,
                                  @SerializedName("job_id")val jobId: Long) : BaseBody()
