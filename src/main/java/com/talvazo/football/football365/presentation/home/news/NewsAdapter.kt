/*
 * Copies the given articles into its own mutable list, which alone drives binding and counting.
 * Each bind sets the row's title and date and then attaches a new click listener that captures
 * that row's article. Because of this, a recycled view opens the article currently bound to it,
 * not the one it first showed.
 */
package com.talvazo.football.football365.presentation.home.news

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prof.rssparser.Article
import com.talvazo.football.football365.R
import com.talvazo.football.football365.presentation.home.ActivityWebView

/**
 * One row per article: title and date. A tap opens the article's link in the web view.
 */
class NewsAdapter(private val mContext: Context, articles: List<Article>) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    /**
     * This is a copy, so changes to the caller's list don't reach the adapter. Edits made through
     * this property only show after a notify call.
     */
    val articles: MutableList<Article> = ArrayList(articles)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val article = articles[position]
        holder.tvTitle.text = article.title
        holder.tvDate.text = article.pubDate
        holder.itemView.setOnClickListener {
            // A null link is passed to the web view's intent as an empty string.
            mContext.startActivity(ActivityWebView.createIntent(mContext, article.link ?: ""))
        }
    }

    override fun getItemCount(): Int = articles.size

    /**
     * Both text views are looked up once per inflated row, so binding does not search the view
     * tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_news_title)
        val tvDate: TextView = itemView.findViewById(R.id.tv_news_date)
    }
}
