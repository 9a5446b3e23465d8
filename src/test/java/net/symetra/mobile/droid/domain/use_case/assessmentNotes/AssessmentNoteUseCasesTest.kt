package net.symetra.mobile.droid.domain.use_case.assessmentNotes

import android.app.Application
import org.robolectric.RuntimeEnvironment

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.ui.models.AssessmentNotesListItem

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssessmentNoteUseCasesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // App has started Koin with the app's modules. Nothing is logged in, so no request leaves
        // the device; the URL stays on loopback anyway.
        Tools101.setLocalURL(app, "http://127.0.0.1:1/")
        Tools101.setEnvironment(app, Tools101.ENV_TYPE_LOCAL)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun addedNoteIsStoredAndListedBackEvenWhenItCannotBeSent() = runBlocking(Dispatchers.IO) {
        val koin = GlobalContext.get()
        val addNote = koin.get<AddAssessmentNoteUseCase>()
        val retrieveNotes = koin.get<RetrieveAssessmentNotesUseCase>()

        val result = withTimeout(10_000) { addNote(4711L, "Damp patch under the geyser") }

        // Without a login the send fails, and the note waits on the device for a later send.
        assertTrue(result is NetworkState.Error)
        val listed: List<AssessmentNotesListItem> = withTimeout(10_000) { retrieveNotes(4711L).first() }
        assertEquals(listOf("Damp patch under the geyser"), listed.map { it.note })
        assertTrue(withTimeout(10_000) { retrieveNotes(99L).first() }.isEmpty())
    }
}
