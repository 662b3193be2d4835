/*
 * Loads the user's favourite competitions through CompetitionUsecase and passes the outcome to a
 * bound view: the list on success, the empty state on any error. mView starts null and both
 * callbacks use it, so bindView must run before getFavouriteCompetitions can deliver a result.
 */
package com.talvazo.football.football365.presentation.home.favorites;

import android.content.Context;

import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.domain.interactor.CompetitionUsecase;
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FavouriteCompetitionPresenter implements BaseContract.Presenter<IFavouriteCompetitionDataLoadView> {

    private IFavouriteCompetitionDataLoadView mView;
    private Context mContext;
    private CompetitionUsecase mCompetitionUsecase;

    /**
     * Each presenter builds its own CompetitionUsecase from the given Context rather than sharing
     * one.
     */
    public FavouriteCompetitionPresenter(Context mContext) {
        this.mContext = mContext;

        mCompetitionUsecase = new CompetitionUsecase(mContext);
    }

    public void getFavouriteCompetitions() {
        // The subscriber forwards the list unchanged in onNext after logging its size. onError
        // logs the throwable and maps every failure to showFavouriteCompetitionsEmpty instead of
        // showing a message.
        mCompetitionUsecase.execute(new CompetitionUsecase.GetFavouriteCompetitions(), new DefaultSubscriber<ArrayList<Competition>>(){
            @Override
            public void onNext(ArrayList<Competition> competitions) {
                super.onNext(competitions);
                AppLog.d("getFavouriteCompetitions: " + competitions.size());
                mView.showFavouriteCompetitions(competitions);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppLog.e("getFavouriteCompetitions: " + e.toString());
                mView.showFavouriteCompetitionsEmpty();
            }
        });
    }

    @Override
    public void bindView(IFavouriteCompetitionDataLoadView view) {
        this.mView = view;
    }

    @Override
    public void release() {

    }
}
