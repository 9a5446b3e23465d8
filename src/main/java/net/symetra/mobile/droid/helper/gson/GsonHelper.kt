/*
 * Turns JSON text, DataObject and DataElement content, or flat XML into Gson-mapped objects. The
 * JSON overloads build a TypeToken from the reified type, so generic targets such as List<Foo>
 * keep their element type. The XML path first flattens elements into a JSONObject of name-to-text
 * pairs via xmlToJsonObject, then maps that JSON by class.
 */
package net.symetra.mobile.droid.helper.gson

import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.node.DataElement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Type
import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

inline fun <reified T> genericType(): Type =
    object : TypeToken<T>() {}.type

inline fun <reified T> gsonFromJson(json: String): T =
    Gson().fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> gsonFromJson(dataObject: DataObject): T = Gson().fromJson(dataObject.toJSON(), object : TypeToken<T>() {}.type)

inline fun <reified T> gsonFromJson(dataObject: DataObject, vararg arrayTags: String): T = Gson().fromJson(dataObject.toJSON(*arrayTags), object : TypeToken<T>() {}.type)

inline fun <reified T> gsonFromJson(dataElement: DataElement): T = Gson().fromJson(dataElement.toJSON(), object : TypeToken<T>() {}.type)

inline fun <reified T> gsonFromJson(dataElement: DataElement, vararg arrayTags: String): T = Gson().fromJson(dataElement.toJSON(*arrayTags), object : TypeToken<T>() {}.type)


inline fun <reified T> gsonFromXml(xml: String): T {
    val jsonString = xmlToJsonObject(xml)

    // Unlike gsonFromJson, this uses T::class.java, so the type arguments of a generic T are
    // erased and play no part in mapping.
    return Gson().fromJson(jsonString.toString(), T::class.java)

}


/**
 * Flattens the XML into a JSON object mapping each element name to its text content.
 */
fun xmlToJsonObject(xml: String): JSONObject {
    val jsonObject = JSONObject()
    val factory = XmlPullParserFactory.newInstance()
    val parser = factory.newPullParser()
    var eventType: Int
    var tagName: String? = null

    parser.setInput(StringReader(xml))
    eventType = parser.eventType

    // Text is recorded only while tagName holds the most recent open element, so text after a
    // closing tag is dropped. Example: <r><id>5</id><id>7</id></r> gives {"id":"7"}, because put
    // overwrites the earlier value and r has no text of its own.
    while (eventType != XmlPullParser.END_DOCUMENT) {
        when (eventType) {
            XmlPullParser.START_TAG -> tagName = parser.name
            XmlPullParser.END_TAG -> tagName = null
            XmlPullParser.TEXT -> {
                if (tagName != null && !tagName.isBlank()) {
                    jsonObject.put(tagName, parser.text)
                }
            }
        }
        eventType = parser.next()
    }

    return jsonObject
}

fun xmlToJobCardRequest(xml: String): JobCardRequest {

    val json = xmlToJsonObject(xml)

    return Gson().fromJson(json.toString(), JobCardRequest::class.java)

}
