/*
 * Keeps the list of BOQ units of measurement as a JSON string in user preferences. Every read
 * parses that string again with Gson. Every write serializes the list and records a fetch
 * timestamp through BaseRequest, so each assignment also counts as a fresh fetch.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.util.UserPreferences

class BoqMeasurementsHelper(private val context: Context) {

    private val userPreferences: UserPreferences = UserPreferences.with(context)

    val itemsAvailable: Boolean
        get() = measurements.isNotEmpty()

    var measurements: List<String>
        get() {
            val stringCategories = userPreferences.getString("boq_units_of_measurement", "")
            if (stringCategories.isBlank()) return emptyList()

            // Malformed JSON is caught and read back as an empty list, the same as a blank value,
            // so itemsAvailable then reports false.
            return try {
                val gSonObj = Gson()
                gSonObj.fromJson(stringCategories, object : TypeToken<List<String>>() {}.type)
            } catch (e: Exception) {
                emptyList()
            }
        }
        set(value) {
            // For example, m and kg are stored as ["m","kg"].
            val stringCategories = Gson().toJson(value)
            userPreferences.setString("boq_units_of_measurement", stringCategories)

            BaseRequest.setFetchedTimestamp(context,
                "boq_measurements_fetch_timestamp")
        }
}
