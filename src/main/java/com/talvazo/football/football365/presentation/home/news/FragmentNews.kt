/*
 * Shows a list of RSS articles from a feed picked by language, with a spinner to change language
 * and pull-to-refresh to reload. setupUI links the view model's article LiveData to the list, and
 * then renderData runs if a network is present. renderData builds a map from language label to
 * feed address and fills the spinner. A spinner selection goes through setRssNewsUrl, which cleans
 * up the address, then fetchData, then the view model. The results come back through the observer.
 * mUrlLink is shared by selection and refresh, and setData called before the fragment is added
 * only stores the model.
 */
package com.talvazo.football.football365.presentation.home.news

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.prof.rssparser.Article
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.common.SharePrefUtils
import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.databinding.FragmentNewsBinding
import com.talvazo.football.football365.presentation.home.BaseHomeFragment

class FragmentNews : BaseHomeFragment() {


    /**
     * Replaced with a new instance on every non-null list emission, so the refresh handler must
     * check that it is initialized before using it.
     */
    private lateinit var adapter: NewsAdapter


    private var mBinding: FragmentNewsBinding? = null
    private var mViewModel: MainViewModel? = null
    /**
     * Holds the last cleaned-up feed address. Pull-to-refresh fetches this address again.
     */
    private var mUrlLink: String? = null
    /**
     * Holds the per-language feed addresses. It may be set through setData before the view exists
     * and is read later by renderData.
     */
    private var mNewsModel: NewsModel? = null
    /**
     * Maps a localized language label to its feed address. Spinner positions index the languages
     * list, and those labels are the keys here.
     */
    private var mNewsMaps: HashMap<String, String>? = null


