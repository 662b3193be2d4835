/*
 * Shows live matches one day per page in a ViewPager of PagerAdapter.LOOPS_COUNT pages, starting
 * on the middle page, which stands for the date passed in. Each page away from the middle shifts
 * the date by one day. The activity computes that date, shows it in the title and pushes it into
 * the selected page's FragmentLiveMatch, because the adapter gives every page the same base date.
 * A banner ad appears only once it loads, and the ad view's lifecycle follows the activity's.
 */
package com.talvazo.football.football365.presentation.home.day_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewPager
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.DateTimeUtils
import com.talvazo.football.football365.presentation.common.BaseActivity
import com.talvazo.football.football365.presentation.home.livescores.FragmentLiveMatch
import com.talvazo.football.football365.presentation.search.ActivitySearch
import kotlinx.android.synthetic.main.activity_day_view.*
import java.util.concurrent.TimeUnit

class ActivityDayView : BaseActivity() {
    private var mPagerAdapter: PagerAdapter? = null
    /**
     * Seconds since the epoch; it defaults to now unless the intent carries date_time.
     */
    private var mDateTime: Long = System.currentTimeMillis() / 1000
    private var mCurrentPosition: Int = PagerAdapter.LOOPS_COUNT / 2

    companion object {
        /**
         * dateTime is in seconds, the unit that mDateTime and the page arithmetic use.
         */
        fun createIntent(context: Context, dateTime: Long): Intent {
            val intent = Intent(context, ActivityDayView::class.java)
            intent.putExtra("date_time", dateTime)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_day_view)

        initLayout()
    }

    private fun initLayout() {
        btnSearch.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(Intent(this@ActivityDayView, ActivitySearch::class.java))
            }
        })
        btnBack.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })

        mCurrentPosition = PagerAdapter.LOOPS_COUNT / 2

        if (intent != null) {
            if (intent.extras != null) {
                // If extras exist but lack date_time, getLong yields 0.
                mDateTime = intent.extras!!.getLong("date_time")
            }
        }
        //set pager
        mPagerAdapter = PagerAdapter(supportFragmentManager, mDateTime)
        pager.adapter = mPagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position

                AppLog.d("365football", "onPageSelected:$mCurrentPosition,mDateTime:$mDateTime")
                // This is the offset from the middle page in days, expressed in seconds. With
                // LOOPS_COUNT 100, position 52 gives mDateTime + 2 * 86400, which is two days
                // after the start date, and position 49 gives one day before it.
                val newDateTime = mDateTime + (mCurrentPosition - PagerAdapter.LOOPS_COUNT / 2) * TimeUnit.DAYS.toSeconds(1)

                // The formatter takes milliseconds, hence the factor of 1000.
                tvTitle.text = DateTimeUtils.getDateWeekDayString(newDateTime * 1000L)

                // After 500 ms, instantiateItem returns the fragment the pager already holds for
                // the position, and updateData replaces the base date that fragment was created
                // with. The position is read when the runnable runs, while newDateTime is fixed at
                // this selection.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        (mPagerAdapter!!.instantiateItem(pager, mCurrentPosition) as FragmentLiveMatch).updateData(newDateTime)
                    }
                }, 500)
            }
        })
        pager.setCurrentItem(mCurrentPosition, false)

        initAds()
    }

    private fun initAds() {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Until the ad loads or fails, the view keeps the visibility set in the layout.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(p0: Int) {
                super.onAdFailedToLoad(p0)
                adView.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adView.resume()
    }

    override fun onPause() {
        super.onPause()
        adView.pause()
    }

    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }
}
