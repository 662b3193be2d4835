/*
 * Gives team screens a shared base that builds a TeamPresenter whenever the fragment's view is
 * created and registers itself as that presenter's view, so results come back to this fragment.
 * Loading and error calls from the presenter go to the fragment's own loading and toast helpers,
 * while the team result callbacks stay empty here. onGetFavouriteTeam is not implemented, so every
 * concrete subclass must supply it.
 */
package com.talvazo.football.football365.presentation.team

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.domain.model.CompetitionTeamStatistic
import com.talvazo.football.football365.presentation.common.BaseFragment

import java.util.ArrayList

/**
 *  Team Base
 */

abstract class BaseTeamFragment : BaseFragment(), ITeamDataLoadView {
    /**
     * Null until setupData runs from onViewCreated, so subclasses must not use it earlier.
     */
    protected var mTeamPresenter: TeamPresenter? = null
    /**
     * Not assigned in this class; subclasses set the team they show.
     */
    protected var mTeam: Team? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets a fresh presenter in place of the
        // old one.
        setupData()
    }

    /**
     * An override should call super first, or mTeamPresenter stays null and the view is never
     * bound.
     */
    open fun setupData() {
        // activity!! throws if the fragment is not attached to an activity at this point.
        mTeamPresenter = TeamPresenter(activity!!)
        mTeamPresenter!!.bindView(this)
    }

    override fun getType(): Int {
        return 0
    }

    override fun showLoading() {
        onShowLoading()
    }

    override fun hideLoading() {
        onHideLoading()
    }

    override fun showError(errorMessage: String?) {
        showToast(errorMessage)
    }

    override fun showMessagePopup(message: String?) {
        // Uses a long toast directly, unlike showError and showDialogError, which both go through
        // showToast.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Empty default: a subclass overrides only the results it displays, and any result it leaves
     * alone is dropped.
     */
    override fun onGetNewsResult(t: NewsModel?, throwable: Throwable?) {

    }

    override fun onGetTeamRankingResult(t: ArrayList<Ranking>?, throwable: Throwable?) {

    }

    override fun onGetTeamCompetitionListResult(teamRankings: ArrayList<Ranking>?, throwable: Throwable?) {

    }

    override fun onGetTeamMatchesResult(matchList: ArrayList<Match>?, throwable: Throwable?) {

    }

    override fun onGetTeamStatisticResult(competitionTeamStatistics: ArrayList<CompetitionTeamStatistic>?, throwable: Throwable?) {

    }

    override fun showDialogError(errorMessage: String?) {
        showToast(errorMessage)
    }
}
