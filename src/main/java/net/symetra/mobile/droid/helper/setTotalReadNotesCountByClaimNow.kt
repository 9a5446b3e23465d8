/*
 * Counts a claim's read notes through the note DAO, then writes that total to the job database for
 * the same claim.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.database.AppDatabase

suspend fun JobHelper.Companion.setTotalReadNotesCountByClaimNow(context: Context, claimId: Long) {
    val count = AppDatabase.getDb(context).noteDao.getReadNotesCountForClaim(claimId)
    jobDb(context).setTotalReadNotesCountByClaim(claimId, count)
}
