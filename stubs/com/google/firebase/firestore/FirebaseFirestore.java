// Stand-in for Cloud Firestore (FirebaseFirestore): an in-memory document database on this machine.
// Its documents come from the JSON file named by the system property "firestore.data" (collection ->
// document id -> fields; a sub-collection as a top-level key "collection/docId/sub"; a string "now",
// "now+N" or "now-N" becomes epoch seconds at load). Tests give their own data with load(json).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore sInstance;

    private final Map<String, TreeMap<String, Map<String, Object>>> mCollections = new LinkedHashMap<>();
    private final List<Query.Registration> mListeners = new ArrayList<>();
    private FirebaseFirestoreSettings mSettings = new FirebaseFirestoreSettings.Builder().build();

    /**
     * No FirebaseApp is needed here, unlike Firestore's getInstance, which throws
     * IllegalStateException when the default app has not been initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseFirestore();
            String file = System.getProperty("firestore.data");
            if (file != null && !file.isEmpty()) {
                try {
                    sInstance.replaceData(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException("firestore.data: " + e.getMessage(), e);
                }
            }
        }
        return sInstance;
    }

    /** Replaces every document with the given JSON (same format as the data file) and drops all listeners. */
    public static void load(String json) {
        getInstance().replaceData(json);
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return mSettings;
    }

    /**
     * Settings are stored and returned as given at any time, whereas Firestore throws
     * IllegalStateException when settings are changed after the instance has been used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        mSettings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    private synchronized void replaceData(String json) {
        for (Query.Registration registration : mListeners) {
            registration.removed = true;
        }
        mListeners.clear();
        mCollections.clear();
        long now = System.currentTimeMillis() / 1000;
        for (Map.Entry<String, JsonElement> collection : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
            for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> fields = (Map<String, Object>) fromJson(document.getValue(), now);
                documents(collection.getKey()).put(document.getKey(), fields);
            }
        }
    }

    private static Object fromJson(JsonElement element, long now) {
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue(), now));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(fromJson(item, now));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            return text.matches("-?\\d+") ? (Object) Long.parseLong(text) : (Object) primitive.getAsDouble();
        }
        String text = primitive.getAsString();
        if (text.matches("now([+-]\\d+)?")) {
            return now + (text.length() > 3 ? Long.parseLong(text.substring(3)) : 0);
        }
        return text;
    }

    TreeMap<String, Map<String, Object>> documents(String collectionPath) {
        return mCollections.computeIfAbsent(collectionPath, path -> new TreeMap<>());
    }

    synchronized void write(String collectionPath, String id, Map<String, Object> fields) {
        if (fields == null) {
            documents(collectionPath).remove(id);
        } else {
            documents(collectionPath).put(id, fields);
        }
        for (Query.Registration registration : mListeners) {
            post(registration);
        }
    }

    synchronized void listen(Query.Registration registration) {
        mListeners.add(registration);
        post(registration);
    }

    synchronized void unlisten(Query.Registration registration) {
        registration.removed = true;
        mListeners.remove(registration);
    }

    private static void post(Query.Registration registration) {
        new Handler(Looper.getMainLooper()).post(registration);
    }
}
