/*
 * Converts between epoch millis, Date objects and date strings, and computes month boundaries and
 * day windows. Most formatters go through formatDateWithPattern and most parsers through
 * parseDateWithPattern; each call creates a new SimpleDateFormat with the default locale.
 * convertDate chains parseMillis and formatMillis to rewrite a string from one pattern into
 * another. The Calendar helpers start from Calendar.getInstance(), so they use the default time
 * zone and keep the input's time of day unless they reset it.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /**
     * 是否在day天内
     */
    public static boolean isWithinDays(Date startDate, Date endDate, int day) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(startDate);

        Calendar calender2 = Calendar.getInstance();
        calender2.setTime(endDate);

        // Subtracts start from end in millis and compares the result with the given number of
        // whole days; for day = 3 the limit is 259,200,000 ms. An end before the start gives a
        // negative difference, which is within for any positive day. The long literal keeps the
        // multiplication in long arithmetic.
        return calender2.getTimeInMillis() - calender.getTimeInMillis() < day * (24 * 60 * 60 * 1000L);
    }

    /**
     * 判断是否是同一天
     */
    public static boolean isSameDay(long t) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(t);

        Calendar now = Calendar.getInstance();

        return now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 格式化 看需求
     */
    public static String formatMillis(long timeMillis,String pattern){
        Date date = new Date(timeMillis);
        return formatDateWithPattern(date,pattern);
    }

    /**
     * 格式化 timeMillis 成 yyyy-MM-dd 的 string
     */
    public static String formatDateOnlyMillis(long timeMillis) {
        return formatMillis(timeMillis, "yyyy-MM-dd");
    }

    /**
     * 格式化成 yyyy/MM/dd 的 string
     */
    public static String formatSlashDateMillis(long timeMillis) {
        return formatMillis(timeMillis, "yyyy/MM/dd");
    }

    /**
     * 格式化成 yyyy-MM-dd HH:mm:ss 的 string
     */
    public static String formatDateTimeMillis(long timeMillis) {
        return formatMillis(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 格式化成 yyyy/MM/dd HH:mm:ss 的 string
     */
    public static String formatSlashDateTimeMillis(long timeMillis) {
        return formatMillis(timeMillis, "yyyy/MM/dd HH:mm:ss");
    }
    /**
     * string 转 date 默认 yyyy-MM-dd 格式
     */
    public static Date parseDate(String dateTimeString) {
        return parseDateWithPattern(dateTimeString, "yyyy-MM-dd");
    }

    /**
     * string 转 date 自定格式
     */
    public static Date parseDateWithPattern(String dateTimeString, String pattern) {
        // Starts as the current time, so after a ParseException is logged the method returns now
        // instead of null.
        Date date = new Date();
        try {
            date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateTimeString);
        } catch (ParseException e) {
            LogUtils.logException("DateTimeUtils", "string 转 date 出错了", e);
        }
        return date;
    }
    /**
     * string 转 timeMillis 自定格式
     */
    public static long parseMillis(String dateTimeString, String pattern) {
        // Inherits the fallback above, so a string that cannot be parsed returns the current time
        // in millis.
        return parseDateWithPattern(dateTimeString, pattern).getTime();
    }

    /**
     * string 转 "yyyy年M月d日" string
     */
    public static String toChineseDate(String date) {
        // Example: "2022-09-05" becomes "2022年9月5日", because single M and d drop leading zeros.
        return convertDate(date, "yyyy-MM-dd", "yyyy年M月d日");
    }

    /**
     * string 转 "yyyy/MM/dd" string
     */
    public static String toSlashDate(String date) {
        return convertDate(date, "yyyy-MM-dd", "yyyy/MM/dd");
    }

    /**
     * string 转 "yyyy-MM-dd" string
     */
    public static String toDateOnly(String date) {
        // Only the date part is parsed, so "2022-09-05" and "2022-09-05 10:00:00" both give
        // "2022-09-05".
        return convertDate(date, "yyyy-MM-dd", "yyyy-MM-dd");
    }

    /**
     * string 转 "yyyy/MM/dd" string
     */
    public static String toSlashDateOnly(String date) {
        return convertDate(date, "yyyy-MM-dd", "yyyy/MM/dd");
    }

    /**
     * string 转 "yyyy/MM/dd HH:mm:ss" string
     */
    public static String toSlashDateTime(String date) {
        return convertDate(date, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss");
    }
    /**
     * 将 string 转成 string
     */
    public static String convertDate(String date, String pattern, String patternOfDate) {
        // Null or empty input returns "" without parsing. A non-empty string that cannot be parsed
        // goes through the parse fallback and is formatted as the current time.
        if(TextUtils.isEmpty(date)){
            return "";
        }
        long timeMillis = parseMillis(date, pattern);
        String result = formatMillis(timeMillis, patternOfDate);
        return result;
    }

    /**
     * 日期转 string 自定格式
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 日期转 yyyy-MM-dd  string
     */
    public static String formatAsDate(Date date) {
        return formatDateWithPattern(date, "yyyy-MM-dd");
    }

    /**
     * 日期转 yyyy/MM/dd  string
     */
    public static String formatAsSlashDate(Date date) {
        return formatDateWithPattern(date, "yyyy/MM/dd");
    }

    /**
     * 当前年月 yyyy-MM  string
     */
    public static String currentYearMonth() {
        return formatDateWithPattern(new Date(), "yyyy-MM");
    }

    /**
     * 当前年  yyyy  string
     */
    public static String currentYear() {
        return formatDateWithPattern(new Date(), "yyyy");
    }

    /**
     * 添加X天 时间
     */
    public static Date addDays(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient by default, so a day past the month's end rolls over: on Jan 30 with
        // offsetDays 5, day 35 becomes Feb 4. Negative offsets roll back in the same way, and the
        // time of day is kept.
        calendar.set(Calendar.DAY_OF_MONTH, day + offsetDays);
        return calendar.getTime();
    }
    /**
     * 添加X天 日期  date
     */
    public static String addDaysFormatted(int offsetDays) {
        return formatDateWithPattern(addDays(offsetDays), "yyyy-MM-dd");
    }


    public static Date firstDayOfPreviousMonth() {
        Date time = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // Sets the month to one less with day 1. In January the month becomes -1, which the
        // lenient calendar normalises to December of the previous year. The time of day stays that
        // of now.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1);
        return calendar.getTime();
    }

    public static Date firstDayOfPreviousMonthMillis(long timeMillis) {
        Date time = new Date(timeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1);
        return calendar.getTime();
    }

    public static Date firstDayOfPreviousMonthOf(Date date) {
        // Gives the same date as firstDayOfPreviousMonthMillis(date.getTime()), through the
        // general month-shift helper.
        return shiftMonthStart(date, -1);
    }

    public static Date lastDayOfPreviousMonth() {
        Date currentTime = new Date();
        return lastDayOfPreviousMonthOf(currentTime);
    }
    public static Date lastDayOfPreviousMonthMillis(long timeMillis) {
        Date currentTime = new Date(timeMillis);
        return lastDayOfPreviousMonthOf(currentTime);
    }

    public static Date lastDayOfPreviousMonthOf(Date date) {
        return shiftMonthEnd(date, -1);
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String currentDate() {
        return formatNow("yyyy-MM-dd");
    }

    /**
     * 当前日期 yyyy/MM/dd
     */
    public static String currentSlashDate() {
        return formatNow("yyyy/MM/dd");
    }

    /**
     * 当前时间 自定
     */
    public static String formatNow(String pattern) {
        return formatDateWithPattern(new Date(), pattern);
    }

    /**
     * 比如：2022.09月 +1的话 == 2022.10月1号 比如：-1的话 == 2022.08月 1号
     *
     * @param date        时间
     * @param monthOffset 月份
     */
    public static Date shiftMonthStart(Date date, int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Example: from Sep 15 with offset +1, the year stays, the month becomes October and the
        // day becomes 1, giving Oct 1 at the input's time of day. Offsets that push the month past
        // December carry into the year.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + monthOffset, 1);
        return calendar.getTime();
    }

    /**
     *     比如：2022.09月+1的话 == 2022.10月31号 比如：-1的话 == 2022.08月31号
     * @param date        时间
     * @param monthOffset 月份
     */
    public static Date shiftMonthEnd(Date date, int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + monthOffset, 1);
        // roll changes only DAY_OF_MONTH and does not carry into the month, so rolling day 1 back
        // by one wraps to the last day of the same month. Oct 1 becomes Oct 31, and Feb 1 of a
        // leap year becomes Feb 29.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }


    /**
     * 当前时间是否在 XX天内
     */
    public static boolean isStringWithinDaysFromNow(String dateTimeString, String pattern, int day) {
        Date date = parseDateWithPattern(dateTimeString, pattern);
        // A string that fails to parse becomes the current time, which counts as within for any
        // positive day.
        return isDateWithinDaysFromNow(date, day);
    }

    /**
     * 日期是否指定天内
     */
    public static boolean isDateWithinDaysFromNow(Date date, int day) {
        Date currentTime = Calendar.getInstance().getTime();
        // The current time is the start, so future dates less than day days ahead return true, and
        // past dates give a negative difference that returns true for any positive day.
        return isWithinDays(currentTime, date, day);
    }


    /**
     * Calendar at 00:00:00.000 of the date's day.
     */
    public static Calendar toStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Sets HOUR_OF_DAY rather than HOUR, so the 24-hour field is cleared and AM/PM plays no
        // part.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Calendar at 23:59:59.999 of the date's day.
     */
    public static Calendar toEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    /**
     * Seconds as mm:ss, or HH:mm:ss from one hour on.
     */
    public static String formatSeconds(long seconds) {
        // Example: 3725 s gives h 1, m 2, s 5, shown as "01:02:05", while 125 s gives "02:05".
        // Taking % 3600 before dividing by 60 keeps minutes at 59 or below.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }
}
