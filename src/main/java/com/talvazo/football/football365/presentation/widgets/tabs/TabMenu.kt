/*
 * Supplies the main tab menu: a list of four items (scores, competitions, favourites, news) built
 * from string and drawable resources, and a default ordering that gives those four types positions
 * 0 to 3. The list is built in the same sequence as the default positions, so a list index and its
 * order value agree.
 */
package com.talvazo.football.football365.presentation.widgets.tabs

import android.content.Context

import com.talvazo.football.football365.R

import java.util.ArrayList
import java.util.HashMap

class TabMenu {

    companion object {
        /**
         * A new map is built on each call, and any type not listed here has no entry.
         */
        fun getDefaultOrder(): Map<MenuItemType, Int> {
            var orderMap = HashMap<MenuItemType, Int>()
            orderMap[MenuItemType.SCORES] = 0
            orderMap[MenuItemType.COMPETITIONS] = 1
            orderMap[MenuItemType.FAVORITES] = 2
            orderMap[MenuItemType.NEWS] = 3

            return orderMap
        }

        /**
         * Titles are resolved through the given context, so they come out in that context's
         * language.
         */
        fun getMenu(context: Context): ArrayList<MainMenuItem> {
            var items = arrayListOf<MainMenuItem>()

            items.add(
                MainMenuItem(
                    MenuItemType.SCORES,
                    context.getString(R.string.scores),
                    R.drawable.ic_live_scores
                )
            )

            items.add(
                MainMenuItem(
                    MenuItemType.COMPETITIONS,
                    context.getString(R.string.leagues),
                    R.drawable.ic_ranking
                )
            )

            items.add(
                MainMenuItem(
                    MenuItemType.FAVORITES,
                    context.getString(R.string.title_favourite),
                    R.drawable.ic_fav_white
                )
            )

            items.add(
                MainMenuItem(
                    MenuItemType.NEWS,
                    context.getString(R.string.title_news),
                    R.drawable.ic_news
                )
            )
            return items
        }
    }
}
