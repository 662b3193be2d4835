/*
 * Shows all statistics of one team in one competition inside a dialog, fed live from the Firestore
 * "team-statistics" collection. setData supplies the ranking whose team and competition keys
 * filter the query. onCreateDialog sets up Firestore and then builds the list. The listening
 * adapter switches between the list and a no-data message as results arrive, and onDestroyView
 * stops it.
 */
package com.talvazo.football.football365.presentation.team.statistic

import android.app.AlertDialog
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.databinding.LayoutDialogTeamRankingBinding

class FragmentTeamStatisticDialog : DialogFragment() {
    private var mFirestore: FirebaseFirestore? = null
    private var mRanking: Ranking? = null
    private var mAdapter: TopStatisticAdapter? = null

    /**
     * Must be called before the dialog is created; a missing ranking makes setupData dismiss at
     * once.
     */
    fun setData(ranking: Ranking) {
        this.mRanking = ranking
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: LayoutDialogTeamRankingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_dialog_team_ranking, null, false)
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        builder.setTitle("")
        // Firestore must be set up first because setupData dereferences mFirestore with !!.
        initFirestore()
        setupData(binding)

        return builder.create()
    }

    private fun setupData(binding: LayoutDialogTeamRankingBinding) {
        binding.layoutRankingContentHeader.imgFlagTeam.visibility = View.GONE
        binding.layoutRankingContentHeader.root.visibility = View.GONE
        binding.btnClose.setOnClickListener(View.OnClickListener {
            this.dismiss()
        })
        // The built dialog is still returned by onCreateDialog after this dismiss.
        if (mRanking == null) {
            dismiss()
            return
        }
        binding.tvHeader.text = getString(R.string.all_stats)
        binding.tvSubHeader.text = "${mRanking!!.teamName} - ${mRanking!!.competitionName}"
        // Only documents matching both the team key and the competition detail key are listed.
        val query = mFirestore!!.collection("team-statistics")
                .whereEqualTo("teamKey", mRanking!!.teamKey)
                .whereEqualTo("competitionDetailKey", mRanking!!.competitionDetailKey)
        val adapter = object : TopStatisticAdapter(activity!!, query) {
            override fun onDataChanged() {
                AppLog.e("TopStatisticAdapter count: ${itemCount}")
                // An empty result hides the list and shows the no-data text; any item reverses
                // that.
                binding.rvRankings.visibility = if (itemCount == 0) View.GONE else View.VISIBLE
                binding.tvNoDataFound.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
            }

            // A query error falls back to the same no-data view as an empty result.
            override fun onError(e: FirebaseFirestoreException) {
                AppLog.e("onError: $e")
                binding.rvRankings.visibility = View.GONE
                binding.tvNoDataFound.visibility = View.VISIBLE
            }

        }
        binding.rvRankings.itemAnimator = DefaultItemAnimator()
        binding.rvRankings.layoutManager = LinearLayoutManager(activity)
        binding.rvRankings.adapter = adapter
        adapter.startListening()
        // Kept so onDestroyView can stop the listener when the view goes away.
        mAdapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter?.stopListening()
    }

    /**
     * Settings are applied on every dialog creation; timestamp fields arrive in snapshots as
     * Timestamp objects.
     */
    private fun initFirestore() {
        mFirestore = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        mFirestore!!.firestoreSettings = settings
    }
}
