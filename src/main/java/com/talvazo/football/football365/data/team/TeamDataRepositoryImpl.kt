/*
 * Loads a team's matches, rankings, competitions and statistics from Firestore, and keeps a
 * favourite-teams list as JSON in shared preferences, exposing each result as an RxJava Observable
 * built with Observable.create. Some results need several queries, so the emitter is passed down a
 * chain: getTeamMatches hands it to getAwayMatches, and getTeamStatistic hands it to
 * getTeamTopScore and then getTeamTopAssists. Each step appends to a list passed in by the step
 * before it. Whichever step finds no data, fails or reaches the end of the chain is the one that
 * terminates the stream. The three favourite-team methods share one preference file and key, and
 * each one reads, changes and rewrites the whole JSON list.
 */
package com.talvazo.football.football365.data.team

import android.content.Context

import com.google.firebase.firestore.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.common.BaseRepositoryImpl
import com.talvazo.football.football365.data.common.SharePrefUtils
import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.domain.model.CompetitionTeamStatistic
import com.talvazo.football.football365.domain.repository.ITeamRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Every Observable here is cold, so no query or preference read runs until something subscribes,
 * and each new subscription repeats the work from the start.
 */
class TeamDataRepositoryImpl(context: Context) : BaseRepositoryImpl(context), ITeamRepository {

    /**
     * The preference file name and the key under which the favourite-team list is stored as one
     * JSON array; all three favourite methods use this pair, so changing either value leaves
     * earlier saved favourites unread.
     */
    internal var FAVOURITE_SHARE_PREFERENCE = "favourite_share_preference"
    internal var KEY_FAVOURITE_TEAM = "key_favourite_team"

    /**
     * Emits one list holding the team's home and away matches in the given competition, merged by
     * timeValue, by running the home query first and then handing its results to getAwayMatches.
     */
    override fun getTeamMatches(teamId: String, competitionId: String): Observable<ArrayList<Match>> {
        return Observable.create { subscriber ->

            /* create home team matches */
            mFirestore.collection("matches").whereEqualTo("home", teamId).
                    whereEqualTo("competitionDetailKey", competitionId).orderBy("time").get()
                    .addOnSuccessListener({ documentSnapshot ->
                        AppLog.d("DATA_MODULE", "getTeamMatches documentSnapshot:" + documentSnapshot.size())
                        // An empty home result goes straight to the away query with an empty list.
                        if (documentSnapshot.isEmpty) {
                            getAwayMatches(teamId, competitionId, arrayListOf(), subscriber)
                            return@addOnSuccessListener
                        }
                        val matchesList = arrayListOf<Match>()
                        for (documentChange in documentSnapshot) {
                            /* create model from data for further use */
                            val match = documentChange.toObject(Match::class.java)!!
                            matchesList.add(match)
                        }
                        // The emitter is not terminated here because getAwayMatches inserts into
                        // this same list and is responsible for emitting it.
                        getAwayMatches(teamId, competitionId, matchesList, subscriber)
                    })
                    .addOnFailureListener({ exception ->
                        AppLog.e("365football", "getTeamMatches exception:" + exception.message)
                        // A failed home query ends the stream with an error that has no message,
                        // and the away query never runs; once onError has been signalled, the
                        // following onComplete has no effect.
                        subscriber.onError(Throwable())
                        subscriber.onComplete()
                    })
        }
    }

