/*
 * Collects an excess amount, who collects it and how it is paid for one new job request, then
 * returns the updated job as JSON to the activity that launched it. makeIntent serializes the job
 * list and the chosen job with Gson, and on first resume those raw strings and the job id go into
 * NewJobExcessViewModel, whose LiveData fills the other-excesses list and both spinners. The
 * spinner listeners copy each selection into the view model, and onAccept validates them before
 * the view model builds the result. The caller tells the outcomes apart by result code: success
 * with data, cancel on back, or waived.
 */
package net.symetra.mobile.droid.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.ActivityNewJobExcessBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.network.volley.v1.body.models.NewJobExcess
import net.symetra.mobile.droid.ui.adapter.IdNameBaseArrayAdapter
import net.symetra.mobile.droid.ui.adapter.OtherJobExcessAdapter
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem
import net.symetra.mobile.droid.ui.view_model.NewJobExcessViewModel
import net.symetra.mobile.droid.util.Notify
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewJobExcessActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_JOBID = "jobId"
        private const val EXTRA_NEW_JOBS = "new_jobs"
        private const val EXTRA_NEW_JOB = "new_job"
        /**
         * Key under which onAccept returns the updated job JSON; it is public so the caller can
         * read it from the result data.
         */
        const val EXTRA_NEW_JOB_UPDATED = "new_job_updated"

        const val RESULT_SUCCESS = RESULT_OK // -1
        const val RESULT_CANCEL = RESULT_CANCELED // 0
        /**
         * Differs from both platform codes, so the caller can tell a waived excess from a cancel.
         */
        const val RESULT_WAIVED = 2

        /**
         * The list and the item travel as JSON strings, and onResume passes them to the view model
         * without parsing them.
         */
        fun makeIntent(
            context: Context,
            job: Job,
            newJobRequests: List<NewJobRequestListItem>,
            newJob: NewJobRequestListItem
        ): Intent =
            Intent(context, NewJobExcessActivity::class.java)
                .putExtra(EXTRA_JOBID, job.idValue)
                .putExtra(EXTRA_NEW_JOBS, Gson().toJson(newJobRequests))
                .putExtra(EXTRA_NEW_JOB, Gson().toJson(newJob))
    }

    private val binding by viewBinding(ActivityNewJobExcessBinding::inflate)
    private val newJobExcessViewModel: NewJobExcessViewModel by viewModel()
    /**
     * Guards setup so loading and listener wiring run once per activity instance, even though
     * onResume repeats every time the activity returns to the foreground.
     */
    private var viewsSetUp = false

    override fun onResume() {
        if (!viewsSetUp) {
            viewsSetUp = true
            newJobExcessViewModel.jobId = intent.getLongExtra(EXTRA_JOBID, 0)
            // Missing extras fall back to an empty JSON object and an empty array, and a missing
            // job id falls back to 0, so the view model never receives null.
            newJobExcessViewModel.newJobExtra = intent.getStringExtra(EXTRA_NEW_JOB) ?: "{}"
            newJobExcessViewModel.newJobsExtras = intent.getStringExtra(EXTRA_NEW_JOBS) ?: "[]"
            // Data is requested before setUpViews attaches the observers; LiveData still delivers
            // its latest value to an observer added later.
            newJobExcessViewModel.loadData()
            setUpViews()
        }
        super.onResume()
    }

    private fun setUpViews() {
        binding.exProgressBar.visibility = View.GONE
        binding.exOtherExcessesList.adapter = OtherJobExcessAdapter()
        binding.exWaive.setOnClickListener(this::onWaived)
        binding.exAccept.setOnClickListener(this::onAccept)
        binding.exWho.onItemSelectedListener = whoSelectedListener
        binding.exHow.onItemSelectedListener = howSelectedListener

        observeLists()
        observeNewJob()
    }

    private fun observeNewJob() {
        newJobExcessViewModel.newJob.observe(this) {
            binding.exJob.text = getString(R.string.excess_list_item_job_title, it.skill)
        }
    }

    private fun observeLists() {
        newJobExcessViewModel.listItems.observe(this) {
            // The adapter is created once in setUpViews, so each emission only resubmits the list
            // to it.
            val adapter = binding.exOtherExcessesList.adapter as OtherJobExcessAdapter
            adapter.submitList(it)
        }
        newJobExcessViewModel.whoList.observe(this) {
            // The adapter is built from the emitted list, so spinner positions match the indices
            // whoSelectedListener reads from whoList.
            binding.exWho.adapter = IdNameBaseArrayAdapter(this, it)
        }
        newJobExcessViewModel.howList.observe(this) {
            binding.exHow.adapter = IdNameBaseArrayAdapter(this, it)
        }
    }

    private fun onAccept(v: View) {
        val excess = binding.exAmount.text.toString()
        // Checks run in the order amount, who, how; the first failure shows an alert and nothing
        // is submitted.
        if (excess.isEmpty()) {
            Notify.with(this).dialog().alert()
                .title(R.string.invalid_input)
                .message("Please set the excess amount")
                .positive({ d, _ ->
                    binding.exAmount.requestFocus()
                    d.dismiss()
                })
                .show()
        } else if (newJobExcessViewModel.selectedWho.id == NewJobExcessViewModel.excessWhoPlaceHolder.id) {
            Notify.with(this).dialog().alert()
                .title(R.string.invalid_input)
                .message("Please select Who Collects")
                .positive({ d, _ ->
                    d.dismiss()
                })
                .show()
        } else if (newJobExcessViewModel.selectedHow.id == NewJobExcessViewModel.excessHowPlaceHolder.id) {
            Notify.with(this).dialog().alert()
                .title(R.string.invalid_input)
                .message("Please select Payment Method")
                .positive({ d, _ ->
                    d.dismiss()
                })
                .show()
        } else {
            // Both entries share the amount and the who-collects values; the first leaves the
            // payment-method fields blank, and the second carries the selected method's id and
            // name.
            val cox = arrayListOf<NewJobExcess>()
            cox.add(
                NewJobExcess(
                    excess,
                    null,
                    newJobExcessViewModel.selectedWho.id.toString(),
                    newJobExcessViewModel.selectedWho.name,
                    "",
                    ""
                )
            )
            cox.add(
                NewJobExcess(
                    excess,
                    null,
                    newJobExcessViewModel.selectedWho.id.toString(),
                    newJobExcessViewModel.selectedWho.name,
                    newJobExcessViewModel.selectedHow.id.toString(),
                    newJobExcessViewModel.selectedHow.name
                )
            )

            newJobExcessViewModel.updateNewJobExcess(cox)
            // The observer is attached before updateNewJobJson is called; it writes the JSON into
            // this activity's own intent and returns that intent with RESULT_SUCCESS.
            newJobExcessViewModel.newJobJson.observe(this) { newJobJson ->
                intent.putExtra(EXTRA_NEW_JOB_UPDATED, newJobJson)
                setResult(RESULT_SUCCESS, intent)
                finish()
            }
            newJobExcessViewModel.updateNewJobJson()
        }
    }

    private fun onWaived(v: View) {
        // No data intent is returned, so the result code alone signals the waiver.
        setResult(RESULT_WAIVED)
        finish()
    }

    private fun exitCancelled() {
        setResult(RESULT_CANCEL)
        finish()
    }

    /**
     * Skips the default back handling and finishes with RESULT_CANCEL explicitly.
     */
    override fun onBackPressed() {
        exitCancelled()
    }

    private val whoSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The position indexes whoList directly, the list the spinner adapter was built from;
            // the non-null assertion relies on that list having been emitted before any selection.
            newJobExcessViewModel.selectedWho = newJobExcessViewModel.whoList.value!![position]
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            newJobExcessViewModel.selectedWho = NewJobExcessViewModel.excessWhoPlaceHolder
        }
    }

    private val howSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Same lookup as for who collects, done against howList.
            newJobExcessViewModel.selectedHow = newJobExcessViewModel.howList.value!![position]
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            newJobExcessViewModel.selectedHow = NewJobExcessViewModel.excessHowPlaceHolder
        }
    }

}
