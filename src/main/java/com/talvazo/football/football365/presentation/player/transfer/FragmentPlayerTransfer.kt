/*
 * Shows a player's transfer history as a scrolling list. When the fragment starts, it reads the
 * Player from its arguments and queries the Firestore "player-transfers" collection for that
 * player's documents, newest date first. It copies the results into a list that it shares with the
 * adapter, then asks the adapter to redraw. Each row shows team names, season, amount, date and
 * team images, with "N/A" in place of blank text. setupUI must run from onCreateView before any
 * query result arrives, because updateUI notifies the adapter that setupUI creates.
 */
package com.talvazo.football.football365.presentation.player.transfer

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.florent37.materialviewpager.MaterialViewPagerHelper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.talvazo.football.football365.FootballApp
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.data.model.PlayerTransfer
import com.talvazo.football.football365.databinding.FragmentPlayerTransferBinding
import com.talvazo.football.football365.databinding.LayoutTransferItemBinding

@SuppressLint("CheckResult")
class FragmentPlayerTransfer : Fragment() {

    private lateinit var mBinding: FragmentPlayerTransferBinding
    private lateinit var mAdapter: TransferAdapter
    /**
     * The query callback writes this list and the adapter reads it; the callback clears it before
     * each refill so that repeated queries do not duplicate rows.
     */
    private var mTransferList: ArrayList<PlayerTransfer> = ArrayList()
    private val requestOptions: RequestOptions = RequestOptions()

    init {
        // The same flag drawable serves as the loading placeholder and the failure image for every
        // team image in the list.
        requestOptions.placeholder(R.drawable.undefined_team_flag)
        requestOptions.error(R.drawable.undefined_team_flag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate<FragmentPlayerTransferBinding>(inflater, R.layout.fragment_player_transfer, container, false)
        setupUI()
        return mBinding.root
    }

    private fun setupUI() {
        // activity!! throws if the fragment is not attached; registering the scroll view lets the
        // MaterialViewPager header follow this list's scrolling.
        MaterialViewPagerHelper.registerScrollView(activity!!, mBinding.scrollView)
        mAdapter = TransferAdapter()
        val linearLayoutManager = LinearLayoutManager(activity)
        mBinding.rvTransfer.layoutManager = linearLayoutManager
        mBinding.rvTransfer.adapter = mAdapter
    }

    /**
     * Runs each time the fragment starts, so the transfer query is repeated whenever the fragment
     * returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        // arguments!! throws when no bundle was set; a missing or null player only logs, and the
        // list stays empty.
        val player = arguments!!["extra_team_player"] as Player?
        if (player == null) {
            AppLog.e("Team is null")
            return
        }
        setData(player)
    }

    fun setData(player: Player) {
        val firestore = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        // The settings are rebuilt and applied on every setData call, before the first query of
        // that call.
        firestore.firestoreSettings = settings

        // Fall back to the player key when the key is missing
        var playerId: String? = player.key
        // isEmpty is true for both null and "", so either case falls back to playerKey; if that is
        // null too, the !! below throws.
        if (TextUtils.isEmpty(playerId)) {
            playerId = player.playerKey
        }
        val dataRef = firestore.collection("player-transfers")

        // Matches on the document's playerKey field and sorts by its date field, so the first row
        // is the latest transfer.
        val query = dataRef
                .whereEqualTo("playerKey", playerId!!)
                .orderBy("date", Query.Direction.DESCENDING)

        query.get()
                .addOnSuccessListener { querySnapshot ->
                    if (querySnapshot.isEmpty) {
                        // An empty result shows the invalid-data layout but does not clear or
                        // refresh rows left by an earlier query.
                        mBinding.layoutInvalidData.layoutInvalidData.visibility = View.VISIBLE
                    } else {
                        mTransferList.clear()
                        for (document in querySnapshot) {
                            val transferTeam = document.toObject<PlayerTransfer>(PlayerTransfer::class.java)
                            // toObject maps the document fields onto PlayerTransfer; a null
                            // mapping throws at the !!.
                            mTransferList.add(transferTeam!!)
                        }
                        updateUI()

                    }
                }
                .addOnFailureListener { exception -> AppLog.e("365football", "get failed with " + exception.message) }
    }

    private fun updateUI() {
        AppLog.d("365football", "mTransferList size:" + mTransferList.size)
        // A full data-set refresh rebinds every visible row from mTransferList.
        mAdapter.notifyDataSetChanged()
    }

    internal inner class TransferAdapter : RecyclerView.Adapter<TransferAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<LayoutTransferItemBinding>(LayoutInflater.from(activity), R.layout.layout_transfer_item, viewGroup, false)
            val viewHolder = ViewHolder(binding.root)
            viewHolder.setupUI(binding)
            return viewHolder
        }

        override fun getItemCount(): Int {
            return mTransferList.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val playerTransfer = mTransferList[position]
            viewHolder.bind(playerTransfer)
        }

        internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Set once by setupUI right after creation; bind depends on it being non-null.
             */
            private var binding: LayoutTransferItemBinding? = null

            fun setupUI(binding: LayoutTransferItemBinding) {
                this.binding = binding
            }

            fun bind(playerTransfer: PlayerTransfer) {
                binding!!.tvTeamName.text = if (TextUtils.isEmpty(playerTransfer.teamToName)) "N/A" else playerTransfer.teamToName
                binding!!.tvOldTeamName.text = if (TextUtils.isEmpty(playerTransfer.teamFromName)) "N/A" else playerTransfer.teamFromName
                binding!!.tvSeason.text = if (TextUtils.isEmpty(playerTransfer.season)) "N/A" else getString(R.string.season_info, playerTransfer.season)
                // A null or zero amount shows "N/A"; for example, 0L gives "N/A", while 500L is
                // formatted through amount_info.
                val amountValue = if (playerTransfer.amount != null && playerTransfer.amount!! != 0L) getString(R.string.amount_info, playerTransfer.amount) else "N/A"
                binding!!.tvValue.text = amountValue
                // activeDate has no "N/A" fallback and is always passed to the active_date format.
                binding!!.tvDate.text = getString(R.string.active_date, playerTransfer.activeDate)
                // Glide is called only for a non-empty URL; while the image loads or if it fails,
                // the flag from requestOptions is shown.
                if (!TextUtils.isEmpty(playerTransfer.teamToImage)) {
                    Glide.with(FootballApp.context!!)
                            .setDefaultRequestOptions(requestOptions)
                            .load(playerTransfer.teamToImage).into(binding!!.imgNewTeam)
                }

                if (!TextUtils.isEmpty(playerTransfer.teamFromImage)) {
                    Glide.with(FootballApp.context!!)
                            .setDefaultRequestOptions(requestOptions)
                            .load(playerTransfer.teamFromImage).into(binding!!.imgOldTeam)
                }

            }

        }
    }
}
