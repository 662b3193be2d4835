/*
 * Holds one entry of a competition list, either a header or a competition row as told by viewType,
 * with its country data, competitions and favourite flag.
 */
package com.talvazo.football.football365.presentation.home.competitions

import com.talvazo.football.football365.data.model.Competition

import java.util.ArrayList

class CompetitionViewModel {
    var header: String? = null
    var countryId: String? = null
    /**
     * New entries default to competition rows.
     */
    var viewType: Int = TYPE_COMPETITION
    var competitions: ArrayList<Competition> = ArrayList()
    var isFavorite: Boolean = false
    var countryImage: String? = null

    companion object {
        val TYPE_HEADER = 0
        var TYPE_COMPETITION = 1
            private set
    }
}
