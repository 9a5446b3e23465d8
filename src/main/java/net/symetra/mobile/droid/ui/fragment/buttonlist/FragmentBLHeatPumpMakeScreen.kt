/*
 * Shows a button list of heat pump makes for either the new or the old unit, then records the
 * chosen make and moves the job flow on. init builds green buttons from the makes GeyserHelper
 * supplies and titles the screen with "new" or "old". For a new unit, it also preselects the make
 * already stored in the job information. onButtonSelected writes the make and its id into the job
 * information through both FragmentDataUtil and a JobHelper, and sends the job to the server. It
 * then sets a temp state and opens the next page, chosen by the unit type, the job information,
 * the current temp state and the job's skill id.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import com.lorvavo.bradley.dataobject.DataObject

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.GeyserHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLHeatPumpMakeScreen : FragmentButtonList() {
    /**
     * Defaults to New. setType replaces it, and so can the type stored in the fragment data when a
     * button is pressed.
     */
    var heatPumpType: EnumTypes.GeyserType

    init {
        heatPumpType = EnumTypes.GeyserType.New
    }

    /**
     * This is assigned only in setType, so reading it before setType has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var myPage: EnumTypes.FlowPage

    override fun viewCreated() {
    }

    /**
     * Keeps the type and the page in step: New maps to HeatPumpNewMake, and any other type maps to
     * HeatPumpOldMake.
     */
    fun setType(type: EnumTypes.GeyserType) {
        heatPumpType = type
        myPage = if (heatPumpType == EnumTypes.GeyserType.New) EnumTypes.FlowPage.HeatPumpNewMake else EnumTypes.FlowPage.HeatPumpOldMake
    }

    override fun init() {
        val list = FragmentButtonList.makeButtonList(GeyserHelper.with(BaseFragment.Companion.getBaseActivity()).getMakes(), App.ButtonColor.green)
        val bNew = heatPumpType == EnumTypes.GeyserType.New

        // The literal word "new" or "old" is formatted into the resource string for both the title
        // and mTitleOther.
        val title: String = BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.heat_pump_info_make_select, if (bNew) "new" else "old")
        val fData = FragmentData()
        // Only a new unit gets a preselected answer and the SingleButton answer type; for an old
        // unit, mAnswer is left as FragmentData sets it.
        if (bNew) {
            fData.mAnswer = listOf(
                getPreSelectedItem()
            )
            fData.mAnswerType = EnumTypes.AnswerType.SingleButton
        }
        // Storing the type lets onButtonSelected recover it from the fragment data even if this
        // field has gone back to its New default.
        fData.mGeyserType = heatPumpType
        fData.mTitleOther = BaseFragment.Companion.getaString(
            net.symetra.mobile.droid.R.string.heat_pump_info_make,
            if (bNew) "new" else "old"
        )
        setData(title, "", list, true, fData)
    }

    /**
     * Returns "" when there is no current job, when heat_pump_replacement or its make key is
     * absent, or when the make is empty. For example, job information
     * {"heat_pump_replacement":{"make":"X"}} gives "X".
     */
    private fun getPreSelectedItem(): String {
        val j = User.getInstance().currentJob
        return if (j == null) "" else DataObject(j.jobInformation)
            .get("heat_pump_replacement")
            ?.getValueAsObject(DataObject())
            ?.get("make")
            ?.getValueAsString("").let { if(it.isNullOrEmpty()) "" else it.toString() }
    }

    override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        list: Array<String>,
        index: Int
    ) {
        // The fragment data is looked up by the shared Transporter index, and a non-null type
        // there overrides the field.
        val fData = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)
        if (fData.mGeyserType != null) {
            heatPumpType = fData.mGeyserType
        }
        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.Companion.getBaseActivity())
        FragmentDataUtil.updateJobInformation_updateHeatPumpInfo_AddTags(
            heatPumpType,
            "make",
            itemSelected.text
        )
        // make_id is looked up from the button's display text, so it depends on that text matching
        // a make known to GeyserHelper.
        FragmentDataUtil.updateJobInformation_updateHeatPumpInfo_AddTags(
            heatPumpType,
            "make_id",
            GeyserHelper.with(BaseFragment.Companion.getBaseActivity())
                .getGeyserMakeId(itemSelected.text).toString()
        )
        // The same make and make_id are written through a JobHelper for this job, then sent to the
        // server with a message such as "Updated job_information - sending New heat pump data".
        val jobHelper = JobHelper(job)
        jobHelper.updateHeatPumpInfo(BaseFragment.Companion.getBaseActivity(), heatPumpType, "make", itemSelected.text)
        jobHelper.updateHeatPumpInfo(
            BaseFragment.Companion.getBaseActivity(), heatPumpType, "make_id",
            GeyserHelper.with(BaseFragment.Companion.getBaseActivity())
                .getGeyserMakeId(itemSelected.text).toString()
        )
        jobHelper.updateJobToServer(
            BaseFragment.Companion.getBaseActivity(),
            "Updated job_information - sending " + heatPumpType.name + " heat pump data"
        )
        if (heatPumpType == EnumTypes.GeyserType.New) {
            // checked_for_boq is set to "0" only after the server update above has been called.
            FragmentDataUtil.updateJobInformation_updateHeatPumpInfo_AddTags(
                heatPumpType,
                "checked_for_boq",
                "0"
            )
            jobHelper.updateHeatPumpInfo(BaseFragment.Companion.getBaseActivity(), heatPumpType, "checked_for_boq", "0")

            // A repair_type of "component" gives temp state 34; any other value, or none, gives
            // 26.
            val state = if (jobHelper.jobInformationHasDataValue("repair_type", "component")) 34 else 26
            val usedConsignment: Boolean = jobHelper.jobInformationHasDataValue("used_consignment", "1")
            jobHelper.suspendSetTempStateAndSave(BaseFragment.Companion.getBaseActivity(), state, true)
            // A used consignment goes to the drip tray question and stores only the answer.
            // Otherwise the after-work photo capture opens and setAnswer is called.
            if (usedConsignment) {
                BaseFragment.Companion.getDirector()?.goTo_GeyserAskDripTray()
                FragmentDataUtil.setAnswerOnly(
                    BaseFragment.Companion.getBaseActivity(),
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            } else {
                BaseFragment.Companion.getDirector()?.goTo_PhotoCapture(
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.photo_instruction_after_work),
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.photo_purpose_after_default),
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.note_instruction_default),
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.note_prefix_default),
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.note_suffix_default)
                )
                FragmentDataUtil.setAnswer(
                    BaseFragment.Companion.getBaseActivity(),
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }
        } else {
            // temp state 67 continues with the no-work warranty photo capture
            if (jobHelper.tempState == 67) {
                // The temp state is saved again with its current value of 67.
                jobHelper.suspendSetTempStateAndSave(BaseFragment.Companion.getBaseActivity(), 67, true)
                BaseFragment.Companion.getDirector()?.goTo_PhotoCapture(
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.photo_instruction_no_work_warranty_geyser),
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.photo_purpose_no_work_warranty_image),
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.note_instruction_no_work_warranty),
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.note_prefix_warranty)
                )
                // Here setAnswer is posted to the UI thread, while the other branches call it
                // directly.
                BaseFragment.Companion.getBaseActivity().runOnUiThread {
                    FragmentDataUtil.setAnswer(
                        BaseFragment.Companion.getBaseActivity(),
                        job,
                        EnumTypes.AnswerType.SingleButton,
                        StringUtil.toList(itemSelected.text)
                    )
                }
            } else {
                // Skill ids 29, 20 and 119 give temp state 85, and every other skill id gives 24.
                // For example, skill 20 gives 85 and skill 5 gives 24.
                val state = if (job.skillIdValue != 29 && job.skillIdValue != 20 && job.skillIdValue != 119) 24 else 85
                jobHelper.suspendSetTempStateAndSave(BaseFragment.Companion.getBaseActivity(), state, true)
                // Only the before-work photo instruction and purpose are passed, with no note
                // strings.
                BaseFragment.Companion.getDirector()?.goTo_PhotoCapture(
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.photo_instruction_before_default),
                    BaseFragment.Companion.getaString(net.symetra.mobile.droid.R.string.photo_purpose_before_default)
                )
                FragmentDataUtil.setAnswer(
                    BaseFragment.Companion.getBaseActivity(),
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }
        }
    }
}
