/*
 * Maps a competition request object to the matching competition repository call and returns that
 * call's Observable. Callers build one of the nested request classes, whose fields carry the
 * arguments. buildUseCaseObservable checks the request's runtime type in order and forwards to the
 * repository created from the context at construction.
 */
package com.talvazo.football.football365.domain.interactor

import android.content.Context

import com.talvazo.football.football365.data.competition.CompetitionRepositoryImpl
import com.talvazo.football.football365.data.model.Competition
import com.talvazo.football.football365.domain.repository.ICompetitionRepository

import io.reactivex.Observable

class CompetitionUsecase(context: Context) : UseCase() {
    private val iCompetitionRepository: ICompetitionRepository = CompetitionRepositoryImpl(context)

    override fun buildUseCaseObservable(type: UseCaseType, subscriber: DefaultSubscriber<*>): Observable<*> {
        // Any type outside these four, including a UseCaseType subclass from another use case,
        // ends in NullPointerException.
        return if (type is GetAllCompetitions) {
            iCompetitionRepository.getAllCompetitions(type.isFirstRun)
        } else if (type is AddFavouriteCompetition) {
            iCompetitionRepository.addFavouriteCompetition(type.competition)
        } else if (type is RemoveFavouriteCompetition) {
            iCompetitionRepository.removeFavouriteCompetition(type.competition)
        } else if (type is GetFavouriteCompetitions) {
            iCompetitionRepository.getFavouriteCompetitions()
        } else throw NullPointerException()
    }

    class GetAllCompetitions(var isFirstRun: Boolean) : UseCaseType()
    class AddFavouriteCompetition(var competition: Competition) : UseCaseType()
    class RemoveFavouriteCompetition(var competition: Competition) : UseCaseType()
    class GetFavouriteCompetitions : UseCaseType()
}
