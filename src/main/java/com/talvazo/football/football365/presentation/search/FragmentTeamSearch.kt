/*
 * Runs a prefix search over the Firestore "teams" collection and lists the matching teams in a
 * RecyclerView. Each doSearch call stops the previous adapter, builds a query ordered by teamName,
 * wraps it in a new TeamSearchAdapter, then attaches and starts it. That adapter's callbacks
 * switch between the progress bar, the empty-state layout and the list. Every step uses the
 * binding inflated in onCreateView, so a search can only run once the view exists. The
 * requestOptions configured in onViewCreated give each row's logo a placeholder and an error
 * image, and tapping a row opens that team's detail screen.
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
import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.databinding.FragmentSearchBinding
import com.talvazo.football.football365.databinding.LayoutTeamSearchItemBinding
import com.talvazo.football.football365.presentation.common.FirestoreAdapter
import com.talvazo.football.football365.presentation.team.ActivityTeamDetail

/**
 * Silences the ignored-result lint warning, which setupData triggers by calling requestOptions
 * builder methods without using their return values.
 */
@SuppressLint("CheckResult")
class FragmentTeamSearch : BaseSearchFragment() {
    var mBinding: FragmentSearchBinding? = null
    private val requestOptions = RequestOptions()
    private var mAdapter: TeamSearchAdapter? = null
    private var mQuery: Query? = null

    override fun getType(): Int = 0
    override fun doSearch(query: String) {
        // The previous search's adapter stops listening before a new one replaces it.
        mAdapter?.stopListening()
        mBinding!!.progressBar.visibility = View.VISIBLE
        AppLog.d("365football", "doSearch query:" + query.capitalize())
        val firebaseFirestore = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        firebaseFirestore.firestoreSettings = settings
        // Prefix search: names starting with the capitalized query
        mQuery = firebaseFirestore.collection("teams")
                .orderBy("teamName")
                .startAt(query.capitalize())
                .endAt(query.capitalize() + '\uf8ff')
                .limit(30)

        // A new adapter is built on every search, so its callbacks always belong to the current
        // query.
        mAdapter = object : TeamSearchAdapter(mQuery!!) {
            override fun onDataChanged() {
                AppLog.e("365football", "PlayerSearchAdapter count: $itemCount")

                // getString needs an attached fragment, so callbacks that arrive after detaching
                // are ignored.
                if (!isAdded) return
                mBinding!!.progressBar.visibility = View.GONE
                // With zero results the empty-state layout shows and the list hides. With 3
                // results the reverse happens.
                mBinding!!.layoutInvalidData.visibility = if (itemCount > 0) View.GONE else View.VISIBLE
                mBinding!!.tvErrorMessage.text = getString(R.string.no_data_found)
                mBinding!!.rvSearch.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
            }

            // A failed query shows the same "no data found" state as an empty result.
            override fun onError(e: FirebaseFirestoreException) {
                AppLog.e("365football", "onError: $e")
                if (!isAdded) return
                mBinding!!.progressBar.visibility = View.GONE
                mBinding!!.layoutInvalidData.visibility = View.VISIBLE
                mBinding!!.tvErrorMessage.text = getString(R.string.no_data_found)
                mBinding!!.rvSearch.visibility = View.GONE
            }
        }

        mBinding!!.rvSearch.itemAnimator = DefaultItemAnimator()
        mBinding!!.rvSearch.layoutManager = LinearLayoutManager(activity)
        // The RecyclerView is reused across searches, so the divider is added only once. Without
        // this check the dividers would stack.
        if (mBinding!!.rvSearch.itemDecorationCount == 0) mBinding!!.rvSearch.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        mBinding!!.rvSearch.adapter = mAdapter
        // Listening starts only after the adapter is attached, so the first snapshot fills a
        // visible list.
        mAdapter?.startListening()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops Firestore updates once the view is gone, so the callbacks no longer touch the
        // layout.
        mAdapter?.stopListening()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    private fun setupData() {
        // Mutates the shared requestOptions in place. Every row's Glide request uses it through
        // setDefaultRequestOptions.
        requestOptions.placeholder(R.drawable.undefined_team_flag)
        requestOptions.error(R.drawable.undefined_team_flag)
    }

    open inner class TeamSearchAdapter(query: Query) : FirestoreAdapter<TeamSearchAdapter.ViewHolder>(query) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamSearchAdapter.ViewHolder {
            val binding = DataBindingUtil.inflate<LayoutTeamSearchItemBinding>(LayoutInflater.from(activity),
                    R.layout.layout_team_search_item, parent, false)
            val itemViewHolder = ViewHolder(binding.root)
            // The holder gets its binding after construction, and bind depends on this having
            // happened.
            itemViewHolder.setup(binding)
            return itemViewHolder
        }

        override fun onBindViewHolder(holder: TeamSearchAdapter.ViewHolder, position: Int) {
            holder.bind(this.getSnapshot(position))
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var binding: LayoutTeamSearchItemBinding? = null

            fun setup(binding: LayoutTeamSearchItemBinding?) {
                this.binding = binding
            }

            fun bind(snapshot: DocumentSnapshot?) {
                // If the snapshot cannot be turned into a Team, the row is not bound at all.
                val team = snapshot!!.toObject(Team::class.java)

                if (team != null) {
                    binding!!.tvValue.text = team.teamName
                    Glide.with(FootballApp.getContext())
                            .setDefaultRequestOptions(requestOptions)
                            .load(team.teamImage)
                            .into(binding!!.imgLogo)

                    // The listener is set again on each bind, so a recycled row opens the team it
                    // currently shows. The keyboard is hidden first, and team.key must not be
                    // null.
                    itemView.setOnClickListener {
                        onHideKeyBoard(mBinding!!.rvSearch)
                        startActivity(ActivityTeamDetail.createIntent(activity!!, team.key!!))
                    }
                }
            }
        }
    }
}