    /**
     * Inserts each away match into homeMatches in place, so the list stays ascending by timeValue
     * as long as the incoming home list already was; this relies on the home results arriving in
     * timeValue order.
     */
    internal fun getAwayMatches(teamId: String, competitionId: String, homeMatches: ArrayList<Match>,
                                subscriber: ObservableEmitter<ArrayList<Match>>) {

        /* create away team matches */
        mFirestore.collection("matches").whereEqualTo("away", teamId).
                whereEqualTo("competitionDetailKey", competitionId).orderBy("time").get()
                .addOnSuccessListener({ documentSnapshot ->
                    AppLog.d("DATA_MODULE", "getAwayMatches documentSnapshot:" + documentSnapshot.size())
                    // An empty away result ends the stream with an error only when there are no
                    // home matches either; otherwise the home matches are emitted alone.
                    if (documentSnapshot.isEmpty && homeMatches.isEmpty()) {
                        subscriber.onError(Throwable())
                        subscriber.onComplete()
                        return@addOnSuccessListener
                    }
                    for (documentChange in documentSnapshot) {
                        /* create model from data for further use */
                        val match = documentChange.toObject(Match::class.java) ?: break
                        // A match goes at the front when it is not later than the current first
                        // match, so a match with an equal time is placed before the existing one.
                        if (homeMatches.size == 0) {
                            homeMatches.add(match)
                        } else if (match.timeValue <= homeMatches[0].timeValue) {
                            homeMatches.add(0, match)
                        } else {
                            // The match is later than element 0 here, so the backward scan always
                            // stops by i = 0 and inserts the match exactly once. For example, with
                            // home times [10, 20, 30] and an away time of 25, the scan fails at
                            // 30, succeeds at 20 and inserts at index 2, giving [10, 20, 25, 30].
                            for (i in homeMatches.size - 1 downTo 0) {
                                /*  sort match list using match time */
                                if (homeMatches[i].timeValue <= match.timeValue) {
                                    homeMatches.add(i + 1, match)
                                    break
                                }
                            }
                        }
                    }
                    // With an empty away result, this emits only the home matches; an error is
                    // raised only when both queries came back empty.
                    subscriber.onNext(homeMatches)
                    subscriber.onComplete()
                })
                .addOnFailureListener({ exception ->
                    AppLog.e("365football", "getAwayMatches exception:" + exception.message)
                    // A failed away query is not reported as an error, and the subscriber receives
                    // whatever home matches were already collected, which may be none.
                    subscriber.onNext(homeMatches)
                    subscriber.onComplete()
                })
    }

    /**
     * teamId is not used in the query, so this returns every ranking row of the competition,
     * ordered by position from first place down.
     */
    override fun getTeamRanking(teamId: String, competitionId: String): Observable<ArrayList<Ranking>> {
        return Observable.create { subscriber ->
            mFirestore.collection("competition-detail-teamsranking").whereEqualTo("competitionDetailKey", competitionId)
                    .orderBy("position", Query.Direction.ASCENDING).get()
                    .addOnSuccessListener({ documentSnapshot ->
                        AppLog.d("DATA_MODULE", "documentSnapshot:" + documentSnapshot)
                        // No rows reach the subscriber as an error rather than as an empty list,
                        // so callers must treat an error as a possible "no ranking".
                        if (documentSnapshot.isEmpty) {
                            subscriber.onError(Throwable())
                            subscriber.onComplete()
                            return@addOnSuccessListener
                        }
                        val rankingList = arrayListOf<Ranking>()
                        for (documentChange in documentSnapshot) {
                            /* create model from data for further use */
                            val ranking = documentChange.toObject(Ranking::class.java)!!
                            rankingList.add(ranking)
                        }
                        subscriber.onNext(rankingList)
                        subscriber.onComplete()
                    })
                    .addOnFailureListener({ exception ->
                        AppLog.e("365football", "exception:" + exception.message)
                        subscriber.onError(Throwable())
                        subscriber.onComplete()
                    })
        }
    }

