// Stand-in for Firebase Cloud Messaging (FirebaseMessaging): topic subscriptions are kept in the app's
// SharedPreferences "stand_push" (key "topics"); FirebaseMessagingService delivers only topic
// messages whose topic is subscribed.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

import stand.Stand;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    static Set<String> topics() {
        return Stand.prefs("stand_push").getStringSet("topics", new HashSet<>());
    }

    private static Task<Void> setTopics(Set<String> topics) {
        Stand.prefs("stand_push").edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }

    public Task<Void> subscribeToTopic(String topic) {
        Set<String> topics = new HashSet<>(topics());
        topics.add(topic);
        return setTopics(topics);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        Set<String> topics = new HashSet<>(topics());
        topics.remove(topic);
        return setTopics(topics);
    }
}
