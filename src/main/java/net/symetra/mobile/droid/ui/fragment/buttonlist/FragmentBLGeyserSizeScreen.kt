/*
 * Shows a list of geyser size buttons for either the new or the old geyser and writes the chosen
 * size into the current job. setType has to run before the fragment is shown, because it sets both
 * the type and the lateinit myPage. init then builds the list and stores the type in a
 * FragmentData. onButtonSelected reads that type back, saves the size and moves on to the matching
 * make screen.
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
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLGeyserSizeScreen : FragmentButtonList() {

    override lateinit var myPage: EnumTypes.FlowPage
    var geyserType = EnumTypes.GeyserType.New

    /**
     * Call this before anything reads myPage, because myPage is lateinit and reading it unset
     * throws. New maps to GeyserNewSize and any other type maps to GeyserOldSize.
     */
    fun setType(type: EnumTypes.GeyserType) {
        geyserType = type
        myPage = if (geyserType == EnumTypes.GeyserType.New) {
             EnumTypes.FlowPage.GeyserNewSize
        } else {
            EnumTypes.FlowPage.GeyserOldSize
        }
    }

    override fun init() {
        val list = makeButtonList(GeyserHelper
            .with(baseActivity!!)
            .getSizes(),
            App.ButtonColor.green)
        var preSelected = ""

        // Only a new geyser gets a preselected size, taken from the job. For an old geyser the
        // answer stays unset and the title gets "old" as its format argument.
        val isPreSelected = geyserType == EnumTypes.GeyserType.New
        val s = getaString(R.string.geyser_info_size_select, if (isPreSelected) "new" else "old")

        val vm = FragmentData()
        if (isPreSelected) {
            preSelected = getPreSelectedItem()
            vm.mAnswer = listOf(preSelected)
            vm.mAnswerType = EnumTypes.AnswerType.SingleButton
        }

        vm.mGeyserType = geyserType

        setData(s, "", list, true, vm)
    }

    /**
     * Walks jobInformation to geyser_replacement, then to size. It returns an empty string when
     * there is no current job or when any step is missing. For example,
     * {geyser_replacement:{size:X}} gives X.
     */
    private fun getPreSelectedItem(): String {
        val job = User.getInstance().currentJob ?: return ""
        val data = DataObject(job.jobInformation)
        return data.get("geyser_replacement")
            ?.getValueAsObject(DataObject())
            ?.get("size")
            ?.getValueAsString("") ?: ""
    }

    override fun viewCreated() {

    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {

        val data = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)
        // The type saved in this page's FragmentData by init takes precedence. The field's value
        // is kept only when that entry holds no type.
        geyserType = data.mGeyserType ?: geyserType
        // For a new geyser, checked_for_boq is reset to "0" before the size is written. The reset
        // goes both into the fragment data tags and into the job.
        if (geyserType == EnumTypes.GeyserType.New) {
            FragmentDataUtil.getJobInformation_AddTags(baseActivity!!)
            FragmentDataUtil.updateJobInformation_updateGeyserInfo_AddTags(geyserType, "checked_for_boq", "0")
            JobHelper(job).updateGeyserInfo(baseActivity!!, geyserType, "checked_for_boq", "0")
        }
        FragmentDataUtil.getJobInformation_AddTags(baseActivity!!)
        FragmentDataUtil.updateJobInformation_updateGeyserInfo_AddTags(geyserType, "size", itemSelected.text)
        JobHelper(job).updateGeyserInfo(baseActivity!!, geyserType, "size", itemSelected.text)

        // The make screen is picked from the resolved type, so a type restored from FragmentData
        // decides where the flow goes.
        if (geyserType == EnumTypes.GeyserType.New) {
            director?.goTo_GeyserMakeNew()
        }

        if (geyserType == EnumTypes.GeyserType.Old) {
            director?.goTo_GeyserMakeOld()
        }

        // The chosen text is recorded as the answer after the navigation call.
        FragmentDataUtil.setAnswerOnly(
            baseActivity!!,
            job,
            EnumTypes.AnswerType.MultiButton,
            StringUtil.toList(itemSelected.text)
        )
    }
}
