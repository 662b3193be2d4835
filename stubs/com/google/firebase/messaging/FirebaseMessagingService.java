// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a started intent is a delivered
// push message. Extras "from", "title" and "body" (notification, when title or body is given) and every
// other string extra as data; a message from "/topics/NAME" is dropped unless NAME is subscribed.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            String from = extras.getString("from");
            if (from == null || !from.startsWith("/topics/") || FirebaseMessaging.topics().contains(from.substring(8))) {
                Map<String, String> data = new HashMap<>();
                for (String key : extras.keySet()) {
                    if (!key.equals("from") && !key.equals("title") && !key.equals("body") && extras.get(key) instanceof String) {
                        data.put(key, extras.getString(key));
                    }
                }
                String title = extras.getString("title");
                String body = extras.getString("body");
                onMessageReceived(new RemoteMessage(from, data,
                        title == null && body == null ? null : new RemoteMessage.Notification(title, body)));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
