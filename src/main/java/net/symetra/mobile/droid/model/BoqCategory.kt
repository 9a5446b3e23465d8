/*
 * Gives BoqCategory value equality on id and name, with a hashCode built from the same two fields
 * so the two stay consistent.
 */
package net.symetra.mobile.droid.model

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel

/**
 * This class will represent the category of the boq items.
 *
 */
class BoqCategory(id: Long = 0L, name: String = "") : IdNameBaseModel(id, name) {

    override fun hashCode(): Int {
        // XOR of the id's upper and lower halves folds the 64-bit id into 32 bits; for example, id
        // 1 contributes 1.
        return 37 + ((id xor (id ushr 32)).toInt() + name.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        var equals = false
        if (other is BoqCategory) {
            equals = (id == other.id
                    && name == other.name
                    )
        }
        return equals
    }
}
