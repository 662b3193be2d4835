/*
 * Shows one player's detail screen: a collapsing header with avatar and name, four fragment tabs,
 * a banner ad and an interstitial ad. onCreate reads a Player extra built by createIntent, and if
 * it is missing the screen shows a toast and closes. setupUI fills the header and wires the
 * toolbar and tabs, then initAds starts the banner and creates the interstitial. onResume relies
 * on this order, because it loads the interstitial whenever none is loaded. The banner follows the
 * activity's resume, pause and destroy.
 */
package com.talvazo.football.football365.presentation.player

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.utils.ApplicationUtils
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.databinding.ContentActivityPlayerDetailBinding
import com.talvazo.football.football365.presentation.common.BaseActivity
import com.talvazo.football.football365.presentation.common.ViewPagerAdapter
import com.talvazo.football.football365.presentation.player.stat.FragmentPlayerStatistic
import com.talvazo.football.football365.presentation.player.transfer.FragmentPlayerTransfer

class ActivityPlayerDetail : BaseActivity() {
    companion object {
        const val EXTRA_TEAM_PLAYER = "extra_team_player"

        /**
         * The Player is stored as a Serializable extra under EXTRA_TEAM_PLAYER, the same key
         * onCreate reads back.
         */
        fun createIntent(context: Context, teamPlayer: Player): Intent {
            val intent = Intent(context, ActivityPlayerDetail::class.java)
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_TEAM_PLAYER, teamPlayer)
            intent.putExtras(bundle)
            return intent
        }
    }

    private var mPlayer: Player? = null

    private var mBinding: ContentActivityPlayerDetailBinding? = null

    private var mFragmentPlayerInfo: FragmentPlayerInfo? = null
    private var mFragmentPlayerPrize: FragmentPlayerPrize? = null
    private var mFragmentPlayerStatistic: FragmentPlayerStatistic? = null
    private var mFragmentPlayerTransfer: FragmentPlayerTransfer? = null

    private var mInterstitialAd: InterstitialAd? = null
    /**
     * This flag is set once the interstitial has been shown, so later loads started from onResume
     * never show it again in this activity instance.
     */
    private var isAdShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound before the extras check, so mBinding is set even when the screen
        // closes at once.
        mBinding = DataBindingUtil.setContentView(this, R.layout.content_activity_player_detail)

        val bundle = intent.extras
        if (bundle == null) {
            showLongToast(getString(R.string.somethings_went_wrong_try_again_later))
            finish()
            return
        }

        // A missing or null player closes the screen before setupUI runs, so none of the views are
        // filled.
        mPlayer = bundle.getSerializable(EXTRA_TEAM_PLAYER) as Player?
        if (mPlayer == null) {
            showLongToast(getString(R.string.somethings_went_wrong_try_again_later))
            finish()
            return
        }

        setupUI()
    }

    override fun onResume() {
        super.onResume()
        mBinding!!.adView.resume()

        // mInterstitialAd is created in initAds during onCreate. Each resume without a loaded
        // interstitial starts a new request, and its onAdLoaded may then show it.
        if (!mInterstitialAd!!.isLoaded) {
            requestNewInterstitial()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding!!.adView.pause()
    }

    override fun onDestroy() {
        // The banner is destroyed before the base class tears down the activity.
        mBinding!!.adView.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            // The toolbar's up arrow acts like the back button.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupUI() {
        // image is used when it is non-empty, otherwise playerImage. For example, with image empty
        // and playerImage set, playerImage is loaded. If both are empty, nothing is loaded and the
        // avatar keeps its layout default.
        val playerImage = if (TextUtils.isEmpty(mPlayer!!.image)) mPlayer!!.playerImage else mPlayer!!.image
        if (!TextUtils.isEmpty(playerImage)) {
            ImageLoader.getInstance().displayImage(playerImage, mBinding!!.imgPlayerAvatar,
                    DisplayImageOptions.Builder()
                            .cacheInMemory(true)
                            .cacheOnDisc(true)
                            .resetViewBeforeLoading(true)
                            .build(), null)
        }

        val playerName = if (TextUtils.isEmpty(mPlayer!!.name)) mPlayer!!.playerName else mPlayer!!.name
        if (!TextUtils.isEmpty(playerName)) {
            mBinding!!.tvPlayerName.text = playerName
            mBinding!!.toolbar.title = playerName
            // The name is set on the toolbar but drawn in a transparent colour, so while the
            // header is expanded the name is read from tvPlayerName. The action bar title set
            // below is turned on and off by the offset listener.
            mBinding!!.toolbar.setTitleTextColor(resources.getColor(android.R.color.transparent))
        }
        setSupportActionBar(mBinding!!.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = playerName
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        // Show the title only when the app bar is fully collapsed
        mBinding!!.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // verticalOffset runs from 0 when fully expanded down to minus totalScrollRange. With
            // a range of 300, an offset of -300 gives 300 - 300 = 0 and shows the title, while an
            // offset of -120 hides it.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val offset = Math.abs(verticalOffset)
                if (offset - appBarLayout!!.totalScrollRange == 0) {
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

        // All four fragments share one Bundle holding the same player. The tabs appear in the
        // order the fragments are added: info, statistics, transfer, prize.
        val mViewPagerAdapter = ViewPagerAdapter(supportFragmentManager, true)
        val bundle = Bundle()
        bundle.putSerializable(EXTRA_TEAM_PLAYER, mPlayer)

        mFragmentPlayerInfo = FragmentPlayerInfo()
        mFragmentPlayerInfo!!.arguments = bundle
        mViewPagerAdapter.addFragment(mFragmentPlayerInfo!!, getString(R.string.info))

        mFragmentPlayerStatistic = FragmentPlayerStatistic()
        mFragmentPlayerStatistic!!.arguments = bundle
        mViewPagerAdapter.addFragment(mFragmentPlayerStatistic!!, getString(R.string.title_statistics))

        mFragmentPlayerTransfer = FragmentPlayerTransfer()
        mFragmentPlayerTransfer!!.arguments = bundle
        mViewPagerAdapter.addFragment(mFragmentPlayerTransfer!!, getString(R.string.transfer))

        mFragmentPlayerPrize = FragmentPlayerPrize()
        mFragmentPlayerPrize!!.arguments = bundle
        mViewPagerAdapter.addFragment(mFragmentPlayerPrize!!, getString(R.string.prize))

        mBinding!!.viewpager.adapter = mViewPagerAdapter
        // Tabs are built from the pager, so they follow its pages.
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewpager)


        initAds()
    }

    private fun initAds() {
        val adRequest = AdRequest.Builder().build()

        mBinding!!.adView.loadAd(adRequest)
        mBinding!!.adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                // The banner is hidden when loading fails and made visible when an ad loads.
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
                // The interstitial is shown as soon as it loads, but only if ApplicationUtils
                // allows it and it has not been shown on this screen yet.
                if (ApplicationUtils.shouldShowInterstitialAds(this@ActivityPlayerDetail)) {
                    if (!isAdShown) {
                        isAdShown = true
                        mInterstitialAd!!.show()
                    }
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Failures are only logged. The next onResume retries because no ad is loaded.
                AppLog.d("onAdFailedToLoad:$errorCode")
            }

            override fun onAdClosed() {

            }
        }
    }

    private fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder().build()
        // Each call builds a fresh request, and the only gate on it is the isLoaded check in
        // onResume.
        mInterstitialAd!!.loadAd(adRequest)
    }
}
