/*
 * Supplies one news entry per key as a lazy Observable: it reads a local cache first, and
 * otherwise fetches a Firestore document from the news collection and stores it back in the cache
 * as JSON. Nothing runs until subscription, and each subscriber repeats the cache lookup and may
 * start its own fetch. Firestore's callbacks emit later, so the emitter stays open after create
 * returns.
 */
package com.talvazo.football.football365.data.news

import android.content.Context

import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.utils.ApplicationUtils
import com.talvazo.football.football365.data.cache.DataCacheImpl
import com.talvazo.football.football365.data.common.BaseRepositoryImpl
import com.talvazo.football.football365.domain.repository.INewsRepository

import io.reactivex.Observable

class NewsRepositoryImpl(mContext: Context) : BaseRepositoryImpl(mContext), INewsRepository {

    override fun getNews(key: String): Observable<NewsModel> {
        return Observable.create { subscriber ->
            AppLog.d("365football", "getNews from: $key")
            // Serve from the local cache when available, otherwise fetch from Firestore and cache the result
            val dataCacheImpl = DataCacheImpl(mContext)
            // A non-null cached entry short-circuits: it emits one value and completes, with no
            // network call.
            val newsFromCache = dataCacheImpl.getCacheNews(key)
            if (newsFromCache != null) {
                AppLog.d("365football", "take news from cache=======")
                subscriber.onNext(newsFromCache)
                subscriber.onComplete()
                return@create
            }
            mFirestore.collection(NEWS_COLLECTION)
                    .document(key)
                    .get().addOnSuccessListener { documentSnapshot ->
                AppLog.d("getNews success: $documentSnapshot")
                val newsModel = documentSnapshot.toObject(NewsModel::class.java)
                if (newsModel == null) {
                    // A missing document maps to null and ends the stream with an error. Once
                    // onError has been sent, the onComplete that follows has no effect.
                    subscriber.onError(Throwable("News model of $key is empty"))
                    subscriber.onComplete()
                    return@addOnSuccessListener
                }
                // The model is stored as JSON under the same key, so the next call for this key is
                // served from the cache.
                val newsJson = ApplicationUtils.makeJsonObject(newsModel).toString()
                AppLog.d("365football", "take news from live======$newsJson")
                dataCacheImpl.saveDataToCache(key, newsJson)
                subscriber.onNext(newsModel)
                subscriber.onComplete()
            }.addOnFailureListener { e ->
                AppLog.e("getLiveEvent: " + e.message)
                subscriber.onError(e)
                subscriber.onComplete()
            }
        }
    }

    companion object {
        private const val NEWS_COLLECTION = "news"
    }

}
