/*
 * Checks that a note with no reply target serialises to exactly job_id, message and timestamp. The
 * null reply id is left out of the JSON rather than written as null.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class POSTAddNoteBodyTest {

    @Test
    fun aNoteThatAnswersNoOtherNoteSendsNoReplyId() {
        val body = POSTAddNoteBody(12L, "On my way", "2024-05-02 09:30:00.000000", null)

        val json = JsonParser.parseString(body.generateBody()).asJsonObject

        assertEquals(setOf("job_id", "message", "timestamp"), json.keySet())
        assertEquals(12L, json["job_id"].asLong)
        assertEquals("On my way", json["message"].asString)
    }
}
