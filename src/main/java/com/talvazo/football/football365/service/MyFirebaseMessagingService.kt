/*
 * Receives Firebase Cloud Messaging messages and turns those with a notification payload into
 * system notifications that open the splash activity. Optional "type" and "data" entries from the
 * data payload are passed on as intent extras only when both are non-empty. A counter stored in
 * shared preferences gives each notification a new id and a matching pending-intent request code,
 * and it goes up by one after every posted notification. Messages that carry only a data payload
 * are logged but produce no notification.
 */
package com.talvazo.football.football365.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.common.SharePrefUtils
import com.talvazo.football.football365.presentation.home.ActivitySplash

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        AppLog.d("FCMMessageService", "From: " + remoteMessage!!.from!!)

        var type: String? = null
        var data: String? = null

        // Type and data stay null when the data map is empty, and a key missing from the map also
        // gives null.
        if (remoteMessage.data.isNotEmpty()) {
            AppLog.d("FCMMessageService", "Message data payload: " + remoteMessage.data)
            type = remoteMessage.data["type"]
            data = remoteMessage.data["data"]
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            AppLog.d("FCMMessageService", "Message Notification Body: " + remoteMessage.notification!!.body)
            sendNotification(remoteMessage.notification!!.title, remoteMessage.notification!!.body, type, data)
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(title: String?, messageBody: String?, type: String?, data: String?) {
        val context = this

        val intent = Intent(context, ActivitySplash::class.java)
        AppLog.d("FCMMessageService", "---type:" + type + ",data: " + data)
        // TextUtils.isEmpty treats null and empty strings alike, so a message with only one of the
        // two keys opens the splash screen without extras.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(data)) {
            intent.putExtra("type", type)
            intent.putExtra("data", data)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is the id the notification gets below, so each notification keeps its
        // own pending intent and extras instead of reusing an earlier one's.
        val pendingIntent = PendingIntent.getActivity(context, SharePrefUtils.getIntValue(context, "football365_prefs", "notification_counter") + 1 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel that already exists does not change the importance the user
            // has set, so running this for every message leaves the user's settings in place.
            val channel = NotificationChannel(channelId, "365 Football",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // If the stored counter is 4, the pending intent above used request code 5, the counter is
        // saved as 5 and the notification is posted with id 5, so the next message gets 6.
        val notiCount = SharePrefUtils.getIntValue(context, "football365_prefs", "notification_counter")
        AppLog.d("FCMMessageService", "sendNotification: $title / $messageBody")
        SharePrefUtils.putIntValue(context, "football365_prefs", "notification_counter", (notiCount + 1))
        notificationManager.notify((notiCount + 1), notificationBuilder.build())
    }
}
