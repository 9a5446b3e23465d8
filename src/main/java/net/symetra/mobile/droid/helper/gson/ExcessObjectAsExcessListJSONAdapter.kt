/*
 * Gson adapter that accepts a NewJobExcess field sent either as a single object or as an array,
 * and always hands back a list. Reading wraps a lone object in a one-item list. Writing serializes
 * the list and substitutes an empty list for null. Failures in either direction fall back to an
 * empty list instead of propagating.
 */
package net.symetra.mobile.droid.helper.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.symetra.mobile.droid.network.volley.v1.body.models.NewJobExcess

class ExcessObjectAsExcessListJSONAdapter : JsonDeserializer<List<NewJobExcess?>>, JsonSerializer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Gson calls this untyped entry point, and the cast routes it to the list overload, so a
        // value that is not a List fails here, outside that overload's try block.
        return serialize(src as List<NewJobExcess>?, typeOfSrc, context)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<NewJobExcess?>? {
        try {
            if (json.isJsonObject) {
                val excess: NewJobExcess = context.deserialize(json, NewJobExcess::class.java)
                return listOf(excess)
            }
            if (json.isJsonArray) {
                val excessList: List<NewJobExcess>? =
                    context.deserialize(json, object : TypeToken<List<NewJobExcess>>() {}.type)

                return excessList
            }
        } catch (e: Exception) {
            // Any failure while reading the object or the array yields an empty list, not null.
            return emptyList<NewJobExcess>()
        }

        // Reached only for a JSON primitive or JSON null, which is neither an object nor an array.
        return null
    }

    fun serialize(src: List<NewJobExcess>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        try {
            return if (src == null)
                context.serialize(emptyList<NewJobExcess>())
            else
                context.serialize(src)
        } catch (e: Exception) {
            return context.serialize(emptyList<NewJobExcess>())
        }
    }
}
