package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.node.DataElement

/**
 * One excess of a job; who and how hold the ids of ExcessWho and ExcessHow.
 */
class ResponseJobExcess(
    @SerializedName("id") val id: Long,
    @SerializedName("amount") val amount: String,
    @SerializedName("who") val who: Long?,
    @SerializedName("how") val how: Long?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("claim") val claim: Long? = null
) {
    /**
     * The job keeps each excess as an "excess" element holding these keys.
     */
    fun toDataElement(): DataElement = DataElement("excess", DataObject(this))
}
