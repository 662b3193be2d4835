/*
 * On process start, keeps the application context in a static field for code outside any screen
 * and sets up the shared image loader with its default configuration.
 */
package com.talvazo.football.football365;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class FootballApp extends Application {
    /**
     * Null until onCreate has run.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
