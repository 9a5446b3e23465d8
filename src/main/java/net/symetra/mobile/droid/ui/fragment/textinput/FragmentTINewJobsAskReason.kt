/*
 * Asks the user why new jobs are needed, then stamps that reason and the user's id onto each
 * new-job item in otherJobsList and posts them all in one request. onEnteredText checks the
 * answer, builds a comma-joined skill list and a count, and calls sendJobs. Success, failure and
 * non-auth errors all lead to finishUp. finishUp runs on the main dispatcher, saves skills_needed
 * and total_reason to the job information and picks the next page from the job's state. myClicked
 * blocks repeat submissions; only a rejected answer clears it.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType
import android.view.View
import com.lorvavo.bradley.dataobject.DataObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.v1.body.POSTNewJobBody
import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTNewJobRequest
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem

class FragmentTINewJobsAskReason : FragmentTextInput()
{
	override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.NewJobsAskReason
	/**
	 * Set on the first submission. It is cleared only when the text is too short, so later entries
	 * are ignored after a send starts.
	 */
	var myClicked = false

	override fun init()
	{
		otherJobsList?.let {
			// The plural form is chosen by the size of the whole list, old items included. When
			// otherJobsList is null, no question is set up.
			val question = getaQuantityString(R.plurals.new_jobs_reason, it.size)
			initTextInput(question, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
			setData(question, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
		}
	}

	override suspend fun onEnteredText( textEntered: String )
	{
		if ( !myClicked )
		{
			myClicked = true
			// Needs more than 8 characters: an 8-character answer is rejected and a 9-character
			// one is accepted.
			if ( textEntered.length > 8 )
			{
				// Put reason into each job item.
				requestReason = textEntered
				val sb = StringBuilder("")
				otherJobsList?.let { oj ->
					for ( i in 0 until oj.size )
					{
						if ( oj[ i ].isNewJob )
						{
							val itm = oj[ i ] as NewJobRequestListItem
							itm.creation_reason = textEntered
							itm.requestor_id = user.id.toString()
							sb.append(itm.skill)
							cnt++
							if ( ( i + 1 until oj.size ).any { k -> oj[ k ].isNewJob } ) sb.append(", ")
						}
					}
				}
				allSkills = sb.toString()

				showProgressBar("Adding skills...")
				sendJobs(job)
			} else
			{
				alert("Please enter a more detailed description.")
				myClicked = false
				Transporter.isClicked = false
			}
		}
	}

	override fun loadInputFromJobInformation( jobHelper: JobHelper ): String
	{
		// Reads the total_reason stored by finishUp, or returns an empty string when the key is
		// absent.
		return jobHelper.jobInformation["total_reason"]?.getValueAsString("") ?: ""
	}

	private var requestReason: String? = null
	private var allSkills = ""
	private var cnt = 0

	private fun sendJobs( job: Job )
	{
		val jobsToSend = mutableListOf<NewJobRequestListItem>()
		otherJobsList?.let {
			for ( j in it.indices )
			{
				if ( it[ j ].isNewJob )
				{
					jobsToSend.add(it[ j ] as NewJobRequestListItem)
				}
			}
		}
		// With no new-job items, no request is made and finishUp is not reached.
		if ( jobsToSend.size > 0 )
		{
			// Takes loan_information from the claim and falls back to an empty DataObject when it
			// is absent or not an object.
			var attrObject = JobHelper(job).claim["loan_information"]?.getValueAsObject(DataObject())?:DataObject()
			val request = POSTNewJobRequest(baseActivity!!)
				.setBody(
					POSTNewJobBody(
						job.claimIdValue,
						null,
						attrObject,
						null,
						null,
						JobCardRequest.makeRequestList(jobsToSend)
					)
				)
				.setResponseListener {
					if ( it.success )
					{
						finishUp(job)
						App.Log.v(this@FragmentTINewJobsAskReason, "POSTNewJob response success")
					} else
					{
						finishUp(job)
						App.Log.e(this@FragmentTINewJobsAskReason, "POSTNewJob response fail, reason: " + it.reason)
					}
				}
				.setErrorResponseListener {
					// Auth-token errors return here without calling finishUp. All other errors are
					// logged and then finish the flow.
					if ( "Auth Token is expired" == it!!.message || "No Auth token!" == it.message )
					{
						return@setErrorResponseListener
					} else
					{
						App.Log.e(this@FragmentTINewJobsAskReason, "POSTNewJob response fail: ", it)
						finishUp(job)
					}
				}
				.send()
		}
	}

	private fun finishUp( job: Job )
	{
		// A coroutine on the main dispatcher is used because the job-information updates suspend
		// and navigation follows them.
		CoroutineScope(DispatchersHelper.main).launch{
			hideProgressBar()
			otherJobsList = ArrayList()
			var jobHelper = JobHelper(job)
			// This check runs before any isPartialValue handling. It saves both fields, pushes the
			// job and goes to the assessment page, then stops.
			if ( jobHelper.stateId == 98 || job.skillIdValue == 44 || job.skillIdValue == 45 )
			{
				otherJobsList = ArrayList()
				jobHelper.suspendUpdateJobInformation( baseActivity!!, "skills_needed", allSkills, true)
				jobHelper.suspendUpdateJobInformation( baseActivity!!, "total_reason", requestReason!!, true)
				jobHelper.updateJobToServer(baseActivity!!, "Updated job_information - Added new job request reason and skills")
				director?.goTo_AssessTheJob()
				FragmentDataUtil.setAnswerOnly(
					baseActivity!!,
					job,
					EnumTypes.AnswerType.SingleButton,
					StringUtil.toList(requestReason)
				)
				return@launch
			}
			// With no pending page, nothing is saved. Whether finalizing succeeds decides between
			// setAnswerOnly and setAnswer.
			if ( job.isPartialValue == -1 )
			{
				if ( director!!.goTo_FinalizeJob() )
				{
					FragmentDataUtil.setAnswerOnly(
						baseActivity!!,
						job,
						EnumTypes.AnswerType.SingleButton,
						StringUtil.toList(requestReason)
					)
				} else
				{
					FragmentDataUtil.setAnswer(
						baseActivity!!,
						job,
						EnumTypes.AnswerType.SingleButton,
						StringUtil.toList(requestReason)
					)
				}
				return@launch
			}

			// Remember the pending page, then clear the partial state.
			val goWhere = job.isPartialValue

			// Cleared before the server update below, so the pending page is handled only once.
			job.isPartialValue = -1

			jobHelper.suspendUpdateJobInformation( baseActivity!!, "skills_needed", allSkills, true)
			jobHelper.suspendUpdateJobInformation( baseActivity!!, "total_reason", requestReason!!, true)
			jobHelper.updateJobToServer(baseActivity!!, "Updated job_information - Added new job request reason and skills")

			// Routes by the remembered page. Any value without a matching branch leaves navigation
			// unchanged after the save.
			when ( goWhere )
			{
				// rightPersonDirect decides whether only the answer is recorded or the full answer
				// step runs.
				1 -> if ( KDirector.rightPersonDirect(baseActivity!!, jobHelper) )
				{
					FragmentDataUtil.setAnswerOnly(
						baseActivity!!,
						job,
						EnumTypes.AnswerType.SingleText,
						StringUtil.toList(requestReason)
					)
				} else
				{
					FragmentDataUtil.setAnswer(
						baseActivity!!,
						job,
						EnumTypes.AnswerType.SingleText,
						StringUtil.toList(requestReason)
					)
				}
				-1 ->
				{
					if ( director!!.goTo_FinalizeJob() )
					{
						FragmentDataUtil.setAnswerOnly(
							baseActivity!!,
							job,
							EnumTypes.AnswerType.SingleButton,
							StringUtil.toList(requestReason)
						)
					} else
					{
						FragmentDataUtil.setAnswer(
							baseActivity!!,
							job,
							EnumTypes.AnswerType.SingleButton,
							StringUtil.toList(requestReason)
						)
					}
				}
				2 ->
				{
					// The quantity strings use cnt and allSkills. With "A, B" and cnt 2, the
					// plural form for two skills is chosen.
					director?.goTo_PhotoCapture(
						getaQuantityString(R.plurals.photo_instruction_bad_skill, cnt, allSkills),
						getaString(R.string.photo_purpose_need_, allSkills),
						getaString(R.string.note_instruction_bad_skill),
						getaQuantityString(R.plurals.note_prefix_bad_skill, cnt, allSkills)
					)

					FragmentDataUtil.setAnswer(
						baseActivity!!,
						job,
						EnumTypes.AnswerType.SingleText,
						StringUtil.toList(requestReason)
					)
				}
			}
		}
	}

	/**
	 * Left empty; the input is set up in init.
	 */
	override fun viewCreated( view: View )
	{

	}
}
