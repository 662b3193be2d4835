/*
 * Collects shared helpers: converting density-independent units to pixels, deciding when to show
 * an interstitial ad from a counter kept in shared preferences, and turning objects into Gson
 * trees while leaving out final, transient and static fields. Each ad check reads and rewrites the
 * stored counter, so every call advances it.
 */
package com.talvazo.football.football365.common.utils

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.data.common.SharePrefUtils
import java.lang.reflect.Modifier

class ApplicationUtils {
    companion object {
        /**
         * Scale is densityDpi / 160, e.g. 480 dpi gives 3.0, so 10 dp becomes 30 px; the result is
         * truncated toward zero.
         */
        fun dp2px(context: Context, dp: Float): Int {
            val scale: Float = context.resources.displayMetrics.densityDpi / 160f
            return (dp * scale).toInt()
        }

        /**
         * After any call the stored value is count % 8 + 1, so it cycles 1 to 8; true comes only
         * when the value read is a positive multiple of 8, e.g. reading 8 stores 1 and returns
         * true.
         */
        fun shouldShowInterstitialAds(context: Context): Boolean {
            var count = SharePrefUtils.getIntValue(context, context.packageName, "key_count_to_show_interstitial_ads")
            AppLog.d("shouldShowInterstitialAds: $count")
            var mod = count % 8
            //save again
            SharePrefUtils.putIntValue(context, context.packageName, "key_count_to_show_interstitial_ads", mod + 1)
            return (count > 0) && (mod == 0)
        }

        /**
         * Kotlin val properties compile to final fields, so they are left out of the JSON; the
         * cast throws if obj serializes to anything but an object.
         */
        fun makeJsonObject(obj: Any): JsonObject {
            val exclude = GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL,
                            Modifier.TRANSIENT,
                            Modifier.STATIC).create()

            val jsonText = exclude.toJson(obj)
            return JsonParser().parse(jsonText) as JsonObject
        }

        /**
         * Same exclusions as makeJsonObject; the cast throws unless obj serializes to a JSON
         * array.
         */
        fun makeJsonArray(obj: Any): JsonArray {
            val exclude = GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL,
                            Modifier.TRANSIENT,
                            Modifier.STATIC).create()

            val jsonText = exclude.toJson(obj)
            return JsonParser().parse(jsonText) as JsonArray
        }
    }
}
