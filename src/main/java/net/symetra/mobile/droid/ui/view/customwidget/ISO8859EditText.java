/*
 * An EditText that keeps an ISO_8859_1_InputFilter in its filter list. Each constructor adds it
 * once the superclass has set up, and every later setFilters call goes through checkAndAdd, so a
 * caller replacing the filters cannot drop it.
 */
package net.symetra.mobile.droid.ui.view.customwidget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import net.symetra.mobile.droid.classes.ISO_8859_1_InputFilter;
import net.symetra.mobile.droid.util.ArrayUtil;

public class ISO8859EditText extends AppCompatEditText {

    public ISO8859EditText(Context context) {
        super(context);
        applyFilter();
    }

    public ISO8859EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFilter();
    }

    public ISO8859EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFilter();
    }

    private void applyFilter() {
        super.setFilters(checkAndAdd(this.getFilters()));
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(checkAndAdd(filters));
    }

    /**
     * Returns the given array unchanged when it already holds an ISO_8859_1_InputFilter, so
     * repeated calls do not stack duplicates. Otherwise ArrayUtil.add supplies an array with one
     * new filter added.
     */
    private InputFilter[] checkAndAdd(InputFilter[] filters) {
        for (InputFilter filter : filters) {
            if (filter instanceof ISO_8859_1_InputFilter) { //filter already added!
                return filters;
            }
        }
        return ArrayUtil.add(InputFilter.class, filters, new ISO_8859_1_InputFilter());
    }

}
