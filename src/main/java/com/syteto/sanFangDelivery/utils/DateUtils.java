/*
 * Formats and parses dates with a fixed set of patterns, and builds dates offset from the current
 * moment. Shared patterns live in per-thread SimpleDateFormat holders. Many formatting calls
 * funnel into dateFormat(Date, SimpleDateFormat), which maps a null date to an empty string.
 * Parsing goes through the private parseDate, which returns null on malformed text. Methods taking
 * a pattern string build a fresh formatter per call, and all work uses the device's default time
 * zone and locale.
 */
package com.syteto.sanFangDelivery.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("unused")
public final class DateUtils {

    public static final String DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Same as DEFAULT_DATE_TIME_FORMAT but with hyphens instead of colons in the time part; feeds
     * defaultDateTimeFormat1 and getTodayString1.
     */
    public static final String DEFAULT_DATE_TIME_FORMAT1 = "yyyy-MM-dd HH-mm-ss";

    public static final String NO_SECOND_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    public static final String DEFAULT_DATE_TIME_MS_FORMAT = "yyyyMMdd HHmmssSSS";

    public static final String NODAY_FORMAT_DATE = "yyyy-MM";

    public static final String DEFAULT_FORMAT_DATE = "yyyy-MM-dd";

    public static final String DEFAULT_FORMAT_TIME = "HH:mm:ss";

