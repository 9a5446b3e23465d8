/*
 * Caches job counts for the current user and reloads them from JobHelper according to the roles
 * the User instance reports. refresh starts a coroutine on the main dispatcher that runs doRefresh
 * and then calls an optional callback. refreshNow suspends its caller on a refresh run in the DB
 * dispatcher, tracked through an AtomicReference. doRefresh turns the roles into a set of count
 * ids, so a count needed by several roles loads once, then writes each result into its property.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import com.lorvavo.bradley.dataobject.DataObject
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.User

object JobCountsHelper {
    /**
     * Keys collected in doRefresh's set; each value picks exactly one loader in its when.
     */
    private const val ALL = 0
    private const val NEW = 1
    private const val TODAY = 2
    private const val TOMORROW = 3
    private const val COLLECTION = 4
    private const val AWAITING_STOCK = 5
    private const val TL_ALLOCATION = 6
    private const val JOB_REQUESTS = 7

    /**
     * Each count keeps its last loaded value; one whose id the user's roles never select stays 0.
     */
    var allJobs: Int = 0
        private set
    var todaysJobs: Int = 0
        private set
    var tomorrowsJobs: Int = 0
        private set
    var newJobs: Int = 0
        private set
    var allocationJobs: Int = 0
        private set
    var awaitingStockJobs: Int = 0
        private set
    var collectionJobs: Int = 0
        private set
    var jobRequests: Int = 0
        private set

    /**
     * Deferred of the refresh refreshNow is running, or null when none is pending.
     */
    private val atomicDeferred = AtomicReference<Deferred<Unit>?>(null)

    fun refresh(context: Context) {
        refresh(context, null)
    }

    fun refresh(context: Context, callback: ((JobCountsHelper) -> Unit)?) {
        CoroutineScope(DispatchersHelper.main).launch {
            // The async inherits the main dispatcher and is awaited at once, so the callback runs
            // only after every selected count is written.
            async { doRefresh(context) }.await()
            callback?.invoke(this@JobCountsHelper)
        }
    }

    // Concurrent callers share a single in-flight refresh.
    suspend fun refreshNow(context: Context) {
        // The unlocked check skips locking while a refresh is pending; the re-check under the lock
        // stops two callers from each starting one.
        if (atomicDeferred.get() == null) {
            synchronized(atomicDeferred) {
                if (atomicDeferred.get() == null) atomicDeferred.set(CoroutineScope(DispatchersHelper.DB).async { doRefresh(context) })
            }
        }
        // Read again after locking: another caller may already have cleared a finished refresh,
        // leaving null, and this call then returns without waiting.
        val deferred = atomicDeferred.get()
        try {
            deferred?.await()
        } finally {
            // Clears only the same finished Deferred, so a newer refresh is kept; if this wait was
            // cancelled while the refresh still runs, later callers reuse it.
            if (deferred != null && deferred.isCompleted) {
                synchronized(atomicDeferred) { atomicDeferred.compareAndSet(deferred, null) }
            }
        }
    }

    internal suspend fun doRefresh(context: Context) {
        val instance = User.getInstance()
        val ids: MutableSet<Int> = HashSet<Int>()

        // Roles may overlap, e.g. a scheduler who is also a team leader gets ALL, TL_ALLOCATION,
        // NEW, TODAY and TOMORROW, with ALL loaded once.
        if (instance.isSPScheduler()) {
            ids.add(ALL)
            ids.add(TL_ALLOCATION)
        }

        if (instance.isSPTeamLeader()) {
            ids.add(ALL)
            ids.add(NEW)
            ids.add(TODAY)
            ids.add(TOMORROW)
        }

        if (instance.isSPCollector()) {
            ids.add(ALL)
            ids.add(TODAY)
            ids.add(TOMORROW)
        }

        if (instance.isInternalAssessor()) {
            ids.add(ALL)
        }

        if (instance.isLossAdjuster() || instance.isQAInFieldTechnician()) {
            ids.add(ALL)
            ids.add(NEW)
            ids.add(TODAY)
            ids.add(TOMORROW)
        }

        // HashSet iteration has no fixed order, so counts load one after another in an unspecified
        // sequence.
        for (id in ids) when (id) {
            ALL -> loadAllJobsCount(context)
            NEW -> loadNewJobsCount(context)
            TODAY -> loadTodaysJobsCount(context)
            TOMORROW -> loadTomorrowsJobsCount(context)
            COLLECTION -> loadCollectionJobsCount(context)
            AWAITING_STOCK -> loadAwaitingStockJobsCount(context)
            TL_ALLOCATION -> loadAllocationJobsCount(context)
            JOB_REQUESTS -> loadJobRequestsCount(context)
        }
    }

    private suspend fun loadAllJobsCount(context: Context) {
        allJobs = JobHelper.getAllJobsCount(context)
    }

    private suspend fun loadNewJobsCount(context: Context) {
        newJobs = JobHelper.getNewJobsCount(context)
    }

    private suspend fun loadTodaysJobsCount(context: Context) {
        todaysJobs = JobHelper.getTodaysJobsCount(context)
    }

    suspend private fun loadTomorrowsJobsCount(context: Context) {
        tomorrowsJobs = JobHelper.getTomorrowsJobsCount(context)
    }

    suspend private fun loadCollectionJobsCount(context: Context) {
        collectionJobs = JobHelper.getCollectionJobsCount(context)
    }

    suspend private fun loadAwaitingStockJobsCount(context: Context) {
        awaitingStockJobs = JobHelper.getAwaitingStockJobsCount(context)
    }

    private suspend fun loadAllocationJobsCount(context: Context) {
        allocationJobs = JobHelper.getAllocationJobsCount(context)
    }

    suspend private fun loadJobRequestsCount(context: Context) {
        jobRequests = JobHelper.getJobRequestsCount(context)
    }

    override fun toString(): String {
        return DataObject()
            .insert("allJobs", allJobs)
            .insert("todaysJobs", todaysJobs)
            .insert("tomorrowsJobs", tomorrowsJobs)
            .insert("newJobs", newJobs)
            .insert("allocationJobs", allocationJobs)
            .insert("awaitingStockJobs", awaitingStockJobs)
            .insert("collectionJobs", collectionJobs)
            .insert("jobRequests", jobRequests)
            .toFormattedJSON()
    }
}
