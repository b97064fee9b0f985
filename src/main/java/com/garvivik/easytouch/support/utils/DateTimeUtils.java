package com.garvivik.easytouch.support.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the screens show them and the servers take them: days as "yyyy-MM-dd", times
 * as "yyyy-MM-dd HH:mm:ss", hours as "HH:mm" or "HH:mm:ss", all in the phone's time zone.
 */
public class DateTimeUtils {

    private static final String DAY_FORMAT = "yyyy-MM-dd";

    /**
     * A month, day, hour or minute with two digits: 5 gives "05".
     */
    public static String getDateStr(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public static String getToday() {
        return format(new Date(), DAY_FORMAT);
    }

    /**
     * The day a week before today.
     */
    public static String getBeforeWeekToday() {
        return getPreDayStr(7);
    }

    /**
     * The day the given number of days before today.
     */
    public static String getPreDayStr(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format(calendar.getTime(), DAY_FORMAT);
    }

    public static String getNow() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getYear() {
        return format(new Date(), "yyyy");
    }

    /**
     * Whether from is not later than to, both read with pattern; an equal time counts as before.
     * A text that does not fit the pattern gives false.
     */
    public static boolean isFromBeforeTo(String from, String to, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        try {
            return !format.parse(from).after(format.parse(to));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Hour and minute of an "HH:mm" or "HH:mm:ss" text; a missing or unreadable part gives 0.
     */
    public static int[] parseHour(String time) {
        String[] parts = time == null ? new String[]{""} : time.split(":");
        return new int[]{StringUtils.parse2Int(parts[0]), parts.length > 1 ? StringUtils.parse2Int(parts[1]) : 0};
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
