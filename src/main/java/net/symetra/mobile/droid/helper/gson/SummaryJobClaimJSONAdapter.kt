package net.symetra.mobile.droid.helper.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJobClaim

/**
 * The claim of a summary or push job comes either as its id alone or as an object; a bare id
 * gives a claim with no mid.
 */
class SummaryJobClaimJSONAdapter : JsonDeserializer<SummaryJobClaim?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SummaryJobClaim? {
        if (json.isJsonPrimitive) {
            return SummaryJobClaim(json.asLong, null)
        }
        if (json.isJsonObject) {
            return context.deserialize(json, SummaryJobClaim::class.java)
        }
        return null
    }
}
