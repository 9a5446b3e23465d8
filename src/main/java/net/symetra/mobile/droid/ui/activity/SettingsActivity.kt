/*
 * Shows two switches that store time-picker preferences (analogue style and 24-hour display) and a
 * button that opens a sample time picker using them. onCreate sets the switches from the shared
 * User instance and then attaches the listeners. Each toggle writes its value to UserPreferences
 * and to the user object. The test button reads the user object to pick the dialog's theme and
 * clock format.
 */
package net.symetra.mobile.droid.ui.activity

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.ActivitySettingsBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.util.UserPreferences

class SettingsActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private val binding by viewBinding(ActivitySettingsBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.switchStyle.isChecked = User.getInstance().isTimePickerUseAnalogue
        binding.switch24hour.isChecked = User.getInstance().isTimePickerUse24H
        // Listeners are attached only after the initial isChecked values are set, so setting the
        // switches does not fire onCheckedChanged and rewrite the stored preferences.
        binding.switchStyle.setOnCheckedChangeListener(this)
        binding.switch24hour.setOnCheckedChangeListener(this)
        binding.btnTestTimePicker.setOnClickListener(this)

    }

    @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
    override fun onBackPressed() {
        finish()
    }

    /**
     * Dispatches on the view id; a change from any other id is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switch_style -> {
                UserPreferences.with(this).setBoolean("PrefTimePickerStyle", isChecked)
                user.isTimePickerUseAnalogue = isChecked
            }
            R.id.switch_24hour -> {
                UserPreferences.with(this).setBoolean("PrefTimePick24", isChecked)
                user.isTimePickerUse24H = isChecked
            }
        }
    }

    override fun onClick(v: View) {
        // 0 lets the dialog use the default theme
        val themeResId = if (user.isTimePickerUseAnalogue) {
            0
        } else {
            android.R.style.Theme_Holo_Dialog
        }
        // The null listener means the picked time is not used; the dialog opens at 12:00 in the
        // chosen format.
        val dl = TimePickerDialog(
            this,
            themeResId,
            null,
            12, 0, user.isTimePickerUse24H
        )
        dl.show()
    }

}
