/*
 * Persists the mobile part of a CustomSettings object into UserPreferences and reads each value
 * back through its own getter. save() writes every field under a fixed key, turning the arrays and
 * the repair-items object into JSON with Gson. Each getter reads the same key and, when nothing is
 * stored yet, falls back to the value held by a default-constructed Mobile, so results exist
 * before the first save. A key renamed in save() must be renamed in its getter too, or the getter
 * will keep returning the default. getMinVersionStatus() combines the two stored version codes
 * into a status passed to a callback.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.model.ElectronicRepairItems
import net.symetra.mobile.droid.model.data.components.CustomSettings
import net.symetra.mobile.droid.model.data.components.allinfo.customsettings.Mobile
import net.symetra.mobile.droid.util.UserPreferences

/**
 * Instances hold only a Context; every getter opens UserPreferences anew, so helpers are cheap to
 * create and carry no cached values between calls.
 */
class CustomSettingsHelper private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun with(context: Context) : CustomSettingsHelper {
            return CustomSettingsHelper(context)
        }

        @JvmStatic
        fun withAppContext() : CustomSettingsHelper {
            return with(App.appContext)
        }

        /**
         * One shared Mobile built with its own defaults, used only to supply fallback values when
         * a key is absent; nothing here writes to it.
         */
        private val defaultMobile = Mobile()
    }

    /**
     * Overwrites every key in one pass; the preferences target can be passed in, otherwise it is
     * resolved from this helper's context when the call is made.
     */
    fun save(customSettings: CustomSettings, userPreferences: UserPreferences = UserPreferences.with(context)) {
        userPreferences.setString("need_force_sp_roles",
                Gson().toJson(customSettings.mobile.NEED_FORCE_SP_ROLES))

        userPreferences.setString("can_pause_states",
                Gson().toJson(customSettings.mobile.CAN_PAUSE_STATES))

        userPreferences.setString("cancel_but_pay_states",
                Gson().toJson(customSettings.mobile.CANCEL_BUT_PAY_STATES))

        userPreferences.setString("can_notify_states",
                Gson().toJson(customSettings.mobile.CAN_NOTIFY_STATES))

        userPreferences.setString("can_quote_states",
                Gson().toJson(customSettings.mobile.CAN_QUOTE_STATES))

        userPreferences.setString("can_quote_if_allocated_states",
                Gson().toJson(customSettings.mobile.CAN_QUOTE_IF_ALLOCATED_STATES))

        userPreferences.setString("no_quote_skills",
                Gson().toJson(customSettings.mobile.NO_QUOTE_SKILLS))

        userPreferences.setString("do_boq_skills",
                Gson().toJson(customSettings.mobile.DO_BOQ_SKILLS))

        userPreferences.setBoolean("do_quoting", customSettings.mobile.DO_QUOTING)

        userPreferences.setInteger("photo_max_dimen", customSettings.mobile.maxImageDimen)

        userPreferences.setInteger("photo_thumb_max_dimen", customSettings.mobile.maxImageThumbDimen)

        userPreferences.setBoolean("send_fcm_token", customSettings.mobile.SEND_FCM_TOKEN)

        userPreferences.setString("electronic_repair_items",
                Gson().toJson(customSettings.mobile.ELECTRONIC_REPAIR_ITEMS))

        userPreferences.setInteger("current_version_code", customSettings.mobile.VERSION_CURRENT)

        userPreferences.setInteger("min_version_code", customSettings.mobile.VERSION_MIN)

        userPreferences.setLong("mobi_summary_fetch_interval", customSettings.mobile.SUMMARY_FETCH_INTERVAL)

        userPreferences.setBoolean("use_new_geyser_component_flow", customSettings.mobile.USE_NEW_GEYSER_COMPONENT_FLOW)

        userPreferences.setString("geyser_policy_warning_text", customSettings.mobile.GEYSER_POLICY_WARNING_TEXT)

        userPreferences.setString("heat_pump_policy_warning_text", customSettings.mobile.HEAT_PUMP_POLICY_WARNING_TEXT)

        userPreferences.setString("sil_comp_pol_start", customSettings.mobile.SIL_COMP_POL_START)
        userPreferences.setString("is_notes_by_claim_or_job", customSettings.mobile.IS_NOTES_BY_CLAIM_OR_JOB)
    }

    /**
     * The fallback is the default array already turned into JSON, so stored and default values
     * both go through the same Gson parse into Array<Int>.
     */
    fun getNEED_FORCE_SP_ROLES() = UserPreferences.with(context).getString(
            "need_force_sp_roles", Gson().toJson(defaultMobile.NEED_FORCE_SP_ROLES)
    ).run {
        Gson().fromJson(this, object : TypeToken<Array<Int>>() {}.type) as Array<Int>
    }

    fun getCAN_PAUSE_STATES() = UserPreferences.with(context).getString(
            "can_pause_states", Gson().toJson(defaultMobile.CAN_PAUSE_STATES)
    ).run {
        Gson().fromJson(this, object : TypeToken<Array<Int>>() {}.type) as Array<Int>
    }

    fun getCANCEL_BUT_PAY_STATES() = UserPreferences.with(context).getString(
            "cancel_but_pay_states", Gson().toJson(defaultMobile.CANCEL_BUT_PAY_STATES)
    ).run {
        Gson().fromJson(this, object : TypeToken<Array<Int>>() {}.type) as Array<Int>
    }

    fun getCAN_NOTIFY_STATES() = UserPreferences.with(context).getString(
            "can_notify_states", Gson().toJson(defaultMobile.CAN_NOTIFY_STATES)
    ).run {
        Gson().fromJson(this, object : TypeToken<Array<Int>>() {}.type) as Array<Int>
    }

    fun getCAN_QUOTE_STATES() = UserPreferences.with(context).getString(
            "can_quote_states", Gson().toJson(defaultMobile.CAN_QUOTE_STATES)
    ).run {
        Gson().fromJson(this, object : TypeToken<Array<Int>>() {}.type) as Array<Int>
    }

    fun getCAN_QUOTE_IF_ALLOCATED_STATES() = UserPreferences.with(context).getString(
            "can_quote_if_allocated_states", Gson().toJson(defaultMobile.CAN_QUOTE_IF_ALLOCATED_STATES)
    ).run {
        Gson().fromJson(this, object : TypeToken<Array<Int>>() {}.type) as Array<Int>
    }

    fun getNO_QUOTE_SKILLS() = UserPreferences.with(context).getString(
            "no_quote_skills", Gson().toJson(defaultMobile.NO_QUOTE_SKILLS)
    ).run {
        Gson().fromJson(this, object : TypeToken<Array<Int>>() {}.type) as Array<Int>
    }

    fun getDO_BOQ_SKILLS() = UserPreferences.with(context).getString(
            "do_boq_skills", Gson().toJson(defaultMobile.DO_BOQ_SKILLS)
    ).run {
        Gson().fromJson(this, object : TypeToken<Array<Int>>() {}.type) as Array<Int>
    }

    /**
     * Scalar settings use the typed boolean, integer and long accessors directly, with the
     * matching default Mobile field as fallback.
     */
    fun getDO_QUOTING() = UserPreferences.with(context).getBoolean("do_quoting", defaultMobile.DO_QUOTING)

    fun getMaxImageDimen(): Int = UserPreferences.with(context).getInteger("photo_max_dimen", defaultMobile.maxImageDimen)

    fun getMaxImageThumbDimen(): Int = UserPreferences.with(context).getInteger("photo_thumb_max_dimen", defaultMobile.maxImageThumbDimen)

    /**
     * Parsed with a TypeToken for ElectronicRepairItems rather than an array, matching how save()
     * wrote that object.
     */
    fun getELECTRONIC_REPAIR_ITEMS() = UserPreferences.with(context).getString(
            "electronic_repair_items", Gson().toJson(defaultMobile.ELECTRONIC_REPAIR_ITEMS)
    ).run {
        Gson().fromJson(this, object : TypeToken<ElectronicRepairItems>() {}.type) as ElectronicRepairItems
    }

    fun getVERSION_CURRENT() = UserPreferences.with(context).getInteger("current_version_code", defaultMobile.VERSION_CURRENT)

    fun getVERSION_MIN() = UserPreferences.with(context).getInteger("min_version_code", defaultMobile.VERSION_MIN)

    /**
     * Reads both version codes in one go for getMinVersionStatus.
     */
    private fun versions() = VersionsHolder(getVERSION_CURRENT(), getVERSION_MIN())

    fun getSEND_FCM_TOKEN(): Boolean = UserPreferences.with(context).getBoolean("send_fcm_token", defaultMobile.SEND_FCM_TOKEN)

    fun getSUMMARY_FETCH_INTERVAL(): Long = UserPreferences.with(context).getLong("mobi_summary_fetch_interval", defaultMobile.SUMMARY_FETCH_INTERVAL)

    /**
     * Treats the stored interval as minutes: a stored 5 becomes 5 * 60 * 1000 = 300000 ms, and the
     * multiplication is done on Long.
     */
    fun getSUMMARY_FETCH_INTERVAL_mills(): Long = getSUMMARY_FETCH_INTERVAL() * 60 * 1000

    fun getUSE_NEW_GEYSER_COMPONENT_FLOW(): Boolean = UserPreferences.with(context).getBoolean("use_new_geyser_component_flow", defaultMobile.USE_NEW_GEYSER_COMPONENT_FLOW)

    /**
     * Text values are stored as plain strings, not JSON, so no parse step is needed on the way
     * back.
     */
    fun getGEYSER_POLICY_WARNING_TEXT(): String = UserPreferences.with(context).getString("geyser_policy_warning_text", defaultMobile.GEYSER_POLICY_WARNING_TEXT)

    fun getHEAT_PUMP_POLICY_WARNING_TEXT(): String = UserPreferences.with(context).getString("heat_pump_policy_warning_text", defaultMobile.HEAT_PUMP_POLICY_WARNING_TEXT)

    fun getSIL_COMP_POL_START(): String = UserPreferences.with(context).getString("sil_comp_pol_start", defaultMobile.SIL_COMP_POL_START)

    fun getIS_NOTES_BY_CLAIM_OR_JOB(): String = UserPreferences.with(context).getString("is_notes_by_claim_or_job", defaultMobile.IS_NOTES_BY_CLAIM_OR_JOB)

    // Compares the installed version code (231) against the stored versions:
    // 0 = up to date, 1 = newer version available, 2 = below the minimum version
    fun getMinVersionStatus(callback: (status: Int) -> Unit) {
        // Destructures the pair built by versions() into current and min.
        val (current, min) = versions()
        var status = 0
        // A negative value in either code leaves status at 0, whatever the other holds.
        if (min >= 0 && current >= 0) {
            // The minimum check comes first, so a build under both codes reports 2. With min 240
            // and current 250, 231 < 240 gives 2. With min 200 and current 235, only 231 < 235
            // holds, giving 1. With min 200 and current 231, neither holds and status stays 0.
            when {
                231 < min -> status = 2
                231 < current -> status = 1
            }
        }
        // The result is delivered synchronously on the calling thread before the method returns.
        callback(status)
    }
}
