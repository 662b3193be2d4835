/*
 * Shows competitions grouped under a name key, with one row per key in sorted order.
 * competitionNames holds the sorted keys and maps a row position to a key, and update rebuilds it
 * together with the map so the two stay in step. A row shows the key along with the first
 * competition's logo and favourite state. Tapping opens that competition directly when the group
 * has one entry, and otherwise hands the whole group to the listener's onSelectCompetitions.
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
import java.util.HashMap

class CompetitionGroupAdapter(
        private var mContext: Context,
        private var mCompetitions: HashMap<String, ArrayList<Competition>>) : RecyclerView.Adapter<CompetitionGroupAdapter.ViewHolder>() {

    private val mImageLoader: ImageLoader = ImageLoader.getInstance()
    private val mOptions: DisplayImageOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .resetViewBeforeLoading(true)
            .build()
    private var mListener: ICompetitionEventListener? = null
    /**
     * Keys are sorted in natural String order. For example, the keys "Serie A" and "Bundesliga"
     * give position 0 to "Bundesliga".
     */
    private var competitionNames = mCompetitions.keys.toTypedArray().apply { this.sort() }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutCompetitionItemBinding>(LayoutInflater.from(mContext), R.layout.layout_competition_item, viewGroup, false)
        val view = binding.root
        val viewHolder = ViewHolder(view)

        viewHolder.setupUI(binding)
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val key = competitionNames[position]
        // The key comes from this map's own key set, so it is present as long as the map is
        // replaced only through update.
        val item = mCompetitions[key]!!
        // An empty group leaves its row unbound and without a click listener.
        if (item.size > 0) {
            viewHolder.bind(key, item)
            viewHolder.itemView.setOnClickListener {
                if (item.size == 1) {
                    CompetitionActivity.startCompetitionActivity(mContext, item[0])
                } else {
                    mListener!!.onSelectCompetitions(item)
                }
            }
        }
    }

    /**
     * Returning the position gives every row a distinct view type, so a holder is reused only for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * The map size equals the length of competitionNames, because both come from the same key set.
     */
    override fun getItemCount(): Int = mCompetitions.size

    fun update(items: HashMap<String, ArrayList<Competition>>) {
        mCompetitions = items
        competitionNames = items.keys.toTypedArray().apply { this.sort() }
        notifyDataSetChanged()
    }

    fun setListener(listener: ICompetitionEventListener?) {
        mListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding: LayoutCompetitionItemBinding? = null

        fun bind(competitionName: String, competitions: ArrayList<Competition>) {

            binding!!.tvLeagueName.text = competitionName

            // This relies on a non-empty list, which onBindViewHolder checks before calling bind.
            val firstCompetition = competitions[0]

            // The logo falls back to the placeholder when the first entry has no image or its
            // image equals the country image. In that case the pending load is cancelled first.
            if (!TextUtils.isEmpty(firstCompetition.image) && !firstCompetition.image.equals(firstCompetition.countryImage)) {
                mImageLoader.displayImage(firstCompetition.image, binding!!.imgLeague, mOptions, null)
            } else {
                mImageLoader.cancelDisplayTask(binding!!.imgLeague)
                binding!!.imgLeague.setImageResource(R.drawable.undefined_team_flag)
            }

            // The old listener is removed before the state is set, so restoring the checkbox does
            // not report a change.
            binding!!.checkBox1.setOnCheckedChangeListener(null)
            binding!!.checkBox1.isChecked = firstCompetition.isFavorite
            // Toggling a group's checkbox affects only its first competition, not the other
            // entries in the group.
            binding!!.checkBox1.setOnCheckedChangeListener { compoundButton, isChecked -> if (mListener == null) return@setOnCheckedChangeListener else mListener!!.onFavoriteChange(firstCompetition, isChecked) }
        }

        fun setupUI(binding: LayoutCompetitionItemBinding?) {
            this.binding = binding
        }
    }
}
