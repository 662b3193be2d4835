/*
 * Binds a list of PlayerStatistic entries to RecyclerView rows, one title/value pair per row. Each
 * ViewHolder keeps the binding created for it in onCreateViewHolder, and bind writes the texts
 * through it. The owning fragment swaps the whole list through updateData.
 */
package com.talvazo.football.football365.presentation.player.stat

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.PlayerStatistic
import com.talvazo.football.football365.databinding.LayoutTeamTopStatisticItemBinding

class PlayerStatAdapter(private val context: Context) : RecyclerView.Adapter<PlayerStatAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by updateData; getItemCount and onBindViewHolder both read it.
     */
    private var stats = ArrayList<PlayerStatistic>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutTeamTopStatisticItemBinding>(LayoutInflater.from(context), R.layout.layout_team_top_statistic_item, parent, false)
        val holder = ViewHolder(binding.root)
        holder.setupUI(binding)
        return holder
    }

    override fun getItemCount(): Int {
        return stats.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stat = stats[position]
        holder.bind(stat)
    }

    fun updateData(playerStats: ArrayList<PlayerStatistic>) {
        // Keeps the caller's list itself; notifyDataSetChanged redraws every row instead of
        // computing changes.
        stats = playerStats
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var binding: LayoutTeamTopStatisticItemBinding? = null

        fun setupUI(binding: LayoutTeamTopStatisticItemBinding?) {
            this.binding = binding
        }

        fun bind(stat: PlayerStatistic?) {
            binding!!.tvTitle.text = stat!!.name
            // A null value shows "N/A"; otherwise the value's toString, so 12 becomes "12".
            binding!!.tvValue.text = if (stat.value != null) stat.value!!.toString() else "N/A"
        }
    }
}
