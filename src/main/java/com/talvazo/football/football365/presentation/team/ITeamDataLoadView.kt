/*
 * Declares the callbacks through which TeamPresenter hands team data, news and favourite state
 * back to a screen, on top of the base view contract.
 */
package com.talvazo.football.football365.presentation.team

import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.domain.model.CompetitionTeamStatistic
import com.talvazo.football.football365.presentation.common.BaseContract

import java.util.ArrayList

/**
 *  interface data load view of team fragment
 */

interface ITeamDataLoadView : BaseContract.View{
    /**
     * TeamPresenter calls each result callback either with data and a null throwable on success,
     * or with null data and the error on failure.
     */
    fun onGetNewsResult(t: NewsModel?, throwable: Throwable?)
    fun onGetTeamRankingResult(t: ArrayList<Ranking>?, throwable: Throwable?)
    fun onGetTeamCompetitionListResult(teamRankings: ArrayList<Ranking>?, throwable: Throwable?)
    fun onGetTeamStatisticResult(competitionTeamStatistics: ArrayList<CompetitionTeamStatistic>?, throwable: Throwable?)
    fun onGetTeamMatchesResult(matchList: ArrayList<Match>?, throwable: Throwable?)

    /**
     * Gets false both when the team is not in the favourites and when loading the favourites
     * fails.
     */
    fun onGetFavouriteTeam(isFavourite: Boolean)
}
