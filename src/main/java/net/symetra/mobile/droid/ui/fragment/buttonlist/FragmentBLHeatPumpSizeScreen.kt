/*
 * Shows heat pump sizes as green buttons for a new or an old unit and saves the pressed size on
 * the current job. setType must run first because it sets both myPage and the type. init then
 * builds the title, the list and a FragmentData that holds the type, plus a preselected size for a
 * new unit. onButtonSelected reads the type back from that FragmentData, writes the size to the
 * job, moves to the make screen for that type and records the answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import com.lorvavo.bradley.dataobject.DataObject

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.GeyserHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.GeyserType
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLHeatPumpSizeScreen : FragmentButtonList() {
    /**
     * Being lateinit, myPage has no value until setType runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var myPage: FlowPage
    var heatPumpType: GeyserType = GeyserType.New

    fun setType(type: GeyserType) {
        heatPumpType = type
        myPage = if (type == GeyserType.New) {
            FlowPage.HeatPumpNewSize
        } else {
            FlowPage.HeatPumpOldSize
        }
    }

    override fun init() {
        val mItems = makeButtonList(
            GeyserHelper.with(baseActivity).getSizes(),
            App.ButtonColor.green
        )

        val isNew = heatPumpType == GeyserType.New
        val mTitle = getaString(R.string.heat_pump_info_size_select, if (isNew) "new" else "old")
        val mSubTitle = ""
        val mHasBack = true

        val mFragmentData = FragmentData()
        if (isNew) {
            // Only a new unit gets a preselected answer: a one-item list holding whatever
            // getPreSelectedItem returns, including its fallback.
            mFragmentData.mAnswer = listOf(getPreSelectedItem())
            mFragmentData.mAnswerType = AnswerType.SingleButton
        }
        mFragmentData.mGeyserType = heatPumpType

        setData(mTitle, mSubTitle, mItems, mHasBack, mFragmentData)
    }

    private fun getPreSelectedItem(): String {
        // Parses jobInformation as a DataObject and follows heat_pump_replacement, then size; for
        // example, a replacement entry with size "200" yields "200". A missing job, entry or size
        // keeps this initial value.
        var size = ""
        val mJob = User.getInstance().currentJob ?: return size

        val mHeatPumpReplacement = DataObject(
            mJob.jobInformation
        ).get("heat_pump_replacement")?.getValueAsObject(DataObject())

        if (mHeatPumpReplacement != null) {
            size = mHeatPumpReplacement.get("size")?.getValueAsString("") ?: size
        }
        return size
    }

    override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        list: Array<String>,
        index: Int
    ) {
        val mData = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)
        // The type saved in init's FragmentData overrides the field, so the branches below use the
        // type the page was built with.
        if (mData.mGeyserType != null) heatPumpType = mData.mGeyserType
        // For a new unit, checked_for_boq is reset to "0" through the same tag update and
        // JobHelper call that then write the size.
        if (heatPumpType == GeyserType.New) {
            FragmentDataUtil.getJobInformation_AddTags(baseActivity)
            FragmentDataUtil.updateJobInformation_updateHeatPumpInfo_AddTags(
                heatPumpType, "checked_for_boq", "0"
            )
            JobHelper(job).updateHeatPumpInfo(
                baseActivity, heatPumpType, "checked_for_boq", "0"
            )
        }
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        FragmentDataUtil.updateJobInformation_updateHeatPumpInfo_AddTags(
            heatPumpType, "size", itemSelected.text
        )
        JobHelper(job).updateHeatPumpInfo(
            baseActivity, heatPumpType, "size", itemSelected.text
        )

        // A type that is neither New nor Old still saves the size but goes to no page.
        if (heatPumpType == GeyserType.New) {
            director?.goTo_HeatPumpMakeNew()
        }
        if (heatPumpType == GeyserType.Old) {
            director?.goTo_HeatPumpMakeOld()
        }
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            AnswerType.MultiButton,
            StringUtil.toList(itemSelected.text)
        )
    }

    override fun viewCreated() {}
}
