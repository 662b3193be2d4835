/*
 * Supplies a fixed count of LOOPS_COUNT pages, each a new FragmentLiveMatch whose time argument is
 * the adapter's dateTime converted from seconds to milliseconds. The position is used only for
 * logging, so the per-day shift comes from ActivityDayView calling updateData.
 */
package com.talvazo.football.football365.presentation.home.day_view

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.presentation.home.BaseHomeFragment
import com.talvazo.football.football365.presentation.home.livescores.FragmentLiveMatch

class PagerAdapter(fm: FragmentManager, private val dateTime: Long) : FragmentStatePagerAdapter(fm) {
    companion object {
        /**
         * ActivityDayView reads this to start on page LOOPS_COUNT / 2 and to measure day offsets
         * from that page.
         */
        internal var LOOPS_COUNT: Int = 100
    }

    override fun getItem(position: Int): BaseHomeFragment{
        AppLog.d("365football", "getItem position:${position % LOOPS_COUNT}")

        val fragment: FragmentLiveMatch = FragmentLiveMatch()
        val bundle = Bundle()
        bundle.putSerializable("time", dateTime * 1000)
        fragment.setArguments(bundle)
        return fragment
    }

    override fun getCount(): Int {
        return LOOPS_COUNT
    }

    override fun getPageWidth(position: Int): Float {
        return super.getPageWidth(position)
    }
}
