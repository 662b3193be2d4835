/*
 * Contract for team data: per-competition statistics, favourite teams, and a team's matches and
 * rankings within a competition, all returned as RxJava Observables.
 */
package com.talvazo.football.football365.domain.repository

import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.domain.model.CompetitionTeamStatistic

import io.reactivex.Observable

import java.util.ArrayList

interface ITeamRepository {

    fun getTeamStatistic(teamId: String): Observable<ArrayList<CompetitionTeamStatistic>>

    /**
     * The add and remove calls return an Observable with an unspecified element type, so callers
     * cannot rely on what it emits.
     */
    fun addFavouriteTeam(team: Team): Observable<*>

    fun removeFavouriteTeam(team: Team): Observable<*>

    fun getFavouriteTeams(): Observable<ArrayList<Team>>

    fun getTeamMatches(teamId: String, competitionId: String): Observable<ArrayList<Match>>

    fun getTeamRanking(teamId: String, competitionId: String): Observable<ArrayList<Ranking>>

    /**
     * A team's competition list is returned as Ranking entries, not Competition objects.
     */
    fun getTeamCompetitionList(teamId: String): Observable<ArrayList<Ranking>>
}
