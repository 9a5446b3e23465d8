package com.lorvavo.bradley.dataobject.node

import com.lorvavo.bradley.dataobject.DataArray
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.exception.IllegalCharacterException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive

/**
 * One named value of a [DataObject]. The value is null, a String, a Number, a Boolean, a nested
 * DataObject or, for a JSON array, a List of those. CDATA marks a text that is written as an XML
 * CDATA section.
 */
class DataElement @JvmOverloads constructor(
    @JvmField val tag: String,
    tagValue: Any? = null,
    @JvmField var CDATA: Boolean = false,
    attributes: Array<out XMLAttribute> = emptyArray()
) {

    constructor(tag: String, tagValue: Any?, attributes: Array<out XMLAttribute>) :
            this(tag, tagValue, false, attributes)

    var value: Any? = tagValue

    private val attributes: MutableList<XMLAttribute> = attributes.toMutableList()

    val attributesAsArray: Array<XMLAttribute>
        get() = attributes.toTypedArray()

    val isObject: Boolean
        @JvmName("isObjectValue") get() = value is DataObject

    fun isObject(): Boolean = value is DataObject

    /**
     * The nested object, or [default] when the value is not one. With a [DataArray] default, an
     * object's children or a list's items come back as a DataArray.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : DataObject?> getValueAsObject(default: T): T {
        val v = value
        if (default is DataArray) {
            return when (v) {
                is DataObject -> DataArray(v.getList())
                is List<*> -> DataArray(v.map { DataElement(tag, it) })
                else -> default
            } as T
        }
        return if (v is DataObject) v as T else default
    }

    /** The nested object or null; Kotlin's form of getValueAsObject(null). */
    @JvmName("getValueAsObjectOrNull")
    fun getValueAsObject(@Suppress("UNUSED_PARAMETER") default: Nothing?): DataObject? = value as? DataObject

    /**
     * The value as text: a nested object gives its XML, a list its JSON, null gives [default].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : String?> getValueAsString(default: T): T = (text() ?: default) as T

    fun getValueAsString(): String? = text()

    fun getValueAsInteger(default: Int): Int {
        val v = value
        if (v is Number) return v.toInt()
        val s = text()?.trim() ?: return default
        return s.toIntOrNull() ?: s.toDoubleOrNull()?.toInt() ?: default
    }

    fun getValueAsDouble(default: Double): Double {
        val v = value
        return if (v is Number) v.toDouble() else text()?.trim()?.toDoubleOrNull() ?: default
    }

    fun getValueAsFloat(default: Float): Float {
        val v = value
        return if (v is Number) v.toFloat() else text()?.trim()?.toFloatOrNull() ?: default
    }

    /**
     * "1" and "true" (any case) are true, "0" and "false" are false; anything else is [default].
     */
    fun getValueAsBoolean(default: Boolean): Boolean {
        val v = value
        if (v is Boolean) return v
        return when (text()?.trim()?.lowercase()) {
            "1", "true" -> true
            "0", "false" -> false
            else -> default
        }
    }

    private fun text(): String? = when (val v = value) {
        null -> null
        is DataObject -> v.toXML()
        is List<*> -> toJsonTree(v, emptyArray()).toString()
        else -> v.toString()
    }

    /**
     * Adds [element] to the nested object, turning a value that is not an object into one.
     */
    fun insert(element: DataElement): DataElement {
        objectValue().insert(element)
        return this
    }

    /**
     * Replaces the child with the same tag in the nested object, or adds it.
     */
    fun update(element: DataElement): DataElement {
        objectValue().update(element)
        return this
    }

    private fun objectValue(): DataObject {
        val v = value
        if (v is DataObject) return v
        return DataObject().also { value = it }
    }

    /**
     * The element as XML: `<tag a="1">value</tag>`; a list value gives one element per item.
     */
    fun toXML(): String {
        val v = value
        if (v is List<*>) {
            return v.joinToString("") { DataElement(tag, it, CDATA, attributesAsArray).toXML() }
        }
        checkName(tag)
        val attrs = StringBuilder()
        for (a in attributes) {
            checkName(a.name)
            attrs.append(' ').append(a.name).append("=\"").append(escape(a.value)).append('"')
        }
        val inner = when (v) {
            null -> ""
            is DataObject -> v.toXML()
            else -> {
                val s = v.toString()
                if (CDATA) "<![CDATA[" + checkText(s).replace("]]>", "]]]]><![CDATA[>") + "]]>"
                else escape(s)
            }
        }
        return "<$tag$attrs>$inner</$tag>"
    }

    /**
     * The value as JSON text (not wrapped in its tag); tags named in [arrayTags] are always written
     * as arrays inside nested objects.
     */
    fun toJSON(vararg arrayTags: String): String = toJsonTree(value, arrayTags).toString()

    override fun toString(): String = toXML()

    override fun equals(other: Any?): Boolean =
        other is DataElement && tag == other.tag && value == other.value && attributes == other.attributes

    override fun hashCode(): Int = 31 * tag.hashCode() + (value?.hashCode() ?: 0)

    companion object {
        /** A text element, e.g. a line added to a list of elements shown to the user. */
        @JvmStatic
        fun create(value: String): DataElement = DataElement("value", value)

        private val NAME = Regex("^[A-Za-z_][A-Za-z0-9._:-]*$")

        internal fun toJsonTree(v: Any?, arrayTags: Array<out String>): JsonElement = when (v) {
            null -> JsonNull.INSTANCE
            is DataObject -> v.toJsonTree(arrayTags)
            is List<*> -> JsonArray().also { a -> v.forEach { a.add(toJsonTree(it, arrayTags)) } }
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is DataElement -> toJsonTree(v.value, arrayTags)
            else -> JsonPrimitive(v.toString())
        }

        private fun checkName(name: String) {
            if (!NAME.matches(name)) throw IllegalCharacterException("Not a valid XML name: \"$name\"")
        }

        private fun checkText(s: String): String {
            for (c in s) {
                if (c < ' ' && c != '\t' && c != '\n' && c != '\r' || c == '\uFFFE' || c == '\uFFFF') {
                    throw IllegalCharacterException("Character 0x${Integer.toHexString(c.code)} cannot be written to XML")
                }
            }
            return s
        }

        private fun escape(s: String): String = checkText(s)
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
    }
}
