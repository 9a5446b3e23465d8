package net.symetra.mobile.droid.ui.view.viewmodel

/**
 * The view model of the en route screen.
 */
class EnRouteViewModel : KBaseViewModel()
