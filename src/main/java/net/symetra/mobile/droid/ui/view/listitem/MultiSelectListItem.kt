package net.symetra.mobile.droid.ui.view.listitem

import net.symetra.mobile.droid.ui.view.listitem.base.SelectableListItem

/**
 * One named choice of a list where several can be picked, e.g. the geyser components to replace.
 */
class MultiSelectListItem(val name: String, isSelected: Boolean = false) : SelectableListItem(isSelected)
