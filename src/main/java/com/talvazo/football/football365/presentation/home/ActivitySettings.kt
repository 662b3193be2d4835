/*
 * Settings screen that binds two switches to boolean preferences in the football365_prefs file and
 * offers a button that empties the image loader's caches. The notification switch also subscribes
 * to, or unsubscribes from, an FCM topic named after the package; the same topic and the same
 * default of true are used at splash. The search button is hidden, and back simply finishes the
 * activity.
 */
package com.talvazo.football.football365.presentation.home

import android.os.Bundle
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.firebase.messaging.FirebaseMessaging
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.common.SharePrefUtils
import com.talvazo.football.football365.presentation.common.BaseActivity

class ActivitySettings : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // The listener is attached before isChecked is restored, so restoring a saved value that
        // differs from the layout's initial state fires the listener. That rewrites the same
        // preference and repeats the topic call.
        val switchBtn: SwitchCompat = findViewById(R.id.switch_play_when_exit_app)
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            SharePrefUtils.putBooleanValue(this, "football365_prefs", "show_notification", isChecked)

            handleNotificationShow(isChecked)
        }
        // A default of true means notifications count as enabled until the user turns them off.
        val isShowNotification = SharePrefUtils.getBooleanValue(this, "football365_prefs", "show_notification", true)
        switchBtn.isChecked = isShowNotification

        val clearCacheSwitchBtn: SwitchCompat = findViewById(R.id.switch_clear_cache_when_exit_app)
        clearCacheSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            SharePrefUtils.putBooleanValue(this, "football365_prefs", "clear_cache_when_exit", isChecked)
        }
        val isClearCacheWhenExit = SharePrefUtils.getBooleanValue(this, "football365_prefs", "clear_cache_when_exit")
        clearCacheSwitchBtn.isChecked = isClearCacheWhenExit

        val btnSearch = findViewById<LinearLayout>(R.id.btnSearch)
        btnSearch.visibility = View.GONE

        findViewById<LinearLayout>(R.id.btnBack).setOnClickListener {
            finish()
        }

        findViewById<RelativeLayout>(R.id.btnClearCache).setOnClickListener {
            onClearImageLoader()
            showToastMessage(getString(R.string.clear_cache_data_successfully))
        }
    }

    /**
     * Keeps the FCM topic subscription in step with the switch, using the package name as the
     * topic.
     */
    fun handleNotificationShow(isShow: Boolean) {
        AppLog.d("365football", "handleNotificationShow: $isShow")
        if (isShow) {
            FirebaseMessaging.getInstance().subscribeToTopic(packageName)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(packageName)
        }
    }

    /**
     * Clears both the disk cache and the memory cache of the shared ImageLoader instance.
     */
    fun onClearImageLoader() {
        ImageLoader.getInstance().clearDiskCache()
        ImageLoader.getInstance().clearMemoryCache()
    }
}
