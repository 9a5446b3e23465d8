/*
 * Describes one drawer menu row: an icon, a type code taken from the companion constants, label
 * text and an optional LiveData count.
 */
package net.symetra.mobile.droid.model

import androidx.lifecycle.LiveData

@Suppress("unused", "unused")
data class DrawerMenuListItem @JvmOverloads constructor(
  var icon: Int,
  @DrawerMenuListItemType var itemType: Int,
  var text: String,
  var countLiveDate: LiveData<Int>? = null
) {
  /**
   * Runtime retention keeps this annotation visible through reflection.
   */
  @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
  annotation class DrawerMenuListItemType

  /**
   * The item type codes run from 0 to 23 with no gaps, and each value is distinct.
   */
  companion object {
    const val HOME = 0
    const val NEW_JOBS = 1
    const val TODAYS_JOBS = 2
    const val TOMORROWS_JOBS = 3
    const val ALL_JOBS = 4

    const val ALLOCATION_JOBS = 5
    const val COLLECTION_JOBS = 6
    const val AWAITING_STOCK_JOBS = 7
    const val JOB_CARD = 8
    const val SUPPLIERS = 9

    const val CHECK_ROUTE = 10
    const val TAKE_PHOTOS_IN_JOB = 11
    const val TAKE_PHOTOS = 12
    const val GROUP_MESSAGES = 13
    const val TORCH = 14

    const val LOG_OUT = 15
    const val MESSAGES = 16
    const val PAUSE_JOB = 17
    const val CANCEL_JOB = 18
    const val REVIEW_ACTIONS = 19

    const val SETTINGS = 20
    const val VERSION = 21
    const val DIGITAL_ID = 22
    const val DAMAGED_STOCK = 23
  }
}
