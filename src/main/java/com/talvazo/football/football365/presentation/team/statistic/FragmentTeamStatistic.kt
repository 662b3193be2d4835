/*
 * Shows a team's statistics for one competition at a time. Each new view reads the team from the
 * arguments, asks the presenter for the team's competitions and fills a spinner. Picking a
 * competition asks the presenter for the ranking table and builds three Firestore queries (team
 * statistics, top scorers, top assisters), each feeding a live adapter. Presenter results come
 * back through onGetTeamCompetitionListResult and onGetTeamRankingResult. Four collapsible
 * sections switch between shown and hidden on header taps, and live adapters are stopped before
 * they are replaced and when the view is destroyed.
 */
package com.talvazo.football.football365.presentation.team.statistic

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.github.florent37.materialviewpager.MaterialViewPagerHelper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.talvazo.football.football365.FootballApp
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.utils.ViewPressEffectHelper
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.databinding.FragmentTeamStatisticBinding
import com.talvazo.football.football365.presentation.player.ActivityPlayerDetail
import com.talvazo.football.football365.presentation.team.BaseTeamFragment

import java.util.ArrayList

/**
 * Implements TopPlayerAdapter.ITopPlayerListener so both player lists send their row taps to
 * onClickPlayerItem.
 */
class FragmentTeamStatistic : BaseTeamFragment(), TopPlayerAdapter.ITopPlayerListener {
    /**
     * Set in onCreateView; every UI method and presenter callback dereferences it with !!, so they
     * assume a view has been created.
     */
    private var mBinding: FragmentTeamStatisticBinding? = null

    // FIRESTORE
    private var mFirestore: FirebaseFirestore? = null
    /**
     * The three queries are rebuilt by queryTeamData on every competition selection, and
     * setupViews builds an adapter only for a query that is not null.
     */
    private var mStatisticQuery: Query? = null
    private var mTopAssistQuery: Query? = null
    private var mTopScoreQuery: Query? = null

    /**
     * Each adapter holds a live listener on its query, so an old one must stop listening before a
     * new one takes its place.
     */
    private var mTopStatisticAdapter: TopStatisticAdapter? = null
    private var mTopAssistAdapter: TopPlayerAdapter? = null
    private var mTopScoreAdapter: TopPlayerAdapter? = null

    /**
     * Null until the spinner selects a competition; while null, the full statistics link only
     * shows a toast.
     */
    private var mSelectedRanking: Ranking? = null

