/*
 * Shows a player's statistics, filtered by competition, from the Firestore "player-statistics"
 * collection. onCreateView inflates the binding and wires the RecyclerView to a PlayerStatAdapter.
 * onStart then reads the Player from the fragment arguments, and setData queries Firestore. On
 * success, updateUI fills a spinner with the distinct competition names. Each spinner selection
 * filters the cached playerStats into the adapter.
 */
package com.talvazo.football.football365.presentation.player.stat

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.github.florent37.materialviewpager.MaterialViewPagerHelper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.data.model.PlayerStatistic
import com.talvazo.football.football365.databinding.FragmentPlayerStatisticBinding

class FragmentPlayerStatistic : Fragment() {

    /**
     * Assigned in onCreateView; every later access uses !!, so all other methods must run after
     * inflation.
     */
    private var binding: FragmentPlayerStatisticBinding? = null
    /**
     * Holds all statistics from the last successful query; updateUI reads it to build the spinner
     * names and to filter.
     */
    private var playerStats = ArrayList<PlayerStatistic>()
    private var adapter: PlayerStatAdapter? = null
    /**
     * Written on each spinner selection and read only by the filter loop in that same callback.
     */
    private var selectedCompetition: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_statistic, container, false)
        setupUI()
        return binding!!.root
    }

    private fun setupUI() {
        // Lets the MaterialViewPager header react to this scroll view's scrolling; requires an
        // attached activity.
        MaterialViewPagerHelper.registerScrollView(activity!!, binding!!.scrollView)
        adapter = PlayerStatAdapter(activity!!)
        val manager = LinearLayoutManager(activity)
        binding!!.rvStatistic.layoutManager = manager
        binding!!.rvStatistic.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // The player comes from the arguments under "extra_team_player"; if it is missing, an
        // error is logged and no query runs, so the screen stays unfilled.
        val player = arguments!!.get("extra_team_player")
        if (player == null) {
            AppLog.e("player is null")
            return
        }
        // Runs on every onStart, so coming back to the fragment queries again and rebuilds the
        // spinner.
        setData(player as Player)
    }

    fun setData(player: Player) {
        val db = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        db.firestoreSettings = settings

        // Fall back to playerKey when the key is empty
        var key: String? = player.key
        // TextUtils.isEmpty treats null and "" alike, so both fall back to playerKey; key!! throws
        // if playerKey is also null.
        if (TextUtils.isEmpty(key)) {
            key = player.playerKey
        }
        val collection = db.collection("player-statistics")
        val query = collection
                .whereEqualTo("playerKey", key!!)
        query.get().addOnSuccessListener( { queryDocumentSnapshots ->
            if (queryDocumentSnapshots.isEmpty) {
                binding!!.layoutInvalidData.layoutInvalidData.visibility = View.VISIBLE
                binding!!.layoutSpinner.visibility = View.GONE
                binding!!.viewLine.visibility = View.GONE
                binding!!.layoutStatistic.visibility = View.GONE
                return@addOnSuccessListener
            }
            // Clearing first keeps a repeated query from duplicating entries.
            playerStats.clear()
            for (documentSnapshot in queryDocumentSnapshots) {
                val playerStatistic = documentSnapshot.toObject<PlayerStatistic>(PlayerStatistic::class.java)
                playerStats.add(playerStatistic!!)
            }

            updateUI()
        }).addOnFailureListener { e -> AppLog.e("365football", "get failed with " + e.message) }

    }

    private fun updateUI() {
        // This runs asynchronously from the query listener; once the fragment is no longer added,
        // activity!! would throw, so the update is dropped.
        if (!isAdded) {
            return
        }

        val list = ArrayList<String>()
        // Collects distinct non-empty competition names in first-seen order. For example, stats
        // for A, B, A give [A, B]. Entries without a competition name never reach any filtered
        // list.
        for (item in playerStats) {
            if (!TextUtils.isEmpty(item.competitionName))
                if (!list.contains(item.competitionName!!)) {
                    list.add(item.competitionName!!)
                }
        }

        val adapter = ArrayAdapter<String>(activity!!, android.R.layout.simple_list_item_1, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding!!.spinnerCompetition.adapter = adapter
        binding!!.spinnerCompetition.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                AppLog.d("365football", "Click item:$position")
                // position indexes the same list handed to the ArrayAdapter, so it maps directly
                // to a name.
                selectedCompetition = list[position]

                val statistics = ArrayList<PlayerStatistic>()
                for (item in playerStats) {
                    // Nullable String equals is null-safe; with [A, B], choosing position 1 passes
                    // only the B entries on.
                    if (selectedCompetition.equals(item.competitionName)) {
                        statistics.add(item)
                    }
                }
                // Qualified to reach the fragment's RecyclerView adapter, because the local
                // ArrayAdapter named adapter shadows it.
                this@FragmentPlayerStatistic.adapter!!.updateData(statistics)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }
}
