package net.symetra.mobile.droid.database

import android.app.Application
import org.robolectric.RuntimeEnvironment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity
import net.symetra.mobile.droid.datacontracts.receive.Job

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private val db: AppDatabase
        get() = AppDatabase.getDb(RuntimeEnvironment.getApplication())

    @Test
    fun opensAndValidatesTheSchema() = runBlocking(Dispatchers.IO) {
        // Opening runs AppDatabase_Impl's createAllTables and onValidateSchema on a new file.
        db.openHelper.writableDatabase
        assertNotNull(db.jobDao.getAllJobs())
    }

    @Test
    fun jobIsSavedAndReadBack() = runBlocking(Dispatchers.IO) {
        val job = Job()
        job.id = 4711
        job.customer_name = CryptoString("Jane Doe")
        db.jobDao.insert(job)

        val stored = db.jobDao.findJobById(4711)!!
        assertEquals("Jane Doe", stored.customer_name.retrieveValue())
    }

    @Test
    fun cryptoStringColumnIsStoredEncrypted() = runBlocking(Dispatchers.IO) {
        db.jobOfficeUseDao.insert(JobOfficeUseEntity(12, CryptoString("office use text")))

        db.openHelper.readableDatabase.query("SELECT office_use FROM table_job_office_use WHERE job_id = 12").use {
            it.moveToFirst()
            assertNotEquals("office use text", it.getString(0))
        }
        assertEquals("office use text", db.jobOfficeUseDao.getOfficeUseForJob(12)!!.officeUse.retrieveValue())
    }
}
