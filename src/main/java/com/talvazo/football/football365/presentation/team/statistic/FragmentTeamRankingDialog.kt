/*
 * Shows a team's competition rankings in a dialog built around a RecyclerView. The caller passes
 * the team id and rankings through setData before the dialog is created. onCreateDialog hands both
 * to TeamRankingAdapter and fills the header from the first ranking.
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

import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.databinding.LayoutDialogTeamRankingBinding

import java.util.ArrayList

class FragmentTeamRankingDialog : DialogFragment() {

    private var mTeamId: String? = null
    private var rankings = ArrayList<Ranking>()

    /**
     * Must run before onCreateDialog, which reads both fields; otherwise the list is empty and the
     * team id is null.
     */
    fun setData(teamId: String, rankings: ArrayList<Ranking>) {
        this.rankings = rankings
        this.mTeamId = teamId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: LayoutDialogTeamRankingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_dialog_team_ranking, null, false)
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        builder.setTitle("")
        // Throws if the fragment is not attached to an activity.
        val adapter = TeamRankingAdapter(activity!!, rankings)
        adapter.updateData(rankings, mTeamId, false)
        binding.rvRankings.itemAnimator = DefaultItemAnimator()
        binding.rvRankings.layoutManager = LinearLayoutManager(activity)
        binding.rvRankings.adapter = adapter
        binding.layoutRankingContentHeader.imgFlagTeam.visibility = View.GONE
        // With no rankings, the header texts keep whatever the layout defines.
        if (rankings.size > 0) {
            val ranking = rankings.get(0)
            binding.tvHeader.text = ranking.competitionName
            binding.tvSubHeader.text = ranking.country
        }
        // The close button lives inside the custom view, so it dismisses the fragment directly.
        binding.btnClose.setOnClickListener(View.OnClickListener {
            this.dismiss()
        })
        return builder.create()
    }
}
