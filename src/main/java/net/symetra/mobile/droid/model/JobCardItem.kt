/*
 * Holds the display data for one job card; every field is read-only except isExpanded.
 */
package net.symetra.mobile.droid.model

import com.lorvavo.bradley.dataobject.DataObject

/**
 * isExpanded defaults to false, so a new card starts collapsed.
 */
data class JobCardItem(
    val id: Long,
    val whatMaters: String?,
    val userId: Long,
    val appointmentTimestamp: Long,
    val jobInformation: DataObject?,
    val suburb: String?,
    val address: String?,
    val skill: List<String>?,
    val customerName: String?,
    val spName: String?,
    val serverState: String?,
    val localState: String?,
    val task: String?,
    val reworkReason: String?,
    val consignmentToken: String?,
    val showConsignment: Boolean,
    var isExpanded: Boolean=false
)
