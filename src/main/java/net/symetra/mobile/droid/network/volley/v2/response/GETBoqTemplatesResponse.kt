/*
 * Reads the payload key directly as a list of BoqTemplate. The list stays empty when the key is
 * absent.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.BoqTemplate
import net.symetra.mobile.droid.network.volley.base.response.GenericResponse

class GETBoqTemplatesResponse : GenericResponse() {
    @SerializedName("payload")
    val boqTemplates: List<BoqTemplate> = emptyList()
}
