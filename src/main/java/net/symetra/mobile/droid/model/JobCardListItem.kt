/*
 * Pairs a Job with its list type, date display and UI items, plus mutable expand and show-all
 * flags. Its only logic picks a rounded-corner background drawable from the list type, the current
 * user's change rights and the job's state.
 */
package net.symetra.mobile.droid.model

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.AppointmentDateDisplay
import net.symetra.mobile.droid.model.enums.JobListType

data class JobCardListItem(
    val job: Job,
    val jobListType: JobListType=JobListType.ALL_JOBS,
    var appointmentDateDisplay: AppointmentDateDisplay,
    val jobCardUIItems:List<JobCardUIItem>,
    var isExpended: Boolean= false,
    var showAll: Boolean= false

){

    val backGroundColor:Int
     get() {

         var backgroundResId = 0
         // Today and tomorrow lists get fixed colours; every other list type falls through to the
         // permission check, so the initial 0 is always replaced.
         when (jobListType) {
             JobListType.TODAYS_JOBS -> backgroundResId = R.drawable.rounded_corners_blue
             JobListType.TOMORROWS_JOBS -> backgroundResId = R.drawable.rounded_corners_orange
             else -> if (User.getInstance().canChange(job.skillIdValue, job.stateIdValue)) {
                 // Red needs a changeable job that has passed and whose state is not 22. For
                 // example, with ALL_JOBS, isPassed true and state 5 this gives red, while state
                 // 22 gives green.
                 backgroundResId = if (job.stateIdValue != 22 && job.isPassed)
                     R.drawable.rounded_corners_red
                 else
                     R.drawable.rounded_corners_green
             } else {
                 backgroundResId = R.drawable.rounded_corners_light_white
             }
         }
         return backgroundResId
     }
}
