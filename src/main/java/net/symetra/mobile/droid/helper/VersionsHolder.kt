/*
 * Pairs a current version number with a minimum version number as one immutable value.
 */
package net.symetra.mobile.droid.helper

data class VersionsHolder(
    val currentVersion : Int,
    val minVersion : Int
)
