/*
 * An annotation that keeps its integer job-state codes as compile-time constants in its companion
 * object. Each constant's name ends in its own value, and all 68 values are distinct. The codes
 * are not contiguous and are not declared in numeric order, so code that handles a state should
 * match on the named constant rather than a range or an index. The annotation is discarded after
 * compilation, so only the constants themselves reach runtime code.
 */
package net.symetra.mobile.droid.annotations

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention means the compiler drops the annotation once compilation is done, so reflection
 * or any runtime check can never see it on a field or parameter.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class JobState {
    /**
     * Each const val here is inlined as a literal Int wherever it is used, so a changed value
     * reaches callers only when those callers are compiled again.
     */
    companion object {
        /**
         * Zero is one of the codes, so an Int field that defaults to 0 reads as this state, not as
         * a missing one.
         */
        const val UNKNOWN_0 = 0
        const val AWAITING_AUTO_ALLOCATION_77 = 77
        const val JOB_AVAILABLE_20 = 20
        const val JOB_ASSIGNED_21 = 21
        const val TL_ASSIGNED_22 = 22
        /**
         * The codes in the 388 to 396 range are spread through the list rather than grouped, so
         * check the whole list before adding a new code to avoid reusing a value.
         */
        const val TL_REVIEW_CANCELLED_INTERNET_INSTALLATION_392 = 392
        const val MULTICHOICE_AWAITING_STOCK_152 = 152
        const val COLLECT_SPARES_AMP_189 = 189
        const val TL_ACCEPTED_23 = 23
        const val WORK_IN_PROGRESS_24 = 24
        const val TL_TO_COMPLETE_ASSESSMENT_61 = 61
        const val ASSESSOR_TO_VISIT_SITE_90 = 90
        const val ASSESSOR_ON_SITE_106 = 106
        const val ASSESSOR_REPORT_UPLOADED_97 = 97
        const val SP_RESPONSE_TO_ASSESSOR_QUERY_92 = 92
        const val BUILDERS_AWAITING_STOCK_134 = 134
        const val LOSS_ADJUSTER_MANAGING_JOB_98 = 98
        const val PAUSED_NEEDS_APPOINTMENT_62 = 62
        const val AWAITING_REPLACEMENT_STOCK_229 = 229
        const val AWAITING_INVOICE_CASH_IN_LIEU_56 = 56
        const val ONSITE_ASSESSMENT_COMPLETE_156 = 156
        const val PREPARE_QUOTE_85 = 85
        const val QUOTE_APPROVED_TL_87 = 87
        const val REQUEST_INTERNAL_ASSESSOR_88 = 88
        const val NEW_ASSESSMENT_ASSIGNED_89 = 89
        const val PREPARE_REPUDIATION_REPORT_293 = 293
        const val REPUDIATION_JOB_OVERTURNED_292 = 292
        const val WORK_PAUSED_NO_EXCESS_161 = 161
        const val WORK_PAUSED_NO_EXCESS_NO_APPOINTMENT_162 = 162
        const val TL_WORK_COMPLETED_26 = 26
        const val WORK_COMPLETED_COMPONENT_34 = 34
        const val TL_JOB_COMPLETED_28 = 28
        const val TL_EN_ROUTE_TO_COLLECT_STOCK_136 = 136
        const val TL_STOCK_COLLECTED_137 = 137
        const val TL_EN_ROUTE_32 = 32
        const val WORK_PAUSED_35 = 35
        const val TL_ON_SITE_37 = 37
        const val WORK_CONTINUED_36 = 36
        const val WORK_STOPPED_INVALID_CLAIM_25 = 25
        const val CUSTOMER_CANCELLED_EXTRA_FEES_234 = 234
        const val NO_WORK_CUSTOMER_CANCELLED_80 = 80
        const val INCORRECT_SKILL_33 = 33
        const val UNABLE_TO_ACTIVATE_CUSTOMER_186 = 186
        const val TL_ARRIVED_AT_STORE_342 = 342
        const val TL_RETURN_DAMAGED_ROUTER_SIM_389 = 389
        const val TL_INSTALLATION_CANCELLED_396 = 396
        const val NO_WORK_CHANGED_TO_CIL_SP_NOTICE_66 = 66
        const val NO_WORK_WARRANTY_67 = 67
        const val PRIVATE_WORK_NO_FEE_SP_NOTICE_65 = 65
        const val JOB_CANCELLATION_45 = 45
        const val JOB_CANCELLED_NOTIFICATION_41 = 41
        const val SMALL_JOB_INVOICE_CALL_OUT_FEE_69 = 69
        const val CALL_OUT_FEE_HOME_ASSIST_206 = 206
        const val STOCK_DAMAGED_CANCEL_APPOINTMENT_140 = 140
        const val STOCK_READY_153 = 153
        const val JOB_CREATED_AUTHORIZE_81 = 81
        const val AWAITING_DAMAGED_STOCK_REPLACEMENT_199 = 199
        const val REPLACEMENT_STOCK_ARRIVED_200 = 200
        const val SCHEDULER_REQUESTED_REWORK_205 = 205
        const val ENDORSE_POLICY_CASH_IN_LIEU_204 = 204
        /**
         * The MC_ prefixed codes run from 181 to 388 without a block of their own, so their values
         * do not fall into any fixed range.
         */
        const val MC_QA_ASSIGNED_181 = 181
        const val MC_ONSITE_QA_DONE_182 = 182
        const val MC_CUSTOMER_DECLINED_QUOTE_278 = 278
        const val MC_PURCHASE_REPLACEMENT_STOCK_246 = 246
        const val MC_FIND_AN_OTHER_STORE_279 = 279
        const val MC_REQUEST_SP_REWORK_184 = 184
        const val MC_STOCK_UNAVAILABLE_256 = 256
        const val MC_JOB_PAUSED_AWAITING_NVME_EMAIL_388 = 388
    }
}
