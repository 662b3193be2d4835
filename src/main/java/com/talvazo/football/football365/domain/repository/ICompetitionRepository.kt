/*
 * Contract for reading all or favourite competitions and editing favourites; every call returns an
 * RxJava Observable.
 */
package com.talvazo.football.football365.domain.repository

import com.talvazo.football.football365.data.model.Competition

import io.reactivex.Observable

import java.util.ArrayList

interface ICompetitionRepository {

    fun getAllCompetitions(firstRun: Boolean): Observable<ArrayList<Competition>>

    fun getFavouriteCompetitions(): Observable<ArrayList<Competition>>

    /**
     * Add and remove both emit a Boolean.
     */
    fun addFavouriteCompetition(competition: Competition): Observable<Boolean>

    fun removeFavouriteCompetition(competition: Competition): Observable<Boolean>
}
