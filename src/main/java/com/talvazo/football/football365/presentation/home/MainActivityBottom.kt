/*
 * Shows a bottom navigation bar and sets a single message text to the title of the chosen tab.
 * onCreate inflates the layout and attaches the listener, and every later tab tap goes through
 * that listener, which looks the message view up again on each call.
 */
package com.talvazo.football.football365.presentation.home

import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.widget.TextView

import com.talvazo.football.football365.R

class MainActivityBottom : AppCompatActivity() {

    /**
     * Returning true marks the tapped item as selected in the bar.
     */
    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.navigation_home -> {
                    (findViewById(R.id.message) as TextView).setText(R.string.title_home)
                    return true
                }
                R.id.navigation_dashboard -> {
                    (findViewById(R.id.message) as TextView).setText(R.string.title_dashboard)
                    return true
                }
                R.id.navigation_notifications -> {
                    (findViewById(R.id.message) as TextView).setText(R.string.title_notifications)
                    return true
                }
            }
            // Unknown item ids return false, so the bar keeps its current selection.
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookup below, because the navigation view exists only
        // after inflation.
        setContentView(R.layout.activity_main_bottom)

        val navigation = findViewById(R.id.navigation) as BottomNavigationView
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
    }

}
