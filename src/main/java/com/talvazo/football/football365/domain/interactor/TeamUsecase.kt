/*
 * Dispatches team requests to the team repository. Callers pick a nested request class and fill
 * its team, competition or Team fields, and buildUseCaseObservable forwards them to the matching
 * repository method and returns its Observable. The repository is created from the context once
 * per use case instance, and the type checks run top to bottom.
 */
package com.talvazo.football.football365.domain.interactor

import android.content.Context

import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.data.team.TeamDataRepositoryImpl
import com.talvazo.football.football365.domain.repository.ITeamRepository

import io.reactivex.Observable

class TeamUsecase(context: Context) : UseCase() {
    private val iTeamRepository: ITeamRepository = TeamDataRepositoryImpl(context)

    override fun buildUseCaseObservable(type: UseCaseType, subscriber: DefaultSubscriber<*>): Observable<*> {
        // The first match wins; because GetTeamStatistic and GetTeamCompetitionList are open, a
        // subclass of either still routes to its parent's repository call.
        return if (type is GetTeamStatistic) {
            iTeamRepository.getTeamStatistic(type.teamId)
        } else if (type is GetTeamCompetitionList) {
            iTeamRepository.getTeamCompetitionList(type.teamId)
        } else if (type is GetTeamRanking) {
            iTeamRepository.getTeamRanking(type.teamId, type.competitionId)
        } else if (type is GetTeamMatches) {
            iTeamRepository.getTeamMatches(type.teamId, type.competitionId)
        } else if (type is GetFavouriteTeams) {
            iTeamRepository.getFavouriteTeams()
        } else if (type is AddFavouriteTeam) {
            iTeamRepository.addFavouriteTeam(type.team)
        } else if (type is RemoveFavouriteTeam) {
            iTeamRepository.removeFavouriteTeam(type.team)
        } else throw NullPointerException()
    }

    open class GetTeamStatistic(var teamId: String) : UseCaseType()
    open class GetTeamCompetitionList(var teamId: String) : UseCaseType()
    class GetTeamRanking(var teamId: String, var competitionId: String) : UseCaseType()
    class GetTeamMatches(var teamId: String, var competitionId: String) : UseCaseType()
    class GetFavouriteTeams : UseCaseType()
    /**
     * Add and remove take the whole Team object rather than only its key.
     */
    class RemoveFavouriteTeam(var team: Team) : UseCaseType()
    class AddFavouriteTeam(var team: Team) : UseCaseType()
}
