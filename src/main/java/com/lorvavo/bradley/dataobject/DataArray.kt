package com.lorvavo.bradley.dataobject

import com.lorvavo.bradley.dataobject.node.DataElement

/**
 * A [DataObject] read as a list: the children of an element, or the items of a JSON array.
 */
class DataArray() : DataObject() {

    constructor(items: List<DataElement>) : this() {
        insert(items)
    }

    /** The items that are objects, in order. */
    fun getChildrenObjects(): List<DataObject> = getList().mapNotNull { it.getValueAsObject(null) }
}
