package net.symetra.mobile.droid.model

import androidx.annotation.DrawableRes

/**
 * One titled section of a job card. A bottomTrailingIcon of 0 means no icon.
 */
data class JobCardUIItem(
    val title: String,
    val contents: String,
    var isExpanded: Boolean,
    @DrawableRes val bottomTrailingIcon: Int = 0,
    val onTrailingIconClickListener: (() -> Unit)? = null
)
