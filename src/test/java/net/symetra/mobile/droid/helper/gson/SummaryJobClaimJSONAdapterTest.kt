/*
 * Checks that Gson fills a SummaryJob's claim from either JSON shape. A bare number becomes the
 * claim id with mid left null, and an object supplies both id and mid.
 */
package net.symetra.mobile.droid.helper.gson

import com.google.gson.Gson
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SummaryJobClaimJSONAdapterTest {

    @Test
    fun aClaimGivenAsABareIdHasNoMid() {
        val job = Gson().fromJson("{\"id\":5,\"claim\":901}", SummaryJob::class.java)

        // The !! here also asserts that the bare number produced a claim object rather than null.
        assertEquals(901L, job.claim!!.claimId)
        assertNull(job.claim!!.mid)
    }

    @Test
    fun aClaimGivenAsAnObjectKeepsItsMid() {
        val job = Gson().fromJson("{\"id\":5,\"claim\":{\"id\":901,\"mid\":\"CLM-901\"}}", SummaryJob::class.java)

        assertEquals(901L, job.claim!!.claimId)
        assertEquals("CLM-901", job.claim!!.mid)
    }
}
