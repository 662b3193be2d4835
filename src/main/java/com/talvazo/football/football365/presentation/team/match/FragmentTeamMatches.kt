/*
 * Shows a team's matches for one competition at a time, grouped by day and kept live from
 * Firestore. onStart reads the team from the arguments, builds the home and away match queries and
 * asks the presenter for the team's competitions. That result fills a spinner, and each selection
 * calls queryTeamData, which replaces both snapshot listeners with ones filtered to the chosen
 * competition. Every snapshot from either listener is applied to the shared mMatchesDays map,
 * which is then handed to the adapter; onDestroy removes the listeners.
 */
package com.talvazo.football.football365.presentation.team.match

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.github.florent37.materialviewpager.MaterialViewPagerHelper
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.talvazo.football.football365.FootballApp
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.DateTimeUtils
import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.databinding.FragmentTeamMatchesBinding
import com.talvazo.football.football365.presentation.competition.matches.MatchesDayAdapter
import com.talvazo.football.football365.presentation.team.BaseTeamFragment
import java.util.Calendar

class FragmentTeamMatches : BaseTeamFragment(), EventListener<QuerySnapshot> {

    /**
     * Inflated once and reused, so a recreated view gets the same binding and setupUI is not run
     * again.
     */
    private var mBinding: FragmentTeamMatchesBinding? = null

    /**
     * Built over the mMatchesDays map and refreshed through updateData after each snapshot.
     */
    private var mAdapter: MatchesDayAdapter? = null

    private var mSelectedRanking: Ranking? = null

    /**
     * Home-team query; it and mAwayQuery stay null when the team key is empty.
     */
    private var mRootQuery: Query? = null

    private var mMatchQuery: Query? = null

    private var mAwayQuery: Query? = null

    /**
     * Holds the two live listeners (home and away) for the selected competition.
     */
    private val mRegistrations = ArrayList<ListenerRegistration>()

    /**
     * Same order as the spinner entries, so a spinner position indexes straight into this list.
     */
    private var mCompetitionList = java.util.ArrayList<Ranking>()

    /**
     * Day key (millis from DateTimeUtils.getTimeMillisFromDate) mapped to that day's matches in
     * ascending timeValue order; home and away listeners both write here.
     */
    private var mMatchesDays = HashMap<Long, ArrayList<Match>>()

    private var mMatches = ArrayList<Match>()

    override fun getType(): Int {
        return 0
    }

