/*
 * Callbacks that a competition list raises when competitions are selected or a favorite flag
 * changes.
 */
package com.talvazo.football.football365.presentation.home.competitions

import com.talvazo.football.football365.data.model.Competition

interface ICompetitionEventListener {
    fun onSelectCompetitions(competitions: ArrayList<Competition>)
    fun onFavoriteChange(competition: Competition, isFavorite: Boolean)
}
