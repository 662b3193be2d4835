/*
 * Calls the interstitial check 25 times against one Robolectric application and records which
 * calls return true.
 */
package com.talvazo.football.football365.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void interstitialShowsOnTheNinthLoadThenEveryEighth() {
        // Robolectric gives each test a new application, so any state the check keeps in it starts
        // empty.
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> shown = new ArrayList<>();
        for (int load = 1; load <= 25; load++) {
            if (ApplicationUtils.Companion.shouldShowInterstitialAds(context)) {
                shown.add(load);
            }
        }
        // Loads 1 to 8 show nothing, so the ads fall on load 9, then on 9+8=17 and 17+8=25.
        assertEquals(Arrays.asList(9, 17, 25), shown);
    }
}
