/*
 * Shows the list of geyser makes as green buttons, for either the new-geyser or the old-geyser
 * step, and records the chosen make on the current job. setType must run before init, because it
 * fixes geyserType and assigns the lateinit myPage. When a button is pressed, the make and its
 * looked-up id are written both into the shared job-information tags and through a JobHelper, and
 * the job is then sent to the server. A temp state is saved before the director moves on. Old
 * geysers go to a warranty photo or a before-work photo, and new geysers go to the drip tray
 * question or an after-work photo.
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

class FragmentBLGeyserMakeScreen : FragmentButtonList() {

    /**
     * This is assigned only in setType, so reading it before setType has run throws because it is
     * lateinit.
     */
    override lateinit var myPage: EnumTypes.FlowPage
    var geyserType = EnumTypes.GeyserType.New

    /**
     * Keeps geyserType and myPage in step: New maps to GeyserNewMake, and any other type maps to
     * GeyserOldMake.
     */
    fun setType(type: EnumTypes.GeyserType) {
        geyserType = type
        myPage = if (geyserType == EnumTypes.GeyserType.New) {
            EnumTypes.FlowPage.GeyserNewMake
        } else {
            EnumTypes.FlowPage.GeyserOldMake
        }
    }

    override fun viewCreated() {
        //No action required
    }

    override fun init() {
        //Populate Data
        val geyserHelper = GeyserHelper.with(baseActivity)
        val makeList = geyserHelper.getMakes()
        val dataList = makeButtonList(makeList, App.ButtonColor.green)
        // The helper text and the title both get "new" only for GeyserType.New; every other type
        // reads "old".
        val helperText = getaString(R.string.geyser_info_make_select,
            if (geyserType == EnumTypes.GeyserType.New) {
                "new"
            } else {
                "old"
            })

        val myData = FragmentData()
        // Only the new-geyser screen carries a preselected answer, taken from the job's stored
        // replacement make; old geysers start with no answer set.
        if (geyserType == EnumTypes.GeyserType.New) {
            myData.mAnswer = listOf(preSelectedItem)
            myData.mAnswerType = EnumTypes.AnswerType.SingleButton
        }
        //set my data
        myData.mGeyserType = geyserType
        myData.mTitleOther = getaString(R.string.geyser_info_make,
            if (geyserType != EnumTypes.GeyserType.New) {
                "old"
            } else {
                "new"
            })
        setData(helperText, "", dataList, true, myData)
    }
    /**
     * Walks the current job's geyser_replacement object down to its make field; a missing job,
     * object or field gives an empty string, so the preselection is never null.
     */
    private val preSelectedItem: String get()= User.getInstance().getCurrentJob()?.let{
        DataObject(it).get("geyser_replacement")?.getValueAsObject(DataObject())?.get("make")?.getValueAsString("")
    } ?:""

    override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        list: Array<String>,
        index: Int
    ) {
        // The geyser type saved in this fragment's FragmentData takes precedence over the field,
        // so the branches below follow the type the screen was built with.
        val myData = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)
        if (myData.mGeyserType != null) {
            geyserType = myData.mGeyserType
        }
        // The tags are loaded here before the make and make_id updates below are applied to them.
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        FragmentDataUtil
            .updateJobInformation_updateGeyserInfo_AddTags(geyserType, "make", itemSelected.text)

        //Get ID
        val makeId = GeyserHelper.with(baseActivity).getGeyserMakeId(itemSelected.text)
        FragmentDataUtil
            .updateJobInformation_updateGeyserInfo_AddTags(geyserType, "make_id", makeId.toString())

        // The same make and id are written a second time through JobHelper, so the job object
        // itself holds them before it is sent to the server.
        val currentJobHelper = JobHelper(job)
        //Update Singular
        currentJobHelper.updateGeyserInfo(baseActivity, geyserType, "make",
            itemSelected.text)

        //Get ID
        val madeId = GeyserHelper.with(baseActivity).getGeyserMakeId(itemSelected.text)
        currentJobHelper.updateGeyserInfo(baseActivity, geyserType, "make_id", madeId.toString())

        //Save to server
        currentJobHelper
            .updateJobToServer(baseActivity,
                "Updated job_information - sending ${geyserType.name} geyser data")

        //Are we old?
        if (geyserType != EnumTypes.GeyserType.New) {
            // For an old geyser, temp state 67 is saved again and leads to the no-work warranty
            // photo; any other state moves on to the before-work photo.
            if (currentJobHelper.tempState == 67) {
                currentJobHelper
                    .suspendSetTempStateAndSave(baseActivity, 67, true)

                director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_no_work_warranty_geyser),
                    getaString(R.string.photo_purpose_no_work_warranty_image),
                    getaString(R.string.note_instruction_no_work_warranty),
                    getaString(R.string.note_prefix_warranty))

                // Only this branch posts setAnswer to the UI thread; the other branches call it
                // directly.
                baseActivity.runOnUiThread {
                    FragmentDataUtil.setAnswer(baseActivity, job,
                        EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
                return
            } else {
                // Example: a job with skill id 29 or 20 is saved with state 85, and any other
                // skill is saved with 24.
                val tempState: Int = if (job.skillIdValue == 29 || job.skillIdValue == 20) {
                    85
                } else {
                    24
                }
                //Change State
                currentJobHelper
                    .suspendSetTempStateAndSave(baseActivity, tempState, true)

                //Set Before geyser Photo
                director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_before_default),
                    getaString(R.string.photo_purpose_before_default))
                FragmentDataUtil.setAnswer(baseActivity, job,
                    EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                return
            }
        }
        //We're NEW
        FragmentDataUtil.updateJobInformation_updateGeyserInfo_AddTags(geyserType,
            "checked_for_boq", "0")
        currentJobHelper.updateGeyserInfo(baseActivity, geyserType, "checked_for_boq", "0")

        // For new geysers the state is 34 when repair_type is component and 26 otherwise; it is
        // saved before navigating either way.
        val tempState = if (currentJobHelper
                .jobInformationHasDataValue("repair_type", "component")
        ) {
            34
        } else {
            26
        }

        val usedConsignment = currentJobHelper
            .jobInformationHasDataValue("used_consignment", "1")

        currentJobHelper
            .suspendSetTempStateAndSave(baseActivity, tempState, true)

        // Jobs that used a consignment go to the drip tray question and record the answer with
        // setAnswerOnly rather than setAnswer.
        if (usedConsignment) {
            director?.goTo_GeyserAskDripTray()
            FragmentDataUtil.setAnswerOnly(baseActivity, job,
                EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            return
        }
        //Go To after-work photo
        director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_after_work),
            getaString(R.string.photo_purpose_after_default),
            getaString(R.string.note_instruction_default),
            getaString(R.string.note_prefix_default),
            getaString(R.string.note_suffix_default))

        // Reached only for a new geyser without a consignment, after the after-work photo step has
        // been opened.
        FragmentDataUtil.setAnswer(baseActivity, job,
            EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }


}
