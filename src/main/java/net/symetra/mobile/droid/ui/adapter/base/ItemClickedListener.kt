package net.symetra.mobile.droid.ui.adapter.base

fun interface ItemClickedListener<T> {
    fun onItemClicked(item: T)
}
