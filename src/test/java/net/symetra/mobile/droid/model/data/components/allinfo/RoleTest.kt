/*
 * Checks that Role.convert takes a role's view and change rights from the lists that each state
 * carries.
 */
package net.symetra.mobile.droid.model.data.components.allinfo

import kotlinx.coroutines.runBlocking
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1Role
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1State
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RoleTest {

    @Test
    fun aRoleGetsItsRightsFromTheStatesThatNameIt() {
        val states = listOf(
            v1State(20, "New", "24", viewRoles = listOf(2, 5), changeRoles = listOf(5)),
            v1State(21, "Allocated", "24", viewRoles = listOf(5), changeRoles = listOf(2))
        )

        val role = runBlocking { Role.convert(listOf(v1Role(2, "Scheduler")), states) }.single()

        // Role 2 is in viewRoles only for state 20 and in changeRoles only for state 21. Change
        // rights therefore do not bring view rights with them.
        assertTrue(role.canView(20))
        assertFalse(role.canChange(20))
        assertFalse(role.canView(21))
        assertTrue(role.canChange(21))
    }
}
