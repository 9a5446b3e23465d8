/*
 * Groups the app's enumerations as nested enums inside one holder class, so each is named as
 * EnumTypes.X. Some enums pair each entry with an Int value, while the rest can only be told apart
 * by name or ordinal. NoteType is the only one with a lookup from Int back to an entry. Where an
 * Int value is declared, it can differ from the ordinal, as in OrderType, so code that converts
 * must read value and not ordinal.
 */
package net.symetra.mobile.droid.lib.util.enumerable

/**
 * Holds no fields or methods of its own and is only used to scope the nested enums.
 */
class EnumTypes {

    /**
     * Ordinals rise from 0 for GoodOrUnknown to 2 for ForceUpdate, so an ordinal comparison ranks
     * the update statuses in that order.
     */
    enum class VersionStatus {
        GoodOrUnknown,
        RecommendUpdate,
        ForceUpdate
    }

    enum class GeyserType{
        New,
        Old,
        Warranty
    }

    /**
     * Each value equals the entry's ordinal (Message 0, Image 1, StateChange 2), but fromValue
     * matches on value, so the lookup still works if that ever stops holding.
     */
    enum class NoteType(val value: Int) {
        Message(0),
        Image(1),
        StateChange (2);
        companion object {
            /**
             * Scans a freshly built values() array and returns the first entry whose value
             * matches, or null if none does: fromValue(1) gives Image, and fromValue(7) gives
             * null, so callers must handle the null case.
             */
            fun fromValue(value: Int) = NoteType.values().find { it.value == value }
        }
    }

    /**
     * NONE takes value 3 after the three real services; the trailing comma after it is legal
     * Kotlin, and there is no fromValue here, so mapping an Int back needs its own search over
     * values().
     */
    enum class ServiceType( val value: Int ) {
        Messaging (0),
        ImageUpload (1),
        Notifications (2),
        NONE(3),
    }

    enum class MapType(val value: Int) {
        AllPoints(0),
        Navigate(1)
    }

    /**
     * The empty parentheses declare no constructor parameters, so entries carry only their name
     * and ordinal.
     */
    enum class ViewType(  ) {
        Collapse,
        Expand
    }

    /**
     * Entry names are lowercase, so name yields "jobs" or "messages", and any string comparison
     * against them must use that exact case.
     */
    enum class ListType() {
        jobs,
        messages
    }

    /**
     * Values run opposite to declaration order: ASC has ordinal 0 but value 1, and DESC has
     * ordinal 1 but value 0, so swapping value for ordinal reverses the sort order.
     */
    enum class OrderType( val value: Int ) {
            ASC (1),
            DESC (0)
    }

    /**
     * Each value equals its ordinal, from SingleText 0 to MultiButton 3.
     */
    enum class AnswerType( val value: Int ) {
        SingleText (0),
        OtherText (1),
        SingleButton (2),
        MultiButton (3)
    }

