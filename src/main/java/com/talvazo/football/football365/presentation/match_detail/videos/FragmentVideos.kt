/*
 * Shows a list of match videos handed in by the caller, using the same layout and VideoAdapter as
 * the home videos tab but fetching nothing itself. Callers pass the list through setVideos. The
 * adapter is built over whatever list the field holds when the view is created, so setVideos must
 * run before onViewCreated for its items to appear.
 */
package com.talvazo.football.football365.presentation.match_detail.videos

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.match.MatchVideoItem
import com.talvazo.football.football365.databinding.FragmentVideoBinding

import java.util.ArrayList

class FragmentVideos : Fragment() {

    private var mBinding: FragmentVideoBinding? = null
    private var mVideos: ArrayList<MatchVideoItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
    }

    private fun setupLayout() {
        mBinding!!.rvHighlights.addItemDecoration(MaterialViewPagerHeaderDecorator())
        val mLayoutManager = LinearLayoutManager(context)
        mBinding!!.rvHighlights.layoutManager = mLayoutManager
        // The adapter receives the list that mVideos refers to at this moment, and no other
        // reference to the adapter is kept.
        val mFragmentAdapter = VideoAdapter(activity!!, mVideos)
        mBinding!!.rvHighlights.adapter = mFragmentAdapter
    }

    /**
     * This only replaces the field and does not refresh the adapter, so calling it after the view
     * exists leaves the shown list unchanged.
     */
    fun setVideos(videos: ArrayList<MatchVideoItem>) {
        this.mVideos = videos
    }
}
