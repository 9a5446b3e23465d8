/*
 * Gson adapter that writes a Boolean as the number 1 or 0 and reads a number back as a Boolean.
 */
package net.symetra.mobile.droid.helper.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BooleanAsIntGsonAdapter : JsonSerializer<Boolean?>, JsonDeserializer<Boolean?> {
    override fun serialize(value: Boolean?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A null value is written as 0.
        return JsonPrimitive(if (true == value) 1 else 0)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfSrc: Type, context: JsonDeserializationContext): Boolean {
        // Only exactly 1 gives true, so 2 or -1 read as false; a non-numeric primitive makes asInt
        // throw.
        return json.asInt == 1
    }
}
