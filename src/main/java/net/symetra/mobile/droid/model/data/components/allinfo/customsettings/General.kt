/*
 * Holds the two internet lists Gson reads from the general custom settings; each stays empty when
 * its key is absent.
 */
package net.symetra.mobile.droid.model.data.components.allinfo.customsettings

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1MCInternetSupplier
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1MCRouterPeripheral

/**
 * General settings read from the custom settings JSON.
 */
class General {
    /**
     * MCRouterPeripheral.convert turns these into stored rows.
     */
    @SerializedName("internet_peripherals")
    var internetPeripherals: List<v1MCRouterPeripheral> = emptyList()

    /**
     * MCInternetSupplier.convert turns these into stored rows.
     */
    @SerializedName("internet_supplier_details")
    var internetSupplierDetails: List<v1MCInternetSupplier> = emptyList()
}
