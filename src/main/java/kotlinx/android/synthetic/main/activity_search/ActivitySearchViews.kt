// Stand-in for the kotlin-android-extensions synthetic views of activity_search.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import com.google.android.gms.ads.AdView
import com.michaelgarnerdev.materialsearchview.MaterialSearchView
import com.talvazo.football.football365.R

/**
 * Every read calls findViewById again, and !! throws when the activity's layout lacks the id.
 */
val Activity.btnBack: View get() = findViewById<View>(R.id.btnBack)!!
/**
 * The id must sit on a view of this library class.
 */
val Activity.materialSearchView: MaterialSearchView get() = findViewById<MaterialSearchView>(R.id.materialSearchView)!!
val Activity.tabs: TabLayout get() = findViewById<TabLayout>(R.id.tabs)!!
val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
/**
 * Names such as btnBack and adView also exist in sibling packages of this form, so star-importing
 * two of those packages makes uses of these names ambiguous.
 */
val Activity.adView: AdView get() = findViewById<AdView>(R.id.adView)!!
