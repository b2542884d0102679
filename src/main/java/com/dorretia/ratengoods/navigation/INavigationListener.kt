/*
 * Callback contract that handles a click on a navigation drawer menu item.
 */
package com.dorretia.ratengoods.navigation

import android.content.Context
import android.view.MenuItem

interface INavigationListener {
    fun onNavigationItemSelected(context: Context, item: MenuItem): Boolean
}
