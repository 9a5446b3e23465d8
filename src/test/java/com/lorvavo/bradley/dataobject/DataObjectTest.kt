/*
 * Tests DataObject as it is read from XML or JSON text and written back out. Round trips must keep
 * CDATA flags, repeated tags and nested sections. JSON arrays must be read as repeated elements,
 * and updateMerge must merge nested objects. Bad input must throw ParsingException on reading or
 * IllegalCharacterException on writing. Each test builds its own objects, so the tests share no
 * state.
 */
package com.lorvavo.bradley.dataobject

import com.lorvavo.bradley.dataobject.exception.IllegalCharacterException
import com.lorvavo.bradley.dataobject.exception.ParsingException
import com.lorvavo.bradley.dataobject.node.DataElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DataObjectTest {

    @Test
    fun jobInformationXmlRoundTripKeepsCdataRepeatsAndNesting() {
        // As the geyser screens write it: a created section, a CDATA value, a repeated tag.
        val info = DataObject("<xml><repair_type>geyser</repair_type></xml>")
        // The top level of the parsed text holds only the xml wrapper. That is why, lower down,
        // repair_type is found with the second argument true but not without it.
        assertEquals("xml", info.firstElement()!!.tag)
        val geyser = info.getOrCreate("geyser_replacement")
        geyser.update(DataElement("type", "replacement", false))
        // The value contains &, < and >, so the round trip checks two things: that the CDATA flag
        // given as the third argument is kept, and that the text comes back unchanged.
        geyser.update(DataElement("serial", "A&B <1>", true))
        // insert returns the object, so the two calls chain and add two elements with the same
        // tag; getList later reads them back in the order they were inserted.
        info.insert("return_tl_reasons", "3", true).insert("return_tl_reasons", "5", true)

        val back = DataObject(info.toXML())
        assertEquals(info, back)
        assertEquals("A&B <1>", DataObject.getElement(back, "geyser_replacement", "serial")!!.getValueAsString(""))
        assertTrue(back["serial", true]!!.CDATA)
        assertEquals(listOf("3", "5"), back.getList("return_tl_reasons").map { it.getValueAsString("") })
        assertEquals("geyser", back["repair_type", true]!!.getValueAsString(""))
        assertNull(back["repair_type"])
    }

    @Test
    fun jsonReadsArraysAndWritesRepeatsAsArrays() {
        val claim = DataObject("""{"loan_information":{"jobcardrequest":[{"skill":"1"},{"skill":"2"}]},"suminsured":5000}""")
        val loan = claim["loan_information"]!!.getValueAsObject(DataObject())
        // The two-object JSON array under jobcardrequest becomes two jobcardrequest elements.
        assertEquals(2, loan.getList("jobcardrequest").size)
        assertEquals(5000, claim["suminsured"]!!.getValueAsInteger(-1))

        val xml = DataObject(claim.toXML())
        // After the XML round trip, loan_information is read through getList and its first entry
        // is unwrapped, so the nested repeat still counts 2.
        assertEquals(2, xml.getList("loan_information")[0].getValueAsObject(DataObject()).getList("jobcardrequest").size)
        // One "items" element still becomes an array when named.
        assertEquals("""{"groups":[{"items":[{"id":"7"}]}]}""",
            DataObject("<groups><items><id>7</id></items></groups>").toJSON("groups", "items"))
    }

    @Test
    fun updateMergeMergesObjectsAndTakesOtherValues() {
        val local = DataObject("<a>1</a><geyser><make>X</make></geyser>")
        local.updateMerge(DataObject("<a>2</a><geyser><size>150</size></geyser><b>3</b>"))
        // The expected text shows the merge rules: a takes the other value 2, geyser keeps make
        // and gains size, and b, which is new, goes at the end.
        assertEquals("<a>2</a><geyser><make>X</make><size>150</size></geyser><b>3</b>", local.toXML())
        assertTrue(local.remove("b"))
        assertFalse(local.contains("b"))
    }

    @Test(expected = ParsingException::class)
    fun badXmlThrows() {
        // <b> is still open when </a> closes.
        DataObject("<a><b></a>")
    }

    @Test(expected = ParsingException::class)
    fun badJsonThrows() {
        // The value after the colon is missing.
        DataObject("{\"a\": }")
    }

    @Test
    fun badTextLeavesParsedContents() {
        val info = DataObject("<a>1</a>")
        try {
            // The parse fails and the exception is caught; the check below shows the object keeps
            // its earlier contents.
            info.parse("not data")
        } catch (e: ParsingException) {
        }
        assertEquals("<a>1</a>", info.toXML())
    }

    @Test(expected = IllegalCharacterException::class)
    fun keyThatIsNoXmlNameThrowsOnWrite() {
        // The key starts with a digit and contains a space, so it cannot be an XML element name.
        // JSON reads it without complaint, and the exception only comes at toXML.
        DataObject("""{"2nd item":"x"}""").toXML("xml")
    }

    @Test(expected = IllegalCharacterException::class)
    fun controlCharacterThrowsOnWrite() {
        // U+0007 is a control character that XML text cannot carry.
        DataObject().insert("note", "bell\u0007").toXML()
    }
}
