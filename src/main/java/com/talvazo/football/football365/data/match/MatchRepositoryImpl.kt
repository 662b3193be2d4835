/*
 * Wraps Firestore reads and writes for a match's live events, lineups, statistics and comments,
 * plus a Retrofit call that asks a server to reload a match, each returned as an RxJava
 * Observable. Every Firestore method builds its query inside Observable.create, so nothing runs
 * until subscription and each new subscription runs the query again. Read results are turned into
 * typed lists with toObject and emitted once. An empty result is signalled through onError instead
 * of an empty list, so callers must treat that error as "no data". Failures of a query or call
 * also go to onError.
 */
package com.talvazo.football.football365.data.match

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.Query
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.common.BaseRepositoryImpl
import com.talvazo.football.football365.data.common.rest.ec2server.EC2APIClient
import com.talvazo.football.football365.data.common.rest.ec2server.EC2ApiInterface
import com.talvazo.football.football365.domain.repository.IMatchRepository
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every Firestore method here uses mFirestore, which comes from BaseRepositoryImpl; only
 * reloadMatch goes through the EC2 client instead.
 */
class MatchRepositoryImpl(context: Context) : BaseRepositoryImpl(context), IMatchRepository {

    /**
     * Events, lineups and statistics are found by filtering their collection on FIELD_MATCH_KEY,
     * while comments are nested under a document whose ID is the match key.
     */
    companion object {
        private const val MATCH_LIVE_EVENT_COLLECTION = "match-events"
        private const val MATCH_LINEUP_COLLECTION = "match-lineups"
        private const val MATCH_STATISTICS_COLLECTION = "match-statistics"
        private const val MATCH_COMMENTS_COLLECTION = "match-comments"
        private const val FIELD_MATCH_KEY = "matchKey"
    }

    /**
     * Fetches the events of one match sorted by the minutes field, smallest first; a null matchKey
     * is handed to whereEqualTo as it is.
     */
    override fun getLiveEvent(matchKey: String?): Observable<ArrayList<LiveEvent>> {
        AppLog.d("getLiveEvent")
        return Observable.create<ArrayList<LiveEvent>> {
            mFirestore.collection(MATCH_LIVE_EVENT_COLLECTION).whereEqualTo(FIELD_MATCH_KEY, matchKey)
                    .orderBy("minutes", Query.Direction.ASCENDING).get()
                    .addOnSuccessListener(OnSuccessListener { value ->
                        AppLog.d("getLiveEvent success: ${value.documentChanges.size}")
                        val liveEventList = ArrayList<LiveEvent>();
                        // A one-time get returns a single snapshot, so its documentChanges list
                        // every matching document as an added change.
                        for (document in value.documentChanges) {
                            val liveEvent: LiveEvent = document.document.toObject(LiveEvent::class.java)
                            // events without a player are skipped
                            if (liveEvent.player != null) {
                                liveEventList.add(liveEvent)
                            }
                        }
                        // Filtering can empty the list even when documents exist: if none of 3
                        // matching events has a player, the result is the "Live events is empty"
                        // error, while 1 of 3 with a player emits a list of one.
                        if (liveEventList.size > 0) {
                            it.onNext(liveEventList)
                            it.onComplete()
                        } else {
                            it.onError(Throwable("Live events is empty"))
                            it.onComplete()
                        }
                    })
                    .addOnFailureListener(OnFailureListener { exception ->
                        AppLog.e("getLiveEvent: " + exception.message)
                        it.onError(exception)
                        it.onComplete()
                    })
        }
    }

    /**
     * Same pattern as getLiveEvent but with no ordering, so lineups arrive in whatever order
     * Firestore returns them, and every document is kept.
     */
    override fun getLineup(matchKey: String): Observable<ArrayList<Lineup>> {
        AppLog.d("getLineup")
        return Observable.create<ArrayList<Lineup>> {
            mFirestore.collection(MATCH_LINEUP_COLLECTION).whereEqualTo(FIELD_MATCH_KEY, matchKey).get()
                    .addOnSuccessListener(OnSuccessListener { value ->
                        AppLog.d("getLineup success: ${value.documentChanges.size}")
                        val lineupList = ArrayList<Lineup>();
                        for (document in value.documentChanges) {
                            lineupList.add(document.document.toObject(Lineup::class.java))
                        }
                        if (lineupList.size > 0) {
                            it.onNext(lineupList)
                            it.onComplete()
                        } else {
                            it.onError(Throwable("Lineup is empty"))
                            it.onComplete()
                        }
                    })
                    .addOnFailureListener(OnFailureListener { exception ->
                        AppLog.d("getLineup: " + exception.message)
                        it.onError(exception)
                        it.onComplete()
                    })
        }
    }

