/*
 * Four menu item kinds, each with an ordinal set by its declaration order.
 */
package com.talvazo.football.football365.presentation.widgets.tabs

enum class MenuItemType {
    SCORES, COMPETITIONS, FAVORITES, NEWS
}
