/*
 * Converts DataObject to and from Gson trees, so Gson can embed it in other serialized types.
 * Serialization reparses the object's own JSON text, and deserialization passes either a string or
 * the raw element to a DataObject constructor.
 */
package com.lorvavo.bradley.dataobject.gson

import com.lorvavo.bradley.dataobject.DataObject
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DataObjectGsonAdapter : JsonSerializer<DataObject>, JsonDeserializer<DataObject> {

    override fun serialize(src: DataObject?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null source becomes an empty JSON object rather than JSON null.
        return if (src != null) JsonParser.parseString(src.toJSON()) else JsonObject()
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DataObject {
        return if (json != null) {
            val str = json.toString()
            // A JSON string such as "abc" prints with its quotes, and removing the first and last
            // characters leaves abc. An object with keys also contains quotes but starts with {,
            // so its text reaches DataObject unchanged.
            if (str.contains('"')) {
                var trimmedStr = str
                if (trimmedStr.count() > 1 && trimmedStr.first() == '"') {
                    trimmedStr = trimmedStr.substring(1, trimmedStr.count() - 1)
                } else if (trimmedStr.count() > 1 && trimmedStr.last() == '"') {
                    trimmedStr = trimmedStr.substring(0, trimmedStr.count() - 2)
                }

                DataObject(trimmedStr)
            } else {
                // Numbers, booleans and key-less values such as {} or [1,2] contain no quote, so
                // they go in as the element itself.
                DataObject(json)
            }
        } else {
            DataObject()
        }
    }
}
