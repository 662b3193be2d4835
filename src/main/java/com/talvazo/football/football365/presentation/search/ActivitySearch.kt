/*
 * Runs a search screen with a search view, two tabbed result pages and a banner ad. Typed and
 * voice queries are stored in mCurrentSearch and passed to whichever page is on screen. Switching
 * tabs runs the stored query again on the new page. The search listeners are attached and detached
 * in lifecycle callbacks chosen by API level: from N they are active between onStart and onStop,
 * and below N between onResume and onPause. Voice-search errors lead to a microphone permission
 * request, a log line or a dialog.
 */
package com.talvazo.football.football365.presentation.search

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.michaelgarnerdev.materialsearchview.MaterialSearchView
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.presentation.common.BaseActivity
import kotlinx.android.synthetic.main.activity_search.*

class ActivitySearch : BaseActivity(), MaterialSearchView.SearchViewSearchListener, MaterialSearchView.SearchViewVoiceListener {

    // Holds the last query from either search path and is null until the first one. A tab switch
    // reads it to repeat the search on the newly shown page.
    private var mCurrentSearch: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        setupUI()
        setupData()
    }

    private fun setupData() {
        // The Handler is created on the main thread, so the focus and keyboard calls run there 500
        // ms after onCreate.
        Handler().postDelayed({
            materialSearchView.searchInputEditText!!.requestFocus()
            onShowKeyBoard(materialSearchView.searchInputEditText!!)
        }, 500)
    }

    private fun setupUI() {
        btnBack.setOnClickListener({
            // Hides the keyboard before finish so it does not stay open over the previous screen.
            onHideKeyBoard(materialSearchView.searchInputEditText!!)
            finish()
        })

        initFragments()
        initAds()
    }

    private fun doSearch(query: String) {
        // Queries under three characters are dropped: "ab" does nothing, while "abc" reaches the
        // fragment. Empty input is caught by the same check.
        if (TextUtils.isEmpty(query) || query.length < 3) return

        val position = viewPager.currentItem
        // On a FragmentPagerAdapter, instantiateItem returns the fragment already attached for
        // this position when there is one, so the query goes to the fragment actually on screen.
        // The cast needs every page to extend BaseSearchFragment.
        val fragment = viewPager.adapter!!.instantiateItem(viewPager, position)

        (fragment as BaseSearchFragment).doSearch(query)
    }

    private fun initFragments() {
        val adapter = ViewPagerAdapter(supportFragmentManager)

        // Insertion order sets the page positions: 0 is team search and 1 is player search. The
        // tabs take their labels from getPageTitle.
        adapter.addFragment(FragmentTeamSearch(), getString(R.string.team))
        adapter.addFragment(FragmentPlayerSearch(), getString(R.string.player))

        viewPager.adapter = adapter
        tabs.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Repeats the stored query on the selected page, so both tabs can show results for the
            // same term. The length check in doSearch still applies.
            override fun onPageSelected(position: Int) {
                if (!TextUtils.isEmpty(mCurrentSearch)) {
                    doSearch(mCurrentSearch!!)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onStart() {
        super.onStart();

        // Listeners are added here and removed in onStop on N and above; below N they are added
        // in onResume and removed in onPause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            materialSearchView.addListener(this as MaterialSearchView.SearchViewSearchListener);
            materialSearchView.addListener(this as MaterialSearchView.SearchViewVoiceListener);
        }
    }

    override fun onStop() {
        super.onStop();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            materialSearchView.removeListener(this as MaterialSearchView.SearchViewSearchListener);
            materialSearchView.removeListener(this as MaterialSearchView.SearchViewVoiceListener);
        }
    }

    override fun onPause() {
        super.onPause();

        // Unregister search listeners
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            materialSearchView.removeListener(this as MaterialSearchView.SearchViewSearchListener);
            materialSearchView.removeListener(this as MaterialSearchView.SearchViewVoiceListener);
        }
    }

    override fun onBackPressed() {
        // The search view gets the back press first, and the activity only goes back when it
        // returns false.
        if (!materialSearchView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result on so the search view can react to the RECORD_AUDIO request made in
        // onVoiceSearchError.
        materialSearchView.handlePermissionResult(requestCode, permissions, grantResults);
    }

    override fun onSearch(searchTerm: String) {
        AppLog.d("365football", "SEARCH TERM: $searchTerm");

        mCurrentSearch = searchTerm
        doSearch(searchTerm)
    }

    override fun onVoiceSearch(searchTerm: String) {
        AppLog.d("365football", "VOICE SEARCH TERM: $searchTerm");

        mCurrentSearch = searchTerm
        doSearch(searchTerm)
    }

    override fun onVoiceSearchError(error: Int) {
        AppLog.d("365football", "VOICE_SEARCH_ERROR: $error")

        // 120: permission denied, 110: missing context, 100: voice search unavailable
        when(error) {
            120 -> {
                // Runtime permission requests only exist from M, so below M this error case does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 777);
                }
            }
            110 ->
                AppLog.d("365football", "VOICE_SEARCH_ERROR: Missing Context")
            100 -> {
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setTitle(R.string.voice_search_unavailable_title)
                alertDialog.setMessage(R.string.voice_search_unavailable_message)
                alertDialog.setPositiveButton(android.R.string.ok, { dialog, _ ->
                    dialog.dismiss()
                })
                alertDialog.show()
            }
        }
    }

    private fun initAds() {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The banner is shown only after an ad loads, and set to GONE on failure so it takes up no
        // space.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                adView.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adView.resume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            materialSearchView.addListener(this as MaterialSearchView.SearchViewSearchListener);
            materialSearchView.addListener(this as MaterialSearchView.SearchViewVoiceListener);
        }
    }

    // Fragments and titles sit in two parallel lists indexed by page position, so they must always
    // be added together through addFragment.
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * FragmentPagerAdapter calls this only when no fragment is attached yet for the position.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }
        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }
}
