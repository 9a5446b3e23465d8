package net.symetra.mobile.droid.ui.view.listitem

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.database.tables.StaffMember

/**
 * One answer button of a button-list screen: its label and the drawable behind it (an
 * App.ButtonColor value). The flow data stores these, so both fields are serialised.
 */
class ButtonListItem(
    @SerializedName("text") val text: String,
    appButtonColor: Int,
) {
    @SerializedName("background") var background: Int = appButtonColor

    /** The team leader a button of the allocation list stands for; not part of the flow data. */
    @Transient lateinit var staffmember: StaffMember

    constructor(staffMember: StaffMember, appButtonColor: Int) :
        this(staffMember.getFullNameValue() ?: "", appButtonColor) {
        staffmember = staffMember
    }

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
