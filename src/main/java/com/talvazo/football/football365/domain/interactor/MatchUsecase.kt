/*
 * Turns a match request type into the matching IMatchRepository observable. Each MatchUsecase
 * builds one MatchRepositoryImpl from its context. UseCase.execute calls buildUseCaseObservable
 * and subscribes the subscriber with events delivered on the main thread. The nested types carry
 * the match key or id that each call needs, plus the Comment for a push.
 */
package com.talvazo.football.football365.domain.interactor

import android.content.Context

import com.talvazo.football.football365.data.match.Comment
import com.talvazo.football.football365.data.match.MatchRepositoryImpl
import com.talvazo.football.football365.domain.repository.IMatchRepository

import io.reactivex.Observable

class MatchUsecase(context: Context) : UseCase() {
    private val iMatchRepository: IMatchRepository = MatchRepositoryImpl(context)

    /**
     * Picks the repository call by the runtime class of type. Any other type throws
     * NullPointerException.
     */
    override fun buildUseCaseObservable(type: UseCaseType, subscriber: DefaultSubscriber<*>): Observable<*> {
        // Only type decides the call; subscriber plays no part in choosing it.
        return if (type is LiveEventUsecaseType) {
            iMatchRepository.getLiveEvent(type.matchKey)
        } else if (type is LineupUsecaseType) {
            iMatchRepository.getLineup(type.matchKey)
        } else if (type is MatchStatisticsUsecaseType) {
            iMatchRepository.getStatistics(type.matchKey)
        } else if (type is CommentsUsecaseType) {
            // The comment and reload types carry a matchId while the first three carry a matchKey;
            // both are passed as the repository's matchKey argument.
            iMatchRepository.getComments(type.matchId)
        } else if (type is PushCommentsUsecaseType) {
            iMatchRepository.pushComment(type.matchId, type.message)
        } else if (type is ReloadMatchUsecaseType) {
            iMatchRepository.reloadMatch(type.matchId)
        } else throw NullPointerException()
    }

    /**
     * The fields are var, so one type object can be changed and reused between calls.
     */
    class LiveEventUsecaseType(var matchKey: String) : UseCaseType()
    class LineupUsecaseType(var matchKey: String) : UseCaseType()
    class MatchStatisticsUsecaseType(var matchKey: String) : UseCaseType()
    class CommentsUsecaseType(var matchId: String) : UseCaseType()
    class PushCommentsUsecaseType(var matchId: String, var message: Comment) : UseCaseType()
    class ReloadMatchUsecaseType(var matchId: String) : UseCaseType()
}
