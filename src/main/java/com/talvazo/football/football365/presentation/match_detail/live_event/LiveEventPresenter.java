/*
 * Fetches a match's live events through MatchUsecase and hands the result to the bound view. A
 * delivered list goes to showLiveEvents and any error goes to showLiveEventsUnavailable. bindView
 * must run before getLiveEvent, because both callbacks call methods on mView.
 */
package com.talvazo.football.football365.presentation.match_detail.live_event;

import android.content.Context;

import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.LiveEvent;
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.domain.interactor.MatchUsecase;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LiveEventPresenter implements BaseContract.Presenter<ILiveEventDataLoadView> {

    private Context mContext;
    private MatchUsecase mMatchUsecase;

    private ILiveEventDataLoadView mView;

    public LiveEventPresenter(Context context) {
        this.mContext = context;
        this.mMatchUsecase = new MatchUsecase(mContext);
    }

    public void getLiveEvent(String match_key) {

        // Each callback first calls through to DefaultSubscriber so its own handling still runs.
        // It then logs the list size or the error and passes control to the view.
        mMatchUsecase.execute(new MatchUsecase.LiveEventUsecaseType(match_key), new DefaultSubscriber<ArrayList<LiveEvent>>() {
            @Override
            public void onNext(ArrayList<LiveEvent> liveEventList) {
                super.onNext(liveEventList);
                AppLog.d("getLiveEvent: " + liveEventList.size());
                mView.showLiveEvents(liveEventList);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppLog.e(e.toString());
                mView.showLiveEventsUnavailable();
            }
        });
    }

    @Override
    public void bindView(ILiveEventDataLoadView view) {
        mView = view;
    }

    @Override
    public void release() {

    }
}
