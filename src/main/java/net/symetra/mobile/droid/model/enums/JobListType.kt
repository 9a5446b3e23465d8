/*
 * Defines the job lists offered on the landing screen. Each entry pairs a label string resource,
 * an icon drawable, a rounded background drawable and a doesCountBackground flag.
 */
package net.symetra.mobile.droid.model.enums

import net.symetra.mobile.droid.R

/**
 * Only the Boolean is not a resource id. The flag is true for exactly the four entries that use
 * rounded_corners_green: JOB_REQUESTS, JOB_ALLOCATION, NEW_JOBS and COLLECTION_JOBS.
 */
enum class JobListType(val text: Int, val iconDrawable: Int, val backgroundDrawable: Int, val doesCountBackground: Boolean) {
    JOB_REQUESTS(R.string.landing_new_job_pings, R.drawable.thin_job_list_new, R.drawable.rounded_corners_green, true),
    JOB_ALLOCATION(R.string.landing_new_job_allocation, R.drawable.thin_job_list_new, R.drawable.rounded_corners_green, true),
    NEW_JOBS(R.string.landing_new_jobs, R.drawable.thin_job_list_new, R.drawable.rounded_corners_green, true),
    TODAYS_JOBS(R.string.landing_todays_jobs, R.drawable.thin_job_list_today, R.drawable.rounded_corners_blue, false),
    TOMORROWS_JOBS(R.string.landing_tomorrows_jobs, R.drawable.thin_job_list_tomorrow, R.drawable.rounded_corners_orange, false),
    COLLECTION_JOBS(R.string.landing_ready_for_collection, R.drawable.thin_job_list, R.drawable.rounded_corners_green, true),
    /**
     * AWAITING_STOCK_JOBS shares the plain thin_job_list icon with COLLECTION_JOBS, but it uses a
     * white background and a false flag.
     */
    AWAITING_STOCK_JOBS(R.string.landing_awaiting_stock, R.drawable.thin_job_list, R.drawable.rounded_corners_white, false),
    ALL_JOBS(R.string.landing_all_jobs, R.drawable.thin_job_list_all, R.drawable.rounded_corners_white, false);
}