    /**
     * Checked at the moment of each call. It needs an attached activity, because activity!! throws
     * otherwise.
     */
    private val isNetworkAvailable: Boolean
        get() {
            val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later mBinding!! assumes onCreateView has already run.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        mViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding!!.recyclerView.itemAnimator = DefaultItemAnimator()
        mBinding!!.recyclerView.setHasFixedSize(true)

        // Bound to the fragment lifecycle. Each list builds a fresh adapter instead of updating
        // the old one, then hides the progress bar and stops the refresh spinner. A null list is
        // ignored, so both indicators stay as they are.
        mViewModel!!.getArticleList().observe(this, Observer<List<Article>> { articles ->
            if (articles != null) {
                adapter = NewsAdapter(activity!!, articles)
                mBinding!!.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
                mBinding!!.progressBar.visibility = View.GONE
                mBinding!!.swipeLayout.isRefreshing = false
            }
        })

        mBinding!!.swipeLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark)
        mBinding!!.swipeLayout.canChildScrollUp()
        mBinding!!.swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Before a first non-null article list there is no adapter to clear yet.
                if (::adapter.isInitialized) {
                    adapter.articles.clear()
                    adapter.notifyDataSetChanged()
                }
                mBinding!!.swipeLayout.isRefreshing = true
                fetchData(mUrlLink)
            }
        })

        // When offline, renderData is skipped, so no spinner is built and no fetch starts. Refresh
        // then does nothing until a feed address has been set.
        if (!isNetworkAvailable) {
            val view = mBinding!!.layoutInvalidData.layoutInvalidData
            view.visibility = View.VISIBLE
        } else {
            renderData()

        }
    }

    /**
     * Does nothing if the view model has not been created yet (setRssNewsUrl called before
     * setupUI) or if the address is null or empty.
     */
    private fun fetchData(urlLink: String?) {
        if (mViewModel != null && !TextUtils.isEmpty(urlLink)) {
            mViewModel!!.fetchFeed(urlLink!!)
        }
    }

    /**
     * Null, empty and whitespace-only addresses fall back to the default feed; for example "  " is
     * not empty, but it trims to empty. Addresses under one specific host prefix are also replaced
     * by the default.
     */
    fun setRssNewsUrl(urlLink: String?) {
        AppLog.d("365football", "setRssNewsUrl :" + urlLink)
        mUrlLink = urlLink
        if (!TextUtils.isEmpty(mUrlLink)) {
            if (TextUtils.isEmpty(mUrlLink!!.trim())) {
                mUrlLink = "https://sports.yahoo.com/soccer/rss/"
            }
        } else {
            mUrlLink = "https://sports.yahoo.com/soccer/rss/"
        }
        if (mUrlLink!!.startsWith("http://www.espnfc.com")) {
            mUrlLink = "https://sports.yahoo.com/soccer/rss/"
        }
        fetchData(mUrlLink)
    }

    fun setData(myNewsModel: NewsModel?) {
        mNewsModel = myNewsModel

        // Before the fragment is attached, only the model is stored; onViewCreated renders it
        // later through setupUI.
        if (!isAdded) return

        renderData()
    }

    private fun renderData() {
        mNewsMaps = HashMap()
        // A missing model becomes an English-only model, which leads to the single-language branch
        // below.
        if (mNewsModel == null) {
            mNewsModel = NewsModel()
            mNewsModel!!.en = "https://sports.yahoo.com/soccer/rss/"
        }

        // Labels are added in a fixed order (en, fr, es, de, it), and only for fields that are not
        // empty. This order sets the spinner positions.
        val languages = ArrayList<String>()
        if (!TextUtils.isEmpty(mNewsModel!!.en)) {
            languages.add(getString(R.string.english))
            mNewsMaps!![getString(R.string.english)] = mNewsModel!!.en!!
        }

        if (!TextUtils.isEmpty(mNewsModel!!.fr)) {
            languages.add(getString(R.string.french))
            mNewsMaps!![getString(R.string.french)] = mNewsModel!!.fr!!
        }

        if (!TextUtils.isEmpty(mNewsModel!!.es)) {
            languages.add(getString(R.string.spanish))
            mNewsMaps!![getString(R.string.spanish)] = mNewsModel!!.es!!
        }

        if (!TextUtils.isEmpty(mNewsModel!!.de)) {
            languages.add(getString(R.string.dutch))
            mNewsMaps!![getString(R.string.dutch)] = mNewsModel!!.de!!
        }

        if (!TextUtils.isEmpty(mNewsModel!!.it)) {
            languages.add(getString(R.string.italian))
            mNewsMaps!![getString(R.string.italian)] = mNewsModel!!.it!!
        }

        // With no feeds at all, the selector is hidden and the default feed is loaded.
        if (languages.size == 0) {
            mBinding!!.layoutLanguage.visibility = View.GONE
            setRssNewsUrl("https://sports.yahoo.com/soccer/rss/")
            return
        }

        // Unlike the empty case this branch does not return, so the spinner below is still filled
        // and a selection is still made.
        if (languages.size == 1) {
            mBinding!!.layoutLanguage.visibility = View.GONE
            setRssNewsUrl(mNewsMaps!![languages[0]])
        }

        val adapter = ArrayAdapter(
            activity!!, android.R.layout.simple_list_item_1,
            languages
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding!!.spinnerCompetition.adapter = adapter
        mBinding!!.spinnerCompetition.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                AppLog.d("365football", "Click item:$position")

                // Position to label to address; the address then goes through setRssNewsUrl for
                // the same checks.
                val name = languages[position]
                mUrlLink = mNewsMaps!![name]

                setRssNewsUrl(mUrlLink)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        // Reads the stored country code, which defaults to "en"; an empty stored value is also
        // treated as "en".
        val myCountryCode = SharePrefUtils.getStringValue(
            activity!!,
            "football365_prefs",
            "my_country_code",
            "en"
        )
        AppLog.d("365football", "myCountryCode:$myCountryCode")
        var myLanguage: String = if (TextUtils.isEmpty(myCountryCode)) {
            "en"
        } else {
            myCountryCode!!
        }
        // Turns the code into the same localized label the spinner uses, so the two can be
        // compared. For example "FR" becomes the French label, and unknown codes become English.
        myLanguage = when (myLanguage.lowercase()) {
            "en" -> getString(R.string.english)
            "fr" -> getString(R.string.french)
            "es" -> getString(R.string.spanish)
            "de" -> getString(R.string.dutch)
            "it" -> getString(R.string.italian)
            else -> getString(R.string.english)
        }

        // If the preferred label is not offered, for example a model with only fr and es while the
        // preference is en, the position stays 0 and the first entry is used.
        var myPosition = 0
        for (i in 0 until languages.size) {
            if (languages[i] == myLanguage) {
                myPosition = i
                break
            }
        }

        // This selection is what starts the first feed load, through the listener's
        // onItemSelected.
        mBinding!!.spinnerCompetition.setSelection(myPosition, true)
    }
}
