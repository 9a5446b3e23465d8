package net.symetra.mobile.droid.lib.util.structure

/**
 * A size in pixels.
 */
class Dimension(val Width: Int, val Height: Int)
