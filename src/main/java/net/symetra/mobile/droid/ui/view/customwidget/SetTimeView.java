/*
 * Shows a dialog where a seek bar picks a time in 30-minute steps inside the work hours stored for
 * the appointment's day of week, and a spinner picks an appointment type. The constructor reads
 * the work hours from preferences, sizes the seek bar and shows the first slot. From then on
 * onProgressChanged keeps the label and the time field in step. Pressing the positive button
 * writes the chosen time and type into the appointment before onTimeSetListener is called.
 */
package net.symetra.mobile.droid.ui.view.customwidget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.List;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.model.Appointment;
import net.symetra.mobile.droid.model.WorkDay;
import net.symetra.mobile.droid.util.UserPreferences;

/**
 * Lets the user pick an appointment time in half-hour steps within the work hours
 * of the appointment's day of week.
 */
public class SetTimeView implements SeekBar.OnSeekBarChangeListener {

    public static final int POS_BEFORE = 0;
    public static final int POS_AT = 0x1;
    public static final int POS_AFTER = 0x2;

    public static final int MINUTES_IN_DAY = 60 * 24;
    public static final int WEEK_START = 60 * 8;
    public static final int WEEK_END = 60 * 17;

    /**
     * Slot length in minutes; dividing the work bounds by it gives half-hour slot indexes counted
     * from midnight.
     */
    public static final int MAX_DIVISOR = 30;


    private View view;
    private Spinner spinner;
    private SeekBar seekBar;
    private AppCompatTextView timeTv;

    /**
     * Chosen time as hours plus a fraction whose digits are the minutes, so 9:30 is held as 9.3,
     * not 9.5.
     */
    private float time;
    private Appointment appointment;
    /**
     * Defaults in minutes since midnight, 08:00 and 17:00. They are kept when no stored work day
     * matches.
     */
    private int workStart = 480;
    private int workEnd = 1020;

    private OnTimeSetListener onTimeSetListener;
    private OnCancelSetListener onCancelSetListener;

    public SetTimeView(Context context, Appointment appointment) {
        this(View.inflate(context, R.layout.view_set_time, null), appointment);
    }

    public SetTimeView(Activity context, Appointment appointment) {
        this(context.getLayoutInflater().inflate(R.layout.view_set_time, null), appointment);
    }

    public SetTimeView(View view, Appointment appointment) {
        this.view = view;
        this.appointment = appointment;
        this.spinner = view.findViewById(R.id.view_set_time_sp);
        this.timeTv = view.findViewById(R.id.view_set_time_tv);
        this.seekBar = view.findViewById(R.id.view_set_time_sb);
        setWorkStartEnd();
        // With the defaults, (1020 - 480) / 30 = 18 steps, so progress 0..18 covers 08:00 through
        // 17:00.
        final int diff = workEnd - workStart;
        int max = diff / MAX_DIVISOR;
        seekBar.setMax(max);
        // Fills the label and time before any user input, so pressing the positive button at once
        // yields the start of the work day.
        setTime(0);
        this.seekBar.setOnSeekBarChangeListener(this);
    }

    public void show() {
        AlertDialog.Builder ad = new AlertDialog.Builder(this.view.getContext()); //Alert Dialog
        ad.setView(getView());
        ad.setTitle(R.string.listitem_voucher_expanded_set_quantity_appointment);
        //Positive button
        ad.setPositiveButton(R.string.view_set_time_dialog_positive_btn, (dialog, which) -> {
            // A time of 9.3 splits into hour 9 and, through the rounded fraction, minute 30; the
            // rounding absorbs float error in the fraction.
            int hour = (int) time;
            //The fractional part holds the minutes (.3 -> 30)
            int minute = Math.round((time - hour) * 100);
            //Add time to appointment and pass it back to callback
            Calendar appointmentCal = appointment.getAppointmentCalendar();
            appointmentCal.set(Calendar.HOUR_OF_DAY, hour);
            appointmentCal.set(Calendar.MINUTE, minute);
            appointment.setTime(appointmentCal.getTime());
            appointment.setType(getAppointmentType());
            //Pass appointment to callback
            if (SetTimeView.this.onTimeSetListener != null) {
                SetTimeView.this.onTimeSetListener.onTimeSet(hour, minute, appointment);
            }
            dialog.dismiss();
        });
                //negative button
        ad.setNegativeButton(R.string.view_set_time_dialog_negative_btn, (dialog, which) -> {
                    if (SetTimeView.this.onCancelSetListener != null) {
                        SetTimeView.this.onCancelSetListener.onCancelSet();
                    }
                    dialog.dismiss();
                }
        );
        ad.show();
    }

    private void setWorkStartEnd() {
        Calendar cal = appointment.getAppointmentCalendar();
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, and the stored WorkDay ids are compared
        // against it directly.
        final int dayNum = cal.get(Calendar.DAY_OF_WEEK);
        UserPreferences prefs = UserPreferences.with(view.getContext());
        // A missing preference parses as an empty list, which leaves the default hours in place.
        final String str = prefs.getString("work_hours_json", "[]");
        final List<WorkDay> workDays = new Gson().fromJson(str, new TypeToken<List<WorkDay>>(){}.getType());
        // If several entries share the id, the last one wins.
        for (WorkDay workDay : workDays) {
            if (workDay.id == dayNum) {
                workStart = workDay.startTime;
                workEnd = workDay.endTime;
            }
        }
    }

    /**
     * Converts the current progress of the seekbar to a time between 0-24
     *
     * @param progress current progress of the seekbar
     */
    private void setTime(int progress) {
        // Shifts progress onto a half-hour index from midnight. With workStart 480 and progress 3,
        // 16 + 3 = 19, which gives hour 9; the index is odd, so the label is "09:30" and the time
        // is 9.3.
        progress += workStart / MAX_DIVISOR;
        boolean t = progress % 2 == 0;
        int val = (int) (progress / 2.0);
        String valStr = val < 10 ? "0"+String.valueOf(val) : String.valueOf(val);
        valStr += ":"+(t ? "00" : "30");
        timeTv.setText(valStr);
        double partial = t ? 0 : 0.3;
        this.time = (float) (val + partial);
    }

    /**
     * Returns the AppointmentType that the user selects
     *
     * @return 5, 4 or 6 accordingly
     */
    public int getAppointmentType() {
        int aptType;
        // POS_AT and any other position fall to the default, giving 6.
        switch (spinner.getSelectedItemPosition()) {
            case POS_BEFORE:
                aptType = 5; //Before
                break;
            case POS_AFTER:
                aptType = 4; //After
                break;
            default:
                aptType = 6;
        }
        return aptType;
    }

    public View getView() {
        return view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setTime(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {/*not implemented*/}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {/*not implemented*/}

    public void setOnTimeSetListener(OnTimeSetListener listener) {
        this.onTimeSetListener = listener;
    }

    public void setOnCancelSetListener(OnCancelSetListener onCancelSetListener) {
        this.onCancelSetListener = onCancelSetListener;
    }

    public interface OnTimeSetListener {
        void onTimeSet(final int hour, final int minutes, Appointment appointment);
    }

    public interface OnCancelSetListener {
        void onCancelSet();
    }
}
