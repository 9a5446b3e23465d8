package net.symetra.mobile.droid.model.data.components.allinfo

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel

/**
 * Kept in UserPreferences as JSON (see ExcessDetailsHelper), not in a table.
 */
class ExcessHow(id: Long = 0L, name: String? = null) : IdNameBaseModel(id, name) {

    companion object {
        @JvmStatic
        fun convert(v1: IdNameBaseModel): ExcessHow = ExcessHow(v1.id, v1.name)
    }
}
