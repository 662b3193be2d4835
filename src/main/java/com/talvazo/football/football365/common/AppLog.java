/*
 * Wrappers over android.util.Log that default to one app tag and pass messages through
 * String.valueOf, so a null message logs as the text null.
 */
package com.talvazo.football.football365.common;

import android.util.Log;

public class AppLog {
    private static final String TAG = "365football";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
