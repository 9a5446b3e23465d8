package net.symetra.mobile.droid.classes

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a field hold a decimal number of at most digitsBeforePoint digits before the point and
 * digitsAfterPoint after it; an edit that would break this is refused.
 */
class DecimalDigitsInputFilter(digitsBeforePoint: Int, digitsAfterPoint: Int) : InputFilter {

    private val pattern = Regex("[0-9]{0,$digitsBeforePoint}(\\.[0-9]{0,$digitsAfterPoint})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // null keeps the edit as typed; "" drops it.
        return if (pattern.matches(result)) null else ""
    }
}
