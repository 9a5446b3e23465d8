/*
 * Checks the JSON round trips of flow modules. module_type picks the class that each entry
 * becomes, and ModuleCapture keeps a module's class, its id and its captured history through
 * serialising and deserialising.
 */
package net.symetra.mobile.droid.model.module

import net.symetra.mobile.droid.model.module.history.PhotoCaptureHistory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowModulesTest {

    @Test
    fun eachModuleIsReadAsTheClassItsTypeNames() {
        val modules = BaseModule.deserializeModules(
            """[{"module_type":2,"id":1,"next":2,"purpose":"before","payload_tag":"photos"},
                {"module_type":8,"id":2,"next":-2},
                {"module_type":99,"id":3}]"""
        )!!

        // An entry whose type is not recognised is not dropped. It becomes a MissingModule, so all
        // three entries are counted.
        assertEquals(3, modules.size)
        assertTrue(modules[0] is PhotoCaptureModule)
        assertEquals("before", (modules[0] as PhotoCaptureModule).purpose)
        assertTrue(modules[1] is UndefinedButtonListModule)
        assertEquals(-2, modules[1].next)
        assertTrue(modules[2] is MissingModule)
    }

    @Test
    fun storedHistoryKeepsModuleClassAndChoice() {
        val module = PhotoCaptureModule()
        module.id = 4
        module.history = PhotoCaptureHistory(arrayOf(11L, 12L))

        // The cast below succeeds only if the stored text lets deserialisation rebuild a
        // PhotoCaptureModule rather than a plain base module.
        val json = ModuleCapture.serializeModules(listOf(ModuleCapture(7, module)))
        val restored = ModuleCapture.deserializeModules(json)!!.single()

        assertEquals(7, restored.flowKey)
        val restoredModule = restored.module as PhotoCaptureModule
        assertEquals(4, restoredModule.id)
        assertArrayEquals(arrayOf(11L, 12L), restoredModule.history.option)
    }
}
