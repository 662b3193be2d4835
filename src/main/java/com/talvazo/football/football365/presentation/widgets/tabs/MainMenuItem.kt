/*
 * Holds one main-menu entry and copies its title, icon and type onto a TabLayout tab.
 */
package com.talvazo.football.football365.presentation.widgets.tabs

import android.content.Context
import android.support.design.widget.TabLayout
import android.support.v4.graphics.drawable.DrawableCompat

import com.talvazo.football.football365.R

class MainMenuItem(
    var type: MenuItemType,
    var title: String,
    var icon: Int
) {
    var width = 0
    var height = 0
    var inTab = false

    fun fillTab(context: Context, tab: TabLayout.Tab): TabLayout.Tab {
        tab.setText(title)
            .setIcon(icon)

        // The icon is wrapped before tinting so that the colour state list can recolour it with
        // the tab's state.
        tab.icon?.let {
            val wrapDrawable = DrawableCompat.wrap(it)
            // Set the colour
            DrawableCompat.setTintList(wrapDrawable,
                context.resources.getColorStateList(R.color.menu_item_tab))
            tab.icon = wrapDrawable
        }

        // Tagging the tab with the enum type lets listeners identify the item without relying on
        // tab position.
        tab.tag = type
        return tab
    }
}
