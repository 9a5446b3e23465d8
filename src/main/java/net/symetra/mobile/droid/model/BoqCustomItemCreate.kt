package net.symetra.mobile.droid.model

import android.content.Context

/**
 * A new custom item to create on the server. Unlike BoqCustomItemEdit it carries no id; the
 * server assigns one.
 */
class BoqCustomItemCreate(
    context: Context,
    name: String,
    itemTypeId: Int,
    measurement: String,
    categories: Array<BoqCategory>,
    price: String
) : BoqCustomItem(name, itemTypeId, measurement, categories, price)
