/*
 * Shows a list of competitions in an alert dialog, with the first competition's name and country
 * image as the header and a close button that dismisses it. Callers pass the list through setData
 * and assign listener before the dialog is created, because onCreateDialog reads both once to
 * build the CompetitionAdapter, so later changes do not reach an adapter that is already built.
 */
package com.talvazo.football.football365.presentation.home.competitions

import android.app.AlertDialog
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.Competition
import com.talvazo.football.football365.databinding.LayoutCupCompetitionItemBinding
import java.util.ArrayList

class FragmentCupCompetitionDialog : DialogFragment() {
    private var competitions: ArrayList<Competition> = ArrayList()
    var listener: ICompetitionEventListener? = null
    private var mImageLoader: ImageLoader? = ImageLoader.getInstance()
    /**
     * Images are cached in memory and on disk, and the target view is cleared before each load so
     * that a reused view does not keep showing an older image.
     */
    private var mOptions: DisplayImageOptions = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).resetViewBeforeLoading(true)
            .build()

    fun setData(competitions: ArrayList<Competition>) {
        this.competitions = competitions
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<LayoutCupCompetitionItemBinding>(LayoutInflater.from(activity), R.layout.layout_cup_competition_item, null, false)

        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        builder.setTitle("")

        // activity!! throws if the fragment is not attached when the dialog is built.
        val adapter = CompetitionAdapter(activity!!, competitions)
        adapter.setListener(listener)
        binding.rvCompetitions.itemAnimator = DefaultItemAnimator()
        val manager = LinearLayoutManager(activity)
        binding.rvCompetitions.layoutManager = manager
        binding.rvCompetitions.addItemDecoration(DividerItemDecoration(binding.rvCompetitions.context, manager.orientation))
        binding.rvCompetitions.adapter = adapter

        // With an empty list, the header text and image keep whatever the layout gives them.
        if (competitions.size > 0) {
            val competition = competitions[0]
            binding.tvHeader.text = competition.competitionName
            mImageLoader!!.displayImage(competition.countryImage, binding.imgCountry, mOptions, null)
        }
        binding.btnClose.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }
        })

        return builder.create()
    }
}
