package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.response.GenericResponse

/**
 * The list price years, newest first; an absent payload reads as an empty list.
 */
class GETBoqPriceYearResponse : GenericResponse() {
    @SerializedName("payload")
    val payload: PriceYears = PriceYears()

    class PriceYears {
        @SerializedName("years")
        val yearList: List<PriceYear> = emptyList()
    }

    class PriceYear {
        @SerializedName("year")
        val year: String = ""
    }
}
