/*
 * Binds a flat list of competitions to RecyclerView rows that each show a name, a logo and a
 * favourite checkbox. onCreateViewHolder inflates a row with data binding and hands the binding
 * over through setupUI, and onBindViewHolder then fills it through bind. Tapping a row opens the
 * competition screen for that item, and a checkbox change goes to the listener given to
 * setListener, if there is one. update swaps in a new list and redraws every row.
 */
package com.talvazo.football.football365.presentation.home.competitions

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.Competition
import com.talvazo.football.football365.databinding.LayoutCompetitionItemBinding
import com.talvazo.football.football365.presentation.competition.CompetitionActivity

import java.util.ArrayList

class CompetitionAdapter(
        private var mContext: Context,
        private var mCompetitions: ArrayList<Competition>) : RecyclerView.Adapter<CompetitionAdapter.ViewHolder>() {

    private val mImageLoader: ImageLoader = ImageLoader.getInstance()
    /**
     * Images are cached in memory and on disk, and the view is cleared before each load so a
     * reused row does not show the previous logo while the new one loads.
     */
    private val mOptions: DisplayImageOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .resetViewBeforeLoading(true)
            .build()
    /**
     * While this stays null, checkbox changes are ignored.
     */
    private var mListener: ICompetitionEventListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutCompetitionItemBinding>(LayoutInflater.from(mContext), R.layout.layout_competition_item, viewGroup, false)
        val view = binding.root
        val viewHolder = ViewHolder(view)

        // setupUI must run before any bind call, because bind dereferences the binding with !!.
        viewHolder.setupUI(binding)
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = mCompetitions[position]
        viewHolder.bind(item)

        // The click listener is replaced on every bind and captures the item at this position.
        viewHolder.itemView.setOnClickListener { CompetitionActivity.startCompetitionActivity(mContext, item) }
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = mCompetitions.size

    fun update(items: ArrayList<Competition>) {
        // The given list is kept by reference, so later changes to it show up only after another
        // notify call.
        mCompetitions = items
        notifyDataSetChanged()
    }

    fun setListener(listener: ICompetitionEventListener?) {
        mListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding: LayoutCompetitionItemBinding? = null

        fun bind(competition: Competition) {

            binding!!.tvLeagueName.text = competition.name

            // The logo is loaded only when the image is non-empty and differs from the country
            // image. Otherwise any pending load is cancelled, so a late result cannot overwrite
            // the placeholder.
            if (!TextUtils.isEmpty(competition.image) && !competition.image.equals(competition.countryImage)) {
                mImageLoader.displayImage(competition.image, binding!!.imgLeague, mOptions, null)
            } else {
                mImageLoader.cancelDisplayTask(binding!!.imgLeague)
                binding!!.imgLeague.setImageResource(R.drawable.undefined_team_flag)
            }

            // The previous competition's listener is dropped first, so setting the state reports nothing.
            binding!!.checkBox1.setOnCheckedChangeListener(null)
            binding!!.checkBox1.isChecked = competition.isFavorite
            binding!!.checkBox1.setOnCheckedChangeListener { compoundButton, isChecked -> if (mListener == null) return@setOnCheckedChangeListener else mListener!!.onFavoriteChange(competition, isChecked) }
        }

        fun setupUI(binding: LayoutCompetitionItemBinding?) {
            this.binding = binding
        }
    }
}
