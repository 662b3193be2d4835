package com.talvazo.football.football365.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds in the device's time zone.
 */
public class DateTimeUtils {
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    private static String format(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static String getDateString(long timeMillis) {
        return format(DATE_FORMAT, timeMillis);
    }

    public static String getTimeString(long timeMillis) {
        return format("HH:mm", timeMillis);
    }

    public static String getDateTimeString(long timeMillis) {
        return format("HH:mm dd/MM/yyyy", timeMillis);
    }

    public static String getDateWeekDayString(long timeMillis) {
        return format("EEEE, dd/MM/yyyy", timeMillis);
    }

    public static String getMatchDateWeekDayString(long timeMillis) {
        return format("EEE dd/MM", timeMillis);
    }

    /**
     * Reads a getDateString text back to the start of that day, so matches of one day share a key.
     */
    public static long getTimeMillisFromDate(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            AppLog.e(e.getMessage());
            return 0;
        }
    }
}