    /**
     * Statistics are sorted by their key field, largest first. The declared return type is
     * nullable, yet this body always returns an Observable.
     */
    override fun getStatistics(matchKey: String?): Observable<ArrayList<MatchStatistics>>? {
        AppLog.d("getStatistics")
        return Observable.create<ArrayList<MatchStatistics>> {
            mFirestore.collection(MATCH_STATISTICS_COLLECTION).whereEqualTo(FIELD_MATCH_KEY, matchKey)
                    .orderBy("key", Query.Direction.DESCENDING).get()
                    .addOnSuccessListener(OnSuccessListener { value ->
                        AppLog.d("getStatistics success: ${value.documentChanges.size}")
                        val statisticsList = ArrayList<MatchStatistics>();
                        for (document in value.documentChanges) {
                            statisticsList.add(document.document.toObject(MatchStatistics::class.java))
                        }
                        if (statisticsList.size > 0) {
                            it.onNext(statisticsList)
                            it.onComplete()
                        } else {
                            it.onError(Throwable("Statistics is empty"))
                            it.onComplete()
                        }
                    })
                    .addOnFailureListener(OnFailureListener { exception ->
                        AppLog.e("getStatistics: " + exception.message)
                        it.onError(exception)
                        it.onComplete()
                    })
        }
    }

    override fun getComments(matchKey: String): Observable<ArrayList<Comment>> {
        AppLog.d("getComments")
        return Observable.create<ArrayList<Comment>> {
            // Comments live in a "comments" subcollection of the match's document, so matchKey is
            // used as a document ID here rather than as a filter value; sorting time descending
            // puts the largest time first.
            mFirestore.collection(MATCH_COMMENTS_COLLECTION).document(matchKey)
                    .collection("comments")
                    .orderBy("time", Query.Direction.DESCENDING)
                    .get()
                    .addOnSuccessListener(OnSuccessListener { value ->
                        AppLog.d("getComments success : ${value.documentChanges.size}")
                        val commentList = ArrayList<Comment>()
                        for (document in value.documentChanges) {
                            commentList.add(document.document.toObject(Comment::class.java))
                        }
                        if (commentList.size > 0) {
                            it.onNext(commentList)
                            it.onComplete()
                        } else {
                            it.onError(Throwable("CommentList is empty"))
                            it.onComplete()
                        }
                    })
                    .addOnFailureListener { exception ->
                        AppLog.d("getComments: " + exception.message)
                        it.onError(exception)
                        it.onComplete()
                    }
        }
    }

    /**
     * Adds the comment as a new document with a Firestore-generated ID. The Observable only ever
     * emits true, because failure is reported through onError, never as false.
     */
    override fun pushComment(matchKey: String, comment: Comment): Observable<Boolean> {
        AppLog.d("getComments")
        return Observable.create<Boolean> {
            mFirestore.collection(MATCH_COMMENTS_COLLECTION).document(matchKey)
                    .collection("comments")
                    .add(comment)
                    .addOnSuccessListener(OnSuccessListener { _ ->
                        it.onNext(true)
                        it.onComplete()
                    })
                    .addOnFailureListener(OnFailureListener { exception ->
                        AppLog.d(exception.toString())
                        it.onError(exception)
                        it.onComplete()
                    })
        }
    }

    override fun reloadMatch(matchKey: String?): Observable<String> {
        // The Retrofit service and Call are built when reloadMatch is invoked, not on
        // subscription, and a Retrofit Call can be enqueued only once, so each returned Observable
        // supports a single subscription.
        val service = EC2APIClient.getClient().create(EC2ApiInterface::class.java)
        val call = service.reloadMatch(matchKey)
        return Observable.create<String> {
            // enqueue runs the request asynchronously, and Retrofit then invokes exactly one of
            // onFailure or onResponse.
            call.enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, throwable: Throwable) {
                    Log.d("MainActivity", "reloadMatch: throwable = " + throwable.fillInStackTrace())
                    it.onError(throwable)
                    it.onComplete()
                }

                // Retrofit calls this for every HTTP status, not only success. For non-2xx
                // responses, body() is null and the response itself is the error.
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    Log.d("MainActivity", "reloadMatch: response = " + response)
                    val body = response.body()
                    // A 204 or 205 success also yields a null body, so it takes the error branch
                    // just as a 404 would.
                    if (body != null) it.onNext(body) else it.onError(Throwable(response.toString()))
                    it.onComplete()
                }

            })
        }
    }
}
