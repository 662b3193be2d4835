/*
 * Keeps the user's favourite competitions as a single JSON array in shared preferences, and loads
 * the top competitions from Firestore behind a local cache. Each favourite operation reads the
 * whole stored string, parses it with Gson into an ArrayList, changes that list in memory and
 * writes the whole array back under the same key. getAllCompetitions serves the cache unless
 * firstRun is set, otherwise queries Firestore, refreshes the cache with non-empty results and
 * falls back to the cache on failure. All work runs inside Observable.create, so nothing is read
 * or written until a subscriber attaches.
 */
package com.talvazo.football.football365.data.competition

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.utils.ApplicationUtils
import com.talvazo.football.football365.data.cache.DataCacheImpl
import com.talvazo.football.football365.data.common.BaseRepositoryImpl
import com.talvazo.football.football365.data.common.SharePrefUtils
import com.talvazo.football.football365.data.model.Competition
import com.talvazo.football.football365.domain.repository.ICompetitionRepository
import com.talvazo.football.football365.presentation.home.competitions.FragmentCompetitions
import io.reactivex.Observable

class CompetitionRepositoryImpl(context: Context) : BaseRepositoryImpl(context), ICompetitionRepository {
    /**
     * Preference file name and key shared by all three favourite methods; changing either orphans
     * previously saved favourites.
     */
    internal var FAVOURITE_SHARE_PREFERENCE = "favourite_share_preference"
    internal var KEY_FAVOURITE_COMPETITION = "key_favourite_competition"

    /**
     * Emits the stored list once. A missing string parses to null, so no favourites, or an empty
     * array, ends in onError rather than an empty emission, and a malformed JSON string reaches
     * onError through the catch.
     */
    override fun getFavouriteCompetitions(): Observable<ArrayList<Competition>> {
        return Observable.create {
            subscriber ->
            try {
                val arrCompetitionString = SharePrefUtils.getStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_COMPETITION)
                val listCompetition = Gson().fromJson<ArrayList<Competition>>(arrCompetitionString, object : TypeToken<ArrayList<com.talvazo.football.football365.data.model.Competition>>() {

                }.type)
                if (listCompetition != null && listCompetition.isNotEmpty()) {
                    subscriber.onNext(listCompetition)
                    subscriber.onComplete()
                } else {
                    AppLog.e("Favourite competition list is empty")
                    subscriber.onError(Throwable("Favourite competition list is empty"))
                    subscriber.onComplete()
                }
            } catch (e: Exception) {
                AppLog.e(e.message)
                subscriber.onError(e)
                subscriber.onComplete()
            }
        }
    }

    /**
     * Matches on key, and entries with a null key never match. Only the first match is removed:
     * stored [A, B, C] with B's key becomes [A, C]. When nothing matches, the unchanged list is
     * written back and true is still emitted.
     */
    override fun removeFavouriteCompetition(competition: Competition): Observable<Boolean> {
        return Observable.create {
            subscriber ->
            val arrCompetitionString = SharePrefUtils.getStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_COMPETITION)
            val gson = Gson()
            val listCompetition = gson.fromJson<ArrayList<Competition>>(arrCompetitionString, object : TypeToken<ArrayList<com.talvazo.football.football365.data.model.Competition>>() {

            }.type)
            if (listCompetition != null && listCompetition.isNotEmpty()) {
                for (i in listCompetition.indices) {
                    val value = listCompetition[i]
                    if (value.key != null && value.key == competition.key) {
                        // The break is required because indices is fixed before the loop, so
                        // continuing after the removal would shift later elements and could read
                        // past the shortened list.
                        listCompetition.remove(value)
                        break
                    }
                }

                SharePrefUtils.putStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_COMPETITION, gson.toJson(listCompetition))
                subscriber.onNext(true)
                subscriber.onComplete()
            } else {
                AppLog.e("Favourite competition list is empty")
                subscriber.onError(Throwable("Favourite competition list is empty"))
                subscriber.onComplete()
            }
        }
    }

    /**
     * Appends without checking for an existing entry, so adding the same competition twice stores
     * it twice. With nothing saved yet, the result is a one-element array.
     */
    override fun addFavouriteCompetition(competition: Competition): Observable<Boolean> {
        return Observable.create {
            subscriber ->
            val arrCompetitionString = SharePrefUtils.getStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_COMPETITION)
            val gson = Gson()
            var listCompetition = gson.fromJson<ArrayList<Competition>>(arrCompetitionString, object : TypeToken<ArrayList<com.talvazo.football.football365.data.model.Competition>>() {

            }.type)
            if (listCompetition == null) {
                listCompetition = ArrayList()
            }
            listCompetition.add(competition)

            SharePrefUtils.putStringValue(mContext, FAVOURITE_SHARE_PREFERENCE, KEY_FAVOURITE_COMPETITION, gson.toJson(listCompetition))
            subscriber.onNext(true)
            subscriber.onComplete()
        }
    }

    /**
     * When firstRun is true, Firestore is always queried, even if a cache exists; the cached copy
     * is then used only as the failure fallback.
     */
    override fun getAllCompetitions(firstRun: Boolean): Observable<ArrayList<Competition>> {

        return Observable.create {
            subscriber ->
            AppLog.d("365football", "getAllCompetitions: $firstRun")
            val dataCacheImpl = DataCacheImpl(mContext)
            val competitions = dataCacheImpl.getAllCompetitions()
            if (competitions != null && !firstRun) {
                AppLog.d("365football", "getAllCompetitions from cache=======")
                subscriber.onNext(competitions)
                subscriber.onComplete()
                return@create
            }

            // Only documents with the top-competition flag set to true are fetched, sorted by the
            // key field. The listeners fire asynchronously, so the emitter is completed from
            // inside these callbacks rather than from the create block.
            mFirestore.collection("competition-details")
                    .whereEqualTo(FragmentCompetitions.FIELD_TOP_COMPETITION, true)
                    .orderBy(FragmentCompetitions.FIELD_KEY)
                    .get()
                    .addOnSuccessListener { queryDocumentSnapshots ->
                        AppLog.d("getAllCompetitions success: $queryDocumentSnapshots")
                        val competitionResps = ArrayList<Competition>()
                        for (doc in queryDocumentSnapshots) {
                            val competitionResp = doc.toObject<Competition>(Competition::class.java)!!
                            competitionResps.add(competitionResp)
                        }
                        // An empty result leaves the previous cache untouched but is still emitted
                        // to the subscriber as an empty list.
                        if (competitionResps.size > 0) {
                            val json = ApplicationUtils.makeJsonArray(competitionResps).toString()
                            AppLog.d("365football", "getAllCompetitions from live======$json")
                            dataCacheImpl.saveDataToCache("competitions", json)
                        }
                        subscriber.onNext(competitionResps)
                        subscriber.onComplete()
                    }
                    .addOnFailureListener { e ->
                        AppLog.e("getAllCompetitions: " + e.message)
                        // Fall back to the cached list when the request fails
                        if (competitions != null) {
                            subscriber.onNext(competitions)
                            subscriber.onComplete()
                            return@addOnFailureListener
                        }
                        subscriber.onError(e)
                        subscriber.onComplete()
                    }

        }

    }
}
