package com.lorvavo.bradley.dataobject

import com.lorvavo.bradley.dataobject.exception.ParsingException
import com.lorvavo.bradley.dataobject.node.DataElement
import com.lorvavo.bradley.dataobject.node.XMLAttribute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.CDATASection
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.Text
import org.xml.sax.ErrorHandler
import org.xml.sax.InputSource
import org.xml.sax.SAXParseException

/**
 * An ordered tree of named values that reads and writes both XML and JSON. A tag may repeat; XML
 * text keeps its repeated elements, JSON text keeps an array as one element holding a list.
 * Written as XML the object has no root of its own: `<a>1</a><b><c>2</c></b>`.
 */
open class DataObject() : Iterable<DataElement> {

    private val elements = ArrayList<DataElement>()

    /**
     * Parses XML (text starting with '<') or JSON (starting with '{' or '['). Null or blank text
     * gives an empty object; anything else throws [ParsingException].
     */
    constructor(data: String?) : this() {
        parse(data)
    }

    /** As the String constructor; no flag changes how the text is read. */
    constructor(data: String?, @Suppress("UNUSED_PARAMETER") flags: BooleanArray) : this(data)

    /** A JSON object's members become the elements; other JSON values give an empty object. */
    constructor(json: JsonElement) : this() {
        elements.addAll(readJson(json))
    }

    constructor(element: DataElement) : this() {
        elements.add(element)
    }

    /** Any other object is read through its Gson JSON form. */
    constructor(source: Any?) : this() {
        if (source != null) elements.addAll(readJson(Gson().toJsonTree(source)))
    }

    /**
     * Replaces the contents with the parsed [data]; on a parse error the contents are kept.
     */
    fun parse(data: String?) {
        val text = data?.trim() ?: ""
        val parsed = when {
            text.isEmpty() -> emptyList()
            text.startsWith("<") -> readXml(text)
            text.startsWith("{") || text.startsWith("[") -> try {
                readJson(JsonParser.parseString(text))
            } catch (e: RuntimeException) {
                throw ParsingException("Bad JSON: ${e.message}", e)
            }
            else -> throw ParsingException("Neither XML nor JSON: \"${text.take(40)}\"")
        }
        elements.clear()
        elements.addAll(parsed)
    }

    override fun iterator(): Iterator<DataElement> = getList().iterator()

    val isEmpty: Boolean
        @JvmName("isEmptyValue") get() = elements.isEmpty()

    fun isEmpty(): Boolean = elements.isEmpty()

    /** A copy of the elements, so callers may change the object while walking it. */
    val list: List<DataElement>
        @JvmName("listValue") get() = getList()

    fun getList(): List<DataElement> = ArrayList(elements)

    /**
     * Every element named [key]; an element holding a list gives one element per item.
     */
    fun getList(key: String): List<DataElement> {
        val result = ArrayList<DataElement>()
        for (e in elements) {
            if (e.tag != key) continue
            val v = e.value
            if (v is List<*>) v.forEach { result.add(DataElement(key, it)) } else result.add(e)
        }
        return result
    }

    fun firstElement(): DataElement? = elements.firstOrNull()

    /**
     * The first element named [key]; with [isRepeated] nested objects are searched too, each level
     * before the one below it.
     */
    @JvmOverloads
    operator fun get(key: String, isRepeated: Boolean = false): DataElement? {
        elements.firstOrNull { it.tag == key }?.let { return it }
        if (isRepeated) {
            var level = children()
            while (level.isNotEmpty()) {
                for (child in level) {
                    child.elements.firstOrNull { it.tag == key }?.let { return it }
                }
                level = level.flatMap { it.children() }
            }
        }
        return null
    }

    @JvmOverloads
    fun contains(key: String, isRepeated: Boolean = false): Boolean = get(key, isRepeated) != null

    /** The element named [key], added with an empty object when missing. */
    fun getOrCreate(key: String): DataElement =
        get(key) ?: DataElement(key, DataObject()).also { elements.add(it) }

    fun insert(element: DataElement): DataObject {
        elements.add(element)
        return this
    }

    fun insert(list: List<DataElement>): DataObject {
        elements.addAll(list)
        return this
    }

    /** Adds an element, even when one with the same tag exists. */
    fun insert(tag: String, value: Any?, CDATA: Boolean): DataObject = insert(DataElement(tag, value, CDATA))

