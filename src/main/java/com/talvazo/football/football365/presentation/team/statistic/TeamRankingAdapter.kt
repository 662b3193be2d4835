/*
 * Shows a team's league standings as a RecyclerView list, one data-bound row per Ranking. The
 * adapter holds the rows, the id of the team being viewed and a flag for showing team images, and
 * updateData swaps all three before redrawing every row. Each holder keeps its binding from
 * onCreateViewHolder, and bind reads the adapter's current state each time a row is redrawn. Rows
 * whose teamKey equals the stored id are highlighted and do nothing when tapped; other rows open
 * that team's detail screen.
 */
package com.talvazo.football.football365.presentation.team.statistic

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.databinding.LayoutTeamRankingItemBinding
import com.talvazo.football.football365.presentation.team.ActivityTeamDetail

import java.util.ArrayList

class TeamRankingAdapter(
        private var mContext: Context,
        private var mRankings: ArrayList<Ranking>) : RecyclerView.Adapter<TeamRankingAdapter.ViewHolder>() {

    /**
     * Stays null until updateData, so a row whose teamKey is also null counts as the current team.
     */
    private var mTeamId: String? = null
    private var mOptions: DisplayImageOptions
    private var mImageLoader: ImageLoader? = ImageLoader.getInstance()
    /**
     * Starts true, so flags are shown until updateData says otherwise.
     */
    private var isFullInfo: Boolean

    init {
        isFullInfo = true
        // Images are cached in memory and on disk, and the view is reset before loading so a
        // recycled row never shows the previous team's flag; a failed load or empty URI shows the
        // placeholder flag.
        mOptions = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .showImageOnFail(R.drawable.undefined_team_flag)
                .showImageForEmptyUri(R.drawable.undefined_team_flag)
                .build()
    }

    override fun getItemCount(): Int {
        return mRankings.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutTeamRankingItemBinding>(
                LayoutInflater.from(mContext),
                R.layout.layout_team_ranking_item,
                parent,
                false)
        val view = binding.root
        val holder = ViewHolder(view)
        // The binding is attached once per inflated view; bind relies on it being set here.
        holder.setupUI(binding)
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(mRankings[position])
    }

    fun updateData(teamRankingList: ArrayList<Ranking>, teamId: String?, isFullInfo: Boolean) {
        this.mRankings = teamRankingList
        this.mTeamId = teamId
        this.isFullInfo = isFullInfo
        // Every row is redrawn because the highlight and flag visibility depend on the new team id
        // and flag for all rows.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var binding: LayoutTeamRankingItemBinding? = null

        fun setupUI(binding: LayoutTeamRankingItemBinding?) {
            this.binding = binding

            // Opens the detail screen of the tapped team, unless it is the team already shown
            itemView.setOnClickListener {
                // NO_POSITION occurs while the item is being removed or re-laid out; reading the
                // list with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val ranking = mRankings[adapterPosition]
                if (ranking.teamKey == mTeamId) {
                    return@setOnClickListener
                }
                mContext.startActivity(ActivityTeamDetail.createIntent(mContext, ranking.teamKey!!))
            }
        }

        fun bind(ranking: Ranking) {
            // Both branches set the colour because holders are reused; otherwise a highlight would
            // stay on an unrelated row.
            if (ranking.teamKey == mTeamId) {
                binding!!.layoutContainer.setBackgroundColor(mContext.resources.getColor(R.color.colorSelectedItem))
            } else {
                binding!!.layoutContainer.setBackgroundColor(mContext.resources.getColor(android.R.color.transparent))
            }
            binding!!.tvOrder.text = ranking.position.toString()
            binding!!.tvTeamName.text = ranking.teamName.toString()
            binding!!.tvPlayedGames.text = ranking.played.toString()
            binding!!.tvWinGames.text = ranking.win.toString()
            binding!!.tvDrawGames.text = ranking.draw.toString()
            binding!!.tvLoseGames.text = ranking.lose.toString()
            // Goal difference is goals minus goaled, e.g. 30 and 12 show 18.
            binding!!.tvGoalDifference.text = (ranking.goals - ranking.goaled).toString()
            binding!!.tvPoints.text = ranking.point.toString()
            if (isFullInfo) {
                binding!!.imgFlagTeam.visibility = View.VISIBLE
                mImageLoader!!.displayImage(ranking.teamImage, binding!!.imgFlagTeam, mOptions, null)
            } else {
                // GONE, not INVISIBLE, so the flag takes no space in the row.
                binding!!.imgFlagTeam.visibility = View.GONE
            }
        }
    }
}
