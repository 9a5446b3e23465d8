package net.symetra.mobile.droid.util

import com.google.gson.Gson
import com.google.gson.JsonParser

object ArrayUtil_kt {

    /**
     * Reads a JSON array such as "[1,2,3]" into a list of the given type. Null, empty or "null"
     * text gives an empty list.
     */
    @JvmStatic
    fun <T> jsonArrayStringToList(type: Class<T>, json: String?): List<T> {
        if (json.isNullOrBlank()) return emptyList()
        val element = JsonParser.parseString(json)
        if (!element.isJsonArray) return emptyList()
        val gson = Gson()
        return element.asJsonArray.map { gson.fromJson(it, type) }
    }
}
