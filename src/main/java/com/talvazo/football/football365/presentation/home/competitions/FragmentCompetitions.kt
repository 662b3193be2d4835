/*
 * Shows all competitions grouped by country and lets the user mark favourites. onCreateView builds
 * the list over a persistent map; onViewCreated creates the presenter, binds this fragment as its
 * view and requests favourites and then all competitions. The favourites result only stores keys;
 * the competitions result merges entries into the map by country without duplicate keys, sets each
 * favourite flag from the stored keys and pushes the map to the adapter. Favourite toggles from
 * rows or the cup dialog come back through onFavoriteChange and go to the presenter.
 */
package com.talvazo.football.football365.presentation.home.competitions

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.model.Competition
import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.databinding.FragmentLeaguesBinding
import com.talvazo.football.football365.presentation.competition.CompetitionPresenter
import com.talvazo.football.football365.presentation.competition.ICompetitionDataLoadView
import com.talvazo.football.football365.presentation.home.BaseHomeFragment

class FragmentCompetitions : BaseHomeFragment(), ICompetitionDataLoadView, ICompetitionEventListener {

    companion object {
        var FIELD_KEY = "key"
            private set
        var FIELD_TOP_COMPETITION = "topCompetition"
            private set
        var FIELD_HOT_COMPETITION = "hotCompetition"
            private set
    }

    private lateinit var mCompetitionPresenter: CompetitionPresenter
    private var mBinding: FragmentLeaguesBinding? = null
    private var mCountryAdapter: CountryAdapter? = null
    /**
     * Held by the fragment, not the view, so merged competitions survive view recreation; the
     * adapter receives this same instance.
     */
    private var mCountryCompetitions = HashMap<String, ArrayList<Competition>>()
    /**
     * Read only while a competitions result is merged; it starts empty, so nothing is flagged
     * until favourites arrive.
     */
    private var mFavouriteKeys: List<String?> = emptyList()

    /**
     * Passed to getAllCompetitions and cleared when any competitions result arrives.
     */
    private var isFirstRun: Boolean = true


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fragment lifecycle runs onActivityCreated after onViewCreated, so this reset affects the
        // next getAllCompetitions call, not the one already made.
        isFirstRun = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leagues, container, false)
        initRecyclerView()
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flags are applied from whichever favourite keys are held when the competitions result
        // arrives; a later favourites result does not re-mark rows.
        mCompetitionPresenter = CompetitionPresenter(activity!!)
        mCompetitionPresenter.bindView(this)
        mCompetitionPresenter.getFavoriteCompetitions()
        mCompetitionPresenter.getAllCompetitions(isFirstRun)
    }

    override fun onFavoriteChange(competition: Competition, isFavourite: Boolean) {
        // The flag is set on the same instance held in the map, so rows reflect it before the
        // presenter call completes.
        competition.isFavorite = isFavourite
        if (isFavourite)
            mCompetitionPresenter.addCompetitionFavourite(competition)
        else
            mCompetitionPresenter.removeCompetitionFavourite(competition)
    }

    private fun updateUI() {
        mCountryAdapter!!.updateData(mCountryCompetitions)
    }

    private fun initRecyclerView() {
        // The map is still empty here, which satisfies the adapter's non-null requirement; data
        // comes later through updateData.
        mCountryAdapter = CountryAdapter(activity!!, mCountryCompetitions)

        mCountryAdapter!!.setListener(this)
        mBinding!!.rvLeagues.layoutManager = LinearLayoutManager(context)
        mBinding!!.rvLeagues.adapter = mCountryAdapter

    }

    /***********************   PRESENTER INTERFACE HOME   ****************************/


    override fun showLoading() {
        onShowLoading()
    }

    override fun hideLoading() {
        onHideLoading()
    }

    override fun showError(s: String?) {
        showToast(s)
    }

    override fun showDialogError(s: String?) {
        showToast(s)
    }

    override fun showMessagePopup(s: String?) {
        showToast(s)
    }

    /**
     * The dialog reports toggles back to this fragment, so they reach onFavoriteChange like row
     * toggles.
     */
    override fun onSelectCompetitions(competitions: ArrayList<Competition>) {
        val dialog = FragmentCupCompetitionDialog()
        dialog.setData(competitions)
        dialog.listener = this
        try {
            // If showing fails, the exception is only logged and the dialog is dropped.
            dialog.show(fragmentManager, FragmentCupCompetitionDialog::class.java.simpleName)
        } catch (exception: Exception) {
            AppLog.e("365football", "Show Dialog Exception:" + exception.message)
        }

    }


    override fun onGetIsCompetitionFavourite(isFavourite: Boolean) {

    }

    override fun onGetNewsResult(newsModel: NewsModel?, throwable: Throwable?) {

    }

    override fun onGetAllCompetitionsResult(competitions: ArrayList<Competition>?, throwable: Throwable?) {
        // The progress bar is hidden for success and failure alike.
        mBinding!!.progressBar.visibility = View.GONE
        isFirstRun = false
        // A null or empty list, or any throwable, takes the failure branch.
        if (competitions != null && competitions.size != 0 && throwable == null) {
            for (competition in competitions) {
                var compes = mCountryCompetitions[competition.country]
                if (compes == null)
                    compes = java.util.ArrayList()
                var isAdd = true
                // Linear scan by key within the country: receiving key k1 twice for one country
                // keeps only the first entry.
                for (item in compes) {
                    if (item.key == competition.key) {
                        isAdd = false
                    }
                }
                if (isAdd)
                    compes.add(competition)
                mCountryCompetitions[competition.country!!] = compes
            }
            // Recomputes every flag, including entries merged earlier, from the current favourite
            // keys.
            mCountryCompetitions.values.forEach { list -> list.forEach { it.isFavorite = mFavouriteKeys.contains(it.key) } }
            updateUI()
        } else {
            // The failure branch swaps the list for the invalid-data layout.
            mBinding!!.layoutInvalidData.visibility = View.VISIBLE
            mBinding!!.rvLeagues.visibility = View.GONE
        }
    }

    override fun onGetFavoriteCompetitionsResult(competitions: ArrayList<Competition>?) {
        // A null result becomes an empty key list, so every competition is later marked not
        // favourite.
        mFavouriteKeys = competitions?.map { it.key } ?: emptyList()

    }

}
