/*
 * Room data access object for the job table. It stores jobs, reads and counts them by user, claim,
 * state and appointment date, and updates single columns such as state, temp state, notes counts
 * and the encrypted job information. Inserts go through public wrappers that first initialize
 * unset appointment timestamps and merge the incoming jobs into the current job held by the User
 * singleton. Only then do they call the REPLACE-on-conflict _insert methods. Job information stays
 * encrypted in its column: reads decrypt it through the shared converter into a DataObject, and
 * writes serialize a DataObject to XML and encrypt it.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvavo.bradley.dataobject.DataObject

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter.CryptoStringTypeConverter
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.ListUtil
import net.symetra.mobile.droid.util.DateTimeUtil

/**
 * Abstract so that Room generates the query bodies, while the concrete methods here add the
 * pre-insert steps, the encryption and the chunked delete; the update that saveOrUpdate calls
 * comes from the base interfaces, not from this class.
 */
@Dao
abstract class JobDao : BaseDaoDeletes<Job>, BaseDaoUpdates<Job> {

    companion object {
        private const val MYTABLE = "table_job"
        /**
         * Read on every access, so the methods below act on whatever User.getInstance returns at
         * that moment rather than on a cached instance.
         */
        protected val user: User
            get() {
                return User.getInstance()
            }

        /**
         * One converter serves both directions, so text encrypted by updateJobInfo is decrypted by
         * getJobInformationAsString through the same object.
         */
        private val cryptoStringTypeConverter = CryptoStringTypeConverter()
    }

