/*
 * Provides a free-text input page whose flow page and result callback are passed to getInstance.
 * getInstance keeps them in companion fields before it builds the fragment, so the init block can
 * pick up the page. Text the user enters goes to that stored callback. Prefilled text is read from
 * job information, based on the current screen and, for geyser screens, the geyser type.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.view.View

import com.lorvavo.bradley.dataobject.DataObject

import kotlin.jvm.JvmStatic

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput

/**
 * A simple [androidx.fragment.app.Fragment] subclass.
 * Use the [FragmentTIButtonListOther.getInstance] factory method to
 * create an instance of this fragment.
 */
class FragmentTIButtonListOther(val title: String = "", val subTitle: String = "", val inputType: Int = 1) : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage

    override fun init() {
        initTextInput(title, subTitle, inputType)
        setData(title, subTitle, inputType)
    }

    override suspend fun onEnteredText(textEntered: String) {
        // The listener lives in the companion, so every instance calls whichever listener the most
        // recent getInstance call stored.
        if (myListener != null) {
            myListener!!.invoke(textEntered)
        } else {
            App.Log.e(this, "listener is null!", NullPointerException("listener may not be null"))
        }
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        var s = ""
        when (Transporter.CurrentScreen) {
            EnumTypes.FlowPage.GeyserNewMake,
            EnumTypes.FlowPage.GeyserOldMake -> {
                // The geyser type comes from the fragment data at Transporter.mFragmentIndex. For
                // example, type Old reads the "make" entry of the geyser_original object. Any
                // other type, or a missing object or key, leaves s empty.
                val n: DataObject? = when (FragmentDataUtil.getByIndex(Transporter.mFragmentIndex).mGeyserType) {
                    EnumTypes.GeyserType.New -> jobHelper.jobInformation["geyser_replacement"]?.getValueAsObject(DataObject())
                    EnumTypes.GeyserType.Old -> jobHelper.jobInformation["geyser_original"]?.getValueAsObject(DataObject())
                    EnumTypes.GeyserType.Warranty -> jobHelper.jobInformation["geyser_warranty"]?.getValueAsObject(DataObject())
                    else -> null
                }
                s = n?.get("make")?.getValueAsString("") ?: ""
            }
            EnumTypes.FlowPage.ToBeDoneElectrical -> {
                s = jobHelper.jobInformation["electrical_other"]?.getValueAsString("") ?: ""
            }
            else -> {}
        }
        return s
    }

    override fun viewCreated(view: View) {

    }

    companion object {
        /**
         * Holds the page passed to the last getInstance call. The init block copies it into
         * myPage, so an instance built without getInstance gets Unknown or whatever page was last
         * stored.
         */
        private var myPageStatic: EnumTypes.FlowPage = EnumTypes.FlowPage.Unknown

        @JvmStatic
        fun getInstance(flowPage: EnumTypes.FlowPage, title: String, subTitle: String, inputType: Int, listener: (suspend (String?) -> Unit)): FragmentTIButtonListOther {
            // This must be set before the constructor below runs, because the new instance's init
            // block reads it.
            myPageStatic = flowPage
            myListener = listener
            return FragmentTIButtonListOther(title, subTitle, inputType)
        }

        private var myListener: (suspend (String?) -> Unit)? = null
    }

    init {
        myPage = myPageStatic
    }
}
