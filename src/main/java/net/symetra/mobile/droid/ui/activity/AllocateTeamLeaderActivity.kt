/*
 * Lets the user pick a team leader for a job and sends that choice to the server. onCreate removes
 * the job from the allocation queue and, as background setup work, loads the job and fills
 * buttonListItems with the role-10 staff found for the resolved spId. onSetUpReady binds those
 * items to the list. Tapping a staff button shows progress and sends the request. Success moves
 * the job to state 22, cancels its notification and finishes with RESULT_OK, while an error shows
 * a toast and hides the progress again.
 */
package net.symetra.mobile.droid.ui.activity

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.android.volley.VolleyError
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.JobTlAssignActivityBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.StaffMemberHelper
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.network.volley.v1.request.POSTAssignTeamLeaderRequest
import net.symetra.mobile.droid.network.volley.v1.response.POSTAssignTeamLeaderResponse
import net.symetra.mobile.droid.ui.activity.base.BaseNotificationJobActivity
import net.symetra.mobile.droid.ui.adapter.ButtonListAdapterOld
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.util.Notify

class AllocateTeamLeaderActivity : BaseNotificationJobActivity() {

  private val binding: JobTlAssignActivityBinding by viewBinding(JobTlAssignActivityBinding::inflate)

  override fun getTypeIdentifier() = 2

  /**
   * Filled during background setup and read by the adapter in onSetUpReady. It holds either one
   * blue button per team leader or a single white placeholder.
   */
  private val buttonListItems: MutableList<ButtonListItem> = mutableListOf()

  companion object {
    const val REQUEST_CODE = 4104
    const val RefreshUIWhat = "Job Allocated"
  }

  override fun onCreate(savedInstanceState: Bundle?, intent: Intent) {
    // We make sure this Job is not in the allocation queue
    App.jobAllocationQueue.remove(jobID)

    setUpHandler.doBackgroundWork {

      loadJob()

      // Get the relevant user
      val currentLoggedInUser = UserHelper.with(applicationContext).getCurrentLoggedInUser()
      // Prefers the stored logged-in user's spId. Otherwise it parses the User singleton's spId,
      // and if parsing throws, it shows an error dialog and uses 0L.
      val spId: Long = if (currentLoggedInUser != null) {
        currentLoggedInUser.spId
      } else {
        try {
          java.lang.Long.valueOf(User.getInstance().spId)
        } catch (e: Exception) {
          Notify.with(this)
            .dialog()
            .title("Application error")
            .message("We were unable to process the current logged in user. Please try again.")
            .show()
          0L
        }
      }

      // Get our relevant team leaders (role 10)
      val teamLeaders =
        StaffMemberHelper.with(this).getStaffMembersWithRole(spId, 10)

      if (teamLeaders.isNotEmpty()) {
        for (staffMember in teamLeaders) {
          buttonListItems.add(ButtonListItem(staffMember, App.ButtonColor.blue))
        }
      } else {
        // The placeholder is recognised in onTeamLeaderSelected only by comparing its text with
        // this same string resource.
        buttonListItems.add(
          ButtonListItem(
            getString(R.string.no_team_leaders_available),
            App.ButtonColor.white
          )
        )
      }
    }
    setUpHandler.onUiSetupDone()
  }

  override fun onSetUpReady() {
    val adapter = ButtonListAdapterOld(
      this, buttonListItems
    ) { v: View -> onTeamLeaderSelected(v.tag as ButtonListItem) }
    binding.list.adapter = adapter
  }

  private fun onTeamLeaderSelected(itemSelected: ButtonListItem) {
    // Do nothing if the user hits the "No team leaders available" button
    if (itemSelected.text != getString(R.string.no_team_leaders_available)) {
      // The progress text names the chosen staff member while the request runs.
      binding.progressText.text =
        getString(R.string.allocating_team_leader_x, itemSelected.staffmember.fullName)
      binding.progressGroup.visibility = View.VISIBLE
      // onResponse or onError is invoked depending on the outcome of the call.
      POSTAssignTeamLeaderRequest.executeCall(
        this, jobID.toInt(), itemSelected.staffmember.id, ::onResponse, ::onError
      )
    }
  }

  private fun onResponse(response: POSTAssignTeamLeaderResponse) {
    // Move the job to state 22
    CoroutineScope(DispatchersHelper.default).launch {
      // Reloads the job on the default dispatcher before changing its state, rather than using the
      // copy loaded during setup.
      val job = JobHelper.getJob(
        baseContext, jobID
      )

      JobHelper(job!!).suspendSetStateId(this@AllocateTeamLeaderActivity, 22)

      // Toast, notification cancel and finish run on the main dispatcher. The cancelled
      // notification id is jobID + 1083, so job 5 cancels id 1088.
      withContext(DispatchersHelper.main) {
        val notify = Notify.with(this@AllocateTeamLeaderActivity)

        // Let the user know we're happy
        notify.toast().text(response.payload.reason).show()

        // Cancel the notification for this job if it exists
        notify.notification()
          .cancel(jobID.toInt() + 1083)

        setResult(RESULT_OK)
        finish()
      }
    }
  }

  private fun onError(error: VolleyError?) {
    var s = error?.localizedMessage

    // Sometimes VolleyError comes through with a null message, in which case we have a fallback
    if (TextUtils.isEmpty(s)) {
      s = getString(R.string.error_sending_to_server)
    }
    Notify.with(this).toast().text(s!!).show()

    // Hides the progress group that was made visible when the request started.
    binding.progressGroup.visibility = View.GONE
  }
}
