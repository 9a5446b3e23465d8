/*
 * Represents a requested new job as a card in the other-jobs list, with its request fields named
 * for Gson through @SerializedName. Whether it can be quoted depends on the quoting setting and on
 * whether the current user has the skill. That skill check is cached after its first real lookup,
 * and canDoQuote, toggleQuote, isQuoting, compareMeTo and setUpView all go through it. Selection
 * is always off for this item type.
 */
package net.symetra.mobile.droid.ui.view.listitem

import android.content.Context
import android.view.View

import com.lorvavo.bradley.dataobject.DataObject
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest
import net.symetra.mobile.droid.network.volley.v1.body.models.NewJobExcess
import net.symetra.mobile.droid.ui.adapter.holders.OtherJobViewHolder
import net.symetra.mobile.droid.ui.view.listitem.base.OtherJobListItem

class NewJobRequestListItem : OtherJobListItem {

    /**
     * Because this constructor is private, callers must supply an originating job.
     */
    private constructor()

    constructor(originating_job: Long) : this() {
        this.originating_job = originating_job
    }

    var excess: List<NewJobExcess>? = null

    @SerializedName("providertype")
    var providertype = "Request SP"

    @SerializedName("providertype_id")
    var providertype_id = "1"

    @SerializedName("skill_id")
    var skill_id = 0

    @SerializedName("skillrequested")
    var skillrequested = "1"

    @SerializedName("skillcatagory")
    var skillcatagory = "all"

    @SerializedName("requestedappointmentdate")
    var requestedappointmentdate = ""

    @SerializedName("appointmentdatetype")
    var appointmentdatetype = ""

    @SerializedName("appointment_type_id")
    var appointment_type_id = "4"

    /**
     * Changing the appointment type also copies it into appointmentdatetype and maps it to an id.
     * For example, "Before" gives id "5". Any value other than After, Before or At leaves the id
     * unchanged. The initial "After" does not pass through this setter, so appointmentdatetype
     * starts empty.
     */
    @SerializedName("appointment_type")
    var appointment_type = "After"
        set(value) {
            appointmentdatetype = value
            field = value
            when (value) {
                "After" -> appointment_type_id = "4"
                "Before" -> appointment_type_id = "5"
                "At" -> appointment_type_id = "6"
            }
        }

    @SerializedName("requestedappointmenttime")
    var requestedappointmenttime = ""

    @SerializedName("skill")
    var skill: String = ""

    /**
     * Evaluated once, at construction, from the User singleton: null for internal assessors,
     * otherwise 81.
     */
    @SerializedName("requested_state_id")
    var requested_state_id = if (User.getInstance().isInternalAssessor) null else 81

    @SerializedName("creation_reason")
    var creation_reason = ""

    @SerializedName("requestor_id")
    var requestor_id = ""

    /**
     * The private setter means outside code can only read this field.
     */
    @SerializedName("item_type")
    var itemType: JobCardRequest.JobRequestItemType? = null
        get() = field
        private set

    @SerializedName("make")
    var make: JobCardRequest.JobRequestMake? = null
        get() = field
        private set

    @SerializedName("model")
    var model: String? = ""

    @SerializedName("can_quote")
    var canQuote: Boolean = false

    @Transient
    private var checkedHasSkill: Boolean = false

    /**
     * Starts false, because checkedHasSkill is false at construction.
     */
    @Transient
    private var canDoQuote: Boolean = checkedHasSkill

    @SerializedName("originating_job")
    var originating_job: Long = 0L

    /**
     * Convenience function to get the skill ID of the JobRequest
     */
    fun skillID(): Int {
        return this.skill_id
    }

    /**
     * If the setting is off, this returns false on every call. If skill_id is 0, it returns false
     * without marking the check as done, so a skill set later still gets looked up. Once a nonzero
     * skill has been looked up, that result is reused even if skill_id changes afterwards.
     */
    override fun canDoQuote(): Boolean {
        if (CustomSettingsHelper.withAppContext().getDO_QUOTING()) {
            if (!checkedHasSkill) {
                if (skill_id == 0) {
                    canDoQuote = false
                } else {
                    canDoQuote = User.getInstance().hasSkill(skillID())
                    checkedHasSkill = true
                }
            }
        } else
            canDoQuote = false

        return canDoQuote
    }

    /**
     * Flips canQuote only while quoting is possible; otherwise it forces canQuote to false.
     * Example: if canDoQuote is true and canQuote is false, canQuote becomes true. If canDoQuote
     * is false, canQuote becomes false whatever it was.
     */
    override fun toggleQuote() {
        canQuote = canDoQuote() && !canQuote
    }

    override fun isSelected(): Boolean {
        return false
    }

    /**
     * Both select and deSelect clear the flag, so this item never stays selected.
     */
    override fun select() {
        isSelected = false
    }

    override fun deSelect() {
        isSelected = false
    }

    override fun toggleSelected(): Boolean {
        // nothing to do
        return false
    }

    /**
     * Re-checks canDoQuote, so a canQuote left true does not count once quoting is no longer
     * allowed.
     */
    override fun isQuoting(): Boolean {
        return canDoQuote() && canQuote
    }

    override fun getType(): Int {
        return 1
    }

    override fun toString(): String {
        return "New Job Request: ${this.name}: canQuote: " +
                if (canDoQuote()) "true, isQuoting${if (isQuoting()) "true" else "false"}" else "false"
    }

    override fun getName(): String {
        return this.skill
    }

    /**
     * Puts quotable requests before non-quotable ones: if this can quote and other cannot, the
     * result is -1. The cast throws if other is a different OtherJobListItem subclass.
     */
    override fun compareMeTo(_other: OtherJobListItem): Int {
        val other = _other as NewJobRequestListItem

        return if (canDoQuote()) {
            if (other.canDoQuote()) 0 else -1
        } else {
            if (other.canDoQuote()) 1 else 0
        }
    }

    /**
     * Convenience function to get the instance as a `DataObject`
     */
    fun toDataObject(): DataObject {
        return DataObject(this)
    }

    /**
     * Performs the basic setup UI state changes for the subclass
     */
    override fun setUpView(context: Context, position: Int) {
        // the card body (full card)
        holder.left.visibility = View.INVISIBLE             // the black background
        holder.card.setCardBackgroundColor(context.resources.getColor(R.color.light_white))

        // the delete button (right side)
        holder.delete.visibility = View.VISIBLE
        // The row position is stored as the tag on both the delete button and the quote button,
        // tying each click back to this item.
        holder.delete.tag = position

        // the skill name text
        holder.skillName.visibility = View.VISIBLE
        holder.skillName.text = getName()


        // The quote button appears only when quoting is possible, and its background, label and
        // text colour follow canQuote.
        if (canDoQuote()) {
            holder.quote.setBackgroundResource(if (canQuote) R.drawable.rounded_corners_blue else R.drawable.rounded_corners_dark)
            holder.quote.setText(if (canQuote) R.string.quote else R.string.quote_)
            holder.quote.setTextColor(context.resources.getColor(if (canQuote) R.color.text_dark else R.color.text_light))
            holder.quote.visibility = View.VISIBLE
            holder.quote.tag = position
        } else
            holder.quote.visibility = View.INVISIBLE
    }
}