    /**
     * Set once and never reset here, so the competition list is requested at most once per
     * instance.
     */
    private var isDataProcessing: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_matches, container, false)
            setupUI()
        }
        return mBinding!!.root
    }

    override fun onGetFavouriteTeam(isFavourite: Boolean) {}


    private fun setupUI() {
        // Lets the scroll view drive the material view pager header.
        MaterialViewPagerHelper.registerScrollView(activity!!, mBinding!!.scrollView)
        mAdapter = MatchesDayAdapter(activity!!, mMatchesDays)

        val layoutManager = LinearLayoutManager(activity)

        mBinding!!.rvMatches.layoutManager = layoutManager

        mBinding!!.rvMatches.adapter = mAdapter

    }

    /**
     * Applies snapshot settings, then builds the unfiltered home and away queries; queryTeamData
     * adds the competition filter and ordering.
     */
    private fun initFirestore() {
        val db = FirebaseFirestore.getInstance()

        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        db.firestoreSettings = settings

        AppLog.d("365football", "FIELD_TEAM_ID: " + mTeam!!.key)
        if (!TextUtils.isEmpty(mTeam!!.key)) {
            val matchRef = db.collection("matches")

            mRootQuery = matchRef.whereEqualTo("home", mTeam!!.key)
            mAwayQuery = matchRef.whereEqualTo("away", mTeam!!.key)
        }
    }

    override fun onStart() {
        super.onStart()
        // Only the first start loads data; later starts find mTeam already set.
        if (mTeam == null) {
            mTeam = arguments!!.getSerializable("extra_team") as Team?
            if (!isDataProcessing && mTeam != null && mTeamPresenter != null) {
                isDataProcessing = true
                initFirestore()
                // With no key the queries were never built, so stopping here keeps queryTeamData
                // from dereferencing null queries.
                if (TextUtils.isEmpty(mTeam!!.key)) {
                    showToast(FootballApp.getContext().getString(R.string.somethings_went_wrong_try_again_later))
                    return
                }
                mTeamPresenter!!.getTeamCompetitionList(mTeam!!.key!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegistrations.forEach { it.remove() }
    }

    override fun onGetTeamCompetitionListResult(teamRankings: java.util.ArrayList<Ranking>?, throwable: Throwable?) {
        super.onGetTeamCompetitionListResult(teamRankings, throwable)
        // The result can arrive after the fragment is detached, when activity and view are no
        // longer usable.
        if (!isAdded) {
            return
        }
        if (throwable != null) {
            showToast(FootballApp.getContext().getString(R.string.somethings_went_wrong_try_again_later))
            return
        }
        // An empty list shows the empty-data layout and leaves the spinner hidden.
        if (teamRankings == null || teamRankings.size == 0) {
            mBinding!!.layoutEmptyData.layoutInvalidData.visibility = View.VISIBLE
            return
        }
        mBinding!!.layoutEmptyData.layoutInvalidData.visibility = View.GONE
        mBinding!!.spinnerRounds.visibility = View.VISIBLE

        val competitionNames = ArrayList<String>()
        teamRankings.forEach {
            // Throws if any ranking lacks a competition name.
            competitionNames.add(it.competitionName!!)
        }
        mCompetitionList = teamRankings

        val adapter = ArrayAdapter<String>(activity!!,
                android.R.layout.simple_list_item_1, competitionNames)

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Apply the adapter to the spinner
        mBinding!!.spinnerRounds.setAdapter(adapter)
        // A spinner normally reports its initial selection once its adapter is set, so the first
        // competition loads without a tap.
        mBinding!!.spinnerRounds.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                AppLog.d("365football", "Click item:$position")

                if (mCompetitionList.size == 0) {
                    return
                }
                mSelectedRanking = mCompetitionList[position]

                queryTeamData(mTeam!!.key!!,
                        mSelectedRanking!!.competitionDetailKey!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

    }

    /**
     * Asks the presenter for the matches and switches the live listeners to the given competition.
     */
    private fun queryTeamData(teamId: String, competitionId: String) {


        //Date with day start at 00:00:00
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        AppLog.d("365football", "current date: " + DateTimeUtils.getDateString(cal.timeInMillis))

        //Request team matches
        mTeamPresenter!!.getTeamMatches(teamId, competitionId)

        // Home matches of this competition ordered by kick-off time.
        mMatchQuery = mRootQuery!!
                .whereEqualTo("competitionDetailKey", competitionId)
                .orderBy("time")

        // Start listening for Firestore updates of home and away matches, in place of the previous competition's
        mRegistrations.forEach { it.remove() }
        mRegistrations.clear()
        // Clearing the day map drops the previous competition's matches; the new listeners' first
        // snapshots report every current document as ADDED and refill it.
        mMatchesDays.clear()
        mRegistrations.add(mMatchQuery!!.addSnapshotListener(this))
        // Away matches get the same competition filter and ordering, built inline from mAwayQuery.
        mRegistrations.add(mAwayQuery!!.whereEqualTo("competitionDetailKey", competitionId).orderBy("time").addSnapshotListener(this))


    }

    /**
     * Shared by both listeners; the error argument is not checked, and a null snapshot changes
     * nothing.
     */
    override fun onEvent(queryDocumentSnapshots: QuerySnapshot?, e: FirebaseFirestoreException?) {
        if (queryDocumentSnapshots == null) {
            AppLog.d("365football", "queryDocumentSnapshots is null => return")
            return
        }

        AppLog.d("365football", "onEvent: " + queryDocumentSnapshots.documentChanges.size)
        AppLog.d("365football", "mMatches: " + mMatches.size)

        for (change in queryDocumentSnapshots.documentChanges) {
            when (change.type) {
                DocumentChange.Type.ADDED -> onMatchAdded(change)
                DocumentChange.Type.MODIFIED -> onMatchModified(change)
                DocumentChange.Type.REMOVED -> onMatchRemoved(change)
            }
        }

        // The adapter is refreshed once per snapshot, after all its changes are applied.
        mAdapter!!.updateData(mMatchesDays)


    }


    /**
     * Inserts the match into its day's list after every match with an equal or earlier timeValue.
     * Example: times [10, 20, 20, 30] and a new 20 stops the scan at index 3, giving [10, 20, 20,
     * 20, 30].
     */
    private fun onMatchAdded(change: DocumentChange) {
        val match = change.document.toObject<Match>(Match::class.java)
        val matchDate = match.date

        var matches: java.util.ArrayList<Match>?
        matches = mMatchesDays[DateTimeUtils.getTimeMillisFromDate(matchDate)]
        if (matches == null) {
            matches = java.util.ArrayList()
        }
        //Order matches by time
        var newIndex = 0
        var count = 0
        // Throws if either timeValue is null.
        while (count < matches.size && match.timeValue!! >= matches[count].timeValue!!) {
            count++
            newIndex = count
        }
        matches.add(newIndex, match)
        // Stores the list back, needed when the day had no list yet.
        mMatchesDays[DateTimeUtils.getTimeMillisFromDate(matchDate)] = matches

    }

    /**
     * Removes the first entry with the same key from the removed match's day, and drops the day
     * key once its list is empty.
     */
    private fun onMatchRemoved(change: DocumentChange) {

        val match = change.document.toObject<Match>(Match::class.java)
        val matchDate = match.date
        var matches: java.util.ArrayList<Match>?
        matches = mMatchesDays[DateTimeUtils.getTimeMillisFromDate(matchDate)]

        // Reading the size once is fine because the loop breaks right after the single removal.
        val size = matches?.size
        if (matches != null) {
            for (i in 0 until size!!) {
                // A match without a key is never matched, so nothing is removed.
                if (match.key != null && match.key == matches[i].key) {
                    matches.removeAt(i)

                    break
                }
            }
            if (matches.size > 0) {
                mMatchesDays[DateTimeUtils.getTimeMillisFromDate(matchDate)] = matches
            } else {
                mMatchesDays.remove(DateTimeUtils.getTimeMillisFromDate(matchDate))

            }
        }

    }

    /**
     * Replaces the entry with the same key in the day taken from the updated match's date, keeping
     * its position in the list.
     */
    private fun onMatchModified(change: DocumentChange) {
        val match = change.document.toObject<Match>(Match::class.java)
        val matchDate = match.date
        var matches: java.util.ArrayList<Match>?
        matches = mMatchesDays[DateTimeUtils.getTimeMillisFromDate(matchDate)]

        val size = matches?.size
        if (matches != null) {
            for (i in 0 until size!!) {
                if (match.key != null && match.key == matches[i].key) {
                    matches[i] = match
                    break
                }
            }
            if (matches.size > 0) {
                mMatchesDays[DateTimeUtils.getTimeMillisFromDate(matchDate)] = matches
            } else {
                mMatchesDays.remove(DateTimeUtils.getTimeMillisFromDate(matchDate))

            }
        }


    }
}
