package net.symetra.mobile.droid.ui.view.listitem

import com.google.gson.annotations.SerializedName

/**
 * One answer button of a button-list screen: its label and the drawable behind it (an
 * App.ButtonColor value). The flow data stores these, so both fields are serialised.
 */
class ButtonListItem(
    @SerializedName("text") val text: String,
    appButtonColor: Int,
) {
    @SerializedName("background") var background: Int = appButtonColor

    /**
     * A button equals another with the same label, and a String that is its label.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is ButtonListItem -> text == other.text
        is String -> text == other
        else -> false
    }

    override fun hashCode(): Int = text.hashCode()

    fun equalsIgnoreCase(other: String?): Boolean = text.equals(other, ignoreCase = true)

    override fun toString(): String = text
}
