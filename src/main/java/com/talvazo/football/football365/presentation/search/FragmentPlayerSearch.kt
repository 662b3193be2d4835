/*
 * Searches the Firestore "players" collection by full-name prefix and lists the matches. Each call
 * to doSearch builds a new query and a new adapter, attaches the adapter to the RecyclerView and
 * starts it listening. The adapter's onDataChanged and onError callbacks switch between the
 * progress bar, the empty-state layout and the list. Each row shows one Player's name and image,
 * loaded through Glide with the shared requestOptions, and a tap on a row opens that player's
 * detail screen. mBinding must be set in onCreateView before doSearch runs, and onDestroyView
 * stops the current adapter's listener.
 */
package com.talvazo.football.football365.presentation.search

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.talvazo.football.football365.FootballApp
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.databinding.FragmentSearchBinding
import com.talvazo.football.football365.databinding.LayoutTeamSearchItemBinding
import com.talvazo.football.football365.presentation.common.FirestoreAdapter
import com.talvazo.football.football365.presentation.player.ActivityPlayerDetail

@SuppressLint("CheckResult")
class FragmentPlayerSearch : BaseSearchFragment() {

    /**
     * Replaced on every search; the previous instance is stopped first, and the current one is
     * stopped again in onDestroyView.
     */
    private var mAdapter: PlayerSearchAdapter? = null
    /**
     * One instance serves as the default options for every row's image load; setupData fills in
     * its placeholder and error images.
     */
    private val requestOptions = RequestOptions()
    private var mQuery: Query? = null

    /**
     * Every later access uses !!, so doSearch and the adapter callbacks throw if they run before
     * onCreateView or after the binding is cleared.
     */
    var mBinding: FragmentSearchBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter?.stopListening()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    private fun setupData() {
        // The return values are discarded, which the class-level CheckResult suppression allows;
        // Glide changes this same instance, so the rows see these settings.
        requestOptions.placeholder(R.drawable.ic_avatar)
        requestOptions.error(R.drawable.ic_avatar)
    }

    override fun getType(): Int {
        return 0
    }

    override fun doSearch(query: String) {
        // The previous search's adapter stops listening before a new one replaces it.
        mAdapter?.stopListening()
        mBinding!!.progressBar.visibility = View.VISIBLE

        // capitalize upper-cases only the first character, so "mes" becomes "Mes"; Firestore
        // string ordering is case-sensitive, so the prefix must match how names are stored.
        AppLog.d("365football", "doSearch query:" + query.capitalize())
        val firebaseFirestore = FirebaseFirestore.getInstance()
        // Settings are applied on every search, before any query is built from this instance.
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        firebaseFirestore.firestoreSettings = settings
        // Prefix match on fullName: "\uf8ff" sorts after any regular character
        this.mQuery = firebaseFirestore.collection("players").orderBy("fullName").startAt(query.capitalize()).endAt(query.capitalize() + "\uf8ff").limit(30)
        this.mAdapter = object : PlayerSearchAdapter(this.mQuery!!) {
            override fun onDataChanged() {
                AppLog.e("365football", "PlayerSearchAdapter count: " + this.itemCount)
                // Results can arrive after the fragment has detached, and getString would then
                // fail, so the callback returns early.
                if (!isAdded) {
                    return
                }
                mBinding!!.progressBar.visibility = View.GONE
                // Zero results shows the "no data" message in place of the list.
                mBinding!!.layoutInvalidData.visibility = if (this.itemCount > 0) View.GONE else View.VISIBLE
                mBinding!!.tvErrorMessage.text = getString(R.string.no_data_found)
                mBinding!!.rvSearch.visibility = if (this.itemCount > 0) View.VISIBLE else View.GONE
            }

            override fun onError(e: FirebaseFirestoreException) {
                AppLog.e("365football", "onError: $e")
                if (!isAdded) {
                    return
                }
                // A failed query shows the same message as an empty result.
                mBinding!!.progressBar.visibility = View.GONE
                mBinding!!.layoutInvalidData.visibility = View.VISIBLE
                mBinding!!.tvErrorMessage.text = getString(R.string.no_data_found)
                mBinding!!.rvSearch.visibility = View.GONE
            }
        }

        mBinding!!.rvSearch.itemAnimator = DefaultItemAnimator()
        mBinding!!.rvSearch.layoutManager = LinearLayoutManager(activity)
        // The RecyclerView outlives each adapter, so this guard keeps repeated searches from
        // stacking dividers.
        if (mBinding!!.rvSearch.itemDecorationCount == 0) mBinding!!.rvSearch.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        mBinding!!.rvSearch.adapter = mAdapter
        // Listening begins only after the adapter is attached, so the first onDataChanged finds
        // the list ready.
        mAdapter?.startListening()
    }

    /**
     * Declared open and inner so doSearch can override the callbacks and rows can reach
     * requestOptions, mBinding and activity.
     */
    open inner class PlayerSearchAdapter(query: Query) : FirestoreAdapter<PlayerSearchAdapter.ViewHolder>(query) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<LayoutTeamSearchItemBinding>(LayoutInflater.from(activity),
                    R.layout.layout_team_search_item, parent, false)
            val holder = ViewHolder(binding.root)
            holder.setup(binding)
            return holder
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.bind(getSnapshot(position))
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var binding: LayoutTeamSearchItemBinding? = null

            fun setup(binding: LayoutTeamSearchItemBinding?) {
                this.binding = binding
            }

            fun bind(snapshot: DocumentSnapshot?) {
                // If mapping yields null, nothing is rebound, so a recycled row keeps its earlier
                // text, image and click listener.
                val player = snapshot!!.toObject(Player::class.java)
                if (player != null) {
                    binding!!.tvValue.text = player.fullName
                    Glide.with(FootballApp.getContext())
                            .setDefaultRequestOptions(requestOptions)
                            .load(player.image)
                            .into(binding!!.imgLogo)
                    // The listener captures this row's player and hides the keyboard before
                    // opening the detail activity.
                    itemView.setOnClickListener {
                        onHideKeyBoard(mBinding!!.rvSearch)
                        startActivity(ActivityPlayerDetail.createIntent(activity!!, player))
                    }
                }
            }
        }
    }
}
