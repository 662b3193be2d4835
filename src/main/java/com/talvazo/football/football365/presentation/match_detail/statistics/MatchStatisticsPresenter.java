/*
 * Loads a match's statistics through MatchUsecase and forwards the outcome to the bound view. A
 * delivered list reaches showMatchStatistics and any error reaches showMatchStatisticsUnavailable.
 * The view must be bound with bindView before getStatistics is called, since both callbacks use
 * mView.
 */
package com.talvazo.football.football365.presentation.match_detail.statistics;

import android.content.Context;

import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.MatchStatistics;
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.domain.interactor.MatchUsecase;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MatchStatisticsPresenter implements BaseContract.Presenter<IMatchStatisticsDataLoadView> {

    private Context mContext;
    private MatchUsecase mMatchUsecase;

    private IMatchStatisticsDataLoadView mView;

    public MatchStatisticsPresenter(Context context) {
        this.mContext = context;
        this.mMatchUsecase = new MatchUsecase(mContext);
    }

    public void getStatistics(String match_key) {

        // Both overrides call the DefaultSubscriber method first so its handling still runs. They
        // then log the list size or the error and hand off to the view.
        mMatchUsecase.execute(new MatchUsecase.MatchStatisticsUsecaseType(match_key), new DefaultSubscriber<ArrayList<MatchStatistics>>() {
            @Override
            public void onNext(ArrayList<MatchStatistics> statisticsList) {
                super.onNext(statisticsList);
                AppLog.d("matchStatisticsList: " + statisticsList.size());
                mView.showMatchStatistics(statisticsList);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppLog.e(e.toString());
                mView.showMatchStatisticsUnavailable();
            }
        });
    }

    @Override
    public void bindView(IMatchStatisticsDataLoadView view) {
        mView = view;
    }

    @Override
    public void release() {

    }
}
