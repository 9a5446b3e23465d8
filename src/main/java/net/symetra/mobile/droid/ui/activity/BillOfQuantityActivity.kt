/*
 * Hosts the bill-of-quantity screen for the current job. On creation it queues a background fetch,
 * loads the job and finishes at once if there is none. Fragments are swapped into one container
 * through setFragment, and the header setters let them change the shared title bar. When the view
 * model's submit state reports success or error, finishUp returns a result code to the caller and
 * closes the activity.
 */
package net.symetra.mobile.droid.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.annotations.JobSkill
import net.symetra.mobile.droid.databinding.ActivityBillOfQuantityBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.ui.fragment.general.BaseBillOfQuantityFragment
import net.symetra.mobile.droid.ui.fragment.general.BillOfQuantityFragment
import net.symetra.mobile.droid.ui.view.viewmodel.BillOfQuantityViewModel
import net.symetra.mobile.droid.worker.background.jobintentservice.GetBillOfQuantityService
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillOfQuantityActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBillOfQuantityBinding
    private val viewModel by viewModel<BillOfQuantityViewModel>()

    companion object {
        // Callers read these as result codes instead of RESULT_OK, because finishUp passes them to
        // setResult.
        const val BOQ_REQUEST_CODE = 806
        const val BOQ_RESPONSE_CODE_SUCCESS = 80601
        const val BOQ_RESPONSE_CODE_FAIL = 80602
    }

    var job: Job? = null
        private set

    /**
     * Both getters force-unwrap job, so they throw if read before onCreate loads it.
     */
    @JobSkill
    val jobSkillId: Int get() = job!!.skillIdValue
    val jobId: Int get() = job!!.idValue.toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillOfQuantityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // The fetch is queued before the job check, so it still starts when the activity finishes
        // straight away.
        GetBillOfQuantityService.enqueueWork(this, Intent(this, GetBillOfQuantityService::class.java))
        job = User.instance.getCurrentJob(this)

        if (job == null) {
            App.Log.e("BOQ_Activity", "activity started but current job is null...")
            finish()
            return
        }

        // This has to come after the null check, because jobId unwraps job.
        viewModel.jobId = jobId.toLong()

        binding.pageHeaderBinding.pageHeaderBackward.setOnClickListener {
            @Suppress("DEPRECATION")
            onBackPressed()
        }

        // Only Success and Error end the activity, and every other state is ignored. On Success,
        // data is cast to String.
        this.viewModel.submitBoqListProcessState.asLiveData().observe(this) {
            when(it) {
                is NetworkState.Success -> finishUp(true, it.data as String)
                is NetworkState.Error -> finishUp(false, it.message)
                else -> {}
            }
        }

        // The first fragment opens with the forward animation and no arguments.
        setFragment(BillOfQuantityFragment(), null, true)
    }

    fun setHeaderTitle(title: String) {
        binding.pageHeaderBinding.pageHeaderTitle.text = title
    }

    fun setHeaderSubTitle(subTitle: String) {
        binding.pageHeaderBinding.pageHeaderSubtitle.text = subTitle
    }

    fun setHeaderViewVisibility(isVisible: Boolean) {
        binding.pageHeaderBinding.root.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    fun setFragment(fragment: BaseBillOfQuantityFragment, bundle: Bundle? = null, next: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
        ft.apply {
            if(next)
                setCustomAnimations(R.animator.enter_left, R.animator.exit_right)
            else
                setCustomAnimations(R.animator.enter_right, R.animator.exit_left)
            fragment.arguments = bundle
            replace(R.id.frameContainer, fragment)
            setReorderingAllowed(true)
            // Any fragment whose class name contains "BillOfQuantityFragment" is kept off the back
            // stack, so Back from it leaves the activity. Other fragments are pushed under their
            // class name.
            if (!fragment.javaClass.name.contains("BillOfQuantityFragment"))
                addToBackStack(fragment.javaClass.name)
        }
        ft.commit()
    }

    fun finishUp(success: Boolean, response: String?) {
        if(success) {
            // On success the activity's own starting intent is sent back as result data, with the
            // response under "response". On failure no data is sent.
            intent.putExtra("response", response)
            setResult(BOQ_RESPONSE_CODE_SUCCESS, intent)
        } else {
            setResult(BOQ_RESPONSE_CODE_FAIL)
        }
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the header's back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
