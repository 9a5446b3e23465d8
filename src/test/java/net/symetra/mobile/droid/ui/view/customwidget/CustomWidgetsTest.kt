package net.symetra.mobile.droid.ui.view.customwidget

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.text.InputFilter
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.ISO_8859_1_InputFilter
import net.symetra.mobile.droid.model.Appointment
import net.symetra.mobile.droid.util.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CustomWidgetsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun iso8859EditTextDropsCharactersOutsideLatin1() {
        val edit = ISO8859EditText(context)
        edit.setText("café €5")
        assertEquals("café 5", edit.text.toString())
    }

    @Test
    fun iso8859EditTextKeepsItsFilterWhenFiltersAreReplaced() {
        val edit = ISO8859EditText(context)
        edit.filters = arrayOf(InputFilter.LengthFilter(3))
        assertEquals(2, edit.filters.size)
        assertTrue(edit.filters.any { it is ISO_8859_1_InputFilter })
    }

    @Test
    fun setTimeViewUsesTheWorkHoursOfTheAppointmentsDay() {
        // 2024-01-01 is a Monday, Calendar.DAY_OF_WEEK 2.
        UserPreferences.with(context).setString("work_hours_json", "[{\"id\":2,\"startTime\":600,\"endTime\":720}]")
        val appointment = Appointment().apply { setRangeStart("2024-01-01T09:00") }

        val view = SetTimeView(context, appointment).view

        assertEquals(4, view.findViewById<SeekBar>(R.id.view_set_time_sb).max)
        assertEquals("10:00", view.findViewById<TextView>(R.id.view_set_time_tv).text.toString())
    }

    @Test
    fun setTimeViewSetsTheHalfHourThatTheBarShows() {
        // The default work hours start at 08:00, and 17 half hours later it is 16:30.
        val appointment = Appointment().apply { setRangeStart("2024-01-01T09:00") }
        val setTime = SetTimeView(context, appointment)
        var minute = -1
        setTime.setOnTimeSetListener { _, setMinute, _ -> minute = setMinute }
        setTime.view.findViewById<SeekBar>(R.id.view_set_time_sb).progress = 17
        assertEquals("16:30", setTime.view.findViewById<TextView>(R.id.view_set_time_tv).text.toString())

        setTime.show()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(30, minute)
    }
}
