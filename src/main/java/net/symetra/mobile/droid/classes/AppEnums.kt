/*
 * Groups the app's fixed lists of pause and cancel reasons, each constant pairing a numeric iD
 * with a string resource. The text shown for a reason is read from the resource on every access
 * through BaseFragment.getaString. Each enum also maps display text back to a constant by scanning
 * all its values and falling back to Other when nothing matches. ViewState is a separate two-value
 * flag with no data.
 */
package net.symetra.mobile.droid.classes

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class AppEnums {
    /**
     * The iD is the number that goes with a reason, and reason_res is the string resource that
     * supplies its display text.
     */
    enum class JobPauseReason constructor(val iD: Int, private var reason_res:Int) {
        ClientNoExcess(1,R.string.client_has_no_excess),
        OrderMaterials(2,R.string.need_to_order_materials),
        CeilingsDry(3,R.string.ceilings_to_dry),
        WallsDry(4,R.string.walls_to_dry),
        RepairTBC(5,R.string.repair_date_tbc),
        BuildingPaused(6,R.string.building_work_paused),
        ParquetWet(7,R.string.parquet_floors_still_wet),
        CustomerDelay(8,R.string.customer_delay),
        Other(9,R.string.other_reason),
        ClientCancelledClaim(10,R.string.client_cancelled),
        UnableToContactCustomer(11,R.string.unable_to_contact),
        ClientReschedule(12,R.string.client_reschedule),
        EmergencyRepairsDone(13,R.string.emergency_repairs_done),
        ClientNotAtProperty(14,R.string.paused_client_not_at_property),
        ClientCancelledJob(15,R.string.paused_client_req_cancel_job),
        NeedOrderMaterials(16,R.string.paused_need_order_materials),
        NeedCollectMaterials(17,R.string.paused_need_collect_materials),
        NeedOtherSkill(18,R.string.paused_need_other_skill),
        ItemsNeedFitted(19,R.string.paused_items_need_fitted),
        ItemsNeedDry(20,R.string.paused_items_need_dry),
        ItemsNeedAcclimatize(21,R.string.paused_items_need_acclimatize),
        //Multichoice specific
        CustomerNotAvailable(22,R.string.customer_not_available),
        WeatherPreventsInstallation(23,R.string.weather_prevents_installation),
        IncompatibleDecoder(24,R.string.incompatible_decoder),
        ExtraApplicableFees(25,R.string.extra_applicable_fees),
        LoadShedding(26,R.string.load_shedding),
        ClientWantsToReschedule(27,R.string.client_wants_to_reschedule),
        NeedAvModulator(28,R.string.need_av_modulator),
        NeedDiaplexer(29,R.string.need_deplexer),
        OutOfBoxFailure(30,R.string.out_of_box_failure),
        ClientNeedsToLeave(30,R.string.client_needs_to_leave),
        FixedProductDoesNotWork(28,R.string.fixed_product_does_not_work),
        NoStockAvailable(31,R.string.no_stock_available),

        NeedsApprovalForInstallationInCommunalSpace(1, R.string.needs_approval_for_installation_in_communal_space),
        CustomerRequestedReschedule(33, R.string.customer_requested_reschedule),
        IncorrectAddress(34, R.string.incorrect_address),
        ComplicatedInstallation(35, R.string.complicated_installation),
        CustomerHasNoTVSet(36, R.string.customer_has_no_tv_set),
        DamagedItem(37 , R.string.damaged_item),
        IncorrectItem(38, R.string.incorrect_item),
        AddressNotCorrect(39, R.string.item_not_correct),
        CustomerUnableToPayExcess(40, R.string.customer_unable_to_pay_excess);

        /**
         * Nothing is cached here, so each read makes one BaseFragment.getaString call with the
         * stored resource id.
         */
        val reasonText: String
            get() = BaseFragment.getaString(reason_res)

        companion object {
            // The scan walks values() in declaration order and compares each resolved text with
            // the argument using case-sensitive equality, so it makes one resource lookup per
            // constant until it finds a match. For example, the text of R.string.load_shedding
            // returns LoadShedding. Text that matches no constant returns Other.
            fun getByReasonText(reason: String): JobPauseReason {
                var retReason = Other;
                for (reason_inst in JobPauseReason.values()) {
                    var full_reason_text = reason_inst.reasonText
                    if (full_reason_text == reason) {
                        retReason = reason_inst
                        // Stopping at the first hit means that if two constants ever resolve to
                        // the same text, the one declared earlier is returned.
                        break;
                    }
                }
                return retReason
            }
        }
    }

    /**
     * Each constant pairs its iD with a string resource for its cancellation text. The lookup and
     * the property below follow the same pattern as JobPauseReason.
     */
    enum class MultichoiceJobCancelReason private constructor(val iD: Int, name: Int) {
        CustomerIsNoLongerInterested(1, R.string.customer_is_no_longer_interested),
        CustomerWantsADifferentProduct(2, R.string.customer_wants_a_different_product),
        CustomerCouldNotBeReachedForOver20Days(3, R.string.customer_could_not_be_reached_for_over_20_days),
        CustomerHasBeenPostponingForOver30Days(4, R.string.customer_has_been_postponing_for_over_30_days),
        NoInstallerCoverageInTheArea(5, R.string.no_installer_coverage_in_the_area),
        CustomerIsResidingInACommunalSpace(6, R.string.customer_is_residing_in_a_communal_space),
        JobCompletedByAnotherInstaller(7, R.string.job_completed_by_another_installer),
        JobIsADuplicate(8, R.string.job_is_a_duplicate),
        Other(9, R.string.other_reason);

        /**
         * The constructor's name parameter is not declared as a property, so it does not clash
         * with the enum's built-in name. Its resource id is kept here and read only by
         * reasonNameText.
         */
        private var cancelReason: Int = name

        companion object {
            /**
             * The lookup is the same linear, case-sensitive match as
             * JobPauseReason.getByReasonText, and it returns Other when no constant's text equals
             * the argument.
             */
            fun getReasonByNameText(nameRes: String): MultichoiceJobCancelReason {
                var retReason = MultichoiceJobCancelReason.Other
                for (reason in MultichoiceJobCancelReason.values()) {
                    val fullReasonText = reason.reasonNameText
                    if (fullReasonText == nameRes) {
                        retReason = reason
                        break
                    }
                }
                return retReason
            }
        }

        val reasonNameText: String
            get() = BaseFragment.getaString(cancelReason)

    }


    /**
     * Its iD numbering is separate from JobPauseReason even where the same resource is used.
     * LoadShedding, for example, has iD 2 here but 26 there, so an iD is meaningful only together
     * with the enum it came from.
     */
    enum class MultichoiceJobPauseReason constructor(val iD: Int, private var reason_res:Int) {
        NeedsApprovalForInstallationInCommunalSpace(1, R.string.needs_approval_for_installation_in_communal_space),
        LoadShedding(2, R.string.load_shedding),
        CustomerRequestedReschedule(3, R.string.customer_requested_reschedule),
        IncorrectAddress(4, R.string.incorrect_address),
        IncorrectAddressCorrectAddressConfirmed(5, R.string.incorrect_address_correct_address_confirmed),
        CustomerHasNoTVSet(6, R.string.customer_has_no_tv_set),
        CustomerIsMovingHouse(7, R.string.customer_is_moving_house),
        CustomerNotAvailable(8, R.string.customer_not_available),
        WeatherPreventsInstallation(9, R.string.weather_prevents_installation),
        ComplicatedInstallation(10, R.string.complicated_installation),
        IncompatibleDecoder(11, R.string.incompatible_decoder),
        ExtraApplicableFees(12, R.string.extra_applicable_fees),
        OutOfBoxFailure(30, R.string.out_of_box_failure),
        Other(14, R.string.other_reason)
        ;

        val reasonText: String
            get() = BaseFragment.getaString(reason_res)

        companion object {
            // Many resources are shared with JobPauseReason, so the same text can resolve in both
            // enums. The caller's choice of enum decides which constant, and which iD, comes back.
            fun getByReasonText(reason: String): MultichoiceJobPauseReason {
                var retReason = Other;
                for (reason_inst in MultichoiceJobPauseReason.values()) {
                    var full_reason_text = reason_inst.reasonText
                    if (full_reason_text == reason) {
                        retReason = reason_inst
                        break;
                    }
                }
                return retReason
            }
        }
    }

    /**
     * Plain two-state marker with no iD or resource attached.
     */
    enum class ViewState {
        NOT_READY,
        READY,
        ;
    }
}
