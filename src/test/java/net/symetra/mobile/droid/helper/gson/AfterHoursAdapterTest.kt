/*
 * Checks that Gson reads the after_hours field of an Appointment into its boolean flag, whether
 * the field arrives as a number, a string or null.
 */
package net.symetra.mobile.droid.helper.gson

import com.google.gson.Gson
import net.symetra.mobile.droid.model.Appointment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AfterHoursAdapterTest {

    @Test
    fun afterHoursGivenAsANumberOrStringReadsAsAFlag() {
        assertTrue(Gson().fromJson("{\"after_hours\":1}", Appointment::class.java).isAfterHours)
        assertTrue(Gson().fromJson("{\"after_hours\":\"true\"}", Appointment::class.java).isAfterHours)
        // The string "0" gives false, so a string is read for its value and not merely for being
        // present.
        assertFalse(Gson().fromJson("{\"after_hours\":\"0\"}", Appointment::class.java).isAfterHours)
    }

    @Test
    fun aNullFlagKeepsTheDefault() {
        assertFalse(Gson().fromJson("{\"after_hours\":null}", Appointment::class.java).isAfterHours)
    }
}