    private var mRankingAdapter: TeamRankingAdapter? = null
    /**
     * Built from the same list, in the same order, as the spinner's names, so a spinner position
     * indexes straight into it.
     */
    private var mCompetitionList: ArrayList<Ranking> = ArrayList()
    /**
     * Full table from the last successful ranking result; until one arrives, the full table dialog
     * receives an empty list.
     */
    private var mTeamRankingList: ArrayList<Ranking> = ArrayList()
    private var isDataProcessing: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_statistic, container, false)
        // A recreated view is empty, so its competition list is requested again.
        isDataProcessing = false
        // setupData runs before the sections are initialised, so the competition request is
        // already sent when the ranking adapter and click handlers are created.
        setupUI()
        return mBinding!!.root
    }

    private fun setupUI() {
        // Registers this fragment's scroll view with MaterialViewPagerHelper for the enclosing
        // activity's pager.
        MaterialViewPagerHelper.registerScrollView(activity!!, mBinding!!.scrollView)
        setupData()

        initRankingUI()

        initStatisticUI()

        initTopScoresUI()

        initTopAssistUI()
    }

    /**
     * Tapping the header switches the content between VISIBLE and GONE and sets the arrow to
     * forward when collapsed and down when expanded.
     */
    private fun initTopAssistUI() {
        ViewPressEffectHelper.attach(mBinding!!.layoutTopAssistHeader)
        mBinding!!.layoutTopAssistHeader.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mBinding!!.layoutTopAssistContent.visibility == View.VISIBLE) {
                    mBinding!!.layoutTopAssistContent.visibility = View.GONE
                    mBinding!!.imgArrowTopAssist.setImageResource(R.drawable.ic_arrow_blue_forward)
                } else {
                    mBinding!!.layoutTopAssistContent.visibility = View.VISIBLE
                    mBinding!!.imgArrowTopAssist.setImageResource(R.drawable.ic_arrow_blue_down)
                }

            }
        })
    }

    /**
     * Same collapse toggle as the top assist section, applied to the top scorers layout and arrow.
     */
    private fun initTopScoresUI() {
        ViewPressEffectHelper.attach(mBinding!!.layoutTopScoreHeader)
        mBinding!!.layoutTopScoreHeader.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mBinding!!.layoutTopScoreContent.visibility == View.VISIBLE) {
                    mBinding!!.layoutTopScoreContent.visibility = View.GONE
                    mBinding!!.imgArrowTopScore.setImageResource(R.drawable.ic_arrow_blue_forward)
                } else {
                    mBinding!!.layoutTopScoreContent.visibility = View.VISIBLE
                    mBinding!!.imgArrowTopScore.setImageResource(R.drawable.ic_arrow_blue_down)
                }
            }
        })
    }

    private fun initStatisticUI() {
        ViewPressEffectHelper.attach(mBinding!!.layoutStatisticHeader)
        ViewPressEffectHelper.attach(mBinding!!.tvViewFullStatistic)
        mBinding!!.layoutStatisticHeader.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mBinding!!.layoutStatisticContent.visibility == View.VISIBLE) {
                    // Collapsing also hides the view-full link, so the link is only visible while
                    // the content is.
                    mBinding!!.tvViewFullStatistic.visibility = View.GONE
                    mBinding!!.layoutStatisticContent.visibility = View.GONE
                    mBinding!!.imgArrowStatistic.setImageResource(R.drawable.ic_arrow_blue_forward)
                } else {
                    mBinding!!.layoutStatisticContent.visibility = View.VISIBLE
                    mBinding!!.tvViewFullStatistic.visibility = View.VISIBLE
                    mBinding!!.imgArrowStatistic.setImageResource(R.drawable.ic_arrow_blue_down)
                }
            }
        })

        mBinding!!.tvViewFullStatistic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mSelectedRanking == null) {
                    showToast(getString(R.string.somethings_went_wrong_try_again_later))
                } else {
                    showAllStats(mSelectedRanking!!)
                }
            }

        })
    }

    /**
     * The dialog receives the selected ranking before show; any exception thrown by show is
     * logged, not passed on, and the dialog is then not shown.
     */
    private fun showAllStats(selectedRanking: Ranking) {
        var teamStatisticDialog: FragmentTeamStatisticDialog = FragmentTeamStatisticDialog()
        teamStatisticDialog.setData(selectedRanking)
        try {
            teamStatisticDialog.show(fragmentManager, FragmentTeamStatisticDialog::class.java.simpleName)
        } catch (error: Exception) {
            AppLog.e("365football", "Show Dialog Exception:" + error.message)
        }
    }

    private fun initRankingUI() {
        ViewPressEffectHelper.attach(mBinding!!.layoutRankingHeader)

        ViewPressEffectHelper.attach(mBinding!!.tvViewFullTable)
        mBinding!!.layoutRankingHeader.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mBinding!!.layoutRankingContent.visibility == View.VISIBLE) {
                    // As in the statistic section, the view-full link is hidden together with the
                    // collapsed content.
                    mBinding!!.tvViewFullTable.visibility = View.GONE
                    mBinding!!.layoutRankingContent.visibility = View.GONE
                    mBinding!!.imgArrowRanking.setImageResource(R.drawable.ic_arrow_blue_forward)
                } else {
                    mBinding!!.layoutRankingContent.visibility = View.VISIBLE
                    mBinding!!.tvViewFullTable.visibility = View.VISIBLE
                    mBinding!!.imgArrowRanking.setImageResource(R.drawable.ic_arrow_blue_down)
                }
            }
        })

        mBinding!!.tvViewFullTable.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the full table, not the shortened list shown in the section.
                showFullTeamRanking(mTeamRankingList)
            }
        })

        // Created with an empty list and filled later by onGetTeamRankingResult through
        // updateData.
        mRankingAdapter = TeamRankingAdapter(activity!!, ArrayList())
        mBinding!!.rvRankings.itemAnimator = DefaultItemAnimator()
        mBinding!!.rvRankings.layoutManager = LinearLayoutManager(activity)
        mBinding!!.rvRankings.adapter = mRankingAdapter
    }

    private fun showFullTeamRanking(teamRankingList: ArrayList<Ranking>) {
        val teamRankingDialog = FragmentTeamRankingDialog()
        // Uses mTeam and its key with !!, so this relies on onDataSet having loaded a team with a
        // key.
        teamRankingDialog.setData(mTeam!!.key!!, teamRankingList)
        try {
            teamRankingDialog.show(fragmentManager, FragmentTeamRankingDialog::class.java.simpleName)
        } catch (error: Exception) {
            AppLog.e("365football", "Show Dialog Exception:" + error.message)
        }
    }

    /**
     * The parent's setup runs first, then Firestore is configured before onDataSet can lead to
     * queries being built.
     */
    override fun setupData() {
        super.setupData()
        initFirestore()
        onDataSet()
    }

    fun onDataSet() {
        // The team is read from the arguments on every call, even when the competition request has
        // already been sent.
        mTeam = this.arguments!!.getSerializable("extra_team") as Team?

        if (!isDataProcessing) {
            // Returns before the flag is set, so a later call can still send the request once both
            // team and presenter exist.
            if (mTeam == null || mTeamPresenter == null) {
                return
            }
            // The flag is set before the key is checked and cleared only when the view is recreated.
            // So the competition list is requested at most once per view, and an empty key blocks
            // any later attempt.
            isDataProcessing = true
            if (TextUtils.isEmpty(mTeam!!.key)) {
                showToast(FootballApp.getContext().getString(R.string.somethings_went_wrong_try_again_later))
                return
            }
            // The answer comes back through onGetTeamCompetitionListResult.
            mTeamPresenter!!.getTeamCompetitionList(mTeam!!.key!!);
        }
    }

    override fun onGetTeamCompetitionListResult(teamRankings: ArrayList<Ranking>?, throwable: Throwable?) {
        // The callback can arrive after the fragment is detached; the view is then left alone.
        if (!isAdded) {
            return
        }
        if (throwable != null) {
            showToast(FootballApp.getContext().getString(R.string.somethings_went_wrong_try_again_later))
            return
        }
        // Null or empty shows the invalid-data layout and leaves the spinner hidden.
        if (teamRankings == null || teamRankings.size == 0) {
            mBinding!!.layoutInvalidData.layoutInvalidData.visibility = View.VISIBLE
            return
        }
        mBinding!!.layoutInvalidData.layoutInvalidData.visibility = View.GONE
        mBinding!!.spinnerCompetition.visibility = View.VISIBLE
        var competitionNameList: MutableList<String> = ArrayList()
        for (item: Ranking in teamRankings) {
            // Each Ranking must have a competitionName; a null one throws here.
            competitionNameList.add(item.competitionName!!)
        }
        // Replaced only on a non-empty result, which keeps positions aligned with the spinner
        // entries built above.
        mCompetitionList = teamRankings

        var dataAdapter: ArrayAdapter<String> = ArrayAdapter(activity!!, android.R.layout.simple_list_item_1, competitionNameList)

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding!!.spinnerCompetition.adapter = dataAdapter

        // Android calls onItemSelected for the spinner's initial selection once the adapter is
        // set, so the first competition loads without a tap.
        mBinding!!.spinnerCompetition.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                AppLog.d("365football", "Click item:" + position)
                if (mCompetitionList.size == 0) {
                    return
                }
                mSelectedRanking = mCompetitionList[position]
                // Every selection, including a repeat of the same one, sends a new ranking request
                // and rebuilds all three queries and adapters.
                queryTeamData(mTeam!!.key!!, mSelectedRanking!!.competitionDetailKey!!)
            }
        }
    }

    private fun queryTeamData(teamId: String, competitionId: String) {
        this.mTeamPresenter!!.getTeamRanking(teamId, competitionId)

        AppLog.d("365football", "teamId:" + teamId + "," + "competitionId: " + competitionId)

        // Team statistics are matched on both team and competition keys, and at most 5 documents
        // are read.
        mStatisticQuery = mFirestore!!
                .collection("team-statistics")
                .whereEqualTo("teamKey", teamId)
                .whereEqualTo("competitionDetailKey", competitionId)
                .limit(5)

        // Top scorers for the same team and competition, highest goals first, at most 5 rows.
        mTopScoreQuery = mFirestore!!
                .collection("competition-detail-playersranking")
                .whereEqualTo("teamKey", teamId)
                .whereEqualTo("competitionDetailKey", competitionId)
                .orderBy("goals", Query.Direction.DESCENDING)
                .limit(5)

        // Same filters, ordered by assists; its adapter is built with false where the scorers'
        // adapter gets true.
        mTopAssistQuery = mFirestore!!
                .collection("competition-detail-playersranking")
                .whereEqualTo("teamKey", teamId)
                .whereEqualTo("competitionDetailKey", competitionId)
                .orderBy("assists", Query.Direction.DESCENDING)
                .limit(5)

        setupViews()
    }

    private fun setupViews() {
        // The previous competition's adapters stop listening before they are replaced.
        mTopStatisticAdapter?.stopListening()
        mTopScoreAdapter?.stopListening()
        mTopAssistAdapter?.stopListening()

        if (mStatisticQuery != null) {
            // The section hides itself when the query returns no documents or fails, and shows
            // again once data arrives.
            mTopStatisticAdapter = object : TopStatisticAdapter(activity!!, mStatisticQuery) {
                override fun onDataChanged() {
                    AppLog.e("TopStatisticAdapter count: " + itemCount)
                    mBinding!!.layoutStatistic.visibility = if (itemCount == 0) View.GONE else View.VISIBLE
                }

                override fun onError(e: FirebaseFirestoreException) {
                    AppLog.e("onError: " + e)
                    mBinding!!.layoutStatistic.visibility = View.GONE
                }

            }
            // The list's animator and layout manager are set again each time a new adapter is
            // attached.
            mBinding!!.rvStatistic.itemAnimator = DefaultItemAnimator()
            mBinding!!.rvStatistic.layoutManager = LinearLayoutManager(activity)
            mBinding!!.rvStatistic.adapter = mTopStatisticAdapter

            if (mTopStatisticAdapter != null) {
                mTopStatisticAdapter!!.startListening()
            }
        }

        if (mTopScoreQuery != null) {
            mTopScoreAdapter = object : TopPlayerAdapter(activity!!, mTopScoreQuery!!, true) {
                override fun onDataChanged() {
                    AppLog.e("365football", "TopPlayerAdapter mTopScoreQuery count: " + itemCount)
                    mBinding!!.layoutTopScore.visibility = if (itemCount == 0) View.GONE else View.VISIBLE
                }

                override fun onError(e: FirebaseFirestoreException) {
                    AppLog.e("365football", "onError: " + e)
                    mBinding!!.layoutTopScore.visibility = View.GONE
                }

            }
            // Routes row taps from this list to onClickPlayerItem.
            mTopScoreAdapter!!.setListener(this)
            mBinding!!.rvTopScore.itemAnimator = DefaultItemAnimator()
            mBinding!!.rvTopScore.layoutManager = LinearLayoutManager(activity)
            mBinding!!.rvTopScore.adapter = mTopScoreAdapter

            if (mTopScoreAdapter != null) {
                mTopScoreAdapter!!.startListening()
            }
        }

        if (mTopAssistQuery != null) {
            mTopAssistAdapter = object : TopPlayerAdapter(activity!!, mTopAssistQuery!!, false) {
                override fun onDataChanged() {
                    AppLog.e("365football", "TopPlayerAdapter mTopAssistQuery count: " + itemCount)
                    mBinding!!.layoutTopAssist.visibility = if (itemCount == 0) View.GONE else View.VISIBLE
                }

                override fun onError(e: FirebaseFirestoreException) {
                    AppLog.e("365football", "onError: " + e)
                    mBinding!!.layoutTopAssist.visibility = View.GONE
                }

            }

            // Routes row taps from the assist list to onClickPlayerItem as well.
            mTopAssistAdapter!!.setListener(this)
            mBinding!!.rvTopAssist.itemAnimator = DefaultItemAnimator()
            mBinding!!.rvTopAssist.layoutManager = LinearLayoutManager(activity)
            mBinding!!.rvTopAssist.adapter = mTopAssistAdapter

            if (mTopAssistAdapter != null) {
                mTopAssistAdapter!!.startListening()
            }
        }
    }

    /**
     * Failure, null or empty hides the ranking section and keeps the previous mTeamRankingList for
     * the full table dialog.
     */
    override fun onGetTeamRankingResult(t: ArrayList<Ranking>?, throwable: Throwable?) {
        super.onGetTeamRankingResult(t, throwable)
        if (throwable != null || t == null || t.size == 0) {
            mBinding!!.layoutRanking.visibility = View.GONE
            return
        }

        mBinding!!.layoutRanking.visibility = View.VISIBLE
        var cloneList: ArrayList<Ranking> = ArrayList()
        mTeamRankingList = t
        val rankingCount: Int = mTeamRankingList.size
        var count: Int = 0
        // Short table: the first four rows plus the current team's own row
        for (i: Int in 0..(rankingCount - 1)) {
            // Example: 20 rows with this team at index 7: indexes 0 to 3 are added (count 4), 4 to
            // 6 are skipped, and 7 is added (count 5). At index 8 the count check breaks, giving 5
            // rows. If the team is in the top four, the list stays at 4 rows and the loop runs to
            // the end.
            if (i < 4 || (i >= 4 && mTeamRankingList.get(i).teamKey == mTeam!!.key)) {
                var ranking: Ranking? = mTeamRankingList.get(i)
                // A row equal to one already in the list is skipped, so the short table holds no
                // duplicates.
                if (!cloneList.contains(ranking!!)) {
                    cloneList.add(ranking)
                    count ++
                    continue
                }
            }
            // Only reached for rows that were not added, because an added row continues the loop
            // past this check.
            if (count >= 5) {
                break
            }
        }
        // The team key is passed along with the shortened list.
        mRankingAdapter!!.updateData(cloneList, mTeam!!.key, true)
    }

    /**
     * Stops the live listeners; the adapter fields keep their objects until setupViews replaces
     * them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view requests its data again and builds new adapters.
        mTopStatisticAdapter?.stopListening()
        mTopScoreAdapter?.stopListening()
        mTopAssistAdapter?.stopListening()
    }

    /**
     * Applies settings to the shared instance with timestamps in snapshots turned on, and runs on
     * every setupData, so once per created view.
     */
    private fun initFirestore() {
        mFirestore = FirebaseFirestore.getInstance()
        var settings: FirebaseFirestoreSettings? = FirebaseFirestoreSettings
                .Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()

        mFirestore!!.firestoreSettings = settings!!
    }

    override fun onClickPlayerItem(player: Player) {
        AppLog.d("365football", "onClickPlayerItem:" + player.playerKey)
        // A player without a key is ignored; otherwise the detail screen is opened for that
        // player.
        if (TextUtils.isEmpty(player.playerKey)) {
            return
        }

        startActivity(ActivityPlayerDetail.createIntent(activity!!, player))
    }

    override fun onGetFavouriteTeam(isFavourite: Boolean) {
    }
}
