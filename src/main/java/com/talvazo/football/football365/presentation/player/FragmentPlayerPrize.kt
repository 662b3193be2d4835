/*
 * Shows a player's prizes as a timeline list on a scrolling pager page. onCreateView inflates the
 * layout and attaches the inner adapter to the RecyclerView. onStart reads the Player from the
 * arguments and calls setData, which queries Firestore for that player's prize documents, ordered
 * by season descending. On success the results replace mPrizes and the adapter redraws; an empty
 * result shows a no-data layout instead. The adapter and its view holders read mPrizes directly,
 * so that list is the state the fragment and the list views share.
 */
package com.talvazo.football.football365.presentation.player

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.florent37.materialviewpager.MaterialViewPagerHelper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.data.model.PlayerPrize
import com.talvazo.football.football365.databinding.FragmentPlayerPrizeBinding
import com.talvazo.football.football365.databinding.LayoutPrizeItemBinding

/**
 * A simple [Fragment] subclass.
 */
class FragmentPlayerPrize : Fragment() {

    private var mBinding: FragmentPlayerPrizeBinding? = null
    private var mAdapter: PrizeAdapter? = null
    /**
     * Backing list the adapter indexes by position; it is cleared and refilled on each non-empty
     * query result.
     */
    private var mPrizes = ArrayList<PlayerPrize>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_prize, container, false)
        setupUI()
        return mBinding!!.root
    }

    private fun setupUI() {
        // Lets MaterialViewPager follow this page's scrolling; activity!! throws if the fragment
        // is not attached.
        MaterialViewPagerHelper.registerScrollView(activity!!, mBinding!!.scrollView)
        mAdapter = PrizeAdapter()
        val manager = LinearLayoutManager(activity)
        mBinding!!.rvPrizes.layoutManager = manager
        mBinding!!.rvPrizes.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the query repeats each time the fragment starts again; a
        // missing argument is only logged and the list stays as it was.
        val player = arguments!!.get("extra_team_player") as Player?

        if (player == null) {
            AppLog.e("Team is null")
            return
        }
        setData(player)
    }

    fun setData(player: Player) {
        val db = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        db.firestoreSettings = settings
        // Fall back to the player key when the document key is missing
        val key = if (!TextUtils.isEmpty(player.key)) player.key!! else player.playerKey!!
        val prizesRef = db.collection("player-prizes")
        val query = prizesRef.whereEqualTo("playerKey", key).orderBy("season", Query.Direction.DESCENDING)

        query.get()
                .addOnSuccessListener { querySnapshot ->
                    if (querySnapshot.isEmpty) {
                        // An empty result shows the no-data layout and leaves mPrizes and the list
                        // unchanged.
                        mBinding!!.layoutInvalidData.layoutInvalidData.visibility = View.VISIBLE
                    } else {
                        // Clearing first keeps repeated queries from adding duplicate entries.
                        mPrizes.clear()
                        for (doc in querySnapshot) {
                            val prize = doc.toObject(PlayerPrize::class.java)
                            mPrizes.add(prize!!)
                        }
                        updateUI()
                    }
                }
                .addOnFailureListener { e -> AppLog.e("365football", "get failed with " + e.message) }
    }

    private fun updateUI() {
        AppLog.e("365football", "get prizes size " + mPrizes.size)
        // A full refresh rebinds every row, so the first and last timeline markers move to the
        // right rows when the list size changes.
        mAdapter!!.notifyDataSetChanged()
    }

    inner class PrizeAdapter : RecyclerView.Adapter<PrizeAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val binding: LayoutPrizeItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.layout_prize_item,
                    parent,
                    false
            )

            val viewHolder = ViewHolder(binding.root)
            // The holder keeps the binding so bind can set views without looking them up again.
            viewHolder.setupUI(binding)
            return viewHolder
        }

        override fun getItemCount(): Int {
            return mPrizes.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(mPrizes[position])
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private var binding: LayoutPrizeItemBinding? = null

            fun setupUI(binding: LayoutPrizeItemBinding) {
                this.binding = binding
            }

            fun bind(prize: PlayerPrize) {
                // An empty season hides the time label; VISIBLE must be restored in the else
                // branch because holders are recycled.
                if (TextUtils.isEmpty(prize.season)) {
                    binding!!.tvTime.visibility = View.GONE
                } else {
                    binding!!.tvTime.visibility = View.VISIBLE
                    binding!!.tvTime.text = prize.season
                }

                // Timeline decoration depends on the item's place in the list
                val position = adapterPosition
                // All three markers are reset first because a recycled holder may still show the
                // marker of its previous position.
                binding!!.layoutFirst.visibility = View.GONE
                binding!!.layoutEnd.visibility = View.GONE
                binding!!.lineMiddle.visibility = View.GONE
                // With three prizes, position 0 gets the first marker, 2 the end marker and 1 the
                // middle line; with one prize, position 0 shows only the first marker.
                if (position == 0) {
                    binding!!.layoutFirst.visibility = View.VISIBLE
                } else if (position == mPrizes.size - 1) {
                    binding!!.layoutEnd.visibility = View.VISIBLE
                } else {
                    binding!!.lineMiddle.visibility = View.VISIBLE
                }

                // A prize with no name shows the unknown string.
                binding!!.tvValue.text = if (TextUtils.isEmpty(prize.name)) getString(R.string.unknown) else prize.name
            }
        }
    }

}
