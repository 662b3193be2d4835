/*
 * Shows a team's players in a RecyclerView, one row per player with shirt number, name and a
 * Glide-loaded avatar. The constructor sorts the given list in place by number and prepares shared
 * image options. Binding reads each row from that list, and a tap on a row is passed to the
 * listener set through setListener.
 */
package com.talvazo.football.football365.presentation.team.player

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talvazo.football.football365.FootballApp
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.Player

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Comparator

/**
 * Suppresses the lint check for the ignored return values of placeholder and error in init.
 */
@SuppressLint("CheckResult")
class PlayerAdapter(private var mPlayers: ArrayList<Player>) : RecyclerView.Adapter<PlayerAdapter.ViewHolder>() {
    private var mListener: ITeamPlayerEventListener? = null
    private val requestOptions: RequestOptions

    init {
        // Players without a number are sorted first instead of crashing the sort
        mPlayers.sortWith(Comparator { player, player1 ->
            compareValues(player.number, player1.number)
        })
        // One options object, with the avatar drawable as both placeholder and error image, is
        // reused for every row.
        requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.ic_avatar)
        requestOptions.error(R.drawable.ic_avatar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_team_player_item_2, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val player = mPlayers[position]
        // A player numbered 7 shows "#7"; a missing number shows "N/A".
        if (player.number == null) {
            holder.tvPlayerNo.text = "N/A"
        } else {
            holder.tvPlayerNo.text = "#${player.number}"
        }
        holder.tvPlayerName.text = player.name
        Glide.with(FootballApp.getContext())
                .setDefaultRequestOptions(requestOptions)
                .load(player.image)
                .into(holder.imagePlayerAvatar)
        // mListener is read at click time, so a listener set after binding still applies; with
        // none set, the tap does nothing.
        holder.itemView.setOnClickListener { mListener?.onClickPlayerItem(player) }
    }

    override fun getItemCount(): Int {
        return mPlayers.size
    }

    fun setListener(listener: ITeamPlayerEventListener) {
        this.mListener = listener
    }

    /**
     * The new list is shown in the order given, since only the constructor sorts.
     */
    fun updateData(playerList: ArrayList<Player>) {
        this.mPlayers = playerList
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPlayerName: TextView = itemView.findViewById(R.id.tv_player_name)
        var tvPlayerNo: TextView = itemView.findViewById(R.id.tv_player_no)
        var imagePlayerAvatar: CircleImageView = itemView.findViewById(R.id.img_player_avatar)
    }
}