    fun insert(tag: String, value: Any?, vararg attributes: XMLAttribute): DataObject =
        insert(DataElement(tag, value, false, attributes))

    /**
     * Removes the first element named [key]; with [deepSearch], every element of that name at any
     * depth. Returns whether something was removed.
     */
    @JvmOverloads
    fun remove(key: String, deepSearch: Boolean = false): Boolean {
        if (!deepSearch) {
            val i = elements.indexOfFirst { it.tag == key }
            if (i >= 0) elements.removeAt(i)
            return i >= 0
        }
        var removed = elements.removeAll { it.tag == key }
        for (child in children()) {
            removed = child.remove(key, true) || removed
        }
        return removed
    }

    /** Removes the first element named [key] whose attributes are exactly [attributes]. */
    fun remove(key: String, vararg attributes: XMLAttribute): Boolean {
        val i = elements.indexOfFirst { it.tag == key && it.attributesAsArray.contentEquals(attributes) }
        if (i >= 0) elements.removeAt(i)
        return i >= 0
    }

    /** Replaces the first element with the element's tag, or adds the element. */
    fun update(element: DataElement): DataObject {
        val i = elements.indexOfFirst { it.tag == element.tag }
        if (i >= 0) elements[i] = element else elements.add(element)
        return this
    }

    /**
     * Sets the value of the first element named [key]; [encrypt] writes it as CDATA. A missing
     * element is added when [forceAdd] is set.
     */
    @JvmOverloads
    fun update(key: String, value: Any?, encrypt: Boolean = false, forceAdd: Boolean = true): DataObject {
        val existing = get(key)
        if (existing != null) {
            existing.value = value
            existing.CDATA = encrypt
        } else if (forceAdd) {
            elements.add(DataElement(key, value, encrypt))
        }
        return this
    }

    /**
     * Merges [other] into this object and returns this object. A tag held once on both sides is
     * merged when both values are objects and otherwise takes other's value; a tag repeated on
     * either side takes other's elements; a tag only other holds is added.
     */
    fun updateMerge(other: DataObject): DataObject {
        for (tag in other.elements.map { it.tag }.distinct()) {
            val mine = elements.filter { it.tag == tag }
            val theirs = other.elements.filter { it.tag == tag }
            if (mine.size == 1 && theirs.size == 1) {
                val a = mine[0].value
                val b = theirs[0].value
                if (a is DataObject && b is DataObject) {
                    a.updateMerge(b)
                } else {
                    mine[0].value = b
                    mine[0].CDATA = theirs[0].CDATA
                }
            } else {
                val at = elements.indexOfFirst { it.tag == tag }
                elements.removeAll { it.tag == tag }
                elements.addAll(if (at >= 0) at else elements.size, theirs)
            }
        }
        return this
    }

    fun updateMerge(payload: JsonObject): DataObject = updateMerge(DataObject(payload))

    /** A new object: a copy of this one with [other] merged in as [updateMerge] does. */
    fun merge(other: DataObject): DataObject = copy().updateMerge(other.copy())

    /**
     * Removes the payload's keys: a primitive removes the element, an object recurses into the
     * nested object of that name.
     */
    fun recursiveRemove(payload: JsonObject) {
        for ((key, value) in payload.entrySet()) {
            if (value.isJsonObject) {
                get(key)?.getValueAsObject(null)?.recursiveRemove(value.asJsonObject)
            } else {
                remove(key)
            }
        }
    }

    /** The elements as XML, without a root. */
    fun toXML(): String = elements.joinToString("") { it.toXML() }

    /** The elements as XML inside a [rootTag] element. */
    fun toXML(rootTag: String): String = DataElement(rootTag, this).toXML()

    /**
     * JSON object text. A repeated tag, or one named in [arrayTags], becomes an array.
     */
    fun toJSON(vararg arrayTags: String): String = toJsonTree(arrayTags).toString()

    /** The JSON form, pretty-printed. */
    fun toFormattedJSON(vararg arrayTags: String): String =
        GsonBuilder().setPrettyPrinting().create().toJson(toJsonTree(arrayTags))

