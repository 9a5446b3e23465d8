/*
 * Mutable holder pairing a name with three arrays of nullable Ints, each defaulting to empty.
 */
package net.symetra.mobile.droid.database.tables

class BoqTemplate(
    var id: Long = 0,
    var name: String = "",
    var skills: Array<Int?> = arrayOfNulls(0),
    var optionalItems: Array<Int?> = arrayOfNulls(0),
    var compulsoryItems: Array<Int?> = arrayOfNulls(0)
)
