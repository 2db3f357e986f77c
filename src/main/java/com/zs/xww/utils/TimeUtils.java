/*
 * Converts millisecond durations into hour, minute and second text, parses and shifts "yyyy-MM-dd
 * HH:mm:ss" strings, and builds relative "time ago" labels. Durations are split with the
 * millisecond constants below using integer division, so each field is truncated. Parsing uses
 * SimpleDateFormat in the default time zone; parse failures are printed and replaced by a fallback
 * that differs per method.
 */
package com.zs.xww.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Millisecond units. A month is taken as 31 days and a year as 12 such months (372 days);
     * month and year are used only by getTimeFormatText.
     */
    private static final long day = 24 * 60 * 60 * 1000;
    private static final long hour = 60 * 60 * 1000;
    private static final long minute = 60 * 1000;
    private static final long month = 31 * 24 * 60 * 60 * 1000L;
    private static final long year = 12 * 31 * 24 * 60 * 60 * 1000L;

    /**
     * Subtracts whole days and prints only the rest: 90061000 ms (1 d 1 h 1 min 1 s) gives
     * "1小时1分1秒".
     */
    public static String getOrderTime(long hmTime) {
        long day = hmTime / TimeUtils.day;
        long hour = hmTime / TimeUtils.hour - day * 24;
        long minute = hmTime / TimeUtils.minute - day * 24 * 60 - (hour * 60);
        long second = hmTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        return hour + "小时" + minute + "分" + second + "秒";
    }
    /**
     * Same split as getOrderTime with full-width colons and no padding: 90061000 → "1：1：1".
     */
    public static String getOrderTimeF(long hmTime) {
        long day = hmTime / TimeUtils.day;
        long hour = hmTime / TimeUtils.hour - day * 24;
        long minute = hmTime / TimeUtils.minute - day * 24 * 60 - (hour * 60);
        long second = hmTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        return hour + "：" + minute + "："+ second;
    }

    /**
     * Same split, but the days are shown and the seconds carry no unit: 90061000 → "1天1小时1分1".
     */
    public static String getOrderTime1(long hmTime) {
        long day = hmTime / TimeUtils.day;
        long hour = hmTime / TimeUtils.hour - day * 24;
        long minute = hmTime / TimeUtils.minute - day * 24 * 60 - (hour * 60);
        long second = hmTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        return day + "天" + hour + "小时" + minute + "分" + second;
    }

    public static String getDayTime(long hmTime) {
        long day = hmTime / TimeUtils.day;
        return day + "天";
    }
    /**
     * Hour within the day, zero-padded to two digits: 3600000 → "01".
     */
    public static String getHourTime(long hmTime) {
        long day = hmTime / TimeUtils.day;
        long hour = hmTime / TimeUtils.hour - day * 24;
        if (hour < 10){
            return "0"+hour;
        }
        return hour + "";
    }

    public static String getMinuteTime(long hmTime) {
        long day = hmTime / TimeUtils.day;
        long hour = hmTime / TimeUtils.hour;
        // Subtracting both the day part and the hours within the day from the total minutes leaves
        // the minutes within the hour, padded to two digits.
        long minute = hmTime / TimeUtils.minute - day * 24 * 60 - (hour - day * 24) * 60;
        if (minute < 10){
            return "0"+minute;
        }
        return minute + "";
    }

    public static String getSecondTime(long hmTime) {
        long day = hmTime / TimeUtils.day;
        long hour = hmTime / TimeUtils.hour;
        long minute = hmTime / TimeUtils.minute;
        // Peels off days, hours and minutes in turn to leave the seconds within the minute: 61000
        // → "01".
        long second = hmTime / 1000 - day * 24 * 60 * 60 - (hour - day * 24) * 60 * 60 - (minute - day * 24 * 60 - (hour - day * 24) * 60) * 60;
        if (second < 10){
            return "0"+second;
        }
        return second + "";
    }

    /**
     * Adds x minutes, or subtracts them when x is negative. Unparsable input returns "".
     */
    public static String addDate(String day, int x)  {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null)
            return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, x);
        return format.format(cal.getTime());
    }

    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // date starts as now, so an unparsable string returns the current time instead of failing.
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //时间戳转 分秒
    public static String getDateToString(long milSecond) {

        // Formatted in the default time zone, unlike getWorkHourString.
        Date date = new Date(milSecond);

        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(date);

    }

    /**
     * 工时转换
     */
    //时间戳转 时分秒
    public static String getWorkHourString(long milSecond) {
        // Formatted in UTC, so HH is the duration's hours (below a day) whatever the default zone.
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("HH小时mm分ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // E.g. 3723000 ms → "01小时02分03".
        return format.format(date);
    }

    public static int CalculateDays(String startTime, String endTime) {
        // Both strings are parsed with this pattern, and the millisecond gap is divided by one day
        // and truncated toward zero. An end before the start gives a negative count.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date d1 = null;
        try {
            d1 = sdf.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date d2 = null;
        try {
            d2 = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //创建日历对象
        Calendar calendar1 = new GregorianCalendar();
        Calendar calendar2 = new GregorianCalendar();
        calendar1.setTime(d1);
        calendar2.setTime(d2);

        //得到两个日期相差的天数
        int days = (int) ((calendar2.getTimeInMillis() - calendar1.getTimeInMillis()) / day);

        return days;
    }

    public static long getLongTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Like getStringToDate, an unparsable string yields the current time.
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();

    }
    //获取上下午
    public static String getAmOrPm(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // Unparsable input returns "". Hours 0 to 11 give 上午, and 12 to 23 give 下午.
        if (date!=null){
            calendar.setTime(date);
            if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                return "上午";
            } else {
                return "下午";
            }
        }else {
            return "";
        }

    }

    /**
     * Tests each unit with a strict greater-than, largest first, and reports the first one
     * exceeded, truncated: a gap of 50 hours gives "2天前". Any gap up to one minute, and any future
     * date, gives "刚刚". Null returns null.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = new Date().getTime() - date.getTime();
        long result;
        if (diff > year) {
            result = diff / year;
            return result + "年前";
        }
        if (diff > month) {
            result = diff / month;
            return result + "个月前";
        }
        if (diff > day) {
            result = diff / day;
            return result + "天前";
        }
        if (diff > hour) {
            result = diff / hour;
            return result + "个小时前";
        }
        if (diff > minute) {
            result = diff / minute;
            return result + "分钟前";
        }
        return "刚刚";
    }
}
