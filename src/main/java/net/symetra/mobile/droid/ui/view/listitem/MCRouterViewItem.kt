/*
 * Holds a router peripheral's id, name, type and an editable item count for display. It is built
 * from MCRouterPeripheral and turned back into a DataObject keyed id, item, type and qty.
 */
package net.symetra.mobile.droid.ui.view.listitem

import com.lorvavo.bradley.dataobject.DataObject

import net.symetra.mobile.droid.model.data.components.allinfo.MCRouterPeripheral

class MCRouterViewItem(val id: Long, val name: String, val type: String, var itemCount: Int) {

    companion object {
        /**
         * The id is widened to Long, and itemCount starts at zero for the caller to fill in.
         */
        fun fromPeripheral(peripheral: MCRouterPeripheral) =
                MCRouterViewItem(id = peripheral.id.toLong(), name = peripheral.name, type = peripheral.type, itemCount = 0)

        fun fromPeripheralList(peripherals: List<MCRouterPeripheral>) =
                peripherals.map { fromPeripheral(it) }
    }

    /**
     * Every value comes from the peripheral argument, not from the receiver. The id is narrowed
     * back to Int, so a value outside Int range wraps.
     */
    fun toDataObject(peripheral: MCRouterViewItem): DataObject {

        val obj = DataObject()
        obj.insert("id", peripheral.id.toInt())
                .insert("item", peripheral.name)
                .insert("type", peripheral.type)
                .insert("qty", peripheral.itemCount)

        return obj
    }
}
