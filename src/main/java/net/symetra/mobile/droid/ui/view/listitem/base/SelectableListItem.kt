package net.symetra.mobile.droid.ui.view.listitem.base

/**
 * A list row that the user can pick or unpick, several at a time.
 */
abstract class SelectableListItem(isSelected: Boolean = false) {

    var isSelected: Boolean = isSelected
        protected set

    fun select() {
        isSelected = true
    }

    /**
     * Flips the selection and returns the new value.
     */
    fun toggleSelected(): Boolean {
        isSelected = !isSelected
        return isSelected
    }
}
