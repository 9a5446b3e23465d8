/*
 * Replaces the card's job with a copy fetched by its id, and throws if the adapter or the result
 * is null.
 */
package net.symetra.mobile.droid.classes

import net.symetra.mobile.droid.helper.JobHelper

internal suspend fun loadJob(card: JobCard)
{
    card.job = (
            JobHelper.getJob(
                    card.adapter!!.context,
                    card.job.idValue
            ))!!
}
