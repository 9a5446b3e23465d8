/*
 * Reads the summary note count for this helper's job from the job database.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

suspend fun JobHelper.getSummaryNoteCount(context: Context): Int
        = JobHelper.jobDb(context).getSummaryNoteCount(job.idValue)
