package net.symetra.mobile.droid.model

import kotlin.reflect.KFunction

import net.symetra.mobile.droid.classes.DrawableTextPair
import net.symetra.mobile.droid.constant.Constants

/**
 * As a data class, equals and hashCode include the callback reference.
 */
data class DashboardItem(
  var text: Int,
  var tileStyle: DrawableTextPair = Constants.DashboardItemUI.DASHBOARD_WHITE,
  var callback: KFunction<Unit>
) {
  /** Runs the tile's callback; the dashboards pass suspend functions without arguments. */
  @Suppress("UNCHECKED_CAST")
  suspend fun onDashboardItemSelected() = (callback as suspend () -> Unit)()
}
