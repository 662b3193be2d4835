/*
 * Shows up to fifty videos from the Firestore "videos" collection in a list inside a home tab.
 * When the view is created, setupLayout first builds the list's layout manager and a VideoAdapter
 * over the fragment's own mVideos list. Then queryMatchVideos fetches the documents once, converts
 * each one to a MatchVideoItem and refills that same list. updateUI then hides the spinner and
 * shows either the empty-state layout or the list, and passes the list to the adapter. The binding
 * is set in onCreateView and is read with !! everywhere after, so every step depends on the view
 * existing.
 */
package com.talvazo.football.football365.presentation.home.video

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.match.MatchVideoItem
import com.talvazo.football.football365.databinding.FragmentVideoBinding
import com.talvazo.football.football365.presentation.home.BaseHomeFragment
import com.talvazo.football.football365.presentation.match_detail.videos.VideoAdapter

import java.util.ArrayList

class FragmentHomeVideos : BaseHomeFragment() {

    private var mFirestore: FirebaseFirestore? = null
    private var mBinding: FragmentVideoBinding? = null
    /**
     * The query callback fills this list in place. The same object is handed to VideoAdapter at
     * construction and again through updateData.
     */
    private var mVideos: ArrayList<MatchVideoItem> = ArrayList()
    private var mVideoAdapter: VideoAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupLayout must come first because updateUI reads mVideoAdapter with !!, and the
        // adapter has to exist by the time the query result arrives.
        setupLayout()
        setupData()

    }

    private fun setupData() {
        queryMatchVideos()
    }

    private fun queryMatchVideos() {
        mBinding!!.progressBar.visibility = View.VISIBLE
        mFirestore = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        // Enabling timestamps in snapshots makes Firestore return timestamp fields as Timestamp
        // objects rather than Date.
        mFirestore!!.firestoreSettings = settings

        // Latest 50 videos, newest first
        val videosQuery = mFirestore!!.collection("videos")
                .orderBy("publishedAt", Query.Direction.DESCENDING)
                .limit(50)
        // This is a one-time get, not a snapshot listener, so later changes to the collection
        // appear only when the query runs again.
        videosQuery.get()
                .addOnCompleteListener { task ->
                    mVideos.clear()
                    if (task.isSuccessful) {
                        val querySnapshot = task.result
                        if (querySnapshot != null && !querySnapshot.isEmpty) {
                            AppLog.d("365football", "DocumentSnapshot data: ")
                            for (snapShot in querySnapshot.documents) {
                                val videoItem = snapShot.toObject(MatchVideoItem::class.java)
                                // toObject maps each document's fields onto MatchVideoItem by
                                // name, keeping the query's newest-first order.
                                mVideos.add(videoItem!!)
                            }
                            updateUI()

                        } else {
                            AppLog.d("365football", "No such document")
                            updateUI()
                        }
                    } else {
                        AppLog.e("365football", "get failed with " + task.exception)
                        // All three branches end in updateUI, so the spinner is hidden after data,
                        // no data or a failure.
                        updateUI()
                    }


                }
    }

    private fun updateUI() {
        mBinding!!.progressBar.visibility = View.GONE
        // For example, zero documents or a failed fetch shows the empty layout, hides the list and
        // leaves the adapter untouched, while twelve documents show the list and pass all twelve
        // to the adapter.
        if (mVideos.size == 0) {
            mBinding!!.layoutEmptyData.layoutInvalidData.visibility = View.VISIBLE
            mBinding!!.rvHighlights.visibility = View.GONE
            return
        }
        mBinding!!.layoutEmptyData.layoutInvalidData.visibility = View.GONE
        mBinding!!.rvHighlights.visibility = View.VISIBLE
        mVideoAdapter!!.updateData(mVideos)
    }

    private fun setupLayout() {
        mBinding!!.rvHighlights.addItemDecoration(MaterialViewPagerHeaderDecorator())
        val mLayoutManager = LinearLayoutManager(context)
        mBinding!!.rvHighlights.layoutManager = mLayoutManager
        // activity!! requires the fragment to be attached to an activity when its view is created.
        mVideoAdapter = VideoAdapter(activity!!, mVideos)
        mBinding!!.rvHighlights.adapter = mVideoAdapter
    }
}
