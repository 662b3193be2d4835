/*
 * Shows the details screen for one team. It reads a team key from the launching intent and fetches
 * that team's document from the Firestore "teams" collection. Once the snapshot converts to a
 * Team, it fills the header and builds four tabs whose fragments share one argument bundle. A
 * presenter bound in onCreate answers through the view callbacks: the favourite flag sets the
 * options-menu icon, and the news result is passed to the news fragment. Banner and interstitial
 * ads are set up before the data request and follow the activity's pause, resume and destroy
 * calls.
 */
package com.talvazo.football.football365.presentation.team

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.utils.ApplicationUtils
import com.talvazo.football.football365.data.model.Match
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.databinding.ActivityTeamDetailBinding
import com.talvazo.football.football365.domain.model.CompetitionTeamStatistic
import com.talvazo.football.football365.presentation.common.BaseActivity
import com.talvazo.football.football365.presentation.common.ViewPagerAdapter
import com.talvazo.football.football365.presentation.home.news.FragmentNews
import com.talvazo.football.football365.presentation.team.match.FragmentTeamMatches
import com.talvazo.football.football365.presentation.team.player.FragmentTeamPlayer
import com.talvazo.football.football365.presentation.team.statistic.FragmentTeamStatistic
import java.util.ArrayList

/**
 * Implements ITeamDataLoadView so TeamPresenter can report favourite state and news back to this
 * screen.
 */
class ActivityTeamDetail : BaseActivity(), ITeamDataLoadView {

    /**
     * Null until the Firestore read succeeds; while it is null, the favourite menu action does
     * nothing.
     */
    private var mTeam: Team? = null
    private var mFirestore: FirebaseFirestore? = null
    private var mTeamKey: String? = null
    private var mBinding: ActivityTeamDetailBinding? = null
    /**
     * Set from the presenter's answer and flipped locally on each favourite tap;
     * onCreateOptionsMenu reads it to choose the icon.
     */
    private var isFavourite: Boolean = false

    private var mPresenter: TeamPresenter? = null
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Guards against showing the interstitial a second time when onResume loads it again.
     */
    private var isAdShown = false

    private var mFragmentTeamStatistic: FragmentTeamStatistic? = null
    private var mFragmentTeamMatches: FragmentTeamMatches? = null
    private var mFragmentTeamPlayer: FragmentTeamPlayer? = null
    private var mFragmentNews: FragmentNews? = null