    /**
     * Formats an epoch-millisecond value with the given SimpleDateFormat pattern in the device's
     * default time zone and locale; for example, pattern "HH:mm" on 3,600,000 in a UTC zone gives
     * "01:00".
     */
    fun getDate(milliSeconds: Long, dateFormat: String?): String? { // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat)
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * All three _insert variants replace an existing row with the same primary key and return the
     * row ids Room reports; they skip the timestamp and current-job steps, so callers go through
     * the insert wrappers.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun _insert(items: Array<Job>): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun _insert(items: List<Job>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun _insert(item: Job): Long
    /**
     * Initializes an unset appointment timestamp and merges the job into the User singleton's
     * local list and current job before writing, so the stored row already carries the initialized
     * timestamp.
     */
    suspend fun insert(job: Job): Long {
        checkApptTimestamp(job)
        checkUserCurrentJob(job)
        return _insert(job)
    }

    /**
     * Converts the array to a list and reuses the list path, so arrays get the same timestamp and
     * current-job handling.
     */
    suspend fun insert(jobs: Array<Job>): LongArray {
        return insert(jobs.asList()).toLongArray()
    }

    /**
     * Unlike the single-job insert, this path only merges into the current job, not into the
     * user's local list; see checkUserCurrentJob(List).
     */
    fun insert(jobs: List<Job>): List<Long> {
        checkApptTimestamp(jobs)
        checkUserCurrentJob(jobs)
        return _insert(jobs)
    }

    /**
     * Delegates entirely to the User singleton's mergeJobIntoLocalListAndCurrentJobK.
     */
    protected fun checkUserCurrentJob(job: Job) {
        user.mergeJobIntoLocalListAndCurrentJobK(job)
    }

    protected fun checkUserCurrentJob(jobs: List<Job>) {
        // With no current job nothing is merged. Otherwise only the first job with a matching id
        // is merged, and the merged current job stays as user.currentJob.
        val currentJob = user.currentJob ?: return
        val jobHelper = JobHelper(currentJob)

        // job iterator
        for (job in jobs) {
            if (job.idValue == currentJob.idValue) {
                jobHelper.mergeJobIntoThis(job)
                // The assignment goes through User's currentJob property even though it holds the
                // same object as before.
                user.currentJob = currentJob
                break
            }
        }
    }

    /**
     * Runs before every insert. A row left at -1 would be read by the date-range queries as a date
     * at the epoch, because -1/1000 is 0 in SQLite integer division.
     */
    protected fun checkApptTimestamp(job: Job) {
        if (job.appointmentTimestamp == -1L) { //-1 means not set.
            job.initApptTimeStamp()
        }
    }

    protected fun checkApptTimestamp(jobs: List<Job>) {
        for (job in jobs) {
            checkApptTimestamp(job)
        }
    }

    /**
     * For Jobs Today
     */
    fun getTodaysJobs(userID: Int): List<Job> {
        // Because the query compares local calendar dates, any appointment dated today matches
        // between DateTimeUtil's today start and end, and jobs with state_id 22 are excluded by
        // the not-in list.
        return getJobsInDateRangeNotInStates(
            userID,
            DateTimeUtil.getTodayStart(),
            DateTimeUtil.getTodayEnd(),
            22
        )
    }

    /**
     * Counts the user's jobs that the user can view and change.
     */
    fun getActionableJobsForUserCount(user: User): Int {
        // Loads every job of user.id and filters in memory. The user argument shadows the
        // companion's user, so permissions come from the passed instance.
        val jobs = getJobsForUser(user.id)
        var count = 0
        for (job in jobs) {
            // A job counts only when both canView and canChange are true; with no jobs the result
            // is 0.
            if (user.canView(job) && user.canChange(job)) {
                count++
            }
        }
        return count
    }

    /**
     * For jobs Today count
     */
    suspend fun getTodaysJobsCount(userID: Int): Int {
        val start = DateTimeUtil.getTodayStart()
        val end = DateTimeUtil.getTodayEnd()
        val states = intArrayOf(22)
        // Same date rule and excluded state 22 as getTodaysJobs, but counted in SQL instead of
        // loading rows.
        return getJobsInDateRangeNotInStatesCount(userID, start, end, states)
    }

    /**
     * Tomorrow's counterpart of getTodaysJobs: the bounds come from DateTimeUtil's tomorrow start
     * and end, with state 22 excluded.
     */
    suspend fun getTomorrowsJobs(userID: Int): List<Job> {
        val start = DateTimeUtil.getTomorrowStart()
        val end = DateTimeUtil.getTomorrowEnd()
        return getJobsInDateRangeNotInStates(userID, start, end, 22)
    }

    suspend fun getTomorrowsJobsCount(userID: Int): Int {
        val start = DateTimeUtil.getTomorrowStart()
        val end = DateTimeUtil.getTomorrowEnd()
        val states = intArrayOf(22)
        return getJobsInDateRangeNotInStatesCount(userID, start, end, states)
    }


    /**
     * Returns the column as stored, still encrypted, or null when no job has this id.
     */
    @Query("select job_information from $MYTABLE where id = :id limit 1")
    abstract suspend fun getEncryptedJobInfo(id: Long): String?

    suspend fun getJobInformationAsString(id: Long): String? {
        // Decrypts the stored string with the shared converter, then unwraps it with
        // retrieveValue.
        return cryptoStringTypeConverter.decrypt(getEncryptedJobInfo(id)).retrieveValue()
    }

    /**
     * Method to return job information as a [DataObject]
     */
    suspend fun getJobInformation(id: Long): DataObject {
        // Wraps the decrypted XML string in a DataObject with an empty boolean array;
        // updateJobInformation reads the stored side of its merge through this method.
        return DataObject(getJobInformationAsString(id), booleanArrayOf())
    }

    @Query("update table_job set tempState = :newTempState where id = :id")
    protected abstract fun updateTempState(id: Long, newTempState: Int)

    /**
     * Updates the stored row, or inserts the job when no row has its id.
     */
    suspend fun saveOrUpdate(job: Job) {
        // A result of zero from update means no row has this primary key. The insert path then
        // also initializes the timestamp and merges into the current job, which the update path
        // does not do.
        if (update(job) == 0) insert(job)
    }

    @Deprecated(
        "Please Use the suspended function",
        replaceWith = ReplaceWith("updateTempStateByJobId(job.id, job.tempState)")
    )
    /**
     * Blocking counterpart of updateTempStateByJobId; it writes only tempState and leaves state_id
     * alone.
     */
    fun updateTempState(job: Job) {
        updateTempState(job.idValue, job.tempStateValue)
    }

    @Query("update table_job set tempState = :newTempState where id = :jobId")
    abstract suspend fun updateTempStateByJobId(jobId: Long, newTempState: Int)

    @Query("update table_job set state_id = :newStateId, stateChanged = :stateChanged, updateOffLineCacheToService = :updateOffLineCacheToService where id = :id")
    @Deprecated("Please use the suspend one instead")
    abstract fun updateStateId(
        id: Long,
        newStateId: Int,
        stateChanged: Boolean,
        updateOffLineCacheToService: Boolean
    )

    /**
     * Copies the state, the stateChanged flag and updateOffLineCacheToService from the job into
     * their columns; tempState is left unchanged, unlike in updateStateIdAndTempState.
     */
    fun updateStateId(job: Job) {
        updateStateId(
            job.idValue,
            job.stateIdValue,
            job.stateChangedValue,
            job.updateOffLineCacheToService
        )
    }

    @Query("update table_job set state_id = :newStateId, tempState = :newTempState, stateChanged = :stateChanged, updateOffLineCacheToService = :updateOffLineCacheToService where id = :id")
    protected abstract suspend fun updateStateIdAndTempState(
        id: Long,
        newStateId: Int,
        newTempState: Int,
        stateChanged: Boolean,
        updateOffLineCacheToService: Boolean
    )

    /**
     * Writes state_id and tempState together in one UPDATE statement, so the two columns change at
     * the same time.
     */
    suspend fun updateStateIdAndTempState(job: Job) {
        updateStateIdAndTempState(
            job.idValue,
            job.stateIdValue,
            job.tempStateValue,
            job.stateChangedValue,
            job.updateOffLineCacheToService
        )

    }

    /**
     * Suspend form of the same three-column update as the blocking updateStateId, taking the
     * values directly.
     */
    @Query("update table_job set state_id = :newStateId, stateChanged = :stateChanged, updateOffLineCacheToService = :updateOffLineCacheToService where id = :id")
    abstract suspend fun updateState(
        id: Long,
        newStateId: Int,
        stateChanged: Boolean,
        updateOffLineCacheToService: Boolean
    )

    /**
     * Public suspend form of the same four-column update that updateStateIdAndTempState runs.
     */
    @Query("update table_job set tempState = :newTempState, state_id = :newStateId, stateChanged = :stateChanged, updateOffLineCacheToService = :updateOffLineCacheToService where id = :id")
    abstract suspend fun updateStateIdWithTempState(
        id: Long,
        newStateId: Int,
        newTempState: Int,
        stateChanged: Boolean,
        updateOffLineCacheToService: Boolean
    )

    /**
     * Expects jobInfo already encrypted; updateJobInfo is the caller here and encrypts before
     * calling.
     */
    @Query("update table_job set job_information = :jobInfo, updateOffLineCacheToService = :updateOffLineCacheToService where id=:id")
    protected abstract fun updateEncryptedJobInfo(
        id: Long,
        jobInfo: String,
        updateOffLineCacheToService: Boolean
    )

    /**
     * Method to update the notread count
     *
     * @param id
     * @param readNotesCount
     */
    @Query("update table_job set readNotesCount = :readNotesCount  where id = :id")
    abstract fun updateNotesReadCount(id: Long, readNotesCount: Int)

    /**
     * Update the value specifically for the onSite field.
     *
     * @param jobId
     * @param onSite
     */
    @Query("update table_job set onsite = :onSite where id = :jobId")
    abstract fun updateOnSiteFlag(jobId: Long, onSite: Boolean)

    /**
     * Method to amend the job information column to have the name/value pairs updated
     *
     * @param id             The ID of the [Job]
     * @param jobInfo        The XML representation
     * @param updateOffLineCacheToService
     */
    protected fun updateJobInfo(id: Long, jobInfo: String, updateOffLineCacheToService: Boolean) {
        // Encrypts the XML through the shared converter so getJobInformationAsString can decrypt
        // it again, and stores the flag in the same statement.
        updateEncryptedJobInfo(
            id,
            cryptoStringTypeConverter.encrypt(CryptoString(jobInfo)),
            updateOffLineCacheToService
        )
    }


    /**
     * Method to amend the job information column to have the name/value pairs updated
     *
     * @param id             The ID of the [Job]
     * @param jobInfo        The OBject [DataObject]
     * @param updateOffLineCacheToService
     */
    protected fun updateJobInfo(id: Long, jobInfo: DataObject, updateOffLineCacheToService: Boolean) {
        // Serializes to XML first; the String overload then does the encryption.
        val currentObject = jobInfo.toXML()
        updateJobInfo(id, currentObject, updateOffLineCacheToService)
    }


    @Query("select * from table_job where id= :id")
    abstract suspend fun findJobById(id: Long): Job?

    /**
     * Method to check whether a job is stored locally.
     *
     * @param jobId Remote primary Key of the jobs table.
     * @return Does the job exist in the DB.
     */
    fun doesJobExist(jobId: Long): Boolean {
        // Uses the blocking getJobByID, so the query runs on the calling thread.
        return getJobByID(jobId) != null
    }

    /**
     * Method to update your jobInformation on the job table entry.
     *
     * @param job
     */
    suspend fun updateJobInformation(job: Job) {
        // The stored side of the merge, decrypted from the job_information column by id.
        val currentJobInformationObject = getJobInformation(job.idValue)

        // The incoming side of the merge: the job's own information string as JobHelper exposes
        // it.
        val receivedInformationObject =
            DataObject(JobHelper(job).jobInformationString, booleanArrayOf())

        //Are we to override all the server fields with the ones from the phone?
        val newObject = if (job.updateOffLineCacheToService)
            // The flag only decides which object updateMerge is called on and which one is passed
            // in. The !! throws NullPointerException if updateMerge returns null, and nothing is
            // written in that case.
            currentJobInformationObject.updateMerge(receivedInformationObject)!!
        else
            receivedInformationObject.updateMerge(currentJobInformationObject)!!

        //Store the merged information in the database.
        updateJobInfo(job.idValue, newObject, job.updateOffLineCacheToService)
    }


    /**
     * This method deletes the jobs with the given ids, in chunks when there are many.
     *
     * @param idsToDelete List of all jobids to delete
     */
    fun deleteByIds(idsToDelete: List<Long>) {
        // Chunks only when the list is strictly larger than AppDatabase.MAX_QUERY_VARS, so a list
        // of exactly that many ids still goes in one statement; each chunk runs as its own DELETE.
        if (idsToDelete.size > AppDatabase.MAX_QUERY_VARS) {
            //Split the data up into smaller chunks to work with.
            for (newList in ListUtil.splitList(AppDatabase.MAX_QUERY_VARS, idsToDelete)) {
                deleteByIdsInternal(newList)
            }
        } else {
            deleteByIdsInternal(idsToDelete)
        }
    }

    /**
     * Binds one SQL variable per id, which is why deleteByIds keeps each call within
     * MAX_QUERY_VARS.
     */
    @Query("DELETE from table_job where id in (:idsToDelete)")
    protected abstract fun deleteByIdsInternal(idsToDelete: List<Long>)

    suspend fun setTotalReadNotesCountByClaim(claimId: Long, readNotesCount: Int) {
        // Sets the same readNotesCount on every job of the claim, one UPDATE per job; a claim with
        // no jobs changes nothing.
        val jobIds = getJobIdsForClaim(claimId)
        for (jobId in jobIds) {
            updateNotesReadCount(jobId, readNotesCount)
        }
    }


    @Query("SELECT * from table_job where userID = :userID order by id")
    abstract fun getJobsForUser(userID: Int): List<Job>

    @Query("SELECT id from table_job")
    abstract fun getJobIds(): List<Long>

    /**
     * Sums the notes counts the summary reported for the user's jobs; 0 when the user has none.
     */
    @Query("SELECT ifnull(sum(summaryNoteCount), 0) from table_job where userID = :userID")
    abstract suspend fun getTotalNotesCountForUser(userID: Int): Int

    /**
     * Counts the notes stored on the device for the user's jobs.
     */
    @Query("SELECT count(1) from table_note where job_id in (SELECT id from table_job where userID = :userID)")
    abstract suspend fun getTotalLocalNotesCountForUser(userID: Int): Int

    /**
     * Jobs whose summary reports more notes than are stored on the device for them.
     */
    @Query("SELECT id from table_job where userID = :userID and summaryNoteCount > (SELECT count(1) from table_note where table_note.job_id = table_job.id)")
    abstract suspend fun getJobIdsThatNeedToLoadSummary(userID: Int): List<Long>

    /**
     * Room re-emits the list, ordered by id, whenever table_job changes.
     */
    @Query("SELECT * from table_job where userID = :userID order by id")
    abstract fun findJobForUserAsFlow(userID: Int): Flow<List<Job>>

    /**
     * Method to count all the jobs asscoiated with the user.
     *
     * @param userID
     * @return The count of the jobs to view.
     */
    @Query("SELECT count(1) from table_job where userID = :userID")
    abstract fun findJobCountForUserAsFlow(userID: Int): Flow<Int>

    @Query("SELECT count(1) from table_job where userID = :userID")
    abstract suspend fun getJobsForUserCount(userID: Int): Int

    /**
     * With [forJobCards] the user's jobs whose job card is still to be fetched; without it all the
     * user's jobs.
     */
    @Query("SELECT id from table_job where userID = :userID and (:forJobCards = 0 or shouldFetchJobCard = 1)")
    abstract fun findJobIdsForUser(userID: Int, forJobCards: Boolean): List<Long>

    @Query("SELECT id from table_job where userID = :userId")
    abstract fun getJobIdsForUser(userId: Int): List<Long>

    /**
     * Excludes rows whose tempState is in editStates and sorts by tempState, then id; the Flow
     * re-emits on table changes.
     */
    @Query("SELECT * from table_job where userID = :userID and tempState not in (:editStates) order by tempState, id")
    abstract fun findJobForUserWithStates(userID: Int, editStates: List<Int?>?): Flow<List<Job>>

    @Query("SELECT count(1) from table_job where userID = :userID and tempState not in (:editStates)")
    abstract fun findJobCountForUserWithStates(userID: Int, editStates: List<Int?>?): Flow<Int>

    /**
     * Same filter as findJobForUserWithStates, returning only the ids, read once instead of as a
     * Flow.
     */
    @Query("SELECT id from table_job where userID = :userID and tempState not in (:editStates)")
    abstract fun findJobIdsForUserWithStates(userID: Int, editStates: List<Int?>?): List<Long>

    /**
     * For 'job count in states' count.
     */
    @Query("SELECT count(1) from table_job where state_id in (:stateIDs) and userID = :userID")
    abstract fun getJobsInStatesCount(userID: Int, vararg stateIDs: Int): Int

    @Query("SELECT distinct claim_id from table_job where userID = :userID")
    @Deprecated("Deprecated in vafor of findDistinctClaimIds()")
    abstract fun getDistinctClaimIds(userID: Int): List<Long>

    @Query("SELECT distinct claim_id from table_job where userID = :userID")
    abstract suspend fun findDistinctClaimIds(userID: Int): List<Long>

    @Query("SELECT * from table_job where claim_id = :claimId")
    abstract fun getJobsByClaimId(claimId: Long): List<Job?>

    /**
     * This array form is what setTotalReadNotesCountByClaim iterates.
     */
    @Query("SELECT id from table_job where claim_id = :claimId")
    abstract fun getJobIdsForClaim(claimId: Long): Array<Long>

    @Query("SELECT * from $MYTABLE")
    abstract fun getAllJobs(): List<Job?>?

    @Query("SELECT * from $MYTABLE where id = :id")
    @Deprecated("Please use findJobById instead")
    abstract fun getJobByID(id: Long): Job?

    @Query("SELECT * FROM table_job where id in (:jobIds)")
    abstract fun getJobsByID(jobIds: List<Long>): List<Job>

    /**
     * Removes every job row regardless of user.
     */
    @Query("DELETE from $MYTABLE")
    abstract fun deleteAll()

    /**
     * Deletes rows whose userID differs from the argument, so only the given user's jobs remain.
     */
    @Query("DELETE from $MYTABLE where userID !=:userID")
    abstract fun deleteAllForUser(userID: Int)

    /**
     * Method to get the cached job notes count.
     */
    @Query("SELECT summaryNoteCount from table_job where id= :jobId")
    @Deprecated("Please use the suspend one instead")
    abstract fun getSummaryNoteCount(jobId: Long): Int

    /**
     * Method to get the cached job notes count.
     */
    @Query("SELECT summaryNoteCount from table_job where id= :jobId")
    abstract suspend fun getSummaryNoteCountSuspend(jobId: Long): Int

    /**
     * Sums over every row of all users, unlike getTotalNotesCountForUser.
     */
    @Query("SELECT SUM(summaryNoteCount) from table_job")
    abstract suspend fun getTotalSummaryNoteCount(): Int

    /**
     * The vararg stateIDs expand into the IN list. For example, findJobsByStates(5, 1, 2) returns
     * user 5's jobs with state_id 1 or 2, ordered by id.
     */
    @Query("SELECT * from table_job where state_id in (:stateIDs) and userID = :userID order by id")
    abstract fun findJobsByStates(userID: Int, vararg stateIDs: Int): Flow<List<Job>>

    @Query("SELECT count(1) from table_job where state_id in (:stateIDs) and userID = :userID order by id ")
    abstract fun findJobsByStatesCount(userID: Int, vararg stateIDs: Int): Flow<Int>

    /**
     * Blocking read of a single column by primary key.
     */
    @Query("SELECT tempState from table_job where id = :jobId")
    abstract fun findTempStateByJobId(jobId: Long): Int

    @Query("SELECT id from table_job where state_id IN (:stateIDs) and userID = :userID order by id")
    abstract fun findJobIdsByStates(userID: Int, vararg stateIDs: Int): List<Long>

    /**
     * Date-range rule shared by the queries below: millisecond timestamps are divided by 1000 and
     * turned into local calendar dates, and BETWEEN is inclusive. A range from Monday 00:00 to
     * Monday 23:59 therefore matches every appointment dated that Monday, and a range ending
     * Tuesday 08:00 also includes all of Tuesday.
     */
    @Query("SELECT id from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(:rangeStart/1000,'unixepoch','localtime') and date(:rangeEnd/1000,'unixepoch','localtime')   and state_id IN (:stateIDs) and userID= :userID order by id")
    abstract fun findJobIdsInDateRange(
        userID: Int,
        rangeStart: Long,
        rangeEnd: Long,
        vararg stateIDs: Int
    ): List<Long>

    /**
     * Same filter as findJobIdsInDateRange, as a Flow of whole rows.
     */
    @Query("SELECT * from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(:rangeStart/1000,'unixepoch','localtime') and date(:rangeEnd/1000,'unixepoch','localtime')   and state_id IN (:stateIDs) and userID= :userID order by id")
    abstract fun findJobsInDateRange(
        userID: Int,
        rangeStart: Long,
        rangeEnd: Long,
        vararg stateIDs: Int
    ): Flow<List<Job>>

    /**
     * Inverse state filter that keeps jobs whose state_id is not in stateIDs; getTodaysJobs and
     * getTomorrowsJobs pass 22.
     */
    @Query("SELECT * from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(:rangeStart/1000,'unixepoch','localtime') and date(:rangeEnd/1000,'unixepoch','localtime')   and state_id not IN (:stateIDs) and userID= :userID order by id")
    abstract fun getJobsInDateRangeNotInStates(
        userID: Int,
        rangeStart: Long,
        rangeEnd: Long,
        vararg stateIDs: Int
    ): List<Job>

    /**
     * Takes the states as an IntArray rather than a vararg, which is why the count helpers build
     * intArrayOf(22).
     */
    @Query("SELECT count(1) from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(:rangeStart/1000,'unixepoch','localtime') and date(:rangeEnd/1000,'unixepoch','localtime') and state_id not IN (:stateIDs)   and userID= :userID order by id")
    abstract suspend fun getJobsInDateRangeNotInStatesCount(
        userID: Int,
        rangeStart: Long,
        rangeEnd: Long,
        stateIDs: IntArray?
    ): Int

    @Query("SELECT count(1) from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(:rangeStart/1000,'unixepoch','localtime') and date(:rangeEnd/1000,'unixepoch','localtime')   and state_id in (:stateIDs) and userID= :userID order by id")
    abstract fun findJobsInDateRangeCount(
        userID: Int,
        rangeStart: Long,
        rangeEnd: Long,
        vararg stateIDs: Int
    ): Flow<Int>

    /**
     * No state filter at all: counts every job of the user in the date range.
     */
    @Query("SELECT count(1) from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(:rangeStart/1000,'unixepoch','localtime') and date(:rangeEnd/1000,'unixepoch','localtime')   and userID= :userID order by id")
    abstract fun findJobsInDateRangeCount(userID: Int, rangeStart: Long, rangeEnd: Long): Flow<Int>

    @Query("SELECT * from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(:rangeStart/1000,'unixepoch','localtime') and date(:rangeEnd/1000,'unixepoch','localtime') and userID= :userID order by id")
    abstract suspend fun getJobsInDateRange(
        userID: Int,
        rangeStart: Long,
        rangeEnd: Long
    ): List<Job?>?

    @Query("SELECT count(1) from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(:rangeStart/1000,'unixepoch','localtime') and date(:rangeEnd/1000,'unixepoch','localtime') and userID= :userID order by id")
    abstract suspend fun getJobsInDateRangeCount(
        userID: Int,
        rangeStart: Long,
        rangeEnd: Long
    ): Int

    /**
     * IntArray form of the state filter, whose contents become the IN list.
     */
    @Query("SELECT * from table_job where state_id in (:stateIDs) and userID= :userID order by id")
    abstract suspend fun getJobsInStates(userID: Int, stateIDs: IntArray?): List<Job>

    @Query("SELECT * from table_job where state_id not in (:stateIDs) and userID= :userID order by id")
    abstract suspend fun getJobsNotInStates(userID: Int, stateIDs: IntArray?): List<Job>

    @Query("SELECT count(1) from table_job where state_id not in (:stateIDs) and userID= :userID")
    abstract suspend fun getJobsNotInStatesCount(userID: Int, stateIDs: IntArray?): Int
}
