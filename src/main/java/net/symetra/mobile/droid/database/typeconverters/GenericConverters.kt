/*
 * Room type converters that turn Int arrays, Int and Long lists, string maps and raw Gson JSON
 * trees into JSON text, and AtomicBoolean into a 0/1 integer. Every writer maps null input to an
 * empty literal ("[]", "{}" or 0), so the stored value is never null.
 */
package net.symetra.mobile.droid.database.typeconverters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import java.util.concurrent.atomic.AtomicBoolean

import net.symetra.mobile.droid.util.ArrayUtil
import net.symetra.mobile.droid.util.ArrayUtil_kt

class GenericConverters {

    /**
     * Gson returns null for null or empty text, so that case becomes an empty IntArray.
     */
    @TypeConverter
    fun intArrayFromJson(value: String?): IntArray {
        return Gson().fromJson(value, IntArray::class.java) ?: intArrayOf()
    }

    @TypeConverter
    fun intArrayToJson(value: IntArray?): String {
        return if (value != null) {
            Gson().toJson(value)
        } else {
            "[]"
        }
    }

    /**
     * asJsonObject throws when the parsed text is not a JSON object, so this column must hold an
     * object such as "{}".
     */
    @TypeConverter
    fun jsonObjectFromString(value: String?): JsonObject {
        return JsonParser().parse(value).asJsonObject
    }

    @TypeConverter
    fun jsonObjectToString(value: JsonObject?): String {
        return if (value != null) {
            value.toString()
        } else {
            "{}"
        }
    }

    @TypeConverter
    fun jsonArrayFromString(value: String?): JsonArray {
        return JsonParser().parse(value).asJsonArray
    }

    @TypeConverter
    fun jsonArrayToString(value: JsonArray?): String {
        return if (value != null) {
            value.toString()
        } else {
            "[]"
        }
    }

    @TypeConverter
    fun fromMapString(value: String?): HashMap<String, String> {
        val gson = Gson()
        val type = object : TypeToken<HashMap<String, String>>() {

        }.type
        return gson.fromJson(value, type) ?: HashMap()
    }

    @TypeConverter
    fun fromMap(value: HashMap<String, String>?): String {
        return if (value != null) {
            Gson().toJson(value)
        } else "{}"
    }

    @TypeConverter
    fun AtomicBooleanToInt(atomicBoolean: AtomicBoolean?): Int {
        return if (atomicBoolean != null && atomicBoolean.get()) 1 else 0
    }

    /**
     * Only 1 reads as true: null becomes 0 and so false, and any other value, such as 2, is false
     * too.
     */
    @TypeConverter
    fun AtomicBooleanFromInt(value: Int?): AtomicBoolean {
        return AtomicBoolean((value ?: 0) == 1)
    }

    /**
     * Shares its Kotlin name with the IntArray writer yet compiles, because Array<Int> maps to
     * Integer[] and IntArray to int[] on the JVM. The elements are joined with commas via
     * ArrayUtil and wrapped in brackets.
     */
    @TypeConverter
    fun intArrayToJson(array: Array<Int>?): String {
        return if (array != null) {
            "[" + ArrayUtil.join(array, ",") + "]"
        } else
            "[]"
    }

    @TypeConverter
    fun jsonToIntegerArray(json: String?): Array<Int> {
        return ArrayUtil_kt.jsonArrayStringToList(Int::class.java, json).toTypedArray()
    }

    @TypeConverter
    fun intListToJson(list: List<Int>?): String {
        return if (list != null) {
            "[" + ArrayUtil.join(list, ",") + "]"
        } else
            "[]"
    }

    /**
     * Parses with Int as the element class and turns a null result into an empty list.
     */
    @TypeConverter
    fun jsonToIntegerList(json: String?): List<Int> {
        return ArrayUtil_kt.jsonArrayStringToList(Int::class.java, json) ?: emptyList()
    }

    @TypeConverter
    fun longListToJson(list: List<Long>?): String {
        return if (list != null) {
            "[" + ArrayUtil.join(list, ",") + "]"
        } else
            "[]"
    }

    @TypeConverter
    fun jsonToLongList(json: String?): List<Long> {
        return ArrayUtil_kt.jsonArrayStringToList(Long::class.java, json) ?: emptyList()
    }
}
