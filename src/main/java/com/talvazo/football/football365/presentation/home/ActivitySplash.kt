/*
 * Splash screen that reads the push payload from the launch intent, then waits 2.5 s before
 * opening HomeActivity and finishing. Meanwhile it requests the Firebase instance ID, subscribes
 * to the package topic when the notification preference allows, and starts a SettingsUsecase
 * request. The two notification fields are written by parsePushNotificationData in onCreate before
 * the delayed task reads them.
 */
package com.talvazo.football.football365.presentation.home

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.common.SharePrefUtils
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber
import com.talvazo.football.football365.domain.interactor.SettingsUsecase
import com.talvazo.football.football365.presentation.common.BaseActivity

class ActivitySplash : BaseActivity() {

    /**
     * Set only from the extras "type" and "data"; null if the activity was started without extras.
     */
    private var mNotificationType: String? = null
    private var mNotificationKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        parsePushNotificationData()

        // The payload is forwarded only when both the type and the key are non-empty. If either is
        // missing, HomeActivity opens with no notification data.
        Handler().postDelayed({
            if (!TextUtils.isEmpty(mNotificationKey) && !TextUtils.isEmpty(mNotificationType)) {
                startActivity(HomeActivity.createIntent(this, mNotificationType!!, mNotificationKey!!))
            } else {
                startActivity(HomeActivity.createIntent(this))
            }
            finish()
        }, 2500)

        //FCM
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // Once the instance ID is available, subscribes to the topic named after the package, unless
        // notifications were turned off in settings. A failure is only logged and nothing is retried.
        firebaseInstanceId.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                AppLog.e("FCMMessageService", "getInstanceId failed" + task.exception!!)
                return@addOnCompleteListener
            }
            val token = task.result?.token
            AppLog.d("FCMMessageService", "Current token:$token , packageName:$packageName")
            if (SharePrefUtils.getBooleanValue(this, "football365_prefs", "show_notification", true)) {
                FirebaseMessaging.getInstance().subscribeToTopic(packageName)
            }
        }.addOnFailureListener {
            AppLog.d("FCMMessageService", "getInstanceId failed$it")
        }

        // The result goes to a plain DefaultSubscriber, so nothing on this screen reacts to it.
        SettingsUsecase(this).execute(SettingsUsecase.GetMyCountryModel(), DefaultSubscriber<Int>())
    }

    /**
     * Either extra may be absent, in which case getString leaves that field null.
     */
    private fun parsePushNotificationData() {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            AppLog.d("FCMMessageService", " parsePushNotificationData bundle: $bundle")

            mNotificationType = bundle!!.getString("type")
            mNotificationKey = bundle.getString("data")
            AppLog.d("FCMMessageService", "mNotificationType: $mNotificationType, mNotificationKey:$mNotificationKey")
        }
    }
}
