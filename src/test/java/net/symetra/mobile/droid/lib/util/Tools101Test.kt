/*
 * Checks that switching the stored environment to local makes the app build its URLs from the
 * saved local address, and that the environment's letter and name follow the switch.
 */
package net.symetra.mobile.droid.lib.util

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Tools101Test {

    @Test
    fun switchingToLocalPointsTheAppAtTheLocalUrl() {
        val context = RuntimeEnvironment.getApplication()
        // With nothing saved yet in this test's application, the environment reads as production.
        assertEquals(Tools101.ENV_TYPE_PROD, Tools101.getEnvironment(context))

        Tools101.setLocalURL(context, "http://127.0.0.1:8080/")
        Tools101.setEnvironment(context, Tools101.ENV_TYPE_LOCAL)

        assertEquals("http://127.0.0.1:8080/", Tools101.getBaseUrl(context))
        assertEquals("L", Tools101.getEnvironmentLetter(context))
        assertEquals("LOCAL", Tools101.getEnvironmentString(context))
    }
}
