/*
 * Turns a GetNews request into the news repository's Observable for the request's key; the
 * repository is built from the context when the use case is constructed.
 */
package com.talvazo.football.football365.domain.interactor

import android.content.Context

import com.talvazo.football.football365.data.news.NewsRepositoryImpl
import com.talvazo.football.football365.domain.repository.INewsRepository

import io.reactivex.Observable

class NewsUseCase(var context : Context) : UseCase() {
    private val iNewsRepository : INewsRepository = NewsRepositoryImpl(context)
    override fun buildUseCaseObservable(type: UseCaseType?, subscriber: DefaultSubscriber<*>?): Observable<*> {
        // A null type fails this check too, so it throws.
        return if (type is GetNews)
            iNewsRepository.getNews(type.key)
        else throw NullPointerException()
    }

    class GetNews(var key: String) : UseCaseType()
}
