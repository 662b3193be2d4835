/*
 * Base for the search tab pages: it fixes getType to 0 and requires doSearch.
 */
package com.talvazo.football.football365.presentation.search

import com.talvazo.football.football365.presentation.common.BaseFragment

abstract class BaseSearchFragment: BaseFragment() {

    override fun getType(): Int {
        return 0
    }

    abstract fun doSearch(query: String)
}
