/*
 * Shows one day's football matches, grouped by competition, and keeps them in step with the
 * Firestore "matches" collection through a snapshot listener. onCreateView binds the layout and
 * adapter, and onStart loads the cached competitions and reads the day's start time. onResume then
 * calls updateLiveUI, which clears the groups, builds either a live query or a whole-day query,
 * and swaps the listener registration. Each snapshot goes to onEvent, which applies added,
 * modified and removed documents to mMatchesDays and pushes the map to the adapter. onStop
 * detaches the listener.
 */
package com.talvazo.football.football365.presentation.home.livescores

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.cache.DataCacheImpl
import com.talvazo.football.football365.data.model.Competition
import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.databinding.FragmentLiveMatchBinding
import com.talvazo.football.football365.presentation.home.BaseHomeFragment
import java.util.concurrent.TimeUnit

/**
 * The fragment is its own snapshot listener, so addSnapshotListener(this) sends every result and
 * error to onEvent.
 */
class FragmentLiveMatch : BaseHomeFragment(), EventListener<QuerySnapshot> {

    private var mFirestore: FirebaseFirestore? = null
    private var mMatchQuery: Query? = null
    private var mMatchRegistration: ListenerRegistration? = null
    private var mBinding: FragmentLiveMatchBinding? = null
    private var mAdapter: LiveMatchAdapter? = null
    private var mCompetitions: ArrayList<Competition> = ArrayList()
    /**
     * Maps a competition key, or the localized "other" string when the key is empty, to that
     * group's matches. The adapter gets this same map instance when it is built and again on each
     * update.
     */
    private val mMatchesDays = HashMap<String, ArrayList<Match>>()
    private var mMatches: ArrayList<Match> = arrayListOf()
    /**
     * Remembers the last mode, so onResume and updateData rerun the same kind of query.
     */
    private var isLive: Boolean = false
    /**
     * Held in seconds since the epoch, the unit the queries compare against the "time" field.
     */
    private var mStartTime: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_match, container, false)

        setupUI()

        return mBinding!!.root
    }

    /**
     * Setup UI
     * - Init RecyclerView, Adapter
     */
    private fun setupUI() {
        mAdapter = LiveMatchAdapter(activity!!, mMatchesDays)
        val manager = LinearLayoutManager(activity)
        mBinding!!.rvMatches.layoutManager = manager
        mBinding!!.rvMatches.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so competitions and the start time are ready before the
        // first query. A null cache gives an empty list.
        mCompetitions = DataCacheImpl(activity!!).getAllCompetitions() ?: ArrayList()
        initFirestore()
    }

    /**
     * Setup Firestore connection
     * Get the startTime of day
     */
    private fun initFirestore() {
        // Firestore
        mFirestore = FirebaseFirestore.getInstance()
        // Use Timestamp objects in snapshots
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        mFirestore!!.firestoreSettings = settings

        // get startTime
        val time = arguments!!.getSerializable("time") as Long?
        // Check startTime
        if (time == null) {
            AppLog.e("365football", "startTime is not valid!!!!")
            mBinding!!.layoutEmptyData.visibility = View.VISIBLE
            mBinding!!.rvMatches.visibility = View.GONE
            return
        }

        // Integer division drops the milliseconds. For example, 1,700,000,000,500 becomes
        // 1,700,000,000.
        mStartTime = time / 1000

        // endTime = startTime + 1 day
        val endTime = mStartTime + TimeUnit.DAYS.toSeconds(1)
        AppLog.d("365football", "startTime: $time , endTime: $endTime")

        // The spinner stays visible until the first onEvent call hides it.
        mBinding!!.progressBar.visibility = View.VISIBLE
    }

    override fun onEvent(queryDocumentSnapshots: QuerySnapshot?, e: FirebaseFirestoreException?) {
        // Hidden on every callback, including failed ones.
        mBinding!!.progressBar.visibility = View.GONE

        // A null snapshot comes with an error. Matches already shown stay visible, and the empty
        // layout appears only when no group exists.
        if (queryDocumentSnapshots == null) {
            AppLog.d("365football", "queryDocumentSnapshots is null => return")

            if (mMatchesDays.size == 0) {
                mBinding!!.layoutEmptyData.visibility = View.VISIBLE
                mBinding!!.rvMatches.visibility = View.GONE
            }
            return
        }

        AppLog.d("365football", "onEvent: " + queryDocumentSnapshots.documentChanges.size)
        AppLog.d("365football", "mMatches: " + mMatches.size)
        // Changes are applied in order. Each handler finds the group the same way, from
        // competitionDetailKey with the "other" fallback.
        for (dc in queryDocumentSnapshots.documentChanges) {
            when (dc.type) {
                DocumentChange.Type.ADDED -> onMatchAdded(dc)
                DocumentChange.Type.MODIFIED -> onMatchModified(dc)
                DocumentChange.Type.REMOVED -> onMatchRemoved(dc)
            }
        }

        // Visibility depends on the number of competition groups. Removal drops emptied groups, so
        // a non-empty map has at least one match to show.
        if (mMatchesDays.size > 0) {
            mBinding!!.layoutEmptyData.visibility = View.GONE
            mBinding!!.rvMatches.visibility = View.VISIBLE
        } else {
            mBinding!!.layoutEmptyData.visibility = View.VISIBLE
            mBinding!!.rvMatches.visibility = View.GONE
        }

        mAdapter!!.updateData(mMatchesDays, mCompetitions)
    }

    /****
     * on Match Added
     */
    private fun onMatchAdded(dc: DocumentChange) {
        // convert document to object
        val match = dc.document.toObject(Match::class.java)

        // get competitionKey of match
        var competitionKey: String? = match.competitionDetailKey
        // A null or empty key falls back to the localized "other" string, so that group's key
        // depends on the device language.
        if (TextUtils.isEmpty(match.competitionDetailKey)) {
            competitionKey = getString(R.string.other)
        }

        // check competitionKey exist in HashMap or not
        var matches = mMatchesDays[competitionKey!!]
        if (matches == null) {
            matches = ArrayList()
        }
        // check match exist on list
        var index = -1
        // Looks for a match with the same key. If one exists it is replaced rather than appended,
        // so a repeated ADDED for a key never creates a duplicate row.
        for (item in matches) {
            if (item.key == match.key) {
                index = matches.indexOf(item)
            }
        }
        if (index == -1) {
            matches.add(match)
        } else {
            matches[index] = match
        }


        // Needed so a newly created list for a new group is stored in the map.
        mMatchesDays[competitionKey] = matches
    }

    /***
     * on Match Removed
     */
    private fun onMatchRemoved(dc: DocumentChange) {
        val match = dc.document.toObject(Match::class.java)

        // get competitionKey of match
        var competitionKey: String? = match.competitionDetailKey
        // Uses the same fallback as onMatchAdded, so a removal finds the group the match was added
        // to.
        if (TextUtils.isEmpty(match.competitionDetailKey)) {
            competitionKey = getString(R.string.other)
        }

        // check competitionKey exist in HashMap or not
        val matches = mMatchesDays[competitionKey!!] ?: return
        for (i in 0 until matches.size) {
            // A null key never matches. Only the first match with the key is removed, and the
            // break stops the loop before the shifted indices are read.
            if (match.key == null || match.key != matches[i].key) {
                continue
            }


            matches.removeAt(i)
            break
        }

        // An emptied group is dropped so it no longer counts as a group with matches.
        if (matches.size > 0) {
            mMatchesDays[competitionKey] = matches
        } else {
            mMatchesDays.remove(competitionKey)
        }
    }

    /**
     * on Match Modified
     */
    private fun onMatchModified(dc: DocumentChange) {
        // Get match and compare to current list match in the day, if it same => replace
        val match = dc.document.toObject(Match::class.java)

        // get competitionKey of match
        var competitionKey: String? = match.competitionDetailKey
        if (TextUtils.isEmpty(match.competitionDetailKey)) {
            competitionKey = getString(R.string.other)
        }

        // check competitionKey exist in HashMap or not
        val matches = mMatchesDays[competitionKey!!] ?: return
        for (i in 0 until matches.size) {
            if (match.key == null || match.key != matches[i].key) {
                continue
            }
            // same match => replace
            matches[i] = match
            break
        }

        if (matches.size > 0) {
            mMatchesDays[competitionKey] = matches
        } else {
            mMatchesDays.remove(competitionKey)
        }
    }

    /**
     * Reloads the matches of the day, only the live ones when isLive is set
     */
    fun updateLiveUI(isLive: Boolean) {
        this.isLive = isLive
        AppLog.d("365football", "updateLiveUI:" + isLive)

        // isLive is stored before this check, so a call made while detached still takes effect at
        // the next onResume.
        if (!isAdded) {
            return
        }
        mBinding!!.layoutEmptyData.visibility = View.GONE
        mBinding!!.progressBar.visibility = View.VISIBLE


        mBinding!!.tvErrorMessage.text = getString(if (isLive) R.string.there_is_no_live_matches_at_this_time else R.string.there_is_no_matches_at_this_time)
        mBinding!!.rvMatches.visibility = View.GONE
        // Cleared before the new listener attaches, because the new registration delivers its
        // whole result set as ADDED changes.
        mMatchesDays.clear()
        mAdapter!!.updateData(mMatchesDays, mCompetitions)

        // The live query has no upper bound: it returns every match with status 1 from the start
        // time onward. The day query covers [start, start + 86,400). For example, start
        // 1,700,000,000 gives end 1,700,086,400.
        mMatchQuery = if (isLive) {
            mFirestore!!.collection("matches")
                    .whereGreaterThanOrEqualTo("time", mStartTime)
                    .whereEqualTo("status", 1)
                    .orderBy("time")
        } else {
            val endTime = mStartTime + TimeUnit.DAYS.toSeconds(1)
            mFirestore!!.collection("matches")
                    .whereGreaterThanOrEqualTo("time", mStartTime)
                    .whereLessThan("time", endTime)
                    .orderBy("time")
        }
        // stop listening to the previous query before attaching the new one
        mMatchRegistration?.remove()
        // Setting this again on every call leaves only the latest query feeding onEvent.
        mMatchRegistration = mMatchQuery!!.addSnapshotListener(this)
    }

    fun updateData(newDateTime: Long) {
        // Stored without dividing by 1000, so callers must pass seconds to match mStartTime.
        mStartTime = newDateTime
        AppLog.d("365football", "mStartTime:$mStartTime")
        updateLiveUI(isLive)
    }

    override fun onResume() {
        super.onResume()

        // Attaches the listener again after onStop removed it, and reloads the list from scratch.
        updateLiveUI(isLive)
    }

    override fun onStop() {
        // onResume attaches the listener again.
        mMatchRegistration?.remove()
        super.onStop()
    }
}
