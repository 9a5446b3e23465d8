package net.symetra.mobile.droid.helper.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Reads an appointment's "after_hours" flag given as a boolean, a number (non-zero is true) or a
 * string ("true" or a non-zero number); null or anything else reads as false. Written as a boolean.
 */
class AfterHoursAdapter : JsonSerializer<Boolean?>, JsonDeserializer<Boolean> {
    override fun serialize(value: Boolean?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(true == value)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Boolean {
        if (!json.isJsonPrimitive) return false
        val value = json.asJsonPrimitive
        return when {
            value.isBoolean -> value.asBoolean
            value.isNumber -> value.asDouble != 0.0
            else -> value.asString.trim().let { it.equals("true", true) || (it.toDoubleOrNull() ?: 0.0) != 0.0 }
        }
    }
}
