/*
 * Captures an en-route estimate. Duration and distance are stored as given, while eta_time and
 * leave_time are computed by DateUtil when the object is built, so both serializers report that
 * moment.
 */
package net.symetra.mobile.droid.model.data.components.jobinformation

import com.lorvavo.bradley.dataobject.DataObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.lib.types.DateUtil

class EnRouteETAData(etaDuration: String, etaDistance: String, etaTime: Long) {
    @SerializedName("eta_duration") val etaDuration = etaDuration
    @SerializedName("eta_distance") val etaDistance = etaDistance
    /**
     * The Long argument is passed to DateUtil.getTimeNowPlusSec, and only the returned String is
     * stored, so the raw etaTime value is not kept.
     */
    @SerializedName("eta_time") val etaTime : String = DateUtil.getTimeNowPlusSec(etaTime)
    @SerializedName("leave_time") val leaveTime : String = DateUtil.getTimeNow()

    fun toJSON() : String {
        val gson = Gson()
        return  gson.toJson(this)
    }

    fun toDataObject(): DataObject {
        return DataObject()
            .insert("eta_duration", etaDuration, true)
            .insert("eta_distance", etaDistance, true)
            .insert("eta_time", etaTime, true)
            .insert("leave_time", leaveTime, true)
    }

}