    internal fun toJsonTree(arrayTags: Array<out String>): JsonObject {
        val json = JsonObject()
        for (tag in elements.map { it.tag }.distinct()) {
            val same = elements.filter { it.tag == tag }
            if (same.size == 1 && tag !in arrayTags) {
                json.add(tag, DataElement.toJsonTree(same[0].value, arrayTags))
            } else {
                val array = JsonArray()
                for (e in same) {
                    val v = e.value
                    if (v is List<*>) v.forEach { array.add(DataElement.toJsonTree(it, arrayTags)) }
                    else array.add(DataElement.toJsonTree(v, arrayTags))
                }
                json.add(tag, array)
            }
        }
        return json
    }

    /** Reads the JSON form of this object into [type]. */
    fun <T> GSON_FromJSON(type: Class<T>, vararg arrayTags: String): T = Gson().fromJson(toJSON(*arrayTags), type)

    private fun children(): List<DataObject> = elements.flatMap { e ->
        when (val v = e.value) {
            is DataObject -> listOf(v)
            is List<*> -> v.filterIsInstance<DataObject>()
            else -> emptyList()
        }
    }

    private fun copy(): DataObject = of(elements.map { DataElement(it.tag, copyValue(it.value), it.CDATA, it.attributesAsArray) })

    override fun toString(): String = toJSON()

    override fun equals(other: Any?): Boolean = other is DataObject && elements == other.elements

    override fun hashCode(): Int = elements.hashCode()

    companion object {
        /** Follows [tags] down through nested objects; null when a step is missing. */
        @JvmStatic
        fun getElement(dataObject: DataObject?, vararg tags: String): DataElement? {
            var current: DataObject? = dataObject
            var element: DataElement? = null
            for (tag in tags) {
                element = current?.get(tag) ?: return null
                current = element.getValueAsObject(null)
            }
            return element
        }

        private fun of(list: List<DataElement>): DataObject = DataObject().insert(list)

        private fun copyValue(v: Any?): Any? = when (v) {
            is DataObject -> v.copy()
            is List<*> -> v.map { copyValue(it) }
            else -> v
        }

        private fun readJson(json: JsonElement): List<DataElement> = when {
            json.isJsonObject -> json.asJsonObject.entrySet().map { (k, v) -> DataElement(k, jsonValue(v)) }
            json.isJsonArray -> json.asJsonArray.map { DataElement("item", jsonValue(it)) }
            else -> emptyList()
        }

        private fun jsonValue(v: JsonElement): Any? = when {
            v.isJsonNull -> null
            v.isJsonObject -> DataObject(v)
            v.isJsonArray -> v.asJsonArray.map { jsonValue(it) }
            v.asJsonPrimitive.isBoolean -> v.asBoolean
            v.asJsonPrimitive.isNumber -> v.asNumber
            else -> v.asString
        }

        private fun readXml(text: String): List<DataElement> {
            val body = text.replaceFirst(Regex("^<\\?xml[^>]*\\?>"), "")
            val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            builder.setErrorHandler(object : ErrorHandler {
                override fun warning(e: SAXParseException) {}
                override fun error(e: SAXParseException) = throw e
                override fun fatalError(e: SAXParseException) = throw e
            })
            val root = try {
                builder.parse(InputSource(StringReader("<root>$body</root>"))).documentElement
            } catch (e: Exception) {
                throw ParsingException("Bad XML: ${e.message}", e)
            }
            return childElements(root).map { readXmlElement(it) }
        }

        private fun childElements(node: Node): List<Element> {
            val result = ArrayList<Element>()
            val nodes = node.childNodes
            for (i in 0 until nodes.length) {
                val n = nodes.item(i)
                if (n is Element) result.add(n)
            }
            return result
        }

        private fun readXmlElement(node: Element): DataElement {
            val attributes = ArrayList<XMLAttribute>()
            val attrs = node.attributes
            for (i in 0 until attrs.length) {
                attributes.add(XMLAttribute(attrs.item(i).nodeName, attrs.item(i).nodeValue))
            }
            val children = childElements(node)
            if (children.isNotEmpty()) {
                return DataElement(node.tagName, of(children.map { readXmlElement(it) }), false, attributes.toTypedArray())
            }
            val text = StringBuilder()
            var cdata = false
            val nodes = node.childNodes
            for (i in 0 until nodes.length) {
                val n = nodes.item(i)
                if (n is CDATASection) cdata = true
                if (n is Text) text.append(n.data)
            }
            return DataElement(node.tagName, text.toString(), cdata, attributes.toTypedArray())
        }
    }
}
