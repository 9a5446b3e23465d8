/*
 * The confirmation step of the purchase-replacement flow. init sets the page key and either
 * redirects to this fragment or builds its flow data. The view setup comes from the base class and
 * is given the title "Confirm replacement stock".
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.View

import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes

class ConfirmPurchaseReplacementFragment: PurchaseReplacementBaseFragment(){
    //Config
    val myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.PurchaseReplacementFragment

    fun init() {
        // page must be set before FragmentData is built, because it is passed to that constructor.
        page = "confirm_purchased_device"
        //Set current fragment data
        FragmentDataUtil.setCurrentScreen(myPage)
        if(FragmentDataUtil.doNewInstance()){
            //Navigate here
            this.Redirect(this@ConfirmPurchaseReplacementFragment)
        }
        else{
            //Set Instance
            FragmentData(
                myPage,
                true,
                page
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreatedBase(view, viewLifecycleOwner, "Confirm replacement stock")

        // binding comes from the base class and can be used once onViewCreatedBase has run.
        val root = binding.root
        setUpSummaryNavigation(root)
    }
}