    /**
     * ThreadLocal gives each thread its own SimpleDateFormat, created on that thread's first
     * get(), because SimpleDateFormat keeps mutable state and must not be shared across threads;
     * the holders below follow the same pattern.
     */
    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> noDayDateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(NODAY_FORMAT_DATE);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormat1 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT1);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> defaultDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_FORMAT_DATE);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> defaultTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_FORMAT_TIME);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormatNoSecond = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(NO_SECOND_DATE_TIME_FORMAT);
        }
    };

    /**
     * Throwing here blocks instantiation even through reflection, so only the static members are
     * usable.
     */
    private DateUtils() {
        throw new RuntimeException("￣ 3￣");
    }

    public static String dateTimeFormat(long timeInMillis) {
        return dateTimeFormat(new Date(timeInMillis));
    }

    public static String dateFormat(long timeInMillis) {
        return dateFormat(new Date(timeInMillis));
    }

    public static String dateTimeFormat(Date date) {
        return dateFormat(date, defaultDateTimeFormat.get());
    }

    /**
     * month is 1-based here; newDate converts it, so month 3 becomes Calendar index 2.
     */
    public static String dateFormat(int year, int month, int day) {
        return dateFormat(newDate(year, month, day));
    }

    public static String dateFormat(Date date) {
        return dateFormat(date, defaultDateFormat.get());
    }

    public static String dateFormatNoDay(Date date) {
        return dateFormatNoDay(date, noDayDateTimeFormat.get());
    }

    public static String timeFormat(Date date) {
        return dateFormat(date, defaultTimeFormat.get());
    }


    /**
     * sdate must be yyyy-[m]m-[d]d or java.sql.Date.valueOf throws IllegalArgumentException; the
     * parsed value is local midnight, so time fields in the output pattern print as zero, e.g.
     * HH:mm gives 00:00.
     */
    public static String format(String sdate, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        java.sql.Date date = java.sql.Date.valueOf(sdate);
        return dateFormat(date, formatter);
    }

    public static String dateFormatNoSecond(Date date) {
        return dateFormat(date, defaultDateTimeFormatNoSecond.get());
    }

    /**
     * Formats the moment one calendar day before now as yyyy-MM-dd HH:mm, keeping the current hour
     * and minute.
     */
    public static String yesterdaySecond() {

        Calendar mCalendar = Calendar.getInstance();

        mCalendar.add(Calendar.DATE, -1);

        return DateUtils.dateFormatNoSecond(mCalendar.getTime());

    }

    public static String dateFormat(Date date, String format) {

        SimpleDateFormat formatter = new SimpleDateFormat(format);

        return dateFormat(date, formatter);

    }

    /**
     * A null format falls back to the per-thread yyyy-MM-dd HH:mm:ss holder, and a null date
     * yields an empty string instead of an exception.
     */
    public static String dateFormat(Date date, SimpleDateFormat format) {

        if (format == null) {
            format = defaultDateTimeFormat.get();
        }

        if (date == null) {
            return "";
        } else {
            return format.format(date);
        }

    }

    /**
     * Same null handling as dateFormat, including the fallback to the yyyy-MM-dd HH:mm:ss holder;
     * the yyyy-MM pattern applies only when a format is passed in, as dateFormatNoDay(Date) does.
     */
    public static String dateFormatNoDay(Date date, SimpleDateFormat format) {

        if (format == null) {
            format = defaultDateTimeFormat.get();
        }

        if (date == null) {
            return "";
        } else {
            return format.format(date);
        }

    }

    /**
     * A null format falls back to the hyphen-separated yyyy-MM-dd HH-mm-ss holder instead of the
     * colon one.
     */
    public static String dateFormat1(Date date, SimpleDateFormat format) {

        if (format == null) {
            format = defaultDateTimeFormat1.get();
        }

        if (date == null) {
            return "";
        } else {
            return format.format(date);
        }

    }

    public static Date parseDateFromDateTimeFormat(String strDate) {

        return parseDate(strDate, defaultDateTimeFormat.get());

    }

    public static Date parseDate(String strDate) {

        return parseDate(strDate, defaultDateFormat.get());

    }

    /**
     * Builds a new formatter from the pattern on each call; an invalid pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static Date parseDate(String strDate, String format) {

        return parseDate(strDate, new SimpleDateFormat(format));

    }

    /**
     * Callers must check for null, returned after the stack trace is printed. SimpleDateFormat is
     * lenient by default, so out-of-range fields roll over, e.g. month 13 becomes January of the
     * next year, and text after a matching prefix is ignored.
     */
    private static Date parseDate(String strDate, SimpleDateFormat format) {

        if (format == null) {
            format = defaultDateTimeFormat.get();
        }
        try {
            return format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Only year, month and day are set, so hour, minute, second and millisecond keep the values of
     * the current moment.
     */
    public static Date newDate(int year, int month, int day) {//年月日 yyyy-MM-dd

        //月的下标从0开始 因此设置月份要-1
        Calendar mCalendar = Calendar.getInstance();

        // 月份要减一
        mCalendar.set(year, month - 1, day);

        return mCalendar.getTime();

    }

    /**
     * Unlike the three-argument overload, month reaches Calendar unchanged, so it is 0-based here
     * with 0 for January; milliseconds keep the current moment's value.
     */
    public static Date newDate(int year, int month, int date, int hourOfDay, int minute, int second) {

        Calendar cal = Calendar.getInstance();

        cal.set(year, month, date, hourOfDay, minute, second);

        return cal.getTime();

    }

    /**
     * Both strings must be yyyy-[m]m-[d]d. The millisecond gap is divided by 86,400,000 and
     * rounded to the nearest whole day, e.g. 172,800,000 ms gives 2, so a daylight-saving hour
     * does not change the count; an end before start gives a negative count.
     */
    public static long getIntervalDays(String start, String end) {

        return Math.round((double) ((java.sql.Date.valueOf(end)).getTime() - (java.sql.Date.valueOf(start)).getTime()) / (3600 * 24 * 1000));

    }

    public static int getCurrentYear() {

        Calendar calendar = Calendar.getInstance();

        return calendar.get(Calendar.YEAR);

    }


    /**
     * Calendar.MONTH is 0-based, so adding one yields 1 to 12.
     */
    public static int getCurrentMonth() {

        Calendar calendar = Calendar.getInstance();

        return calendar.get(Calendar.MONTH) + 1;

    }


    public static int getDayOfMonth() {

        Calendar calendar = Calendar.getInstance();

        return calendar.get(Calendar.DAY_OF_MONTH);

    }


    public static String dateFormat() {

        Calendar mCalendar = Calendar.getInstance();

        return DateUtils.dateFormat(mCalendar.getTime());

    }

    /**
     * Current year and month as yyyy-MM through the no-day holder.
     */
    public static String dateFormatNoDay() {

        Calendar mCalendar = Calendar.getInstance();

        return DateUtils.dateFormatNoDay(mCalendar.getTime());

    }

    public static String yesterday() {

        Calendar mCalendar = Calendar.getInstance();

        mCalendar.add(Calendar.DATE, -1);

        return DateUtils.dateFormat(mCalendar.getTime());

    }

    /**
     * A negative day moves into the future. Calendar.add carries across month and year ends, so
     * one day before the first of a month is the previous month's last day.
     */
    public static String beforeDateForDay(int day) {

        Calendar mCalendar = Calendar.getInstance();

        mCalendar.add(Calendar.DATE, -day);

        return DateUtils.dateFormat(mCalendar.getTime());

    }

    public static String beforeYesterday() {

        Calendar mCalendar = Calendar.getInstance();

        mCalendar.add(Calendar.DATE, -2);

        return DateUtils.dateFormat(mCalendar.getTime());

    }

    public static String addDaysDateFormat(int diff) {//添加偏差差值

        return dateFormat(addDays(new Date(), diff));

    }

    /**
     * sDate must parse as yyyy-MM-dd; otherwise parseDate returns null and Calendar.setTime in
     * addDays throws NullPointerException.
     */
    public static String addDaysDateFormat(String sDate, int amount) {//添加偏差差值

        Date date = addDays(parseDate(sDate), amount);

        return dateFormat(date);

    }

    /**
     * A fresh Calendar does the arithmetic, so the passed Date object is left unchanged; diff
     * counts calendar days and may be negative.
     */
    public static Date addDays(Date date, int diff) {

        Calendar cal = Calendar.getInstance();

        cal.setTime(date);

        cal.add(Calendar.DATE, diff);

        return cal.getTime();

    }

    /**
     * Offsets are applied as hours, then minutes, then seconds and may be negative; each carries
     * into larger fields, e.g. mOffset 90 adds one hour and thirty minutes.
     */
    public static Date addTime(Date date, int hOffset, int mOffset, int sOffset) {

        Calendar cal = Calendar.getInstance();

        cal.setTime(date);

        cal.add(Calendar.HOUR_OF_DAY, hOffset);

        cal.add(Calendar.MINUTE, mOffset);

        cal.add(Calendar.SECOND, sOffset);

        return cal.getTime();

    }

    /**
     * Builds a new formatter on each call instead of using the per-thread holder; the result
     * matches dateFormatNoSecond(new Date()).
     */
    public static String getTodayStringNoSecond() {

        SimpleDateFormat formatter = new SimpleDateFormat(NO_SECOND_DATE_TIME_FORMAT);

        return dateFormat(new Date(), formatter);

    }

    public static String getTodayString() {

        SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT);

        return dateFormat(new Date(), formatter);

    }

    /**
     * Goes through dateFormat1, giving hyphens between the time fields.
     */
    public static String getTodayString1() {

        SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT1);

        return dateFormat1(new Date(), formatter);

    }

    /**
     * Output is 18 characters: eight date digits, a space, then six time digits and three
     * millisecond digits.
     */
    public static String getTodayMsString() {

        SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_DATE_TIME_MS_FORMAT);

        return dateFormat(new Date(), formatter);

    }

    /**
     * Gives diff days from now as yyyy-MM-dd, the same as addDaysDateFormat(diff).
     */
    public static String getOtherDay(int diff) {

        //获取现在的日期
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, diff);
        return DateUtils.dateFormat(mCalendar.getTime());

    }

    /**
     * Same offset as getOtherDay but written as eight digits with no separators.
     */
    public static String getYMDOtherDay(int diff) {

        //获取现在的日期
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, diff);
        SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyyMMdd");
        return ymdFormat.format(mCalendar.getTime());

    }


    /**
     * 将 yyyyMMddHHmmss 格式时间转换为字符串 yyyy/MM/dd HH:mm:ss
     */
    public static String getDateFormat(String strDate) {
        SimpleDateFormat srcformat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        SimpleDateFormat desformat = new SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss");
        Date date;
        // Stays empty when strDate does not parse, so malformed input returns an empty string, not
        // null.
        String desDate = "";
        try {
            date = srcformat.parse(strDate);
            desDate = desformat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return desDate;
    }

    /**
     * Drops the seconds, e.g. a value ending 08:30:59 comes back ending 08:30; input that does not
     * parse gives an empty string.
     */
    public static String getDateHmFormat(String strDate) {
        SimpleDateFormat srcformat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat desformat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        Date date;
        String desDate = "";
        try {
            date = srcformat.parse(strDate);
            desDate = desformat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return desDate;
    }

    /**
     * 获取当前13位毫秒时间戳
     */
    public static String getCurrentMills() {
        long time = System.currentTimeMillis();
        String time_stamp = String.valueOf(time);
        return time_stamp;
    }

    /**
     * 取时间字符串中的数字按 yyyyMMddHHmm 转换为时间戳，格式错误返回null
     *
     * @param time:需要转换的时间
     */
    public static Long getLongFromString(String time) {
        try {
            // Keeping only digits strips any separators, so a yyyy-MM-dd HH:mm string becomes
            // twelve digits that fit yyyyMMddHHmm.
            StringBuffer buffer = new StringBuffer();
            char[] charArray = time.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if (Character.isDigit(charArray[i])) {
                    buffer.append(charArray[i]);
                }
            }
            String s = buffer.toString();
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMddHHmm").parse(s));
            c.getTimeInMillis();
            return c.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Steps back a fixed 30 days, not one calendar month, so the result differs from the same day
     * last month when that month has 28, 29 or 31 days.
     */
    public static String beforeOneMonth() {

        Calendar mCalendar = Calendar.getInstance();

        mCalendar.add(Calendar.DATE, -30);

        return DateUtils.dateFormat(mCalendar.getTime());

    }

    /**
     * Gives the same epoch milliseconds as System.currentTimeMillis(), read through a Calendar.
     */
    public static long getCurrentTimeInMills() {
        Calendar mCalendar = Calendar.getInstance();
        long time = mCalendar.getTimeInMillis();
        return time;
    }

    /**
     * dateMills is unboxed, so null throws NullPointerException; a new formatter is built from
     * pattern on each call.
     */
    public static String millsToTimeDate(Long dateMills, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMills);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        String date = sf.format(calendar.getTime());
        return date;
    }
}
