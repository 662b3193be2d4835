package com.talvazo.football.football365.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void interstitialShowsOnTheNinthLoadThenEveryEighth() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> shown = new ArrayList<>();
        for (int load = 1; load <= 25; load++) {
            if (ApplicationUtils.Companion.shouldShowInterstitialAds(context)) {
                shown.add(load);
            }
        }
        assertEquals(Arrays.asList(9, 17, 25), shown);
    }

    @Test
    public void emailAndPasswordRules() {
        assertTrue(StringUtils.verifyEmail("fan@club.com"));
        assertFalse(StringUtils.verifyEmail(""));
        assertFalse(StringUtils.verifyEmail("fan@"));
        assertFalse(StringUtils.verifyEmail("fan club@club.com"));
        assertTrue(StringUtils.verifyPassword("123456"));
        assertFalse(StringUtils.verifyPassword("12345"));
    }

    @Test
    public void pressEffectDimsWhilePressedAndKeepsTheClick() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Button button = new Button(activity);
        activity.setContentView(button);
        boolean[] clicked = {false};
        button.setOnClickListener(v -> clicked[0] = true);
        ViewPressEffectHelper.Companion.attach(button);

        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0.5f, button.getAlpha(), 0f);
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(1f, button.getAlpha(), 0f);
        assertTrue(clicked[0]);
    }
}
