/*
 * Adds one always-visible messages action to the menu. Tapping it asks the Director singleton to
 * open the messages; any other item is left unhandled.
 */
package net.symetra.mobile.droid.ui.fragment.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.view.MenuProvider

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.ui.fragment.Director

/**
 * The default menu of a screen: one action that opens the messages of the current job.
 */
open class MessageButtonMenuProvider : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // SHOW_AS_ACTION_ALWAYS keeps the icon in the app bar instead of the overflow menu.
        menu.add(Menu.NONE, R.id.menu_messages, Menu.NONE, R.string.messages)
            .setIcon(R.drawable.ic_message)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_messages) {
            Director.getInstance().goTo_Messages()
            return true
        }
        // Returning false lets other menu providers handle items that are not this one.
        return false
    }
}
