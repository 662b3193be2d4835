/*
 * Loads team data, news and favourite state through TeamUsecase and NewsUseCase and passes each
 * outcome to the bound ITeamDataLoadView. Each request method starts a use case with a request
 * object and an anonymous DefaultSubscriber, whose onNext or onError forwards to the matching view
 * callback. bindView must come before any result arrives, because every callback dereferences the
 * view with !! and throws if it is null. Adding and removing a favourite report back only through
 * fixed popup messages.
 */
package com.talvazo.football.football365.presentation.team

import android.content.Context

import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber
import com.talvazo.football.football365.domain.interactor.NewsUseCase
import com.talvazo.football.football365.domain.interactor.TeamUsecase
import com.talvazo.football.football365.presentation.common.BaseContract

import java.util.ArrayList

/**
 *  Team Presenter
 */


class TeamPresenter(context: Context) : BaseContract.Presenter<ITeamDataLoadView> {
    /**
     * Set only by bindView; a null here makes any arriving result throw.
     */
    private var iTeamDataLoadView: ITeamDataLoadView? = null
    /**
     * Both use cases are built from the constructor's context, so each presenter owns its own
     * instances.
     */
    private val mTeamUsecase: TeamUsecase = TeamUsecase(context)
    private val mNewsUseCase: NewsUseCase = NewsUseCase(context)

    override fun bindView(view: ITeamDataLoadView?) {
        this.iTeamDataLoadView = view
    }

    override fun release() {

    }

    fun getNews(key: String) {
        mNewsUseCase.execute(NewsUseCase.GetNews(key), object : DefaultSubscriber<NewsModel>() {
            override fun onNext(t: NewsModel) {
                // super runs first so DefaultSubscriber's own handling happens before the view is
                // told.
                super.onNext(t)
                AppLog.d("getNews: $t")
                iTeamDataLoadView!!.onGetNewsResult(t, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                AppLog.e(e.toString())
                iTeamDataLoadView!!.onGetNewsResult(null, e)
            }
        })
    }

    /**
     * Sends the team's competitions as a Ranking list to onGetTeamCompetitionListResult.
     */
    fun getTeamCompetitionList(teamId: String) {
        mTeamUsecase.execute(TeamUsecase.GetTeamCompetitionList(teamId), object : DefaultSubscriber<ArrayList<Ranking>>() {
            override fun onNext(t: ArrayList<Ranking>) {
                super.onNext(t)
                AppLog.d("365football", "getTeamCompetitionList:$t")
                iTeamDataLoadView!!.onGetTeamCompetitionListResult(t, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iTeamDataLoadView!!.onGetTeamCompetitionListResult(null, e)
            }
        })
    }

    /**
     * Ranking for one team within one competition, sent to onGetTeamRankingResult.
     */
    fun getTeamRanking(teamId: String, competitionId: String) {
        mTeamUsecase.execute(TeamUsecase.GetTeamRanking(teamId, competitionId), object : DefaultSubscriber<ArrayList<Ranking>>() {
            override fun onNext(t: ArrayList<Ranking>) {
                super.onNext(t)
                AppLog.d("365football", "onGetTeamRankingResult:$t")
                iTeamDataLoadView!!.onGetTeamRankingResult(t, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iTeamDataLoadView!!.onGetTeamRankingResult(null, e)
            }
        })
    }

    /**
     * Matches for one team within one competition, sent to onGetTeamMatchesResult.
     */
    fun getTeamMatches(teamId: String, competitionId: String) {
        mTeamUsecase.execute(TeamUsecase.GetTeamMatches(teamId, competitionId), object : DefaultSubscriber<ArrayList<Match>>() {
            override fun onNext(t: ArrayList<Match>) {
                super.onNext(t)
                AppLog.d("365football", "onGetTeamRankingResult:$t")
                iTeamDataLoadView!!.onGetTeamMatchesResult(t, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iTeamDataLoadView!!.onGetTeamMatchesResult(null, e)
            }
        })
    }

    /**
     * Loads the whole favourites list and checks membership here by comparing keys.
     */
    fun getIsFavouriteTeams(teamKey: String) {
        mTeamUsecase.execute(TeamUsecase.GetFavouriteTeams(), object : DefaultSubscriber<ArrayList<Team>>() {
            override fun onNext(favouriteTeams: ArrayList<Team>) {
                super.onNext(favouriteTeams)
                AppLog.d("getFavouriteTeams: ${favouriteTeams.size}")
                // Example: for teamKey "a" and keys null, "b", "a", the loop skips null, passes
                // "b", matches the third and stops, so true is sent; an empty list leaves false.
                var isFavourite = false
                for (i in 0 until favouriteTeams.size) {
                    val team: Team = favouriteTeams[i]
                    // Teams without a key are skipped and can never match.
                    if (team.key == null) continue
                    if (team.key == teamKey) {
                        isFavourite = true
                        break
                    }
                }
                iTeamDataLoadView!!.onGetFavouriteTeam(isFavourite)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                AppLog.e("getFavouriteTeams: $e")
                // A failed load is reported as not favourite rather than as an error.
                iTeamDataLoadView!!.onGetFavouriteTeam(false)
            }
        })
    }

    /**
     * result is not checked, so onNext with false still shows the success message.
     */
    fun addFavouriteTeam(team: Team) {
        mTeamUsecase.execute(TeamUsecase.AddFavouriteTeam(team), object : DefaultSubscriber<Boolean>() {
            override fun onNext(result: Boolean) {
                super.onNext(result)
                iTeamDataLoadView!!.showMessagePopup("Add favourite team success")
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iTeamDataLoadView!!.showMessagePopup("Add favourite team failed")
            }
        })
    }

    /**
     * Nothing here updates the favourite flag; getIsFavouriteTeams has to be called again for
     * onGetFavouriteTeam to change.
     */
    fun removeFavouriteTeam(team: Team) {
        mTeamUsecase.execute(TeamUsecase.RemoveFavouriteTeam(team), object : DefaultSubscriber<Boolean>() {
            override fun onNext(result: Boolean) {
                super.onNext(result)
                iTeamDataLoadView!!.showMessagePopup("Remove favourite team success")
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iTeamDataLoadView!!.showMessagePopup("Remove favourite team failed")
            }
        })
    }

}
