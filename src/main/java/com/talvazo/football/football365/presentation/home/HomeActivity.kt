/*
 * Hosts the home screen, where a bottom bar and a side drawer swap content fragments into one
 * container, and the toolbar offers search, a date picker that opens a day view, and a live switch
 * that is passed to the live scores fragment. onCreate wires the layout, creates the news fragment
 * and asks HomePresenter for news, whose answer comes back through onGetNewsResult. It then reads
 * the notification extras that createIntent sets, to jump to a web page, the store page or a
 * match. Fragments are created lazily and kept in fields, so each screen reuses one instance.
 * Exiting takes two back presses within three seconds.
 */
package com.talvazo.football.football365.presentation.home

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.Toast

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.auth.FirebaseAuth
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.utils.ApplicationUtils
import com.talvazo.football.football365.common.utils.ViewPressEffectHelper
import com.talvazo.football.football365.data.common.SharePrefUtils
import com.talvazo.football.football365.data.news.NewsModel
import com.talvazo.football.football365.presentation.common.BaseActivity
import com.talvazo.football.football365.presentation.home.competitions.FragmentCompetitions
import com.talvazo.football.football365.presentation.home.day_view.ActivityDayView
import com.talvazo.football.football365.presentation.home.favorites.FragmentFavourites
import com.talvazo.football.football365.presentation.home.livescores.FragmentLiveScore
import com.talvazo.football.football365.presentation.home.news.FragmentNews
import com.talvazo.football.football365.presentation.home.video.FragmentHomeVideos
import com.talvazo.football.football365.presentation.login_register.ActivityLoginRegister
import com.talvazo.football.football365.presentation.match_detail.MatchDetailActivity
import com.talvazo.football.football365.presentation.search.ActivitySearch
import com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView
import com.talvazo.football.football365.presentation.widgets.tabs.TabMenu

import java.util.Calendar

import kotlinx.android.synthetic.main.app_bar_activity_home.*

class HomeActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener, NavigationView.OnNavigationItemSelectedListener, IHomeDataLoadView {

    private var nav_Menu: Menu? = null
    private var signOutMenuItem: MenuItem? = null
    private var mAuth: FirebaseAuth? = null
    // Request code passed with the login screen intent when the drawer sign-in item is chosen
    // while signed out.
    private var REQUEST_CODE_LOGIN = 11112
    private var mFragmentCompetitions: FragmentCompetitions? = null
    private var mFragmentFavourites: FragmentFavourites? = null
    private var mFragmentLiveScores: FragmentLiveScore? = null
    private var mFragmentNews: FragmentNews? = null
    private var mFragmentVideo: FragmentHomeVideos? = null
    private var mInterstitialAd: InterstitialAd? = null
    // Set by the first back press and cleared by a three-second timer, so only a second press
    // inside that window exits.
    private var isBackButtonPressed: Boolean = false
    // Set before the first interstitial is shown and never cleared here, so onAdLoaded shows an ad
    // at most once for this activity instance, even though onResume may load again.
    private var isAdShown: Boolean = false
    private var mPresenter: HomePresenter? = null
    // Shared by the picker button and the date listener, so the dialog reopens on the last picked
    // date and starts on today.
    private val myCalendar: Calendar = Calendar.getInstance()

