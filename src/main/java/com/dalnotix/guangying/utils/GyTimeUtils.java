/*
 * Turns "yyyy-MM-dd HH:mm:ss" timestamps, read as GMT+8, into Chinese date labels or a relative
 * phrase measured against the device clock. The string form of getFriendlyTimeSpanByNow parses to
 * epoch millis and hands off to the long form. The long form picks "just now", minutes ago, today
 * or yesterday with a time, or a plain date. It compares against local midnight from
 * getWeeOfToday.
 */
package com.dalnotix.guangying.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class GyTimeUtils {
    public static String getChineseTime(String time) {
        SimpleDateFormat simpleDateFormatGMT = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is always parsed as GMT+8, whatever zone the device is in. The output format
        // below is given no zone here.
        simpleDateFormatGMT.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy年M月dd号");
        return simpleDateFormat.format(TimeUtils.string2Millis(time, simpleDateFormatGMT));
    }

    public static String getChineseNoYearTime(String time) {
        SimpleDateFormat simpleDateFormatGMT = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormatGMT.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("M月dd号");
        return simpleDateFormat.format(TimeUtils.string2Millis(time, simpleDateFormatGMT));
    }

    public static String getFriendlyTimeSpanByNow(final String timeString) {
        // Null or empty input returns null before any parsing is tried.
        if (TextUtils.isEmpty(timeString)) return null;
        final SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        long millis = TimeUtils.string2Millis(timeString, simpleDateFormat);
        return getFriendlyTimeSpanByNow(millis);
    }

    /**
     * @param millis 毫秒时间
     */
    public static String getFriendlyTimeSpanByNow(final long millis) {
        // The span is positive for past times. A future timestamp gives a negative span.
        long span = System.currentTimeMillis() - millis;
        if (span < 0) {
            // A future time is shown in full with the %tc date-time form instead of a relative
            // phrase.
            return String.format("%tc", millis);
        }
        if (span < 1000 * 60) {
            return "刚刚";
        } else if (span < 1000 * 60 * 60) {
            // Integer division truncates. For example, a span of 150,000 ms gives 150000 / 60000 =
            // 2, so the text is "2分钟前".
            return String.format(Locale.getDefault(), "%d分钟前", span / (1000 * 60));
        } else {
            // Spans of an hour or more switch to calendar days, measured from the device's local
            // midnight. At 09:00 an event at 07:30 gives "今天07:30", since %tR is HH:mm.
            long wee = getWeeOfToday();
            if (millis >= wee) {
                return String.format("今天%tR", millis);
            } else if (millis >= wee - 1000 * 60 * 60 * 24) {
                return String.format("昨天%tR", millis);
            } else {
                return String.format("%tF", millis);
            }
        }
    }

    /**
     * Returns the start of the current day in the default time zone by zeroing every field below
     * the day.
     */
    private static long getWeeOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

}
