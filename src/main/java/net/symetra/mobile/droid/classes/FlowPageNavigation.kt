/*
 * Turns a FlowPage value into exactly one call on a Director, giving callers a single entry point,
 * FlowPageNavigation.goTo(page), instead of calling director methods directly. The Director
 * reference is fetched once, when the companion object is first initialised, and every later goTo
 * call reuses it. Most values map one-to-one onto a director method, a few values share a
 * destination, and one branch passes default note texts read from string resources. A value with
 * no branch of its own reaches an empty else branch, so it causes no call and no error.
 */
package net.symetra.mobile.droid.classes

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment.Companion.getaString

/**
 * The class holds no instance state; all behaviour lives in the companion object, so callers never
 * need to construct it.
 */
class FlowPageNavigation {
   companion object{
      /**
       * Initialised once, when the companion object is first accessed, from
       * Director.getInstance(); goTo never calls getInstance again, so it always works on this
       * first reference even if getInstance would later return something else.
       */
      val director: Director = Director.getInstance()
      /**
       * Picks a branch by matching flowPage against the when below and runs that branch's director
       * call; nothing is returned, so callers cannot tell whether a call was made. For example,
       * goTo(FlowPage.EnRoute) calls director.goTo_EnRoute() and nothing else. Adding a new
       * FlowPage value needs a branch here too, or that value silently falls to else.
       */
      fun goTo(flowPage: FlowPage) {
         // The when is used as the returned expression of a Unit function, so every branch, the
         // empty else branch included, must give Unit; without the else, the when would have to
         // list every FlowPage value to compile as an expression.
         return when(flowPage) {
            FlowPage.ToBeDoneGeneral -> director.goTo_ToBeDoneGeneral()
            FlowPage.RightPerson -> director.goTo_RightPerson()
            FlowPage.GeyserStock -> director.goTo_GeyserStock()
            // Old and new geyser entries call director methods that put Old or New last, so
            // GeyserOldSerial calls goTo_GeyserSerialOld and GeyserNewSize calls
            // goTo_GeyserSizeNew; searching the director for the enum name as written finds
            // nothing.
            FlowPage.GeyserOldSerial -> director.goTo_GeyserSerialOld()
            FlowPage.GeyserOldCode -> director.goTo_GeyserCodeOld()
            FlowPage.GeyserOldMake -> director.goTo_GeyserMakeOld()
            FlowPage.GeyserOldSize -> director.goTo_GeyserSizeOld()
            FlowPage.GeyserNewSerial -> director.goTo_GeyserSerialNew()
            FlowPage.GeyserNewCode -> director.goTo_GeyserCodeNew()
            FlowPage.GeyserNewMake -> director.goTo_GeyserMakeNew()
            FlowPage.GeyserNewSize -> director.goTo_GeyserSizeNew()
            // AskDripTray and AskNRV call methods with an extra Geyser segment,
            // goTo_GeyserAskDripTray and goTo_GeyserAskNRV.
            FlowPage.AskDripTray -> director.goTo_GeyserAskDripTray()
            FlowPage.AskNRV -> director.goTo_GeyserAskNRV()
            // SelectItemsToRepair and SelectItemsToRepair_SubSection both call
            // goTo_SelectItemsToRepair; this mapping does not tell them apart, so any difference
            // between them has to come from somewhere other than this method.
            FlowPage.SelectItemsToRepair -> director.goTo_SelectItemsToRepair()
            FlowPage.SelectItemsToRepair_SubSection -> director.goTo_SelectItemsToRepair()
            // SkylightsToBeDone has no method of its own and calls goTo_ToBeDoneGlass, the same
            // call made for ToBeDoneGlass further down.
            FlowPage.SkylightsToBeDone -> director.goTo_ToBeDoneGlass()
            FlowPage.ExcessHowMuch -> director.goTo_ExcessHowMuch()
            FlowPage.ExcessNotCollected -> director.goTo_ExcessNotCollected()
            FlowPage.ReasonForPausing -> director.goTo_ReasonForPausing()
            FlowPage.CancelJobConfirm -> director.goTo_CancelJobConfirm()
            FlowPage.CanSetAppointmentNow -> director.goTo_CanSetAppointmentNow()
            FlowPage.SetAppointmentDate -> director.goTo_SetAppointmentDate()
            FlowPage.SetAppointmentTime -> director.goTo_SetAppointmentTime()
            FlowPage.ConfirmAppointmentTime -> director.goTo_ConfirmAppointmentTime()
            FlowPage.NoExcessContinue -> director.goTo_NoExcessContinue()
            FlowPage.ConfirmCustomerAgreement -> director.goTo_ConfirmCustomerAgreement()
            FlowPage.GeyserComponentSelection -> director.goTo_GeyserComponentSelection()
            FlowPage.CheckExcess -> director.goTo_CheckExcess()
            FlowPage.EnRoute -> director.goTo_EnRoute()
            FlowPage.WorkDone -> director.goTo_WorkDone()
            FlowPage.WorkPaused -> director.goTo_WorkPaused()
            FlowPage.OnSiteCheck -> director.goTo_OnSiteCheck()
            FlowPage.CanCompleteAssessment -> director.goTo_CanCompleteAssessment()
            FlowPage.RepairCost -> director.goTo_RepairCost()
            FlowPage.Repudiation -> director.goTo_Repudiation()
            FlowPage.RepudiationOther -> director.goTo_RepudiationOther()
            FlowPage.RepudiationWriteDiagnosis -> director.goTo_RepudiationWriteDiagnosis()
            FlowPage.ExcessOver -> director.goTo_ExcessOver()
            FlowPage.ToBeDoneGlass -> director.goTo_ToBeDoneGlass()
            FlowPage.ToBeDoneGeyser -> director.goTo_ToBeDoneGeyser()
            FlowPage.ToBeDoneElectrical -> director.goTo_ToBeDoneElectrical()
            FlowPage.PhotoCapture -> director.goTo_PhotoCapture()
            // The job list entries map to same-named methods except JobRequests and JobAllocation,
            // which gain a New prefix, and JobForPhotos, which calls goTo_SelectJobForPhoto.
            FlowPage.AllJobs -> director.goTo_AllJobs()
            FlowPage.NewJobs -> director.goTo_NewJobs()
            FlowPage.TodaysJobs -> director.goTo_TodaysJobs()
            FlowPage.TomorrowsJobs -> director.goTo_TomorrowsJobs()
            FlowPage.JobRequests -> director.goTo_NewJobRequests()
            FlowPage.JobAllocation -> director.goTo_NewJobAllocation()
            FlowPage.JobForPhotos -> director.goTo_SelectJobForPhoto()
            FlowPage.MessageGroup -> director.goTo_MessageGroup()
            FlowPage.CollectionJobs -> director.goTo_CollectionJobs()
            FlowPage.AwaitingStockJobs -> director.goTo_AwaitingStockJobs()
            FlowPage.Messages -> director.goTo_Messages()
            FlowPage.Navigation -> director.goTo_Navigation()
            FlowPage.Landing -> director.goTo_Landing()
            FlowPage.JobCard -> director.goTo_JobCard()
            // The only branch that passes arguments: three default note strings, named by their
            // resources as instruction, prefix and suffix, are read through getaString each time
            // this branch runs and are not cached here. Kotlin evaluates them left to right, and
            // all three are read before goTo_WriteReport is called, in the order the method takes
            // them.
            FlowPage.WriteReport -> director.goTo_WriteReport(getaString(R.string.note_instruction_default), getaString(R.string.note_prefix_default), getaString(R.string.note_suffix_default))
            FlowPage.OnSiteForce -> director.goTo_OnSiteForce()
            FlowPage.Review -> director.goTo_Review()
            FlowPage.NewJobsAskReason -> director.goTo_NewJobsAskReason()
            FlowPage.IsAnotherSPNeeded -> director.goTo_IsAnotherSPNeeded()
            FlowPage.RequestNewJob -> director.goTo_RequestNewJob()
            FlowPage.CheckPipesLeaks -> director.goTo_CheckPipesLeaks()
            FlowPage.NavToSuppliers -> director.goTo_NavToSuppliers()
            FlowPage.AssessTheJob -> director.goTo_AssessTheJob()
            // AssessTheJobDashboardView has no method of its own and reuses goTo_AssessTheJob, so
            // both values reach the same call.
            FlowPage.AssessTheJobDashboardView -> director.goTo_AssessTheJob()
            FlowPage.IsThisValidClaim -> director.goTo_IsThisValidClaim()
            FlowPage.AssessmentNotes -> director.goTo_AssessmentNotes()
            FlowPage.ViewOtherJobs -> director.goTo_ViewOtherJobs()
            FlowPage.CanAddOtherSkill -> director.goTo_CanAddOtherSkill()
            FlowPage.CircumstanceOfLoss -> director.goTo_CircumstanceOfLoss()
            FlowPage.DescriptionOfClaim -> director.goTo_DescriptionOfClaim()
            FlowPage.Recommendations -> director.goTo_Recommendations()
            FlowPage.BOQComplete -> director.goTo_BOQComplete()
            FlowPage.JobWithinVoucher -> director.goTo_JobWithinVoucher()
            FlowPage.ExtraCost -> director.goTo_ExtraCost()
            FlowPage.HaveCollectedStock -> director.goTo_HaveCollectedStock()
            FlowPage.EnRouteItemCollection -> director.goTo_EnRouteItemCollection()
            // ArrivedAtStoreConfirmation calls goTo_ArrivedAtStore, whose name has no Confirmation
            // suffix.
            FlowPage.ArrivedAtStoreConfirmation -> director.goTo_ArrivedAtStore()
            FlowPage.StockInfoDisplay -> director.goTo_StockInfoDisplay()
            FlowPage.DoHaveStock -> director.goTo_DoHaveStock()
            // NoAction still makes a director call, goTo_NoAction, unlike a value that reaches the
            // else branch, which makes no call at all.
            FlowPage.NoAction -> director.goTo_NoAction()
            FlowPage.ConditionOfStock -> director.goTo_ConditionOfStock()
            FlowPage.StockDamagedCount -> director.goTo_StockDamagedCount()
            FlowPage.CanGetNewStock -> director.goTo_CanGetNewStock()
            FlowPage.GeyserComponentPolicyWarning -> director.goTo_GeyserComponentPolicyWarning()
            FlowPage.GeyserComponentConfirmation -> director.goTo_GeyserComponentConfirmation()
            FlowPage.HomeAssistWarning -> director.goTo_HomeAssistWarning()
            FlowPage.JobReworkAccept -> director.goTo_JobReworkAccept()
            // From here the QA entries map one-to-one onto director methods with the same name,
            // down to the DoneAssessing entry; each needs both an enum value and a branch here.
            FlowPage.MultichoiceTLOnSite -> director.goTo_MultichoiceTLOnSite()
            FlowPage.QASatpalSmartCard -> director.goTo_QASatpalSmartCard()
            FlowPage.QASatpalFiveFourVerticalLowStrength -> director.goTo_QASatpalFiveFourVerticalLowStrength()
            FlowPage.QASatpalFiveFourVerticalLowMer -> director.goTo_QASatpalFiveFourVerticalLowMer()
            FlowPage.QASatpalFiveFourVerticalLowBer -> director.goTo_QASatpalFiveFourVerticalLowBer()
            FlowPage.QASatpalFiveFourHorizontalLowStrength -> director.goTo_QASatpalFiveFourHorizontalLowStrength()
            FlowPage.QASatpalFiveFourHorizontalLowMer -> director.goTo_QASatpalFiveFourHorizontalLowMer()
            FlowPage.QASatpalFiveFourHorizontalLowBer -> director.goTo_QASatpalFiveFourHorizontalLowBer()
            FlowPage.QASatpalEightEightVerticalHighStrength -> director.goTo_QASatpalEightEightVerticalHighStrength()
            FlowPage.QASatpalEightEightVerticalHighMer -> director.goTo_QASatpalEightEightVerticalHighMer()
            FlowPage.QASatpalEightEightVerticalHighBer -> director.goTo_QASatpalEightEightVerticalHighBer()
            FlowPage.QASatpalTwoEightHorizontalHighStrength -> director.goTo_QASatpalTwoEightHorizontalHighStrength()
            FlowPage.QASatpalTwoEightHorizontalHighMer -> director.goTo_QASatpalTwoEightHorizontalHighMer()
            FlowPage.QASatpalTwoEightHorizontalHighBer -> director.goTo_QASatpalTwoEightHorizontalHighBer()
            FlowPage.QASatpalQualityOfDishInstallation -> director.goTo_QASatpalQualityOfDishInstallation()
            FlowPage.QASatpalQualityOfCoaxialInstallation -> director.goTo_QASatpalQualityOfCoaxialInstallation()
            FlowPage.QASatpalQualityOfDecoderInstallation -> director.goTo_QASatpalQualityOfDecoderInstallation()
            FlowPage.QASatpalInstallationComplyingWithMultichoice -> director.goTo_QASatpalInstallationComplyingWithMultichoice()
            FlowPage.QASatpalInternetConnectivityOnSite -> director.goTo_QASatpalInternetConnectivityOnSite()
            FlowPage.QASatpalComplyingWithMultichoice -> director.goTo_QASatpalComplyingWithMultichoice()
            FlowPage.QASatpalGeneralComments -> director.goTo_QASatpalGeneralComments()
            FlowPage.QASatpalAllDoneJobComments -> director.goTo_QASatpalAllDoneJobComments()
            FlowPage.QASatpalInstallationType -> director.goTo_QASatpalInstallationType()
            FlowPage.QASatpalTIInternetConnectivityOnSite -> director.goTo_QASatpalTIInternetConnectivityOnSite()
            FlowPage.QASatpalDoneAssessing -> director.goTo_QASatpalDoneAssessing()
            // TotalCost through HomeAssistDoRepair are plain same-name mappings with no arguments.
            FlowPage.TotalCost -> director.goTo_TotalCost()
            FlowPage.InstallationType -> director.goTo_InstallationType()
            FlowPage.ExistingDish -> director.goTo_ExistingDish()
            FlowPage.ExistingDishSize -> director.goTo_ExistingDishSize()
            FlowPage.FSIAComplete -> director.goTo_FSIAComplete()
            FlowPage.HomeAssistDoRepair -> director.goTo_HomeAssistDoRepair()
            FlowPage.DigitalIdFragment -> director.goTo_DigitalIdFragment()
            FlowPage.DivaCheck -> director.goTo_DivaCheck()
            FlowPage.DecoderVouchered -> director.goTo_DecoderVouchered()
            FlowPage.DecoderNotVoucheredConfirmation -> director.goTo_DecoderNotVoucheredConfirmation()
            // PurchaseReplacementFragment and ShowPurchaseReplacementFragment are separate values
            // with separate director methods, even though their names differ only by the Show
            // prefix.
            FlowPage.PurchaseReplacementFragment -> director.goTo_PurchaseReplacementFragment()
            FlowPage.ShowPurchaseReplacementFragment -> director.goTo_ShowPurchaseReplacementFragment()
            FlowPage.NoStock -> director.goTo_NoStock()
            // ConsignmentStockAvailable calls goTo_ConfirmStockAvailability, a method name that
            // does not match the enum value.
            FlowPage.ConsignmentStockAvailable -> director.goTo_ConfirmStockAvailability()
            FlowPage.SupplierHasStock -> director.goTo_SupplierHasStock()
            FlowPage.CustomerQuote -> director.goTo_CustomerQuote()
            FlowPage.CustomerQuoteConfirmation -> director.goTo_CustomerQuoteConfirmation()
            FlowPage.CustomerSchedulesOwnDecoderSerial -> director.goTo_CustomerSchedulesOwnDecoderSerial()
            FlowPage.DeviceTypes -> director.goTo_DeviceTypes()
            FlowPage.ConfirmCustomerVoucherNumber -> director.goTo_ConfirmCustomerVoucherNumber()
            FlowPage.VoucherConfirmation -> director.goTo_VoucherConfirmation()
            FlowPage.NonVoucherConfirmation -> director.goTo_NonVoucherConfirmation()
            FlowPage.BarCodeScanner -> director.goTo_BarCodeScanner()
            FlowPage.ScanOrCaptureDecoderNumber -> director.goTo_ScanOrCaptureDecoderNumber()
            // The Amp entries each map to a director method of the same name; none shares a
            // destination with another value.
            FlowPage.AmpProductRepairConfirmation -> director.goTo_AmpProductRepairConfirmation()
            FlowPage.AmpCanContinueWithWork -> director.goTo_AmpCanContinueWithWork()
            FlowPage.AmpWhyAmountExceeds -> director.goTo_AmpWhyAmountExceeds()
            FlowPage.AmpReasonForInvalidIncident -> director.goTo_AmpReasonForInvalidIncident()
            FlowPage.AmpAmountOfSpares -> director.goTo_AmpAmountOfSpares()
            FlowPage.AmpCustomerPayDifference -> director.goTo_AmpCustomerPayDifference()
            FlowPage.AmpNeedCollectStock -> director.goTo_AmpNeedCollectStock()
            FlowPage.AmpWillingToDoTheWorkAnyway -> director.goTo_AmpWillingToDoTheWorkAnyway()
            FlowPage.AmpCollectingSpares -> director.goTo_AmpCollectingSpares()
            FlowPage.AmpCanYouRepairOnSite -> director.goTo_AmpCanYouRepairOnSite()
            FlowPage.AmpDoesCustomerHaveIncidentFee -> director.goTo_AmpDoesCustomerHaveIncidentFee()
            FlowPage.AmpDoesAmountExceed -> director.goTo_AmpDoesAmountExceed()
            // Heat pump entries follow the same swapped order as the geyser ones, so
            // HeatPumpOldSerial calls goTo_HeatPumpSerialOld and HeatPumpNewSize calls
            // goTo_HeatPumpSizeNew.
            FlowPage.HeatPumpOldSerial -> director.goTo_HeatPumpSerialOld()
            FlowPage.HeatPumpNewSerial -> director.goTo_HeatPumpSerialNew()
            FlowPage.HeatPumpOldCode -> director.goTo_HeatPumpCodeOld()
            FlowPage.HeatPumpNewCode -> director.goTo_HeatPumpCodeNew()
            FlowPage.HeatPumpOldMake -> director.goTo_HeatPumpMakeOld()
            FlowPage.HeatPumpNewMake -> director.goTo_HeatPumpMakeNew()
            FlowPage.HeatPumpOldSize -> director.goTo_HeatPumpSizeOld()
            FlowPage.HeatPumpNewSize -> director.goTo_HeatPumpSizeNew()
            FlowPage.CheckDamageCause -> director.goTo_CheckDamageCause()
            FlowPage.GeyserNotCovered -> director.goTo_GeyserNotCovered()
            FlowPage.RepudiateGeyserNotCovered -> director.goTo_RepudiateGeyserNotCovered()
            FlowPage.NewPipeLimit -> director.goTo_NewPipeLimit()
            FlowPage.ValidateDeviceRica -> director.goTo_ValidateDeviceRica()
            // CaptureSimRouterSerial calls goTo_EnterReplacementItemSerial, a method name that
            // does not match the enum value.
            FlowPage.CaptureSimRouterSerial -> director.goTo_EnterReplacementItemSerial()
            FlowPage.DSTVSIMActivation -> director.goTo_DSTVSIMActivation()
            FlowPage.CheckLineSpeed -> director.goTo_CheckLineSpeed()
            FlowPage.MCContactSupport -> director.goTo_MCContactSupport()
            FlowPage.MakeCashPayment -> director.goTo_MakeCashPayment()
            FlowPage.DocumentVerification -> director.goTo_DocumentVerification()
            // From here several entries drop their enum's leading prefix in the method name, for
            // example DSTVAlertForConfirmation calls goTo_AlertBeforeConfirmation and
            // DSTVCancelConfirmation calls goTo_CancelConfirmation, while the internet entries
            // keep the prefix.
            FlowPage.DSTVAlertForConfirmation -> director.goTo_AlertBeforeConfirmation()
            FlowPage.DSTVInternetDisplayInfoToSupplier -> director.goTo_DSTVInternetDisplayInfoToSupplier()
            FlowPage.DSTVInternetConfirmInstalledHardware -> director.goTo_DSTVInternetConfirmInstalledHardware()
            FlowPage.DSTVInternetConfirmCorrectStock -> director.goTo_DSTVInternetConfirmCorrectStock()
            FlowPage.DSTVInternetConfirmReplacementStock -> director.goTo_DSTVInternetConfirmReplacementStock()
            // DSTVReturnDamagedStock and DSTVReturnTheRouter call goTo_ReturnDamagedStock and
            // goTo_ReturnTheRouter, without the prefix.
            FlowPage.DSTVReturnDamagedStock -> director.goTo_ReturnDamagedStock()
            FlowPage.DSTVReturnTheRouter -> director.goTo_ReturnTheRouter()
            FlowPage.DSTVCancelConfirmation -> director.goTo_CancelConfirmation()
            // RouterInstallationPeripherals calls goTo_AddRouterPeripherals, a method name that
            // does not match the enum value.
            FlowPage.RouterInstallationPeripherals -> director.goTo_AddRouterPeripherals()
            FlowPage.MCInternetRouterSupplierDetails -> director.goTo_MCInternetRouterSupplierDetails()
            FlowPage.ArrivedAtWalkInCentre -> director.goTo_ArrivedAtWalkInCentre()
            FlowPage.HasInstallationBeenSuccessful -> director.goTo_HasInstallationBeenSuccessful()
            FlowPage.InternetDownloadSpeed -> director.goTo_InternetDownloadSpeed()
            // DSTVConfirmJobCancellation calls goTo_ConfirmJobCancellation, and
            // DSTVReturnDeviceToCenter on the next line calls goTo_ReturnToWalkInCenter.
            FlowPage.DSTVConfirmJobCancellation -> director.goTo_ConfirmJobCancellation()
            FlowPage.DSTVReturnDeviceToCenter -> director.goTo_ReturnToWalkInCenter()
            // Last explicit branch; after it, the empty else branch catches every FlowPage value
            // not matched above and returns Unit with no director call.
            FlowPage.DSTVIndicateOtherItemsUsed -> director.goTo_IndicateOtherItemsUsed()
            else -> {}
         }
      }
   }
}
