/*
 * Immutable value pairing two Ints, a drawable and a text colour, compared by value.
 */
package net.symetra.mobile.droid.classes

data class DrawableTextPair(val drawable: Int, val textColour: Int)
