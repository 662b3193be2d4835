/*
 * View contract for HomePresenter's news result.
 */
package com.talvazo.football.football365.presentation.home

import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.presentation.common.BaseContract

interface IHomeDataLoadView : BaseContract.View {
    /**
     * The presenter always passes exactly one non-null argument: the model on success, or the
     * error on failure.
     */
    fun onGetNewsResult(newsModel: NewsModel?, throwable: Throwable?)
}
