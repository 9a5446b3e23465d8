/*
 * Lists the glass repair types from Constants.GLASS_REPAIR_TYPES as green buttons under the
 * skylights label. Any tap stores the button text as repair_type, pushes the job to the server,
 * saves temp state 85 and opens photo capture with the default "before" texts. job is not assigned
 * in this class, yet onButtonSelected dereferences it with !!.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLToBeDoneGlass : FragmentButtonList()
{
    override var myPage : EnumTypes.FlowPage = EnumTypes.FlowPage.ToBeDoneGlass

    override fun viewCreated() { }

    override fun init()
    {
        val data = makeButtonList(Constants.GLASS_REPAIR_TYPES, App.ButtonColor.green)
        setData(getaString(R.string.label_skylights), "", data)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int)
    {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)

        // The label is stored verbatim without matching, so every entry in GLASS_REPAIR_TYPES
        // becomes a possible repair_type value.
        FragmentDataUtil.updateJobInformation_AddTags("repair_type", itemSelected.text, true)

        val helper = JobHelper(job!!)
        helper.suspendUpdateJobInformation(baseActivity, "repair_type", itemSelected.text, true)
        helper.updateJobToServer(baseActivity,"Updated job_information - Selected Glass repair type")
        helper.suspendSetTempStateAndSave(baseActivity, 85, true)

        // Navigation happens before the answer is recorded, as in the geyser page's branches.
        director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_before_default), getaString(R.string.photo_purpose_before_default))

        FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }
}