    /**
     * Emits every ranking row whose FIELD_TEAM_ID equals teamId across all competitions, with no
     * order requested from Firestore.
     */
    override fun getTeamCompetitionList(teamId: String): Observable<ArrayList<Ranking>> {
        return Observable.create { subscriber ->
            mFirestore.collection("competition-detail-teamsranking").whereEqualTo(FIELD_TEAM_ID, teamId).get()
                    .addOnSuccessListener({ documentSnapshot ->
                        AppLog.d("DATA_MODULE", "documentSnapshot:" + documentSnapshot)
                        // As with the other queries, an empty result is reported as an error.
                        if (documentSnapshot.isEmpty) {
                            subscriber.onError(Throwable())
                            subscriber.onComplete()
                            return@addOnSuccessListener
                        }
                        val rankingList = arrayListOf<Ranking>()
                        for (documentChange in documentSnapshot) {
                            /* create model from data for further use */
                            val ranking = documentChange.toObject(Ranking::class.java)!!
                            rankingList.add(ranking)
                        }
                        subscriber.onNext(rankingList)
                        subscriber.onComplete()
                    })
                    .addOnFailureListener({ exception ->
                        AppLog.e("365football", "exception: " + exception.message)
                        subscriber.onError(Throwable())
                        subscriber.onComplete()
                    })
        }
    }

    /**
     * Builds a list of sections whose order is fixed: statistics first, then top scorers, then top
     * assists. The stream ends in whichever later step finishes the chain.
     */
    override fun getTeamStatistic(teamId: String): Observable<ArrayList<CompetitionTeamStatistic>> {
        return Observable.create { subscriber ->
            mFirestore.collection("team-statistics").whereEqualTo(FIELD_TEAM_ID, teamId).get()
                    .addOnSuccessListener({ documentSnapshot ->
                        AppLog.d("DATA_MODULE", "documentSnapshot:" + documentSnapshot)
                        // With no statistics documents the stream errors at once, and neither the
                        // scorer query nor the assist query runs.
                        if (documentSnapshot.isEmpty) {
                            subscriber.onError(Throwable())
                            subscriber.onComplete()
                            return@addOnSuccessListener
                        }
                        val statisticsList = arrayListOf<TeamStatistic>()
                        for (documentChange in documentSnapshot) {
                            /*  create model from data for further use */
                            val teamStatistic = documentChange.toObject(TeamStatistic::class.java)!!
                            statisticsList.add(teamStatistic)
                        }

                        /* create competition team statistics list from team statistics list*/
                        val competitionTeamStatisticsModelList = arrayListOf<CompetitionTeamStatistic>()
                        // All statistic documents go into a single TYPE_STAT section rather than
                        // one section per document.
                        val competitionTeamStatisticsModel = CompetitionTeamStatistic()
                        competitionTeamStatisticsModel.teamStatistic = statisticsList
                        competitionTeamStatisticsModel.type = CompetitionTeamStatistic.TYPE_STAT
                        competitionTeamStatisticsModel.header = mContext.getString(R.string.statistic)
                        competitionTeamStatisticsModelList.add(competitionTeamStatisticsModel)
                        // The emitter and the one-section list move on to the top-scorer query, so
                        // this method must not terminate the stream itself.
                        getTeamTopScore(teamId, subscriber, competitionTeamStatisticsModelList)
                    })
                    .addOnFailureListener({ exception ->
                        AppLog.e("365football", "exception:" + exception.message)
                        subscriber.onError(Throwable())
                        subscriber.onComplete()
                    })
        }
    }