    /**
     * Entries carry no Int value, so any code that stores or compares them by ordinal depends on
     * the exact declaration order, and inserting an entry shifts the ordinal of every entry after
     * it.
     */
    enum class FlowPage{
        ToBeDoneGeneral,
        RightPerson,
        GeyserStock,
        GeyserOldSerial,
        HeatPumpOldSerial,
        GeyserOldCode,
        HeatPumpOldCode,
        GeyserOldMake,
        GeyserOldSize,
        HeatPumpOldSize,
        HeatPumpNewSize,
        GeyserNewSerial,
        HeatPumpNewSerial,
        GeyserNewCode,
        HeatPumpNewCode,
        GeyserNewMake,
        GeyserNewSize,
        HeatPumpNewMake,
        HeatPumpOldMake,
        AskDripTray,
        AskNRV,
        SelectItemsToRepair,
        SelectItemsToRepair_SubSection,
        SkylightsToBeDone,
        ExcessHowMuch,
        ExcessNotCollected,
        ReasonForPausing,
        ReasonForCancelling,
        CancelJobConfirm,
        CanSetAppointmentNow,
        SetAppointmentDate,
        SetAppointmentTime,
        ConfirmAppointmentTime,
        NoExcessContinue,
        ConfirmCustomerAgreement,
        GeyserComponentSelection,
        CheckExcess,
        EnRoute,
        WorkDone,
        WorkPaused,
        OnSiteCheck,
        CanCompleteAssessment,
        RepairCost,
        Repudiation,
        RepudiationOther,
        RepudiationWriteDiagnosis,
        ExcessOver,
        ToBeDoneGlass,
        ToBeDoneGeyser,
        ToBeDoneElectrical,
        PhotoCapture,
        AllJobs,
        NewJobs,
        TodaysJobs,
        TomorrowsJobs,
        JobRequests,
        JobAllocation,
        JobForPhotos,
        MessageGroup,
        CollectionJobs,
        AwaitingStockJobs,
        Messages,
        Navigation,
        Landing,
        JobCard,
        WriteReport,
        OnSiteForce,
        Review,
        NewJobsAskReason,
        IsAnotherSPNeeded,
        RequestNewJob,
        CheckPipesLeaks,
        NewPipeLimit,
        NavToSuppliers,
        AssessTheJob,
        AssessTheJobDashboardView,
        IsThisValidClaim,
        AssessmentNotes,
        ViewOtherJobs,
        CanAddOtherSkill,
        CircumstanceOfLoss,
        DescriptionOfLoss,
        DescriptionOfClaim,
        Recommendations,
        BOQComplete,
        JobWithinVoucher,
        ExtraCost,
        HaveCollectedStock,
        EnRouteItemCollection,
        StockInfoDisplay,
        DoHaveStock,
        NoAction,
        ConditionOfStock,
        StockDamagedCount,
        CanGetNewStock,
        ConsignmentStockAvailable,
        SupplierHasStock,
        ConsignmentStockImportantNotice,
        GeyserComponentPolicyWarning,
        GeyserComponentConfirmation,
        IACustomerInfo,
        CustomerPayDifference,
        HomeAssistWarning,
        BOQQuestion,
        ArrivedAtStoreConfirmation,
        DepartedFromStore,
        CheckDamageCause,
        GeyserNotCovered,
        RepudiateGeyserNotCovered,
        JobReworkAccept,
        MultichoiceTLOnSite,
        QASatpalSmartCard,
        QASatpalFiveFourVerticalLowStrength,
        QASatpalFiveFourVerticalLowMer,
        QASatpalFiveFourVerticalLowBer,
        QASatpalFiveFourHorizontalLowStrength,
        QASatpalFiveFourHorizontalLowMer,
        QASatpalFiveFourHorizontalLowBer,
        QASatpalEightEightVerticalHighStrength,
        QASatpalEightEightVerticalHighMer,
        QASatpalEightEightVerticalHighBer,
        QASatpalTwoEightHorizontalHighStrength,
        QASatpalTwoEightHorizontalHighMer,
        QASatpalTwoEightHorizontalHighBer,
        QASatpalQualityOfDishInstallation,
        QASatpalQualityOfCoaxialInstallation,
        QASatpalQualityOfDecoderInstallation,
        QASatpalInstallationComplyingWithMultichoice,
        QASatpalInternetConnectivityOnSite,
        QASatpalComplyingWithMultichoice,
        QASatpalGeneralComments,
        QASatpalAllDoneJobComments,
        QASatpalInstallationType,
        QASatpalTIInternetConnectivityOnSite,
        QASatpalDoneAssessing,
        TotalCost,
        InstallationType,
        ExistingDish,
        ExistingDishSize,
        FSIAComplete,
        HomeAssistDoRepair,
        DigitalIdFragment,
        MakeCashPayment,
        ValidateDeviceRica,
        MCContactSupport,
        DivaCheck,
        DecoderVouchered,
        DecoderNotVoucheredConfirmation,
        PurchaseReplacementFragment,
        ShowPurchaseReplacementFragment,
        StockNotPurchasedReason,
        NoStock,
        CustomerQuote,
        CustomerQuoteConfirmation,
        CustomerSchedulesOwnDecoderSerial,
        DeviceTypes,
        ConfirmCustomerVoucherNumber,
        VoucherConfirmation,
        NonVoucherConfirmation,
        BarCodeScanner,
        ScanOrCaptureDecoderNumber,
        DSTVSIMActivation,
        CheckLineSpeed,
        DocumentVerification,
        DSTVInternetDisplayInfoToSupplier,
        DSTVInternetConfirmInstalledHardware,
        DSTVInternetConfirmCorrectStock,
        RouterInstallationPeripherals,
        IndicateTheProblem,

        IndicateNextSteps,
        DSTVInstallBoosterAerial,
        DSTVReturnDeviceToCenter,
        DSTVReturnDamagedStock,
        DSTVConfirmJobCancellation,
        DSTVIndicateCancellationReason,
        DSTVReturnTheRouter,

        DSTVCancelConfirmation,

        MCInternetRouterSupplierDetails,
        ArrivedAtWalkInCentre,
        HasInstallationBeenSuccessful,
        InternetDownloadSpeed,
        DSTVIndicateOtherItemsUsed,
        AmpProductRepairConfirmation,
        AmpCanContinueWithWork,
        AmpWhyAmountExceeds,
        AmpReasonForInvalidIncident,
        AmpAmountOfSpares,
        AmpCustomerPayDifference,
        AmpNeedCollectStock,
        AmpWillingToDoTheWorkAnyway,
        AmpCollectingSpares,
        AmpCanYouRepairOnSite,
        AmpDoesCustomerHaveIncidentFee,
        AmpDoesAmountExceed,
        DSTVAlertForConfirmation,

        DSTVInternetConfirmReplacementStock,
        CaptureSimRouterSerial,

        /**
         * Unknown is not the last entry, so it does not hold the highest ordinal; three entries
         * follow it.
         */
        Unknown,

        // Added after Unknown so that no earlier ordinal moves; NavToSupplier orders pages against
        // ReportIssue.
        NavToSupplierReturn,
        ReportIssue,
        /** No entry: no page was found. */
        NE

    }

    /**
     * Entries carry only their name and ordinal; the closing brace on the last entry line has no
     * effect on the enum.
     */
    enum class JobFlowFragmentTypes{
        Fragment,
        Function}

    /**
     * Each value equals its ordinal: Document 0, ImageFile 1, Thumbnail 2.
     */
    enum class FileType(val value: Int){
        Document(0),
        ImageFile(1),
        Thumbnail(2)
    }

    /**
     * Null is an ordinary entry and differs from Kotlin's null, so a variable of type AllInfoType?
     * can hold either, and each needs its own check.
     */
    enum class AllInfoType(){
        Null,
        Old,
        Good
    }

}
