/*
 * Stores JSON strings in a private preferences file and reads them back with Gson as news or as a
 * competition list. saveDataToCache writes under any key; getCacheNews reads the caller's key,
 * while getAllCompetitions reads only the fixed competitions key, so a competition list is found
 * only if it was saved under that key.
 */
package com.talvazo.football.football365.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.news.NewsModel;

import java.util.ArrayList;

/**
 * Keeps JSON text by key in a preferences file. The getters return null when nothing is cached.
 */
public class DataCacheImpl {
    private static final String CACHE_PREFERENCE = "football365_data_cache";
    private static final String KEY_COMPETITIONS = "competitions";

    private final SharedPreferences mPreferences;

    public DataCacheImpl(Context context) {
        mPreferences = context.getSharedPreferences(CACHE_PREFERENCE, Context.MODE_PRIVATE);
    }

    public void saveDataToCache(String key, String json) {
        // apply returns before the disk write ends, but later reads from this preferences object
        // see the new value.
        mPreferences.edit().putString(key, json).apply();
    }

    public NewsModel getCacheNews(String key) {
        return new Gson().fromJson(mPreferences.getString(key, null), NewsModel.class);
    }

    public ArrayList<Competition> getAllCompetitions() {
        return new Gson().fromJson(mPreferences.getString(KEY_COMPETITIONS, null),
                new TypeToken<ArrayList<Competition>>() {
                }.getType());
    }
}
