package net.symetra.mobile.droid.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.module.CallbackExecutor
import net.symetra.mobile.droid.helper.module.DynamicFlowHistory
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.model.module.BaseModule
import net.symetra.mobile.droid.ui.fragment.dynamic.BaseModuleFragment
import net.symetra.mobile.droid.util.Notify

class JobFlowActivity : AppCompatActivity(), DynamicFlowHistory.OnModuleChangeListener,
    BaseModuleFragment.OnUserClickListener {

    /**
     * Stays null until the load in onCreate finishes on the IO thread, so the getters below throw
     * if called before then.
     */
    var flowHistory: DynamicFlowHistory? = null
        private set

    fun getCurrentModule(): BaseModule<*, *> {
        return flowHistory!!.getCurrentModule()
    }

    val currentFlowKey: Int
        get() = flowHistory!!.currentDynamicFlow.id

    val skill: Int
        get() = flowHistory!!.job.skillIdValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_master)

        // Loads the current job and its stored flow history off the main thread
        CoroutineScope(DispatchersHelper.IO).launch {
            val dao = AppDatabase.getDb(applicationContext).historyDao
            val job = JobHelper.getJob(applicationContext, User.getInstance().jobId)
            if (job != null) {
                // Assigned on the main thread. The job's create block starts only after the
                // history is loaded, and neither runs when no job matches the user's job id.
                val history = dao.loadAllById(job.idValue)
                runOnUiThread {
                    flowHistory = history
                    CoroutineScope(DispatchersHelper.IO).launch {
                        job.onCreateJobBlock(this@JobFlowActivity)
                    }
                }
            }
        }
    }

    internal fun setFragment(module: BaseModule<*,*>, next: Boolean) {
        val fm = supportFragmentManager
        val fragment = BaseModuleFragment.getModuleFragment(module)
        fragment.setOnUserClickListener(this)
        val ft = fm.beginTransaction()
        // Going forward and going back slide in opposite directions. The pop animations are 0
        // because the transaction is never added to the back stack.
        if (next)
            ft.setCustomAnimations(R.animator.enter_left, R.animator.exit_right, 0, 0)
        else
            ft.setCustomAnimations(R.animator.enter_right, R.animator.exit_left, 0, 0)

        ft.replace(R.id.frameContainer, fragment)
        ft.commit()
    }

    override fun onResume() {
        super.onResume()
        App.checkMinVersion(this)
    }

    override fun onModuleChanged(module: BaseModule<*, *>, isNext: Boolean) {
        setFragment(module, isNext)
    }

    override fun onFlowBreakDetected(bundle: BaseModule<*, *>?, executor: CallbackExecutor) {
        // Only "yes" redirects the flow and then dismisses the dialog. The negative button has no
        // handler.
        Notify.with(this).dialog().yesNo()
            .message(R.string.mod_flow_breaking).positive({ dialog, _ ->
                flowHistory!!.redirectFlow(bundle, executor)
                dialog.dismiss()
            }, null).show()
    }

    private fun saveFlowHistory() {
        // Runs after onPause returns, on the IO thread. If the history never loaded, nothing is
        // written.
        val history = flowHistory
        CoroutineScope(DispatchersHelper.IO).launch {
            if (history != null) {
                val historyDao = AppDatabase.getDb(this@JobFlowActivity.applicationContext).historyDao
                historyDao.insert(history)
            }
        }
    }

    override fun onClickNextModule() {
        flowHistory!!.goToNextModuleInHistory()
    }

    override fun onClickPreviousModule() {
        flowHistory!!.goToPreviousModuleInHistory()
    }

    override fun onPause() {
        super.onPause()
        saveFlowHistory()
    }

    public val isDev: Boolean
        get() = Tools101.isDev(this)

    public val isUAT: Boolean
        get() = Tools101.isUAT(this)

    public val isPROD: Boolean
        get() = Tools101.isProd(this)
}
