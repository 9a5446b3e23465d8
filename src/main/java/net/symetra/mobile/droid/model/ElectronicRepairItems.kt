package net.symetra.mobile.droid.model

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairGroupListItem

/**
 * The groups of repairable items that the custom settings offer on the repair selection screen.
 */
class ElectronicRepairItems {
    @SerializedName("groups")
    var groups: List<ElectronicRepairGroupListItem> = ArrayList()
}