    /**
     * Adds a TYPE_SCORE section holding the team's five highest goal scorers at most, taken from
     * the player rankings in descending goals. An empty or failed query emits only the statistics
     * section and skips the assist query.
     */
    internal fun getTeamTopScore(teamId: String, subscriber: ObservableEmitter<ArrayList<CompetitionTeamStatistic>>
                                 , competitionTeamStatisticsModelList: ArrayList<CompetitionTeamStatistic>) {

        /* check database and then return list of team top scores*/
        mFirestore.collection("competition-detail-playersranking").whereEqualTo(FIELD_TEAM_ID, teamId).orderBy("goals", Query.Direction.DESCENDING).limit(5).get()
                .addOnSuccessListener({ documentSnapshot ->
                    AppLog.d("DATA_MODULE", "documentSnapshot:" + documentSnapshot)
                    if (documentSnapshot.isEmpty) {
                        subscriber.onNext(competitionTeamStatisticsModelList)
                        subscriber.onComplete()
                        return@addOnSuccessListener
                    }
                    val topScores = arrayListOf<Player>()
                    for (documentChange in documentSnapshot) {
                        /* create model from data for further use */
                        val topScoreModel = documentChange.toObject(Player::class.java)!!
                        topScores.add(topScoreModel)
                    }

                    /* create competition team statistics list from match players list*/
                    val competitionTeamStatisticsModel = CompetitionTeamStatistic()
                    competitionTeamStatisticsModel.topScores = topScores
                    competitionTeamStatisticsModel.type = CompetitionTeamStatistic.TYPE_SCORE
                    competitionTeamStatisticsModel.header = mContext.getString(R.string.top_scores)
                    // The new section is appended after the statistics section, so position in the
                    // list matches the fixed section order.
                    competitionTeamStatisticsModelList.add(competitionTeamStatisticsModel)

                    // The assist query runs only after a successful, non-empty scorer query, so a
                    // team with no ranked players never gets an assists section.
                    getTeamTopAssists(teamId, subscriber, competitionTeamStatisticsModelList)
                })
                .addOnFailureListener({ exception ->
                    AppLog.d("365football", "exception to query data :" + exception)
                    // A failed query is logged and treated like an empty result, which emits the
                    // sections built so far instead of an error.
                    subscriber.onNext(competitionTeamStatisticsModelList)
                    subscriber.onComplete()
                })
    }

    /**
     * The final link of the statistics chain, which adds a TYPE_ASSIST section of up to five
     * players by descending assists. Depending on this query, it emits two or three sections.
     */
    private fun getTeamTopAssists(teamId: String, subscriber: ObservableEmitter<ArrayList<CompetitionTeamStatistic>>, competitionTeamStatisticsModelList: ArrayList<CompetitionTeamStatistic>) {

        /* check database and then return list of team top assists*/
        mFirestore.collection("competition-detail-playersranking").whereEqualTo(FIELD_TEAM_ID, teamId).orderBy("assists", Query.Direction.DESCENDING).limit(5).get()
                .addOnSuccessListener({ documentSnapshot ->
                    AppLog.d("DATA_MODULE", "documentSnapshot:" + documentSnapshot)

                    // With no assist rows, the list is emitted with only the statistics and
                    // top-scorer sections.
                    if (documentSnapshot.isEmpty) {
                        subscriber.onNext(competitionTeamStatisticsModelList)
                        subscriber.onComplete()
                        return@addOnSuccessListener
                    }
                    val topAssists = arrayListOf<Player>()
                    for (documentChange in documentSnapshot) {
                        /* create model from data for further use */
                        val topAssistModel = documentChange.toObject(Player::class.java)!!
                        topAssists.add(topAssistModel)
                    }

                    /* create competition team statistics list from match players list*/
                    val competitionTeamStatisticsModel = CompetitionTeamStatistic()
                    competitionTeamStatisticsModel.topAssists = topAssists
                    competitionTeamStatisticsModel.type = CompetitionTeamStatistic.TYPE_ASSIST
                    competitionTeamStatisticsModel.header = mContext.getString(R.string.top_assist)
                    competitionTeamStatisticsModelList.add(competitionTeamStatisticsModel)

                    // This is the only place where all three sections reach the subscriber
                    // together.
                    subscriber.onNext(competitionTeamStatisticsModelList)
                    subscriber.onComplete()
                })
                .addOnFailureListener({ exception ->
                    AppLog.d("DATA_MODULE", "exception to query data:" + exception)
                    // On failure the subscriber still receives the two sections already built, and
                    // no error is reported.
                    subscriber.onNext(competitionTeamStatisticsModelList)
                    subscriber.onComplete()
                })
    }

