/*
 * Checks that chopDown cuts 9000 characters into pieces of 4000, 4000 and 1000, and an empty
 * string into no pieces.
 */
package com.lorvavo.flexilogger

import org.junit.Assert.assertEquals
import org.junit.Test

class FlexiLogTest {

    @Test
    fun chopDownSplitsALongMessageIntoPiecesOfTheMaximumLength() {
        val pieces = "a".repeat(9000).chopDown()

        assertEquals(listOf(4000, 4000, 1000), pieces.map { it.length })
        assertEquals(emptyList<String>(), "".chopDown())
    }
}
