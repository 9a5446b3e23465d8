/*
 * Holds mobile settings as Gson-mapped fields: arrays of numeric state, role and skill ids, image
 * size limits, version codes, a fetch interval, warning texts and on/off flags. Each field's JSON
 * key comes from its SerializedName annotation, not from the upper-case field name. The copy
 * constructor yields a second instance whose id arrays are separate objects, so edits to one
 * instance's arrays do not reach the other.
 */
package net.symetra.mobile.droid.model.data.components.allinfo.customsettings

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.ElectronicRepairItems

/**
 * Mobile settings read from the custom settings JSON; the defaults below are used for
 *  values that are not present.
 */
class Mobile {

    /**
     * When the JSON has this key, Gson replaces the whole default array rather than merging into
     * it; the same holds for every array field here.
     */
    @SerializedName("need_force_sp_roles")
    var NEED_FORCE_SP_ROLES = arrayOf(2, 13, 17, 21)

    @SerializedName("can_pause_states")
    var CAN_PAUSE_STATES = arrayOf(23, 24, 32, 342, 36, 37, 389)

    @SerializedName("cancel_but_pay_states")
    var CANCEL_BUT_PAY_STATES = arrayOf(24, 36, 37, 87)

    @SerializedName("can_notify_states")
    var CAN_NOTIFY_STATES = arrayOf(20, 21, 22, 23, 24, 32, 37, 77, 81, 342, 389)

    @SerializedName("can_quote_states")
    var CAN_QUOTE_STATES = arrayOf(20, 77, 81)

    @SerializedName("can_quote_if_allocated_states")
    var CAN_QUOTE_IF_ALLOCATED_STATES = arrayOf(21, 22, 23)

    @SerializedName("no_quote_skills")
    var NO_QUOTE_SKILLS = arrayOf(1, 14, 20, 29, 42, 44, 119)

    @SerializedName("do_boq_skills")
    var DO_BOQ_SKILLS = arrayOf(1, 2, 3, 4, 6, 7, 10, 11, 18, 25, 26, 29, 33, 34, 35, 36, 37, 112, 113, 114, 120, 121, 122)

    @SerializedName("photo_max_dimen")
    var maxImageDimen = 1024

    @SerializedName("photo_thumb_max_dimen")
    var maxImageThumbDimen = 194

    /**
     * Each new Mobile starts with its own ElectronicRepairItems object.
     */
    @SerializedName("electronic_repair_items")
    var ELECTRONIC_REPAIR_ITEMS = ElectronicRepairItems()

    @SerializedName("current_version_code")
    var VERSION_CURRENT = -1

    @SerializedName("min_version_code")
    var VERSION_MIN = -1

    @SerializedName("mobi_summary_fetch_interval")
    var SUMMARY_FETCH_INTERVAL: Long = 10

    @SerializedName("geyser_policy_warning_text")
    var GEYSER_POLICY_WARNING_TEXT = "Geyser component(s) to be replaced at customer cost."

    @SerializedName("heat_pump_policy_warning_text")
    var HEAT_PUMP_POLICY_WARNING_TEXT = "Heat pump component(s) to be replaced at customer cost."

    /**
     * Stored as text; this class does not parse it.
     */
    @SerializedName("sil_comp_pol_start")
    var SIL_COMP_POL_START = "2020-02-01"

    @SerializedName("is_notes_by_claim_or_job")
    var IS_NOTES_BY_CLAIM_OR_JOB = "job"

    /**
     * Each of the three flags stays false unless the JSON sets it to true.
     */
    @SerializedName("do_quoting")
    var DO_QUOTING = false

    @SerializedName("send_fcm_token")
    var SEND_FCM_TOKEN = false

    @SerializedName("use_new_geyser_component_flow")
    var USE_NEW_GEYSER_COMPONENT_FLOW = false

    /**
     * Having a no-arg constructor lets Gson create instances through it, so the field initializers
     * above run before the JSON values are applied.
     */
    constructor() : super()

    /**
     * Copies all 21 fields of mobile; the eight id arrays are cloned, and since they hold Ints the
     * copies share nothing mutable.
     */
    constructor(mobile: Mobile) : this() {
        NEED_FORCE_SP_ROLES = mobile.NEED_FORCE_SP_ROLES.clone()
        CAN_PAUSE_STATES = mobile.CAN_PAUSE_STATES.clone()
        CANCEL_BUT_PAY_STATES = mobile.CANCEL_BUT_PAY_STATES.clone()
        CAN_NOTIFY_STATES = mobile.CAN_NOTIFY_STATES.clone()
        CAN_QUOTE_STATES = mobile.CAN_QUOTE_STATES.clone()
        CAN_QUOTE_IF_ALLOCATED_STATES = mobile.CAN_QUOTE_IF_ALLOCATED_STATES.clone()
        NO_QUOTE_SKILLS = mobile.NO_QUOTE_SKILLS.clone()
        DO_BOQ_SKILLS = mobile.DO_BOQ_SKILLS.clone()
        DO_QUOTING = mobile.DO_QUOTING
        maxImageDimen = mobile.maxImageDimen
        maxImageThumbDimen = mobile.maxImageThumbDimen
        SEND_FCM_TOKEN = mobile.SEND_FCM_TOKEN
        // Assigned by reference, so both instances share one ElectronicRepairItems object and a
        // change to it shows in both.
        ELECTRONIC_REPAIR_ITEMS = mobile.ELECTRONIC_REPAIR_ITEMS
        VERSION_CURRENT = mobile.VERSION_CURRENT
        VERSION_MIN = mobile.VERSION_MIN
        SUMMARY_FETCH_INTERVAL = mobile.SUMMARY_FETCH_INTERVAL
        USE_NEW_GEYSER_COMPONENT_FLOW = mobile.USE_NEW_GEYSER_COMPONENT_FLOW
        GEYSER_POLICY_WARNING_TEXT = mobile.GEYSER_POLICY_WARNING_TEXT
        HEAT_PUMP_POLICY_WARNING_TEXT = mobile.HEAT_PUMP_POLICY_WARNING_TEXT
        SIL_COMP_POL_START = mobile.SIL_COMP_POL_START
        IS_NOTES_BY_CLAIM_OR_JOB = mobile.IS_NOTES_BY_CLAIM_OR_JOB
    }
}
