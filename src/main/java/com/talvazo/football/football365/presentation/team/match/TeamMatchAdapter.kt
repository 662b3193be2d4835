/*
 * Shows a team's matches as a RecyclerView list, one row per Match, and opens the match detail
 * screen when a row is tapped. onCreateViewHolder inflates a data-bound row and passes its binding
 * to the holder through setupUI, which must run before bind because bind dereferences the binding
 * with !!. onBindViewHolder hands the match at that position to bind, which fills the team names
 * and date, picks the score and status layout from the match status, and loads both team images
 * with Glide. updateMatches swaps in a new list and redraws every row, and the click listener
 * reads from that same list.
 */
package com.talvazo.football.football365.presentation.team.match

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.FootballApp
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.databinding.LayoutTeamMatchItemBinding
import com.talvazo.football.football365.presentation.match_detail.MatchDetailActivity

@SuppressLint("CheckResult")
class TeamMatchAdapter(
    var mContext: Context,
    var mMatches: ArrayList<Match>

) : RecyclerView.Adapter<TeamMatchAdapter.ViewHolder>() {
    /**
     * A RequestOptions with no settings changed, set as the default on both Glide loads in bind.
     */
    private val requestOptions = RequestOptions()

    private var mImageLoader: ImageLoader = ImageLoader.getInstance()

    private var mOptions: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .resetViewBeforeLoading(true)
        .showImageOnFail(R.drawable.undefined_team_flag)
        .showImageForEmptyUri(R.drawable.undefined_team_flag)
        .build()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutTeamMatchItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_team_match_item, parent, false
        )
        // The holder keeps the binding from setupUI, so bind can reach the row views without
        // looking them up again.
        val viewHolder = ViewHolder(binding.root)
        viewHolder.setupUI(binding)
        return viewHolder
    }

    override fun getItemCount(): Int = mMatches.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mMatches[position])
    }

    /**
     * Stores the given list itself rather than a copy and redraws all rows, since no per-item
     * change is reported.
     */
    fun updateMatches(matchList: ArrayList<Match>) {
        this.mMatches = matchList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding: LayoutTeamMatchItemBinding? = null

        init {
            itemView.setOnClickListener {
                // The position is NO_POSITION while a row is being removed or before layout is
                // done, and indexing with it would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Reads from the current list, so after updateMatches a tap opens the match from
                // the new data.
                val match: Match = mMatches[adapterPosition]

                MatchDetailActivity.startMatchDetailActivity(mContext, match)
            }
        }

        fun setupUI(binding: LayoutTeamMatchItemBinding) {
            this.binding = binding
        }

        fun bind(match: Match) {
            binding!!.tvAwayName.text = match.awayName
            binding!!.tvHomeName.text = match.homeName
            binding!!.tvTime.text = match.date

            // A status matching none of the branches changes no visibility or text, so those views
            // keep whatever the last match bound to this recycled holder left.
            when (match.status) {

                Match.STATUS_FINISHED -> {  // ENDED

                    binding!!.tvStartTime.visibility = View.GONE
                    binding!!.tvScore.visibility = View.VISIBLE
                    binding!!.tvStatus.visibility = View.VISIBLE

                    // The match_score format gets the home score first and the away score second,
                    // so 2 and 1 fill its first and second placeholders in that order.
                    binding!!.tvScore.text = String.format(
                        mContext.getString(R.string.match_score),
                        match.homeScore,
                        match.awayScore
                    )

                    binding!!.tvStatus.text = mContext.getString(R.string.match_status_ended)
                }

                Match.STATUS_PLAYING -> {  // LIVE

                    binding!!.tvStartTime.visibility = View.GONE
                    binding!!.tvScore.visibility = View.VISIBLE
                    binding!!.tvStatus.visibility = View.VISIBLE

                    binding!!.tvScore.text = String.format(
                        mContext.getString(R.string.match_score),
                        match.homeScore,
                        match.awayScore
                    )

                    binding!!.tvStatus.text = "${match.minutes}"
                }

                Match.STATUS_NOT_STARTED -> {   // COMING SOON

                    binding!!.tvStartTime.visibility = View.VISIBLE
                    // INVISIBLE keeps the score's space in the layout, while the status view is
                    // removed with GONE.
                    binding!!.tvScore.visibility = View.INVISIBLE
                    binding!!.tvStatus.visibility = View.GONE

                    binding!!.tvStartTime.text = match.time
                }
            }

            // Glide cancels any earlier load into the same view, so a recycled row does not show
            // the previous match's image.
            Glide
                    .with(FootballApp.getContext())
                    .setDefaultRequestOptions(requestOptions)
                    .load(match.homeImage)
                    .into(binding!!.imgHome)

            Glide
                    .with(FootballApp.getContext())
                    .setDefaultRequestOptions(requestOptions)
                    .load(match.awayImage)
                    .into(binding!!.imgAway)
        }
    }
}
