/*
 * Lists one row per country from a map of country name to competitions, ordered by sorted key. The
 * country order is derived from the map's keys in init and again in updateData, which also forces
 * a full rebind. onCreateViewHolder hands each holder its binding through setupUI before any bind.
 * bind then splits a country's competitions by competition name and passes the groups, with the
 * shared listener, to a nested CompetitionGroupAdapter.
 */
package com.talvazo.football.football365.presentation.home.competitions

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.model.Competition
import com.talvazo.football.football365.databinding.ItemCountryCompetitionsBinding

/**
 * The map must be non-null at construction because init dereferences it with !!; binding reads it
 * again, so lists are looked up at bind time.
 */
class CountryAdapter(private val mContext: Context, private var mCountryCompetitions: HashMap<String, ArrayList<Competition>>?) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    private lateinit var mCountries: Array<String>
    private val mImageLoader: ImageLoader
    private val mOptions: DisplayImageOptions
    private var mListener: ICompetitionEventListener? = null

    init {
        // Keys are sorted in natural String order to fix positions: keys {Spain, England} become
        // [England, Spain], so position 0 is England.
        mCountries = mCountryCompetitions!!.keys.toTypedArray()
        mCountries.sort()
        mImageLoader = ImageLoader.getInstance()
        mOptions = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).resetViewBeforeLoading(true).build()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCountryCompetitionsBinding>(LayoutInflater.from(mContext), R.layout.item_country_competitions, viewGroup, false)
        val view = binding.root
        val holder = ViewHolder(view)
        holder.setupUI(binding)
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val country = mCountries[i]
        val competitions = mCountryCompetitions!![country]
        // A country whose list is null or empty is not bound and shows the layout's unbound state.
        if (competitions != null && competitions.size > 0)
            viewHolder.bind(country, competitions)

    }

    override fun getItemCount(): Int {
        return mCountries.size
    }

    /**
     * Stores the given map itself and rebuilds the sorted keys before notifying, so getItemCount
     * and positions match the new map.
     */
    fun updateData(countryCompetitions: HashMap<String, ArrayList<Competition>>) {
        mCountryCompetitions = countryCompetitions
        mCountries = mCountryCompetitions!!.keys.toTypedArray()
        mCountries.sort()
        notifyDataSetChanged()
    }

    /**
     * Only rows bound after this call get the listener, because bind reads mListener when it
     * builds each nested adapter.
     */
    fun setListener(listener: ICompetitionEventListener) {
        mListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCountryCompetitionsBinding? = null

        fun bind(country: String, competitions: ArrayList<Competition>) {
            // The flag image comes from the first competition only; countryImage on the other
            // entries is ignored.
            val competition = competitions[0]
            mImageLoader.displayImage(competition.countryImage, binding!!.imgCountry, mOptions, null)
            binding!!.tvCountry.text = country

            // Groups by competitionName while keeping input order inside each group: [Cup a,
            // League, Cup b] gives Cup -> [a, b] and League -> [League]; group order follows
            // HashMap iteration, not sorting.
            val competitionGroups = HashMap<String, java.util.ArrayList<Competition>>()
            for (item in competitions) {
                var group = competitionGroups[item.competitionName]
                if (group == null)
                    group = java.util.ArrayList()
                group.add(item)
                competitionGroups[item.competitionName!!] = group
            }

            // A new nested adapter is built on every bind rather than updated in place.
            val adapter = CompetitionGroupAdapter(mContext, competitionGroups)
            adapter.setListener(mListener)
            binding!!.rvCompetitions.adapter = adapter
            binding!!.tvLeagueName.text = country
        }

        /**
         * Must run before bind, which dereferences binding with !!; onCreateViewHolder calls it
         * first.
         */
        fun setupUI(binding: ItemCountryCompetitionsBinding) {
            this.binding = binding
            val layoutManager = LinearLayoutManager(mContext)
            binding.rvCompetitions.layoutManager = layoutManager
        }
    }
}
