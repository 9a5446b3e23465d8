package net.symetra.mobile.droid.model.ui

/**
 * The numbers the contact dialog offers to call. Primary and secondary may be missing.
 */
data class JobContactDetails(
    val onSitePersonContactNumber: String,
    val primaryContactNumber: String? = null,
    val secondaryContactNumber: String? = null
)
