/*
 * Shows a seven-page tabbed pager with one day per page, today in the middle, and a banner ad
 * below it. setupUI builds each day's FragmentLiveMatch and passes it that day's local-midnight
 * time under "time". updateLiveUI sends a live flag to today's page. The lifecycle callbacks
 * forward resume, pause and destroy to the ad view.
 */
package com.talvazo.football.football365.presentation.home.livescores

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.DateTimeUtils
import com.talvazo.football.football365.databinding.FragmentLiveScore2Binding
import com.talvazo.football.football365.presentation.common.ViewPagerAdapter
import com.talvazo.football.football365.presentation.home.BaseHomeFragment
import java.util.Calendar
import java.util.concurrent.TimeUnit

class FragmentLiveScore : BaseHomeFragment() {
    private var mBinding: FragmentLiveScore2Binding? = null
    private val TODAY_INDEX = 3
    private val WEEK_DAYS = 7

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding must be set before setupUI runs, because every later access unwraps it with !!.
        mBinding = DataBindingUtil.inflate<FragmentLiveScore2Binding>(inflater, R.layout.fragment_live_score2, container, false)
        setupUI()
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAds()
    }

    private fun setupUI() {
        // Gets local midnight of today, so each day's value is an exact multiple of one day from
        // it.
        val todayMillis = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // One page per day, with today in the middle of the week
        val firstDayOfWeekMillis = todayMillis - TimeUnit.DAYS.toMillis((WEEK_DAYS - 1) / 2L)
        // Uses childFragmentManager so the day pages are nested inside this fragment.
        val adapter = ViewPagerAdapter(childFragmentManager, true)
        (0 until WEEK_DAYS).forEach { i ->
            val dayMillis = firstDayOfWeekMillis + i * TimeUnit.DAYS.toMillis(1)
            // The page at index 3 is firstDayOfWeekMillis plus three days, which equals
            // todayMillis exactly, so only that tab is relabelled as today.
            var dayText = DateTimeUtils.getMatchDateWeekDayString(dayMillis)
            if (dayMillis == todayMillis) {
                dayText = getString(R.string.today)
            }
            adapter.addFragment(FragmentLiveMatch().apply {
                arguments = Bundle().apply { putSerializable("time", dayMillis) }
            }, dayText)
        }
        mBinding!!.viewpager.adapter = adapter
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewpager)
        // With WEEK_DAYS 7, (7 - 1) / 2 = 3 days come before today, so today sits at index 3.
        // TODAY_INDEX must stay equal to this. The false flag opens on that page without a scroll
        // animation.
        mBinding!!.viewpager.setCurrentItem(TODAY_INDEX, false)
    }

    fun updateLiveUI(isLive: Boolean){
        if (isLive) {
            // When live, it scrolls to today with animation, unless today is already showing.
            if (mBinding!!.viewpager.currentItem != TODAY_INDEX) {
                mBinding!!.viewpager.setCurrentItem(TODAY_INDEX, true)
            }
        }
        // The forwarding runs 500 ms later on the looper of the thread that called this method.
        // The cast holds because setupUI adds only FragmentLiveMatch pages.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val fragmentToday = mBinding!!.viewpager.adapter!!.instantiateItem(mBinding!!.viewpager, TODAY_INDEX)
                (fragmentToday as FragmentLiveMatch).updateLiveUI(isLive)
            }
        },500)
    }


    override fun onResume() {
        super.onResume()
        mBinding!!.adView.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding!!.adView.pause()
    }

    override fun onDestroyView() {
        // The ad view is destroyed before super, while the binding is still usable.
        mBinding!!.adView.destroy()
        super.onDestroyView()
    }

    private fun initAds() {
        val adRequest = AdRequest.Builder().build()
        mBinding!!.adView.loadAd(adRequest)
        // The banner stays hidden or shown according to the outcome of the load.
        mBinding!!.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                mBinding!!.adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                mBinding!!.adView.visibility = View.GONE
            }
        }
    }
}
