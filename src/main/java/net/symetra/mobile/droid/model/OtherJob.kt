package net.symetra.mobile.droid.model

import android.content.Context

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.helper.SkillHelper

/**
 * Another job on the same claim. Ids are kept as the text the server sends. Whether the user may
 * notify or quote on it follows the state and skill lists of the mobile custom settings.
 */
class OtherJob {
    @JvmField @SerializedName("id") var id: String = ""
    @JvmField @SerializedName("sp_id") var sp_id: String = ""
    @JvmField @SerializedName("skill") var skill: String = ""
    @JvmField @SerializedName("skill_id") var skill_id: String = ""
    @JvmField @SerializedName("state_id") var state_id: String = ""

    /**
     * The user's choice to quote on this job; only local, never sent back as a job field.
     */
    @JvmField @SerializedName("can_quote") var canQuote: Boolean = false

    private val stateId: Int get() = state_id.toIntOrNull() ?: 0

    fun isNotifyState(): Boolean {
        return CustomSettingsHelper.withAppContext().getCAN_NOTIFY_STATES().contains(stateId)
    }

    /**
     * Quoting must be switched on and the skill must not be a no-quote skill. The state must then
     * be a quote state, or an "if allocated" quote state with the job allocated to the user's
     * service provider.
     */
    fun canDoQuote(): Boolean {
        val settings = CustomSettingsHelper.withAppContext()
        if (!settings.getDO_QUOTING()) return false
        if (settings.getNO_QUOTE_SKILLS().contains(skill_id.toIntOrNull() ?: 0)) return false
        return settings.getCAN_QUOTE_STATES().contains(stateId)
                || (settings.getCAN_QUOTE_IF_ALLOCATED_STATES().contains(stateId)
                && sp_id.isNotEmpty() && sp_id == User.getInstance().spId)
    }

    fun canNotifyOrQuote(): Boolean = isNotifyState() || canDoQuote()

    fun canNotifyAndQuote(): Boolean = isNotifyState() && canDoQuote()

    companion object {
        /**
         * The related jobs from the server name their skill by id only, so the name is looked up
         * in the stored skills; an unknown skill keeps an empty name.
         */
        @JvmStatic
        fun makeFromService(context: Context, payload: List<OtherJob>): List<OtherJob> {
            val skills = SkillHelper.with(context)
            payload.forEach { job ->
                if (job.skill.isEmpty()) {
                    job.skill = job.skill_id.toLongOrNull()?.let { skills.getName(it) } ?: ""
                }
            }
            return payload
        }
    }
}
