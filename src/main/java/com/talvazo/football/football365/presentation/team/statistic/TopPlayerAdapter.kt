/*
 * Shows a ranked list of players read from a Firestore query, where each row shows either goals or
 * assists, chosen by isTopScore. onCreateViewHolder inflates a data-bound row and passes the
 * binding to the holder through setupUI, which also sets up the row's click handler.
 * onBindViewHolder gets the snapshot for the position, and bind turns it into a Player and fills
 * both the big and the normal layout, showing only one of them. A click turns the snapshot at the
 * holder's current position into a Player and passes it to the listener given to setListener.
 */
package com.talvazo.football.football365.presentation.team.statistic

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.talvazo.football.football365.FootballApp
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.databinding.LayoutTopPlayerItemBinding
import com.talvazo.football.football365.presentation.common.FirestoreAdapter

/**
 * The CheckResult warning is turned off for the whole class, because the init block ignores the
 * values returned by placeholder and error.
 */
@SuppressLint("CheckResult")
open class TopPlayerAdapter(private var mContext: Context, query: Query, private var isTopScore: Boolean) :
        FirestoreAdapter<TopPlayerAdapter.ViewHolder>(query) {

    /**
     * These options are shared by every row, so the ic_avatar drawable appears while an avatar
     * loads and when it fails to load.
     */
    private val requestOptions = RequestOptions()
    /**
     * Stays null until setListener is called, and until then clicks are dropped silently.
     */
    private var mListener: ITopPlayerListener? = null

    init {
        requestOptions.placeholder(R.drawable.ic_avatar)
        requestOptions.error(R.drawable.ic_avatar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutTopPlayerItemBinding>(
                LayoutInflater.from(mContext),
                R.layout.layout_top_player_item,
                parent,
                false
        )

        val mView = binding.root

        // setupUI must run before the first bind, because bind uses the binding with !! and would
        // throw if it were still null.
        val viewHolder = ViewHolder(mView)
        viewHolder.setupUI(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getSnapshot(position))
    }

    fun setListener(listener: ITopPlayerListener) {
        mListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var binding: LayoutTopPlayerItemBinding? = null

        fun setupUI(binding: LayoutTopPlayerItemBinding?) {
            this.binding = binding

            itemView.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or a layout is
                // pending, so a click at that moment is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val snapshot = getSnapshot(adapterPosition)
                // Throws if the position has no snapshot, and a document that does not convert to
                // a Player produces no callback.
                val player = snapshot!!.toObject(Player::class.java)

                player?.let {
                    mListener?.onClickPlayerItem(player)
                }
            }
        }

        fun bind(snapshot: DocumentSnapshot?) {
            // If the conversion gives null, the whole update is skipped, so a recycled row keeps
            // the content of its previous player.
            val player = snapshot!!.toObject(Player::class.java)

            player?.let {
                // The first item uses the large layout, the rest the normal one
                if (adapterPosition == 0) {
                    binding!!.layoutTopPlayerBig.visibility = View.VISIBLE
                    binding!!.layoutTopPlayerNormal.visibility = View.GONE
                } else {
                    binding!!.layoutTopPlayerBig.visibility = View.GONE
                    binding!!.layoutTopPlayerNormal.visibility = View.VISIBLE
                }

                // Both variants get the same data, so the row is correct whichever of the two
                // layouts the position check made visible.
                binding!!.tvName.text = it.playerName
                binding!!.tvNameNormal.text = it.playerName
                // Ranks start at one, so adapterPosition 0 is shown as "1.".
                binding!!.tvPosition.text = "${adapterPosition + 1}."
                binding!!.tvPositionNormal.text = "${adapterPosition + 1}."
                binding!!.tvMatches.text = mContext.getString(R.string.matches_join, it.matches.toString())
                binding!!.tvMatchesNormal.text = mContext.getString(R.string.matches_join, it.matches.toString())

                // With isTopScore the row shows goals and a ball icon, otherwise assists and a
                // shoes icon.
                if (isTopScore) {
                    binding!!.tvValue.text = it.goals.toString()
                    binding!!.tvValueNormal.text = it.goals.toString()

                    binding!!.imgType.setImageResource(R.drawable.ic_ball)
                    binding!!.imgTypeNormal.setImageResource(R.drawable.ic_ball)

                    // Float division, so 6 goals in 4 matches gives 1.5, and 0 matches gives
                    // Infinity or NaN instead of an exception.
                    val ratio = it.goals.toFloat() / it.matches
                    binding!!.tvRatio.text = mContext.getString(R.string.goal_per_match, ratio)
                    binding!!.tvRatioNormal.text = mContext.getString(R.string.goal_per_match, ratio)
                } else {
                    binding!!.tvValue.text = it.assists.toString()
                    binding!!.tvValueNormal.text = it.assists.toString()

                    binding!!.imgType.setImageResource(R.drawable.ic_shoes)
                    binding!!.imgTypeNormal.setImageResource(R.drawable.ic_shoes)

                    val ratio = it.assists.toFloat() / it.matches
                    binding!!.tvRatio.text = mContext.getString(R.string.assist_per_match, ratio)
                    binding!!.tvRatioNormal.text = mContext.getString(R.string.assist_per_match, ratio)
                }

                // The shared requestOptions become the default here, so both avatar views use the
                // same placeholder and error image.
                Glide.with(FootballApp.getContext())
                        .setDefaultRequestOptions(requestOptions)
                        .load(it.playerImage)
                        .into(binding!!.imgPlayerAvatarBig)

                Glide.with(FootballApp.getContext())
                        .setDefaultRequestOptions(requestOptions)
                        .load(it.playerImage)
                        .into(binding!!.imgPlayerAvatarNormal)
            }
        }
    }

    interface ITopPlayerListener {
        fun onClickPlayerItem(player: Player)
    }
}
