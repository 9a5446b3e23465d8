/*
 * Exercises the helpers behind the on-site screens and the stored data under Robolectric, which
 * supplies working Location, InputFilter and SpannableStringBuilder classes. Two fixed points 0.01
 * degrees of latitude apart drive the distance and radius checks. The other tests round-trip
 * values through CryptUtil, the list helpers and ConvertUtil, and feed single keystrokes to the
 * unit-price filter. The tests share no state beyond the two locations.
 */
package net.symetra.mobile.droid.lib.util

import android.app.Application
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.InputFilter
import net.symetra.mobile.droid.classes.DecimalDigitsInputFilter
import net.symetra.mobile.droid.lib.types.base.ConvertUtil
import net.symetra.mobile.droid.util.ArrayUtil
import net.symetra.mobile.droid.util.ArrayUtil_kt
import net.symetra.mobile.droid.util.LocationUtil
import net.symetra.mobile.droid.worker.background.service.BackgroundLocationService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreUtilTest {

    /**
     * Builds a Location that holds only a position, which is all the distance helpers below are
     * given.
     */
    private fun location(lat: Double, lng: Double) = Location("test").apply {
        latitude = lat
        longitude = lng
    }

    // About 1.11 km north of the job.
    private val job = location(-26.2041, 28.0473)
    /**
     * Differs from job only by +0.01 degrees of latitude; at about 111 km per degree that is the
     * 1.11 km expected below.
     */
    private val near = location(-26.1941, 28.0473)

    @Test
    fun onSiteDistancesFollowTheJobAndTheTechnician() {
        val km = GeoUtil.DistanceToInKm(job, near)
        assertEquals(1.11, km, 0.01)
        // The metre figure must equal the kilometre figure times 1000 with the fraction dropped,
        // so 1.112 km would have to give 1112 m.
        assertEquals((km * 1000).toInt(), GeoUtil.DistanceInMeters(job, near))
        // No current fix: the on-site screens show "no location" for -1.0.
        assertEquals(-1.0, GeoUtil.DistanceToInKm(job, null), 0.0)

        // ON_SITE_RADIUS (1500 m) takes the technician as on site; 1 km is not.
        assertTrue(LocationUtil.withinRadius(job.latitude, job.longitude, near.latitude, near.longitude, BackgroundLocationService.ON_SITE_RADIUS))
        // The same pair, about 1110 m apart, falls outside a 1000 m radius.
        assertFalse(LocationUtil.withinRadius(job.latitude, job.longitude, near.latitude, near.longitude, 1000))
    }

    @Test
    fun navigationGoesToTheJobsStoredLocation() {
        // The stored location is "lat, lng" text with a space after the comma. The intent URI
        // carries it without the space and is addressed to the Google Maps app package.
        val intent = GeoUtil.getGoogleMapsNavIntent("-26.2041, 28.0473")
        assertEquals("google.navigation:q=-26.2041,28.0473", intent.data.toString())
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }

    @Test
    fun userKeyEncryptsAndDecryptsBack() {
        val key = CryptUtil.keyGen()
        // keyGen yields 16 bytes, a 128-bit key.
        assertEquals(16, key.size)
        val plain = "job 4711: geyser burst".toByteArray(Charsets.UTF_8)

        val encrypted = CryptUtil.encrypt(plain, key)
        // The ciphertext is a whole number of 16-byte blocks, so the 22 bytes of this text cannot
        // come back as 22.
        assertEquals(0, encrypted.size % 16)
        // ISO-8859-1 maps each byte to one character, so this compares the raw output bytes with
        // the plain text.
        assertNotEquals(String(plain, Charsets.UTF_8), String(encrypted, Charsets.ISO_8859_1))
        assertArrayEquals(plain, CryptUtil.decrypt(encrypted, key))
    }

    @Test
    fun integerListsRoundTripThroughTheirStoredText() {
        // GenericConverters stores "[" + join + "]" and reads it back with jsonArrayStringToList.
        val stored = "[" + ArrayUtil.join(arrayOf(24, 36, 37), ",") + "]"
        assertEquals("[24,36,37]", stored)
        // The reader parses the bracketed text back into the same Int list. A null string gives an
        // empty list rather than an error.
        assertEquals(listOf(24, 36, 37), ArrayUtil_kt.jsonArrayStringToList(Int::class.java, stored))
        assertEquals(emptyList<Int>(), ArrayUtil_kt.jsonArrayStringToList(Int::class.java, null))

        // Role and UserExtras: a state is allowed only when listed; no list allows none.
        assertTrue(ArrayUtil.arrayContains(arrayOf(24, 36), 36))
        assertFalse(ArrayUtil.arrayContains(arrayOf(24, 36), 37))
        // arrayContains accepts a null array and answers false instead of failing.
        assertFalse(ArrayUtil.arrayContains(null, 37))
    }

    @Test
    fun filtersAreAppendedAndListsCopiedDeeply() {
        val first = InputFilter.LengthFilter(5)
        val added = InputFilter.AllCaps()
        // add returns an array one element longer, with the item after the existing ones.
        // assertArrayEquals checks the order position by position.
        val filters = ArrayUtil.add(InputFilter::class.java, arrayOf<InputFilter>(first), added)
        assertArrayEquals(arrayOf(first, added), filters)

        val original = listOf(StringBuilder("a"))
        // deepCopy duplicates the elements and not just the list: appending to the original
        // StringBuilder afterwards leaves the copy's "a" untouched.
        val copy = ArrayUtil.deepCopy(original)!!
        original[0].append("b")
        assertEquals("a", copy[0].toString())
    }

    @Test
    fun storedJsonComesBackAsTheSamplesType() {
        // KDirector reads the saved flow back as an array; FragmentDataUtil writes it with toJson.
        val json = ConvertUtil<List<String>>().toJson(listOf("Landing", "OnSiteCheck"))
        // The empty array passed in sets the type to read into. A JSON array written from a List
        // comes back as an Array<String> in the same order.
        val back = ConvertUtil<Array<String>>().toObject(arrayOf(), json)
        assertArrayEquals(arrayOf("Landing", "OnSiteCheck"), back)
    }

    @Test
    fun unitPriceTakesEightDigitsAndTwoDecimals() {
        // Allows at most 8 digits before the decimal point and 2 after it.
        val filter = DecimalDigitsInputFilter(8, 2)
        // Appends add at the end of current. InputFilter.filter returns null when it accepts the
        // input unchanged, so null means the keystroke is allowed.
        fun typed(current: String, add: String): Boolean {
            val dest = SpannableStringBuilder(current)
            return filter.filter(add, 0, add.length, dest, dest.length, dest.length) == null
        }
        // A second decimal digit after 8 integer digits is accepted. A third decimal digit, a
        // ninth integer digit and a second decimal point are each refused.
        assertTrue(typed("12345678.9", "9"))
        assertFalse(typed("12345678.99", "1"))
        assertFalse(typed("12345678", "9"))
        assertFalse(typed("12.5", "."))
    }
}
