/*
 * Model for a router peripheral that adds a type string to the inherited id and name.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel

class v1MCRouterPeripheral: IdNameBaseModel() {
    val type: String = ""
}