    companion object {
        const val EXTRA_TEAM = "extra_team"
        const val EXTRA_TEAM_KEY = "extra_team_key"

        /**
         * The key is stored with putSerializable, and onCreate reads it back with getString; this
         * works because the bundle entry holds a String.
         */
        fun createIntent(context: Context, teamKey: String): Intent {
            val intent = Intent(context, ActivityTeamDetail::class.java)
            val extras = Bundle()
            extras.putSerializable(EXTRA_TEAM_KEY, teamKey)
            intent.putExtras(extras)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initAds and setupData, because both read views from it.
        mBinding = DataBindingUtil.setContentView<ActivityTeamDetailBinding>(this, R.layout.activity_team_detail)
        setSupportActionBar(mBinding!!.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        // Without extras there is no team key, so the screen closes before any ads or queries
        // start.
        if (intent.extras == null) {
            showLongToast(getString(R.string.somethings_went_wrong_try_again_later))
            finish()
            return
        }
        mTeamKey = intent.extras!!.getString(EXTRA_TEAM_KEY)

        // TextUtils.isEmpty rejects both a null and an empty key, so the "!!" uses of mTeamKey
        // later can rely on a value.
        if (TextUtils.isEmpty(mTeamKey)) {
            showLongToast(getString(R.string.somethings_went_wrong_try_again_later))
            finish()
            return
        }
        AppLog.d("365football", "teamId:$mTeamKey")

        // mPresenter is created after the Firestore request starts; updateUI, reached from that
        // request's success listener, dereferences it.
        initAds()
        setupData()
        mPresenter = TeamPresenter(this)
        mPresenter!!.bindView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a favourite change made on another screen is picked up; the
        // answer arrives in onGetFavouriteTeam.
        mPresenter!!.getIsFavouriteTeams(mTeamKey!!)
        mBinding!!.adView.resume()

        // Loads only when no interstitial is ready. Once isAdShown is set, later loads stay
        // unshown.
        if (!mInterstitialAd!!.isLoaded) {
            requestNewInterstitial()
        }
    }

    override fun onGetFavouriteTeam(isFavourite: Boolean) {
        AppLog.d("onGetFavouriteTeam: $isFavourite")
        this.isFavourite = isFavourite
        // Forces onCreateOptionsMenu to run again, which re-inflates the menu and applies the
        // filled icon when isFavourite is true.
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_favourite -> {
                // Returning false ignores taps made before the team document has loaded.
                if (mTeam == null) {
                    return false
                }
                // The flag and icon change at once, without waiting for the presenter to confirm
                // the add or remove.
                isFavourite = !isFavourite
                if (isFavourite) {
                    mPresenter!!.addFavouriteTeam(mTeam!!)
                    item.icon = resources.getDrawable(R.drawable.ic_fav_white)
                } else {
                    mPresenter!!.removeFavouriteTeam(mTeam!!)
                    item.icon = resources.getDrawable(R.drawable.ic_fav_border)
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.team_detail_option_menu, menu)
        // Only the favourite case changes the icon; otherwise the icon defined in the menu
        // resource stays.
        if (isFavourite) {
            val item = menu!!.findItem(R.id.action_favourite)
            item.icon = resources.getDrawable(R.drawable.ic_fav_white)
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun setupData() {
        showLoading()
        mFirestore = FirebaseFirestore.getInstance()
        // Enables timestamps in snapshots for this Firestore instance before the first query is
        // made.
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        mFirestore!!.setFirestoreSettings(settings)

        val teamsRef = mFirestore!!.collection("teams")
        val teamRef = teamsRef.document(mTeamKey!!)

        val task = teamRef.get()

        task
                .addOnSuccessListener { documentSnapshot ->
                    if (documentSnapshot != null) {
                        // A snapshot for a missing document can be non-null; toObject then yields
                        // null, and updateUI returns early.
                        AppLog.d("365football", "documentSnapshot  data: " + documentSnapshot.data)
                        mTeam = documentSnapshot.toObject(Team::class.java)
                        updateUI()
                    } else {
                        AppLog.d("365football", "No such document")
                        Toast.makeText(this@ActivityTeamDetail, R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_LONG).show()
                        finish()
                    }
                    // Runs after either branch, so the loading indicator is cleared even when the
                    // screen is finishing.
                    hideLoading()
                }
                .addOnFailureListener { exception ->
                    AppLog.e("365football", "get failed with " + exception.message)
                    Toast.makeText(this@ActivityTeamDetail, R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_LONG).show()
                    hideLoading()
                    finish()
                }
    }

    private fun updateUI() {
        val imageLoader = ImageLoader.getInstance()
        val options = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .build()

        // Stops before any view is touched if the document did not convert to a Team.
        val team = mTeam ?: return
        imageLoader.displayImage(team.teamImage, mBinding!!.imgTeamLogo, options, null)
        mBinding!!.tvTeamName.setText(team.teamName)
        supportActionBar!!.title = team.teamName
        // Show the toolbar title only while the app bar is fully collapsed
        mBinding!!.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val scrollRange = appBarLayout.totalScrollRange
                val currentScroll = Math.abs(verticalOffset)
                // Example: totalScrollRange 300 and offset -300 give 300 - 300 = 0, so the title
                // shows; an offset of -120 gives -180, so it hides.
                if (currentScroll - scrollRange == 0) {
                    if (supportActionBar != null) {
                        supportActionBar!!.setDisplayShowTitleEnabled(true)
                    }
                } else {
                    if (supportActionBar != null) {
                        supportActionBar!!.setDisplayShowTitleEnabled(false)
                    }
                }
            }
        })

        // One bundle carrying the Team is shared as the arguments of all four fragments.
        val bundle = Bundle()
        bundle.putSerializable(EXTRA_TEAM, mTeam)

        val adapter = ViewPagerAdapter(supportFragmentManager, true)
        mFragmentTeamMatches = FragmentTeamMatches()

        mFragmentTeamMatches!!.arguments = bundle
        adapter.addFragment(mFragmentTeamMatches!!, getString(R.string.fixtures))

        mFragmentTeamStatistic = FragmentTeamStatistic()
        mFragmentTeamStatistic!!.arguments = bundle
        adapter.addFragment(mFragmentTeamStatistic!!, getString(R.string.title_statistics))

        mFragmentTeamPlayer = FragmentTeamPlayer()
        mFragmentTeamPlayer!!.arguments = bundle
        adapter.addFragment(mFragmentTeamPlayer!!, getString(R.string.squad))

        mFragmentNews = FragmentNews()
        mFragmentNews!!.arguments = bundle
        // Starts with no news data. onGetNewsResult replaces it once the presenter answers.
        mFragmentNews!!.setData(null)
        adapter.addFragment(mFragmentNews!!, getString(R.string.title_news))

        mBinding!!.viewpager.adapter = adapter
        // The tabs take their titles from the strings passed to addFragment, in the order the
        // fragments were added.
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewpager)

        // Prefers the key from the intent and falls back to the key stored inside the loaded team.
        if (!TextUtils.isEmpty(mTeamKey)) {
            mPresenter!!.getNews(mTeamKey!!)
        } else if (!TextUtils.isEmpty(team.key)) {
            mPresenter!!.getNews(team.key!!)
        }

    }

    override fun onGetTeamMatchesResult(matchList: ArrayList<Match>?, throwable: Throwable?) {

    }

    override fun onGetTeamStatisticResult(competitionTeamStatistics: ArrayList<CompetitionTeamStatistic>?, throwable: Throwable?) {

    }

    override fun onGetTeamCompetitionListResult(teamRankings: ArrayList<Ranking>?, throwable: Throwable?) {

    }

    override fun onGetTeamRankingResult(t: ArrayList<Ranking>?, throwable: Throwable?) {

    }

    override fun onPause() {
        super.onPause()
        mBinding!!.adView.pause()
    }

    override fun onDestroy() {
        // The banner is destroyed while the binding is still valid, before the superclass tears
        // the activity down.
        mBinding!!.adView.destroy()
        super.onDestroy()
    }

    override fun showDialogError(errorMessage: String?) {

    }

    override fun showMessagePopup(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        onShowLoading()
    }

    override fun hideLoading() {
        onHideLoading()
    }

    override fun showError(errorMessage: String?) {
        showToastMessage(errorMessage)
    }

    private fun initAds() {
        val adRequest = AdRequest.Builder()
                .build()
        // The banner stays in its layout state until a listener callback sets GONE on failure or
        // VISIBLE on success.
        mBinding!!.adView.loadAd(adRequest)

        mBinding!!.adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                mBinding!!.adView.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                mBinding!!.adView.visibility = View.VISIBLE
            }
        }

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd!!.adUnitId = getString(R.string.interstitial_ads_id)

        mInterstitialAd!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // This check runs on every load, so the interstitial stays unshown until
                // ApplicationUtils allows it.
                if (!ApplicationUtils.shouldShowInterstitialAds(this@ActivityTeamDetail)) {
                    return
                }
                // Show the interstitial at most once per activity instance
                if (!isAdShown) {
                    isAdShown = true
                    mInterstitialAd!!.show()
                }
            }

            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                AppLog.d("onAdFailedToLoad:" + errorCode)
            }
        }
    }

    private fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder()
                .build()
        mInterstitialAd!!.loadAd(adRequest)
    }

    override fun onGetNewsResult(t: NewsModel?, throwable: Throwable?) {
        // Either a missing model or any error sends a fixed RSS feed address in the model's en
        // field instead.
        if (t == null || throwable != null) {
            // Fall back to a default news feed
            val newsModel = NewsModel()
            newsModel.en = "https://sports.yahoo.com/soccer/rss/"
            // This is safe to dereference because getNews is called only from updateUI, after
            // mFragmentNews has been created.
            mFragmentNews!!.setData(newsModel)
            return
        }

        mFragmentNews!!.setData(t)
    }
}
