/*
 * Presenter that asks NewsUseCase for news by key and passes either the model or the error to the
 * bound IHomeDataLoadView. bindView must be called before a result arrives, because both callbacks
 * dereference the view with !!. release does nothing, so the view reference stays set.
 */
package com.talvazo.football.football365.presentation.home

import android.content.Context

import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber
import com.talvazo.football.football365.domain.interactor.NewsUseCase
import com.talvazo.football.football365.presentation.common.BaseContract

class HomePresenter(context: Context) : BaseContract.Presenter<IHomeDataLoadView> {

    private var iHomeDataLoadView: IHomeDataLoadView? = null

    var context: Context = context
    private var mNewsUseCase: NewsUseCase? = NewsUseCase(this.context)

    /**
     * Passing null unbinds the view, and any later news result would then fail on the !!
     * dereference.
     */
    override fun bindView(view: IHomeDataLoadView?) {
        iHomeDataLoadView = view
    }

    override fun release() {
    }

    fun getNews(key: String) {
        // Each call starts a new execution, and results are delivered in whatever order they
        // complete.
        mNewsUseCase!!.execute(NewsUseCase.GetNews(key), object : DefaultSubscriber<NewsModel>() {
            override fun onNext(t: NewsModel) {
                super.onNext(t)
                AppLog.d("getNews: $t")
                iHomeDataLoadView!!.onGetNewsResult(t, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                AppLog.e(e.toString())
                iHomeDataLoadView!!.onGetNewsResult(null, e)
            }
        })
    }
}
