/*
 * Fetches favourite teams through TeamUsecase and hands the result to the bound view: the team
 * list on success, or the empty state on any error. mView starts null, so bindView has to be
 * called before getFavouriteTeams returns data.
 */
package com.talvazo.football.football365.presentation.home.favorites;

import android.content.Context;

import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.team.Team;
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.domain.interactor.TeamUsecase;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FavouriteTeamPresenter implements BaseContract.Presenter<IFavouriteTeamDataLoadView> {

    private IFavouriteTeamDataLoadView mView;
    private Context mContext;
    private TeamUsecase mTeamUsecase;

    /**
     * The TeamUsecase is created per presenter from the supplied Context.
     */
    public FavouriteTeamPresenter(Context mContext) {
        this.mContext = mContext;

        mTeamUsecase = new TeamUsecase(mContext);
    }

    public void getFavouriteTeams() {
        // onNext logs the team count and passes the list through as-is. onError logs the throwable
        // and falls back to showFavouriteTeamsEmpty.
        mTeamUsecase.execute(new TeamUsecase.GetFavouriteTeams(), new DefaultSubscriber<ArrayList<Team>>(){
            @Override
            public void onNext(ArrayList<Team> teams) {
                super.onNext(teams);
                AppLog.d("getFavouriteTeams: " + teams.size());
                mView.showFavouriteTeams(teams);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppLog.e("getFavouriteTeams: " + e.toString());
                mView.showFavouriteTeamsEmpty();
            }
        });
    }

    @Override
    public void bindView(IFavouriteTeamDataLoadView view) {
        this.mView = view;
    }

    @Override
    public void release() {

    }
}
