package net.symetra.mobile.droid.network.volley.v1.response

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.response.BaseResponse

/**
 * flows.json: each element is one flow's JSON object, read by DynamicFlow.deserialize.
 */
class GETFlowsResponse : BaseResponse {
    @SerializedName("flows")
    val flows: JsonArray = JsonArray()
}
