package net.symetra.mobile.droid

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * Taps the view under [root] that shows the text, once it is there: the view itself, or the
 * nearest one around it that takes the tap (a drawer entry, a labelled button).
 */
fun AppHost.tap(root: View, text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = null
    if (!runUntil { view = find(root); view != null }) throw AssertionError("nothing shows \"$text\"")
    while (!view!!.hasOnClickListeners() && view !is CompoundButton) view = view!!.parent as View
    view!!.performClick()
}

/** Hands the result of [from], once it finishes, to the activity that started it, as the phone does. */
fun AppHost.result(from: Activity, to: Activity) {
    if (!runUntil { from.isFinishing }) throw AssertionError("${from.javaClass.simpleName} stays open")
    shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
}
