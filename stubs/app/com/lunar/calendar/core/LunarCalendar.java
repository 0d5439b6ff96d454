/*
 * Stand-in for the lunar calendar library's LunarCalendar, which is not served by any registry
 * reached here. It hands the conversion on to cn.6tail:lunar.
 */
package com.lunar.calendar.core;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;
import java.util.Calendar;

public final class LunarCalendar {

    private final Lunar lunar;

    public LunarCalendar(Calendar calendar) {
        lunar = Lunar.fromDate(calendar.getTime());
    }

    /** The lunar month, 1 to 12; negative for a leap month. */
    public int month() {
        return lunar.getMonth();
    }

    /** The lunar day, 1 to 30. */
    public int day() {
        return lunar.getDay();
    }

    /** The month's name without "月", such as "正" or "闰四" for a leap month. */
    public static String monthName(int month) {
        return (month < 0 ? "闰" : "") + LunarUtil.MONTH[Math.abs(month)];
    }

    /** The day's name, such as "初一" or "廿三". */
    public static String dayName(int day) {
        return LunarUtil.DAY[day];
    }
}
