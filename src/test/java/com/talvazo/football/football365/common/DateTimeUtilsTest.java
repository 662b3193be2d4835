/*
 * Checks DateTimeUtils against fixed instants by switching the JVM's default time zone and locale
 * inside each test. restoreDefaults puts the captured defaults back after every test, so later
 * tests run with the host's own settings.
 */
package com.talvazo.football.football365.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class DateTimeUtilsTest {
    /**
     * JUnit creates a new instance for each test method, so these fields hold the defaults as each
     * test begins.
     */
    private final TimeZone mDefaultZone = TimeZone.getDefault();
    private final Locale mDefaultLocale = Locale.getDefault();

    @After
    public void restoreDefaults() {
        TimeZone.setDefault(mDefaultZone);
        Locale.setDefault(mDefaultLocale);
    }

    /**
     * month is Calendar's zero-based value. clear() drops the current seconds and milliseconds, so
     * the result falls exactly on the minute in whatever default zone applies at call time.
     */
    private static long millis(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    // Matches are grouped by getTimeMillisFromDate(getDateString(kick-off)): one key per local day,
    // the day's midnight, also on a day the clocks change.
    @Test
    public void matchesOfOneLocalDayShareTheKeyOfThatDaysStart() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // This is computed after the zone switch, so it is Berlin midnight on a clock-change day,
        // which is only 23 hours long.
        long midnight = millis(2024, Calendar.MARCH, 31, 0, 0);
        long early = DateTimeUtils.getTimeMillisFromDate(DateTimeUtils.getDateString(millis(2024, Calendar.MARCH, 31, 0, 30)));
        long late = DateTimeUtils.getTimeMillisFromDate(DateTimeUtils.getDateString(millis(2024, Calendar.MARCH, 31, 23, 59)));
        long nextDay = DateTimeUtils.getTimeMillisFromDate(DateTimeUtils.getDateString(millis(2024, Calendar.APRIL, 1, 0, 0)));

        assertEquals(midnight, early);
        assertEquals(midnight, late);
        // The last minute of the day and the next midnight must produce different keys.
        assertNotEquals(late, nextDay);
        assertEquals(millis(2024, Calendar.APRIL, 1, 0, 0), nextDay);
    }

    @Test
    public void formatsUseTheLocalTimeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // The UK locale fixes the day-month-year order that the date string is checked against
        // below.
        Locale.setDefault(Locale.UK);
        // 2024-01-01 20:30 UTC is 05:30 on 2 January in Tokyo; the models pass seconds * 1000.
        long kickOff = 1704141000L * 1000;
        assertEquals("05:30", DateTimeUtils.getTimeString(kickOff));
        assertEquals("02/01/2024", DateTimeUtils.getDateString(kickOff));
    }
}
