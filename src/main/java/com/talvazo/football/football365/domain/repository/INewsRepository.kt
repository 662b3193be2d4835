/*
 * Contract that fetches a NewsModel for a key as an Observable.
 */
package com.talvazo.football.football365.domain.repository

import com.talvazo.football.football365.data.news.NewsModel

import io.reactivex.Observable

interface INewsRepository {

    fun getNews(key: String): Observable<NewsModel>
}
