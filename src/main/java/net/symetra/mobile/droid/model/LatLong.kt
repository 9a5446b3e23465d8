package net.symetra.mobile.droid.model

/**
 * A position as the job information holds it, in text. The empty one means "no position".
 */
data class LatLong(val latitude: String = "", val longitude: String = "")
