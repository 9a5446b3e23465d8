package net.symetra.mobile.droid.model

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData

import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.enums.JobListType

/**
 * A row of the landing screen: a job list, its live job count and the flow page it opens.
 */
data class JobCountListItem(
    val jobListType: JobListType,
    val count: LiveData<Int>,
    val flowPage: EnumTypes.FlowPage,
    @DrawableRes val background: Int = jobListType.backgroundDrawable
)