    // Copies the picked date into the calendar and zeroes the time fields, so the day view gets
    // local midnight. Picking year 2020, month index 0 (Calendar months start at 0) and day 5
    // yields 00:00:00.000 on that day.
    private var mDateSetListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, month)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            myCalendar.set(Calendar.HOUR_OF_DAY, 0)
            myCalendar.set(Calendar.MINUTE, 0)
            myCalendar.set(Calendar.SECOND, 0)
            myCalendar.set(Calendar.MILLISECOND, 0)

            openDayView()
        }

    }

    private fun openDayView() {

        val mQueryDate = myCalendar.time
        // Converts epoch milliseconds to whole seconds for the day view. For example,
        // 1,000,000,000,500 ms becomes 1,000,000,000 s, because integer division drops the
        // remainder.
        val mDateTime = mQueryDate.time / 1000
        AppLog.d("365football", "mDateTime from calendar:$mDateTime")
        startActivity(ActivityDayView.createIntent(this@HomeActivity, mDateTime))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.app_bar_activity_home)
        mAuth = FirebaseAuth.getInstance()
        // initLayout runs first. It selects the starting bottom item and creates the interstitial
        // object that onResume dereferences.
        initLayout()
        initData()
        // Runs last, so any screen opened from a notification is stacked on top of a fully built
        // home screen.
        parsePushIntentData()
    }

    // The news fragment must exist before the presenter answers, because onGetNewsResult writes
    // into it with a non-null assertion.
    private fun initData() {
        if (mFragmentNews == null) {
            mFragmentNews = FragmentNews()
        }
        mPresenter = HomePresenter(this)
        mPresenter?.bindView(this@HomeActivity)
        mPresenter?.getNews("global")
    }

    // Counts as success only when a model arrived and no throwable did. In every other case a new
    // model gets a fixed feed address in its en field, so the news fragment always receives data.
    override fun onGetNewsResult(newsModel: NewsModel?, throwable: Throwable?) {
        if (newsModel != null && throwable == null) {
            //set request success
            mFragmentNews!!.setData(newsModel)
        } else {
            //fall back to the default RSS feed
            val newsModel = NewsModel()
            newsModel.en = "https://sports.yahoo.com/soccer/rss/"
            mFragmentNews!!.setData(newsModel)
        }
    }

    // Acts only when both the key and the type extras are non-empty. A NEWS key that starts with
    // http opens in the in-app web view, and any other NEWS key is dropped. VERSION_UPDATED opens
    // the app's store page.
    private fun parsePushIntentData() {
        val mIntent = intent
        val mBundle = mIntent.extras

        if (mBundle != null) {
            val mKey = mBundle.getString(EXTRA_NOTIFICATION_KEY)
            val mNotificationType = mBundle.getString(EXTRA_NOTIFICATION_TYPE)
            if (!TextUtils.isEmpty(mKey) && !TextUtils.isEmpty(mNotificationType)) {
                when (mNotificationType) {
                    "NEWS" -> if (mKey != null) {
                        if (!mKey.startsWith("http")) {
                            return
                        }
                        startActivity(ActivityWebView.createIntent(this, mKey))
                        return
                    }
                    "VERSION_UPDATED" -> {
                        val appPackageName = applicationContext.packageName
                        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                        return
                    }
                }
                // Reached only for types other than NEWS and VERSION_UPDATED, because both of
                // those branches return. The key is handed to the match detail screen.
                MatchDetailActivity.startMatchDetailActivity(this, mKey!!)
            }
        }
    }


    // The bottom listener is registered before selectedItemId is set, so that assignment runs
    // onNavigationItemSelected and makes live scores the first screen shown.
    private fun initLayout() {
        ViewPressEffectHelper.attach(btnSearch)
        setupTabBar()
        setupSideMenu()
        btn_hamburger.setOnClickListener { drawerLayout.openDrawer(Gravity.START) }

        btnSearch.setOnClickListener { startActivity(Intent(this, ActivitySearch::class.java)) }

        // The switch state reaches the fragment only once the live scores fragment exists. That
        // fragment is created when the first bottom item is selected during setup.
        switchLive.setOnCheckedChangeListener { buttonView, isChecked -> if (mFragmentLiveScores != null) mFragmentLiveScores!!.updateLiveUI(isChecked) }

        btnCalendar.setOnClickListener {
            // The dialog opens on the date held in myCalendar, and mDateSetListener then
            // overwrites that date and opens the day view.
            val datePickerDialog = DatePickerDialog(this@HomeActivity, mDateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.show()
        }
        bottomNavigation.setOnNavigationItemSelectedListener(this)
        bottomNavigation.selectedItemId = R.id.navigation_live_scores
        initAds()
    }


    // Adds one tab per TabMenu entry, marking each entry as in-tab before it fills its tab. The
    // listener is attached after the first tab is selected, so that initial selection is not
    // logged.
    private fun setupTabBar() {
        val menu = TabMenu.getMenu(this)

        for (i in menu.indices) {
            val item = menu[i]
            item.inTab = true
            tabLayout.addTab(item.fillTab(this, tabLayout.newTab()))
        }

        val tab = tabLayout.getTabAt(0)
        tab?.select()
        tabLayout.addOnTabSelectedListener(tabListener)

    }


    // Inflates the header in code to fill in the version text. The sign-out item reads logout when
    // a Firebase user is signed in and login otherwise.
    private fun setupSideMenu() {
        navView.setNavigationItemSelectedListener(this)
        val headerView = LayoutInflater.from(this).inflate(R.layout.layout_nav_header_home, navView, false)
        val versionTextView = headerView.findViewById<OpenSansRegularTextView>(R.id.tvVersion)
        versionTextView.text = getString(R.string.version, "1.21.191227")
        navView.addHeaderView(headerView)

        nav_Menu = navView.menu
        signOutMenuItem = nav_Menu!!.findItem(R.id.drawer_navigation_sign_out)
        if (mAuth!!.currentUser != null) {
            signOutMenuItem!!.title = getString(R.string.logout)
        } else {
            signOutMenuItem!!.title = getString(R.string.login)
        }
    }

    // Recomputes the drawer label on every resume, so it matches the auth state after returning
    // from the login screen. It requests a new interstitial whenever none is loaded, which relies
    // on initAds having run in onCreate.
    override fun onResume() {
        super.onResume()
        nav_Menu = navView.menu
        signOutMenuItem = nav_Menu!!.findItem(R.id.drawer_navigation_sign_out)
        if (mAuth!!.currentUser != null) {
            signOutMenuItem!!.title = getString(R.string.logout)
        } else {
            signOutMenuItem!!.title = getString(R.string.login)
        }
        if (mInterstitialAd!!.isLoaded == false) {
            requestNewInterstitial()
        }
    }


    // Only logs selections. The non-null assertions on tab.tag require every tab to carry a tag.
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            AppLog.d("365football", "ActivityBaseMain.onTabSelected:" + tab.tag!!)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            AppLog.d("365football", "ActivityAuctionDetailNew.onTabReselected:" + tab.tag!!)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }
    }

    // An open drawer takes priority: the press only closes it. Otherwise the first press arms
    // isBackButtonPressed, and a second press before it clears exits, first clearing the image
    // loader's disk and memory caches when that preference is set.
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
            return
        }


        if (isBackButtonPressed) {
            if (SharePrefUtils.getBooleanValue(this, "football365_prefs", "clear_cache_when_exit")) {
                ImageLoader.getInstance().clearDiskCache()
                ImageLoader.getInstance().clearMemoryCache()
            }
            super.onBackPressed()
        } else {
            Toast.makeText(applicationContext, getString(R.string.press_back_again_to_exit), Toast.LENGTH_LONG).show()
            isBackButtonPressed = true

            // Runs for 3000 ms with unused 1000 ms ticks, and only onFinish matters. A press at 0
            // s followed by one at 2 s exits, while a second press at 4 s just shows the toast
            // again.
            object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    //do nothing
                }

                override fun onFinish() {
                    isBackButtonPressed = false
                }

            }.start()


        }
    }

    // Handles both bottom bar and drawer items. A drawer item only sets the matching bottom
    // selectedItemId, which re-enters this method with the bottom id and does the fragment swap
    // there. The drawer favourites item, which has no bottom twin, shows the favourites itself.
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Both icons are reset to inactive first, and the competition or live branch then sets its
        // own icon active again, so at most one of the two looks active.
        drawerLayout.closeDrawer(Gravity.START)
        val navigation: BottomNavigationView = findViewById(R.id.bottomNavigation)
        val navigationMenu = navigation.menu
        navigationMenu.findItem(R.id.navigation_competition).setIcon(R.drawable.ic_leagues_inactive)
        navigationMenu.findItem(R.id.navigation_live_scores).setIcon(R.drawable.ic_match_live_inactive)


        // One transaction is begun for every call but committed only by the branches that replace
        // the content container.
        val mFragmentManager = supportFragmentManager
        val mTransaction = mFragmentManager.beginTransaction()
        when (menuItem.itemId) {
            R.id.navigation_competition, R.id.drawer_navigation_competition -> {
                if (R.id.drawer_navigation_competition == menuItem.itemId) {
                    navigation.selectedItemId = R.id.navigation_competition
                    return true
                } else {
                    if (mFragmentCompetitions == null) {
                        mFragmentCompetitions = FragmentCompetitions()
                    }
                    updateLiveBarLayout(false)
                    menuItem.setIcon(R.drawable.ic_leagues_active)
                    mTransaction.replace(R.id.fragment_content, mFragmentCompetitions!!).commit()
                    return true
                }
            }
            // The bottom favourites item shows the home videos fragment, the drawer one the favourites.
            R.id.navigation_favorite, R.id.drawer_navigation_favorites -> {
                if (R.id.drawer_navigation_favorites == menuItem.itemId) {
                    if (mFragmentFavourites == null) mFragmentFavourites = FragmentFavourites()
                    updateLiveBarLayout(false)
                    mTransaction.replace(R.id.fragment_content, mFragmentFavourites!!).commit()
                    return true
                } else {
                    if (mFragmentVideo == null) {
                        mFragmentVideo = FragmentHomeVideos()
                    }
                    updateLiveBarLayout(false)
                    mTransaction.replace(R.id.fragment_content, mFragmentVideo!!).commit()
                    return true
                }
            }
            R.id.navigation_live_scores, R.id.drawer_navigation_live_scores -> {
                if (R.id.drawer_navigation_live_scores == menuItem.itemId) {
                    navigation.selectedItemId = R.id.navigation_live_scores
                    return true
                } else {
                    if (mFragmentLiveScores == null) {
                        mFragmentLiveScores = FragmentLiveScore()
                    }
                    // Live scores is the only screen that shows the live switch and its label.
                    updateLiveBarLayout(true)
                    menuItem.setIcon(R.drawable.ic_match_live_active)
                    mTransaction.replace(R.id.fragment_content, mFragmentLiveScores!!).commit()
                    return true
                }
            }
            R.id.navigation_news, R.id.drawer_navigation_news -> {
                if (R.id.drawer_navigation_news == menuItem.itemId) {
                    navigation.selectedItemId = R.id.navigation_news
                    return true
                } else {
                    // initData normally creates the news fragment beforehand, so this creation
                    // with a fixed feed address runs only if the field is still null.
                    if (mFragmentNews == null) {
                        mFragmentNews = FragmentNews()
                        mFragmentNews!!.setRssNewsUrl("https://sports.yahoo.com/soccer/rss/")
                    }
                    updateLiveBarLayout(false)
                    mTransaction.replace(R.id.fragment_content, mFragmentNews!!).commit()
                    return true
                }
            }

        }
        // Handles drawer items that have no bottom-bar twin. Only settings returns true, and the
        // rest fall through to return false, so the drawer does not mark them as selected.
        when (menuItem.itemId) {
            R.id.drawer_navigation_settings -> {
                startActivity(Intent(this, ActivitySettings::class.java))
                return true
            }
            R.id.drawer_navigation_share -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                val appPackageName = applicationContext.packageName
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.checkout_this_app_i_used_to_check_football_live_scores,
                        "https://play.google.com/store/apps/details?id=$appPackageName"))
                sendIntent.type = "text/plain"
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_app)))
            }
            R.id.drawer_navigation_rate -> {
                val appPackageName = applicationContext.packageName
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            // Toggles on auth state. A signed-in user is signed out and the label becomes login at
            // once. Otherwise the login screen is started for a result, and onResume later
            // refreshes the label.
            R.id.drawer_navigation_sign_out -> if (mAuth!!.currentUser != null) {
                Toast.makeText(this, R.string.logout, Toast.LENGTH_LONG).show()
                mAuth!!.signOut()
                signOutMenuItem!!.title = getString(R.string.login)
            } else {
                val mIntent = ActivityLoginRegister.createIntent(this)
                startActivityForResult(mIntent, REQUEST_CODE_LOGIN)
            }
            R.id.drawer_navigation_support -> {
                val mSupport = getString(R.string.support_request)
                sendSupport(mSupport)
            }
            R.id.drawer_navigation_request_feature -> {
                val mRequestFeatureSupport = getString(R.string.feature_request)
                sendSupport(mRequestFeatureSupport)
            }
            R.id.drawer_navigation_privacy_policy -> {
                val url = "https://sites.example/privacy-policy"
                startActivity(ActivityWebView.createIntent(this@HomeActivity, url))
            }


        }
        return false
    }

    // ACTION_SENDTO with a mailto URI limits the handlers to email apps. If startActivity throws,
    // for example because no app can handle the intent, a toast is shown instead.
    private fun sendSupport(subjectText: String) {
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:" + "support@mail.example")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectText)
            startActivity(emailIntent)
        } catch (ex: Exception) {
            showToastMessage(getString(R.string.no_email_application_found_please_install_an_email_app_to_continue))
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home_option_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // The toolbar home button behaves like back, including the double-press exit rule, and the
    // item is still passed on to super.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // The live switch and its label are always shown or hidden together.
    private fun updateLiveBarLayout(isShow: Boolean) {
        switchLive.visibility = if (isShow) View.VISIBLE else View.GONE
        tvActionbarLive.visibility = if (isShow) View.VISIBLE else View.GONE

    }


    // Only creates the ad and its listener. Loading happens in requestNewInterstitial, called from
    // onResume, and onAdLoaded shows the ad only when ApplicationUtils allows it and none has been
    // shown yet.
    private fun initAds() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd!!.adUnitId = getString(R.string.interstitial_ads_id)
        mInterstitialAd!!.adListener = object : AdListener() {

            override fun onAdLoaded() {
                if (ApplicationUtils.shouldShowInterstitialAds(this@HomeActivity) && !isAdShown) {
                    isAdShown = true
                    mInterstitialAd!!.show()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
                AppLog.d("onAdFailedToLoad:$errorCode")

            }

            override fun onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }
        }
    }

    // Builds a request with default settings. A successful load triggers the onAdLoaded set up in
    // initAds.
    private fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder()
                .build()

        mInterstitialAd!!.loadAd(adRequest)
    }

    // These IHomeDataLoadView callbacks do nothing here, and news failures are handled by the
    // fallback in onGetNewsResult.
    override fun showDialogError(errorMessage: String?) {
        //do nothing
    }

    override fun showError(errorMessage: String?) {
        //do nothing

    }

    override fun showMessagePopup(message: String?) {
        //do nothing

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    // Keys shared by createIntent and parsePushIntentData, so a notification intent built here is
    // recognised on launch.
    companion object {
        val EXTRA_NOTIFICATION_TYPE = "notification_type"
        val EXTRA_NOTIFICATION_KEY = "notification_key"

        fun createIntent(context: Context): Intent? {
            return Intent(context, HomeActivity::class.java)
        }

        /**
         * Puts both extras that parsePushIntentData needs, and a jump happens only if both strings
         * are non-empty.
         */
        fun createIntent(context: Context, notificationType: String, notificationKey: String): Intent {
            val mIntent = Intent(context, HomeActivity::class.java)
            mIntent.putExtra(EXTRA_NOTIFICATION_KEY, notificationKey)
            mIntent.putExtra(EXTRA_NOTIFICATION_TYPE, notificationType)
            return mIntent
        }
    }
}
