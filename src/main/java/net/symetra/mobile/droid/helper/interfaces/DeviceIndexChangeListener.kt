/*
 * Callback reporting a changed index within the given device list.
 */
package net.symetra.mobile.droid.helper.interfaces

import net.symetra.mobile.droid.database.tables.DeviceEntity

interface DeviceIndexChangeListener {
    fun onDeviceIndexChanged(index: Int, devices: List<DeviceEntity>)
}
