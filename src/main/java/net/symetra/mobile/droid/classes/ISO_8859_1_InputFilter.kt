package net.symetra.mobile.droid.classes

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops every typed or pasted character that ISO-8859-1 cannot hold (above U+00FF), keeping the
 * rest of the edit.
 */
class ISO_8859_1_InputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            if (source[i].code <= 0xFF) kept.append(source[i])
        }
        // null keeps the edit as typed.
        return if (kept.length == end - start) null else kept
    }
}
