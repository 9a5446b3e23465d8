package net.symetra.mobile.droid.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.JobPingActivityBinding
import net.symetra.mobile.droid.ui.activity.base.BaseNotificationJobActivity
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.JobPingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class JobPingActivity : BaseNotificationJobActivity() {
    private val binding: JobPingActivityBinding by viewBinding(JobPingActivityBinding::inflate)


    private val viewModel by viewModel<JobPingViewModel>()

    override fun getTypeIdentifier(): Int {
        return 1
    }

    override fun onCreate(savedInstanceState: Bundle?, intent: Intent?) {
        binding.lifecycleOwner = this
        // The job is taken off the pending ping queue as soon as this screen opens.
        App.jobPingQueue.remove(jobID)
        setupViews()
    }

    private fun setupViews() {
        // The actions stay hidden until a push job arrives, so a null result never shows empty
        // buttons.
        binding.textAndActions.visibility = View.INVISIBLE
        binding.title.setText(R.string.job_avail)
    }

    override fun onResume() {
        super.onResume()
        // The push job is reloaded on every resume, not only on the first one.
        onSetUpReady()
    }

    override fun onSetUpReady() {
        viewModel.loadPushJob(jobID)
        observePushJob()
    }

    private fun observePushJob() {
        viewModel.pushJob.observe(this) {
            it?.let { job ->
                binding.jobInfo.text = job.getDisplayText(this)
                binding.textAndActions.visibility = View.VISIBLE
                binding.acceptAction.setOnClickListener {
                    pingStateInterest(job.id, "ACCEPT")
                }
                binding.declineAction.setOnClickListener {
                    pingStateInterest(job.id, "DECLINE")
                }
                binding.ignoreAction.setOnClickListener {
                    pingStateInterest(job.id, "IGNORE")
                }
            }
        }
    }

    /**
     * Each of accept, decline and ignore closes this screen after the base class handles it.
     */
    override fun pingStateInterest(id: Long, action: String) {
        super.pingStateInterest(id, action)
        finish()
    }


}
