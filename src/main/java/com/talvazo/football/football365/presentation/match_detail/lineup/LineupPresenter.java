/*
 * Fetches a match's lineups through MatchUsecase and passes the result to the bound view. bindView
 * must be called before getLineUp, because both callbacks use the stored view directly. On
 * success, every formation is logged before the whole list goes to showLineup. On error, the
 * exception is logged and the view is told the lineup is unavailable.
 */
package com.talvazo.football.football365.presentation.match_detail.lineup;

import android.content.Context;

import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.Lineup;
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.domain.interactor.MatchUsecase;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LineupPresenter implements BaseContract.Presenter<ILineupDataLoadView> {
    private ILineupDataLoadView mView;
    private Context mContext;
    private MatchUsecase mMatchUsecase;

    public LineupPresenter(Context context) {
        mContext = context;
        // The use case is built from the same context and is reused for every getLineUp call.
        mMatchUsecase = new MatchUsecase(mContext);
    }

    public void getLineUp(String key) {
        mMatchUsecase.execute(new MatchUsecase.LineupUsecaseType(key), new DefaultSubscriber<ArrayList<Lineup>>() {
            @Override
            public void onNext(ArrayList<Lineup> lineups) {
                super.onNext(lineups);
                // lineups is read without a null check, so onNext must not deliver null.
                AppLog.d("Lineup: " + lineups.size());
                for (Lineup lineup : lineups) {
                    AppLog.d("Lineup: " + lineup.getFormation());
                }
                mView.showLineup(lineups);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppLog.e(e.toString());
                mView.showLineupUnavailable();
            }
        });
    }

    @Override
    public void bindView(ILineupDataLoadView view) {
        mView = view;
    }

    @Override
    public void release() {

    }
}
