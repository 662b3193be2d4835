/*
 * Checks that a day picked in the home screen's date dialog opens ActivityDayView for that day,
 * and that the day view pages one day at a time. Two finished matches are seeded at noon on the
 * picked day and at noon on the next day. The test reads the started intent, builds the day view
 * from it and compares the pager's texts and the title against each day.
 */
package com.talvazo.football.football365.presentation.home.day_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.DateTimeUtils;
import com.talvazo.football.football365.presentation.home.HomeActivity;
import com.talvazo.football.football365.presentation.home.HomeUi;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ActivityDayViewTest {

    @Test
    public void thePickedDayOpensTheDayViewWhichPagesDayByDay() {
        // clear() before set() leaves hours, minutes and seconds at zero, so this is local
        // midnight of the picked day; it is then kept in seconds.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.JUNE, 10);
        long midnight = day.getTimeInMillis() / 1000;
        // 43200 seconds is twelve hours, so match a falls at noon on the picked day and match b at
        // noon a day (86400 seconds) later.
        HomeUi.load("{'matches':{'a':{'key':'a','time':" + (midnight + 43200) + ",'matchState':'FT','homeName':'First FC'},"
                + "'b':{'key':'b','time':" + (midnight + 86400 + 43200) + ",'matchState':'FT','homeName':'Second FC'}}}");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnCalendar).performClick();
        // The calendar button shows a DatePickerDialog; the same day is set on it before its
        // positive button confirms.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.JUNE, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeUi.idle(100);
        Intent dayView = shadowOf(home).getNextStartedActivity();
        // The day view receives the picked day as midnight in seconds, not milliseconds.
        assertEquals(midnight, dayView.getLongExtra("date_time", 0));

        // Builds the day view from the very intent the home screen started.
        ActivityDayView activity = Robolectric.buildActivity(ActivityDayView.class, dayView).setup().get();
        HomeUi.idle(100);
        View pager = activity.findViewById(R.id.pager);
        List<String> texts = HomeUi.texts(pager);
        assertTrue(texts.toString(), texts.contains("First FC"));
        assertFalse(texts.contains("Second FC"));
        // The title is formatted from milliseconds, hence the factor of 1000.
        assertTrue(HomeUi.texts(activity.findViewById(R.id.tvTitle)).contains(DateTimeUtils.getDateWeekDayString(midnight * 1000)));

        ((ViewPager) pager).setCurrentItem(51, false);
        // After jumping to item 51 without animation, the longer wait lets that page load; item 51
        // is expected to show the following day's match and title.
        HomeUi.idle(700);
        texts = HomeUi.texts(pager);
        assertTrue(texts.toString(), texts.contains("Second FC"));
        assertFalse(texts.contains("First FC"));
        assertTrue(HomeUi.texts(activity.findViewById(R.id.tvTitle)).contains(DateTimeUtils.getDateWeekDayString((midnight + 86400) * 1000)));
    }
}
