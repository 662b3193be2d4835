/*
 * Lists named team statistics from a Firestore query, with one row per document showing its name
 * and value. onCreateViewHolder inflates a data-bound row, and setupUI stores the binding in the
 * holder. onBindViewHolder then passes the snapshot for the position to bind, which turns it into
 * a TeamStatistic. The query may be null and is passed unchanged to FirestoreAdapter.
 */
package com.talvazo.football.football365.presentation.team.statistic

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.team.TeamStatistic
import com.talvazo.football.football365.databinding.LayoutTeamTopStatisticItemBinding
import com.talvazo.football.football365.presentation.common.FirestoreAdapter

open class TopStatisticAdapter(private var mContext: Context, query: Query?) :
        FirestoreAdapter<TopStatisticAdapter.ViewHolder>(query) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutTeamTopStatisticItemBinding>(
                LayoutInflater.from(mContext),
                R.layout.layout_team_top_statistic_item,
                parent,
                false
        )

        val mView = binding.root

        val viewHolder = ViewHolder(mView)
        // This must happen before bind, which uses the binding with !!.
        viewHolder.setupUI(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getSnapshot(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var binding: LayoutTeamTopStatisticItemBinding? = null

        fun setupUI(binding: LayoutTeamTopStatisticItemBinding?) {
            this.binding = binding
        }

        fun bind(snapshot: DocumentSnapshot?) {
            // A missing snapshot leaves the row unchanged, so a recycled holder keeps its earlier
            // text.
            if (snapshot == null) return
            val statistic = snapshot.toObject(TeamStatistic::class.java)
            // Throws if the document cannot be turned into a TeamStatistic. The value is shown
            // through toString with no formatting.
            binding!!.tvTitle.text = statistic!!.name
            binding!!.tvValue.text = statistic.value.toString()
        }

    }
}
