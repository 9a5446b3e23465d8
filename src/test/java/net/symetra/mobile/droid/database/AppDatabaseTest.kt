/*
 * Tests AppDatabase on Robolectric's SQLite. The schema must open and validate, a job must be
 * saved and read back, and CryptoString columns must be stored encrypted. It also checks note
 * queries over more than 500 claim ids and lookups of bill templates and role descriptions. The
 * plain Application in @Config means the app's own application class is not created. Each test
 * reaches the database through getDb on the current application and runs its body in runBlocking
 * on Dispatchers.IO.
 */
package net.symetra.mobile.droid.database

import android.app.Application
import org.robolectric.RuntimeEnvironment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.database.tables.BoqTemplate
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.model.data.components.allinfo.Role

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * A getter rather than a stored value, so every use calls getDb with the test's current
     * application.
     */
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
        // customer_name is a CryptoString; retrieveValue returns the plain text from the row that
        // was read back.
        assertEquals("Jane Doe", stored.customer_name.retrieveValue())
    }

    @Test
    fun cryptoStringColumnIsStoredEncrypted() = runBlocking(Dispatchers.IO) {
        db.jobOfficeUseDao.insert(JobOfficeUseEntity(12, CryptoString("office use text")))

        // Reads the raw column directly rather than through the DAO, so the test sees the text
        // exactly as it was written.
        db.openHelper.readableDatabase.query("SELECT office_use FROM table_job_office_use WHERE job_id = 12").use {
            it.moveToFirst()
            assertNotEquals("office use text", it.getString(0))
        }
        // Read back through the DAO, the same column gives the plain text again.
        assertEquals("office use text", db.jobOfficeUseDao.getOfficeUseForJob(12)!!.officeUse.retrieveValue())
    }

    @Test
    fun aClaimListAboveOneChunkKeepsAndFindsNotesByTheWholeList() = runBlocking(Dispatchers.IO) {
        // 600 claim ids are queried in two chunks of 500: claim 1 is in the first, claim 600 in the second.
        fun note(id: Long, claim: Long, sent: Boolean) = Note().also { it.id = id; it.claimId = claim; it.isSent = sent }
        // Notes 1 and 4 are on claim 1 and note 2 is on claim 600, all inside the list. Notes 3
        // and 5 are on claim 9999, which is outside it.
        db.noteDao.mergeAndSaveNotes(listOf(note(1, 1, true), note(2, 600, true), note(3, 9999, true), note(4, 1, false), note(5, 9999, false)))
        val claims = (1L..600L).toList()

        // Only note 5 is both unsent and on a claim outside 1..600.
        assertEquals(listOf(5L), db.noteDao.getUnsentNotesNotInList(claims).map { it.id })
        // Of the notes on claims outside the list, only note 3 is sent, so it is the only one
        // deleted. Note 2 survives, which shows the second chunk's ids count too.
        db.noteDao.cleanSentNotesNotInList(claims)
        assertEquals(listOf(1L, 2L, 4L, 5L), db.noteDao.getAllNotes().map { it.id }.sorted())
    }

    @Test
    fun aBillTemplateIsFoundByASkillThatItLists() = runBlocking(Dispatchers.IO) {
        // Template 8 lists skills 26 and 45.
        db.boqTemplateDao.insert(listOf(BoqTemplate(8, "Geyser", arrayOf<Int?>(26, 45))))
        assertEquals(8L, db.boqTemplateDao.getBoqTemplateForSkill(45)?.id)
        // No template lists 4, which appears only as a digit of 45, so the lookup must match whole
        // entries.
        assertNull(db.boqTemplateDao.getBoqTemplateForSkill(4))
    }

    @Test
    fun aRolesDescriptionIsReadAsText() = runBlocking(Dispatchers.IO) {
        db.roleDao.insert(Role(3, "Team leader", arrayOf(1), arrayOf(2)))
        // Only the description column of role 3 is read back; the two arrays are not part of the
        // check.
        assertEquals("Team leader", db.roleDao.getDescriptionForID(3))
    }
}
