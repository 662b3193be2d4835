// Stand-in for the kotlin-android-extensions synthetic views of activity_day_view.
package kotlinx.android.synthetic.main.activity_day_view

import android.app.Activity
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.talvazo.football.football365.R

/**
 * Every access calls findViewById on the current content view and caches nothing. The !! throws if
 * the activity's layout has no such id.
 */
val Activity.btnSearch: View get() = findViewById<View>(R.id.btnSearch)!!
val Activity.btnBack: View get() = findViewById<View>(R.id.btnBack)!!
val Activity.pager: ViewPager get() = findViewById<ViewPager>(R.id.pager)!!
val Activity.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
/**
 * The id must belong to an AdView, or the unchecked result fails with ClassCastException where it
 * is used.
 */
val Activity.adView: AdView get() = findViewById<AdView>(R.id.adView)!!
