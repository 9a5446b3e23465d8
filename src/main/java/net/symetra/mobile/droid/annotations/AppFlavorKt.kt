/*
 * Flavor keys that AppFlavor sets ACTIVE_FLAVOR to and compares against; they must stay distinct,
 * or two is-flags would be true together.
 */
package net.symetra.mobile.droid.annotations

const val BROLINK = "brolink"
const val CLAIMCONNECT = "claimconnect"
const val HOC = "hoc"
const val CIA = "cia"
const val BETTERSURE = "bettersure"
const val SIL = "sil"
const val MULTICHOICE = "multichoice"
const val GAME = "game"
const val AMP = "amp"
const val PINGGO = "pinggo"
const val BUILDERS = "builders"
const val SANTAM = "santam"
const val SCS = "scs"
