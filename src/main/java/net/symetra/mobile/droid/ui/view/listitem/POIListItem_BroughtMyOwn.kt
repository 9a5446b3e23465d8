/*
 * A fixed point-of-interest entry for own stock. It is labelled with a localized string, backs
 * onto a POI with the constant id POI_ID and an empty name, and reports a distance lower than any
 * non-negative one.
 */
package net.symetra.mobile.droid.ui.view.listitem

import android.content.Context

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.model.data.components.allinfo.POI

class POIListItem_BroughtMyOwn: PointOfInterestListItem {

    private val display: String

    constructor(context: Context) {
        this.display = context.getString(R.string.consignment_own_stock)
        poi = POI(POI_ID, "")
    }

    override fun getDisplay(): String {
        return this.display
    }

    override fun getDistance(): Double {
        return (Integer.MIN_VALUE).toDouble()
    }

    companion object {
        const val POI_ID: Long = -9206
    }
}
