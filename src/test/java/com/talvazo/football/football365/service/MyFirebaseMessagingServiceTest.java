/*
 * Checks how the messaging service turns incoming messages into notifications. Only messages with
 * a notification part post one; the data-only second message adds nothing. Each notification's
 * content intent opens the splash screen and copies the message's type and data values as extras.
 * The test expects notification ids 1 and then 2 for the two shown messages.
 */
package com.talvazo.football.football365.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.talvazo.football.football365.presentation.home.ActivitySplash;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aNotificationMessageIsShownAndOpensTheSplashWithItsTypeAndKey() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("type", "MATCH");
        data.put("data", "m7");
        service.onMessageReceived(new RemoteMessage("/topics/x", data, new RemoteMessage.Notification("Kick-off", null)));
        // Same data but no notification part, so the count stays 1.
        service.onMessageReceived(new RemoteMessage("/topics/x", data, null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Kick-off", shadowOf(notification).getContentTitle());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ActivitySplash.class.getName(), open.getComponent().getClassName());
        assertEquals("MATCH", open.getStringExtra("type"));
        assertEquals("m7", open.getStringExtra("data"));

        // No data map: the second notification still opens the splash, but without a type extra.
        service.onMessageReceived(new RemoteMessage("/topics/x", Collections.emptyMap(), new RemoteMessage.Notification("News", "Body")));
        assertEquals("News", shadowOf(shadowOf(manager).getNotification(2)).getContentTitle());
        assertNull(shadowOf(shadowOf(manager).getNotification(2).contentIntent).getSavedIntent().getStringExtra("type"));
    }
}
