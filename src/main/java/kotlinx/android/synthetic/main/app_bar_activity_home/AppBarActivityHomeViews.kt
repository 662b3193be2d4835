// Stand-in for the kotlin-android-extensions synthetic views of app_bar_activity_home.
package kotlinx.android.synthetic.main.app_bar_activity_home

import android.app.Activity
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.design.widget.TabLayout
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.SwitchCompat
import android.view.View
import com.talvazo.football.football365.R

/**
 * Each getter runs findViewById on the activity's current content every time it is accessed, and
 * !! turns a missing id into an exception. These getters only work after setContentView has put
 * the home app bar in place.
 */
val Activity.btnSearch: View get() = findViewById<View>(R.id.btnSearch)!!
/**
 * Each property name mirrors its id exactly, so this one keeps the id's underscore.
 */
val Activity.btn_hamburger: View get() = findViewById<View>(R.id.btn_hamburger)!!
val Activity.btnCalendar: View get() = findViewById<View>(R.id.btnCalendar)!!
/**
 * The drawer, bottom navigation and navigation view are typed to their support-library classes. An
 * id on a different view class fails at the call site.
 */
val Activity.drawerLayout: DrawerLayout get() = findViewById<DrawerLayout>(R.id.drawerLayout)!!
val Activity.switchLive: SwitchCompat get() = findViewById<SwitchCompat>(R.id.switchLive)!!
val Activity.tvActionbarLive: View get() = findViewById<View>(R.id.tvActionbarLive)!!
val Activity.bottomNavigation: BottomNavigationView get() = findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
val Activity.tabLayout: TabLayout get() = findViewById<TabLayout>(R.id.tabLayout)!!
val Activity.navView: NavigationView get() = findViewById<NavigationView>(R.id.navView)!!
