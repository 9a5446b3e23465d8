/*
 * Caches the views of one job card so an adapter can fill them without repeated lookups. The
 * summary views that are always present are found at construction. The views of the expanded
 * section are found only when the constructor asks for them, through initExpander. Expanded
 * sections are held in three parallel arrays indexed by the companion constants, so one constant
 * picks a section's container, text and toggle together.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.R

class JobCardViewHolder @JvmOverloads constructor(convertView: View, var list: ListView, doExpander: Boolean = false) : RecyclerView.ViewHolder(convertView) {
    val root = convertView.findViewById<CardView>(R.id.jci_root)!!
    val basic = root.findViewById<ConstraintLayout>(R.id.job_item_contracted)!!
    /**
     * These four are lateinit because only initExpander assigns them. Reading one before that
     * throws, so check the matching IsInitialized property first.
     */
    lateinit var expander: LinearLayout
    lateinit var btnTakeAction: Button
    lateinit var actionProgressbar: ProgressBar
    lateinit var phone: ImageView

    val suburb = root.findViewById<AppCompatTextView>(R.id.jci_suburb)!!
    val skill = root.findViewById<AppCompatTextView>(R.id.jci_skill)!!
    val state = root.findViewById<AppCompatTextView>(R.id.jci_state)!!
    val time = root.findViewById<AppCompatTextView>(R.id.jci_time)!!
    val unreadTitle = root.findViewById<AppCompatTextView>(R.id.jci_unread_title)!!
    /**
     * Seventeen slots cover indices 0 to 16, ALL being the highest constant. initExpander fills
     * entries without !!, so a slot never assigned, or one whose view is missing from the layout,
     * stays null.
     */
    val textViews = arrayOfNulls<AppCompatTextView>(17)
    val toggles = arrayOfNulls<AppCompatTextView>(17)
    val boxes = arrayOfNulls<ConstraintLayout>(17)

    /**
     * Lets the adapter ask whether this holder was built with the expander before it touches
     * expander views.
     */
    val expanderIsInitialized: Boolean
        get() = this::expander.isInitialized

    val phoneIsInitialized: Boolean
        get() = this::phone.isInitialized

    val btnTakeActionIsInitialized: Boolean
        get() = this::btnTakeAction.isInitialized

    val actionProgressbarIsInitialized: Boolean
        get() = this::actionProgressbar.isInitialized

    /**
     * These are indices into textViews, toggles and boxes. For example, boxes[CLAIM_NUMBER] is
     * boxes[12], the claim number container.
     */
    companion object {
        const val WHAT_MATTERS = 1
        const val JOB_ID = 0
        const val SPECIAL_INSTRUCTIONS = 2
        const val CUSTOMER_DETAILS = 3
        const val CONSIGNMENT_INFO = 4
        const val EXCESS_INSTRUCTION = 5
        const val REWORK_REASON = 6
        const val TASKS = 7
        const val PHOTOS = 8
        const val REQ_ACTIONS = 9
        const val IA_REASON = 10
        const val SUM_INSURED = 11
        const val CLAIM_NUMBER = 12
        const val REPUDIATION_INFO = 13
        const val VOUCHER_DETAILS = 14
        const val DAMAGED_ITEMS= 15
        const val ALL = 16
    }

    init {
        if (doExpander) {
            initExpander()
        }
    }

    /**
     * This must run before any expander view or array entry is read. init calls it once, and only
     * when doExpander is true.
     */
    private fun initExpander() {
        expander = root.findViewById<LinearLayout>(R.id.job_item_expansion)!!
        phone = root.findViewById<ImageView>(R.id.jcei_cd_phone)!!
        btnTakeAction = root.findViewById<Button>(R.id.jcei_take_action)!!
        actionProgressbar = root.findViewById<ProgressBar>(R.id.action_progressbar)!!

        // Containers are filled for indices 0 to 15, so boxes[ALL] stays null.
        boxes[0] = root.findViewById(R.id.jcei_job_id_container)
        boxes[12] = root.findViewById(R.id.jcei_claim_number_container)
        boxes[1] = root.findViewById(R.id.jcei_what_matters_container)
        boxes[2] = root.findViewById(R.id.jcei_special_instructions_container)
        boxes[3] = root.findViewById(R.id.jcei_customer_details_container)
        boxes[4] = root.findViewById(R.id.jcei_consignment_info_container)
        boxes[5] = root.findViewById(R.id.jcei_excess_instruction_container)
        boxes[6] = root.findViewById(R.id.jcei_rework_reason_container)
        boxes[13] = root.findViewById(R.id.jcei_repudiation_info_container)
        boxes[7] = root.findViewById(R.id.jcei_tasks_container)
        boxes[8] = root.findViewById(R.id.jcei_photos_container)
        boxes[9] = root.findViewById(R.id.jcei_requests_actions)
        boxes[10] = root.findViewById(R.id.jcei_ia_reason_container)
        boxes[11] = root.findViewById(R.id.jcei_sum_insured_container)
        boxes[14] = root.findViewById(R.id.jcei_voucher_details_container)
        boxes[15] = root.findViewById(R.id.jcei_damaged_items_container)

        // No text view is assigned at PHOTOS, REQ_ACTIONS or ALL, so those slots stay null.
        textViews[0] = root.findViewById(R.id.jcei_jobid)
        textViews[1] = root.findViewById(R.id.jcei_what_matters)
        textViews[2] = root.findViewById(R.id.jcei_special_instructions)
        textViews[3] = root.findViewById(R.id.jcei_customer_details)
        textViews[4] = root.findViewById(R.id.jcei_consignment_info)
        textViews[5] = root.findViewById(R.id.jcei_excess_instruction)
        textViews[6] = root.findViewById(R.id.jcei_rework_reason)
        textViews[13] = root.findViewById(R.id.jcei_repudation_info)
        textViews[7] = root.findViewById(R.id.jcei_tasks)
        textViews[10] = root.findViewById(R.id.jcei_ia_reason)
        textViews[11] = root.findViewById(R.id.jcei_sum_insured)
        textViews[12] = root.findViewById(R.id.jcei_claim_number)
        textViews[14] = root.findViewById(R.id.jcei_voucher_details)
        textViews[15] = root.findViewById(R.id.jcei_damaged_items)

        // Only some sections get a toggle. JOB_ID, PHOTOS, REQ_ACTIONS, CLAIM_NUMBER and
        // REPUDIATION_INFO keep a null entry, while ALL has one.
        toggles[16] = root.findViewById(R.id.jcei_all_toggle)
        toggles[1] = root.findViewById(R.id.jcei_wm_toggle)
        toggles[2] = root.findViewById(R.id.jcei_si_toggle)
        toggles[3] = root.findViewById(R.id.jcei_cd_toggle)
        toggles[4] = root.findViewById(R.id.jcei_ci_toggle)
        toggles[5] = root.findViewById(R.id.jcei_ex_toggle)
        toggles[6] = root.findViewById(R.id.jcei_rr_toggle)
        toggles[7] = root.findViewById(R.id.jcei_tasks_toggle)
        toggles[10] = root.findViewById(R.id.jcei_iar_toggle)
        toggles[11] = root.findViewById(R.id.jcei_sum_insured_toggle)
        toggles[14] = root.findViewById(R.id.jcei_voucher_details_toggle)
        toggles[15] = root.findViewById(R.id.jcei_di_toggle)
    }
}