    /**
     * Emits the saved favourite teams, and signals an error when nothing is stored or the stored
     * list is empty.
     */
    override fun getFavouriteTeams(): Observable<ArrayList<Team>> {
        return Observable.create { subscriber ->
            /* check if favourite team exist then return otherwise return error */
            try {
                val teams = SharePrefUtils.getStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_TEAM)
                // The anonymous TypeToken subclass keeps the generic type ArrayList<Team>, so Gson
                // builds Team objects instead of generic maps.
                val listType = object : TypeToken<ArrayList<Team>>() {
                }.type
                val favouriteTeams = Gson().fromJson<Any>(teams, listType) as ArrayList<Team>?
                if (favouriteTeams == null || favouriteTeams.isEmpty()) {
                    AppLog.e("Favourite team list is empty")
                    subscriber.onError(Throwable("Favourite team list is empty"))
                    subscriber.onComplete()
                } else {
                    subscriber.onNext(favouriteTeams)
                    subscriber.onComplete()
                }
            } catch (e: Exception) {
                // Any exception from reading or parsing, such as malformed JSON, is logged and
                // turned into an error on the stream.
                AppLog.e(e.message)
                subscriber.onError(Throwable("error.message"))
                subscriber.onComplete()
            }
        }
    }

    /**
     * Removes the first stored team whose non-null key equals team.key, then writes the list back.
     * A team that is not in the list still produces true, and the stored list is rewritten
     * unchanged.
     */
    override fun removeFavouriteTeam(team: Team): Observable<Boolean> {
        return Observable.create { subscriber ->
            /* check if favourite team exist and that list is not empty then remove otherwise return error */
            val favouriteTeamsString = SharePrefUtils.getStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_TEAM)
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<Team>>() {
            }.type
            val favouriteTeams = gson.fromJson<Any>(favouriteTeamsString, listType) as ArrayList<Team>?
            if (favouriteTeams != null && !favouriteTeams.isEmpty()) {
                for (i in 0 until favouriteTeams.size) {
                    val favouriteTeam = favouriteTeams[i]
                    // Teams with a null key are never matched, even when the team passed in also
                    // has a null key.
                    if (favouriteTeam.key != null && favouriteTeam.key == team.key) {
                        // The break is required because removing an element shifts later indices
                        // while the loop bound stays at the original size, so continuing the loop
                        // could index past the end.
                        favouriteTeams.remove(favouriteTeam)
                        break
                    }
                }
                // The whole list is serialised again and replaces the stored string, so any edits
                // made to the preference in between are overwritten.
                SharePrefUtils.putStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_TEAM, gson.toJson(favouriteTeams))
                subscriber.onNext(true)
                subscriber.onComplete()
            } else {
                AppLog.e("Favourite team list is empty")
                // With nothing stored or an empty list, the stream errors and nothing is written
                // back.
                subscriber.onError(Throwable("Favourite team list is empty"))
                subscriber.onComplete()
            }
        }
    }

    /**
     * Appends the team and saves the list without checking for duplicates. Adding the same team
     * twice stores it twice, and each call to removeFavouriteTeam then removes only one copy.
     */
    override fun addFavouriteTeam(team: Team): Observable<Boolean> {
        return Observable.create { subscriber ->
            /* add team in favourite teams list and save it */
            val favouriteTeamsString = SharePrefUtils.getStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_TEAM)
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<Team>>() {
            }.type
            var favouriteTeams = gson.fromJson<Any>(favouriteTeamsString, listType) as ArrayList<Team>?
            if (favouriteTeams == null)
                // With no saved list yet, a new list is started so the first favourite can be
                // stored.
                favouriteTeams = arrayListOf()
            favouriteTeams.add(team)
            SharePrefUtils.putStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_TEAM, gson.toJson(favouriteTeams))
            subscriber.onNext(true)
            subscriber.onComplete()
        }
    }
}
