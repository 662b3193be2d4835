/*
 * Keeps the latest article list in a ViewModel-held LiveData, which observers read through
 * getArticleList. Each fetchFeed builds a new parser and registers a callback. The callback writes
 * either the channel's articles or an empty list.
 */
package com.talvazo.football.football365.presentation.home.news

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.prof.rssparser.Article
import com.prof.rssparser.Channel
import com.prof.rssparser.OnTaskCompleted
import com.prof.rssparser.Parser
import com.talvazo.football.football365.common.AppLog

/**
 * Parses an RSS feed off the main thread and posts its articles; a failed feed posts an empty list.
 */
class MainViewModel : ViewModel() {

    /**
     * This field stays private and mutable, while callers only ever get the read-only LiveData
     * view of it.
     */
    private val articleList = MutableLiveData<List<Article>>()

    fun getArticleList(): LiveData<List<Article>> = articleList

    fun fetchFeed(url: String) {
        val parser = Parser.Builder().build()
        parser.onFinish(object : OnTaskCompleted {
            override fun onTaskCompleted(channel: Channel) {
                // postValue is safe from any thread. If several values are posted before the main
                // thread runs, observers get only the last one.
                articleList.postValue(channel.articles)
            }

            override fun onError(e: Exception) {
                AppLog.e("365football", "fetchFeed $url: $e")
                // Observers always receive a list, so an empty list marks a failed fetch.
                articleList.postValue(ArrayList())
            }
        })
        // Each call uses a fresh parser, so overlapping fetches race and the one that finishes
        // last sets the value.
        parser.execute(url)
    }
}
