/*
 * Static helpers that convert between epoch milliseconds, Date objects and pattern strings, and
 * that turn the gap between two instants into counts or chat-style labels. Each call builds its
 * own SimpleDateFormat or Calendar in the default time zone and locale, so no formatter is shared
 * between calls. The label methods combine the gap counters. The calendar-day gap from
 * getGapNatureDayCount chooses between a today, yesterday or date form, and a year counter decides
 * when to switch to a year-based form. The only shared state is mTime, which checkTime reads and
 * writes and clearMTime resets.
 */
package com.garlator.lib_base.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 类说明： 时间工具类
 */

public class TimeUtils {
    public static long ONE_DAY = 1000*3600*12;

    /**
     * Takes a date-only string in yyyy-MM-dd form and treats the deadline as 23:59:59 of that
     * local day, so today's deadline is not out until that second passes. If parsing fails,
     * getStringToDate falls back to the moment it was called, which is never later than the
     * currentTimeMillis read that follows it.
     */
    public static boolean isTimeOut(String endTime) {
        long mStrToD = TimeUtils.getStringToDate(endTime+" 23:59:59", "yyyy-MM-dd HH:mm:ss");
        boolean isOut = mStrToD < System.currentTimeMillis();//结束时间是否小于当前时间
        return isOut;
    }

    /**
     * Parses in the default time zone. On a ParseException it prints the stack trace and returns
     * the milliseconds of the Date created just before parsing, which is roughly the current time
     * and not an error value.
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
    /**
     * oldTime is a decimal string of epoch milliseconds, and non-numeric text throws
     * NumberFormatException. The result is true once now is past the final millisecond of
     * oldTime's local day, so a stamp taken at 23:59 already qualifies one minute later.
     */
    public static boolean isEveryOtherDay(String oldTime){
        long lastTime = Long.parseLong(oldTime);
        if(System.currentTimeMillis()>findTheNextDayByZeroPoint(lastTime)){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Returns the last millisecond of the same local calendar day as timeA. The date fields are
     * kept and only the time fields are overwritten; isEveryOtherDay compares against it with a
     * strict greater-than.
     */
    public static long findTheNextDayByZeroPoint(long timeA){
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeA);
        instance.set(Calendar.HOUR_OF_DAY,23);//当天的最后一毫秒
        instance.set(Calendar.MINUTE,59);
        instance.set(Calendar.SECOND,59);
        instance.set(Calendar.MILLISECOND,999);


        long timeInMillis = instance.getTimeInMillis();

        return timeInMillis;

    }
    /**
     * TimeUnit.toHours truncates, so 59 minutes 59 seconds gives 0 and false, while exactly
     * 3,600,000 ms gives true. An oldTime in the future gives a negative count and false.
     */
    public static boolean isEveryOtherHour(long oldTime){
        long hours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - oldTime);
        if(hours>=1){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Same truncation at minute granularity: 59,999 ms elapsed is false and 60,000 ms is true.
     */
    public static boolean isEveryOtherMinutes(long oldTime){
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - oldTime);
        if(minutes>=1){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The seconds value goes into new Date unchanged, so it is read as epoch milliseconds. A null
     * or empty format falls back to yyyy-MM-dd HH:mm:ss.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    //获取两个时间之间间隔天数：fromDate第一个时间戳,nowDate第二个时间戳
    public static int getGapDayCount(long fromDate, long nowDate) {
        int count = 0;
        Calendar one = Calendar.getInstance();
        one.setTime(new Date(fromDate));
        Calendar two = Calendar.getInstance();
        two.setTime(new Date(nowDate));
        if (two.getTimeInMillis() < one.getTimeInMillis()) {//输入的两天中，前面的时间大于后面的
            return 0;
        }
        // Counts whole 24-hour blocks of elapsed time, truncating. So 23:50 on one day to 00:10
        // the next gives 0, while getGapNatureDayCount gives 1 for the same pair.
        count = (int) ((two.getTime().getTime() - one.getTime().getTime()) / (24 * 60 * 60 * 1000));
        return count;
    }

    //获取两个时间之间自然天数间隔自然天数
    public static int getGapNatureDayCount(long fromDate, long nowDate) {
        // Both instants are moved to local midnight before subtracting, so only calendar days
        // matter. There is no order check here, so a nowDate before fromDate yields a negative
        // count.
        int count = 0;
        Calendar one = Calendar.getInstance();
        one.setTimeInMillis(fromDate);
        one.set(Calendar.HOUR_OF_DAY, 0);
        one.set(Calendar.MINUTE, 0);
        one.set(Calendar.SECOND, 0);
        one.set(Calendar.MILLISECOND, 0);

        Calendar two = Calendar.getInstance();
        two.setTimeInMillis(nowDate);
        two.set(Calendar.HOUR_OF_DAY, 0);
        two.set(Calendar.MINUTE, 0);
        two.set(Calendar.SECOND, 0);
        two.set(Calendar.MILLISECOND, 0);
        // The quotient is rounded rather than truncated because a local day that spans a
        // daylight-saving change lasts 23 or 25 hours; truncating 23/24 would give 0 instead of 1.
        count = (int) Math.round((two.getTime().getTime() - one.getTime().getTime()) / (24d * 60 * 60 * 1000));
        return count;
    }

    ;

    //获取两个时间之间自然月间隔月数
    public static int getGapNatureMonthCount(long fromDate, long nowDate) {
        int monthInterval = 0;
        Calendar one = Calendar.getInstance();
        one.setTime(new Date(fromDate));

        Calendar two = Calendar.getInstance();
        two.setTime(new Date(nowDate));
        if (two.getTimeInMillis() < one.getTimeInMillis()) {//输入的两天中，前面的时间大于后面的
            return 0;
        }
        int monthNum = 0;
        //1.获取年月
        int year1 = two.get(Calendar.YEAR);
        int month1 = two.get(Calendar.MONTH);
        int day1 = two.get(Calendar.DAY_OF_MONTH);

        int month2 = one.get(Calendar.MONTH);
        int year2 = one.get(Calendar.YEAR);
        int day2 = one.get(Calendar.DAY_OF_MONTH);

        // Whole-year part: the year difference, minus one when nowDate's month-and-day has not yet
        // reached fromDate's.
        int yearInterval = year1 - year2;
        //如果 月份小 || 月份相等 日期小
        if (month1 < month2 || month1 == month2 && day1 < day2)
            yearInterval--;

        // Adding 12 keeps month1 - month2 non-negative before the day adjustment, and the modulo
        // 12 below removes the extra year again.
        month1 += 12;//月份+12 继续判断小的情况

        monthInterval = (month1 - month2);

        if (day1 < day2)
            monthInterval--;

        monthInterval %= 12;
        // Example within one year, from month 0 day 31 to month 2 day 15. yearInterval is 0 and
        // monthInterval is 14 - 0 = 14. It drops to 13 because 15 < 31, and modulo 12 leaves 1, so
        // the result is one completed month.
        monthNum = yearInterval * 12 + monthInterval;
        return monthNum;
    }

    ;

    //获取两个时间之间间隔自然年数
    public static int getGapNatureYearCount(long fromDate, long nowDate) {
        int yearInterval = 0;
        Calendar one = Calendar.getInstance();
        one.setTime(new Date(fromDate));

        Calendar two = Calendar.getInstance();
        two.setTime(new Date(nowDate));
        if (two.getTimeInMillis() < one.getTimeInMillis()) {//输入的两天中，前面的时间大于后面的
            return 0;
        }
        //1.获取年月
        int year1 = two.get(Calendar.YEAR);
        int year2 = one.get(Calendar.YEAR);
        // Only the calendar year fields are compared, so the last day of one year to the first day
        // of the next already counts as 1.
        yearInterval = year1 - year2;
        return yearInterval;
    }

    /**
     * rollNewYear(d, 1) lands on the last day of d's own year. So this is true only when fromDate
     * falls on the final calendar day of its year, at any time of day.
     */
    public static  boolean getGapNatureNewYear(long fromDate){
        int count = daysBetween(new Date(fromDate),rollNewYear(new Date(fromDate),1));
        return count==0;
    }

    /**
     * Both dates are formatted to yyyyMMdd and parsed back, which drops the time of day before the
     * difference is divided into whole days. A d2 earlier than d1 gives a negative count, and any
     * exception, such as a null Date, is printed and reported as 0.
     */
    public static int daysBetween(Date d1,Date d2){
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Calendar cal=Calendar.getInstance();
        try{
            Date date1 = formatter.parse(dateToString(d1,"yyyyMMdd"));
            Date date2 = formatter.parse(dateToString(d2,"yyyyMMdd"));
            cal.setTime(date1);
            long time1 = cal.getTimeInMillis();
            cal.setTime(date2);
            long time2 = cal.getTimeInMillis();
            long between_days=(time2-time1)/(1000*3600*24);

            return  Integer.parseInt(String.valueOf(between_days));

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //获取两个时间之间间隔年数
    public static int getGapYearCount(long fromDate, long nowDate) {
        int count = 0;
        Calendar one = Calendar.getInstance();
        one.setTime(new Date(fromDate));
        Calendar two = Calendar.getInstance();
        two.setTime(new Date(nowDate));
        if (two.getTimeInMillis() < one.getTimeInMillis()) {//输入的两天中，前面的时间大于后面的
            return 0;
        }
        int dayCount = (int) ((two.getTime().getTime() - one.getTime().getTime()) / (24 * 60 * 60 * 1000));
        // Counts rolling 365-day blocks and ignores leap days. The loop needs strictly more than
        // 365 remaining days, so 365 days gives 0, 366 gives 1, 730 gives 1 and 731 gives 2.
        while (dayCount > 365) {
            dayCount -= 365;
            count++;
        }
        return count;
    }

    /**
     * Within the same calendar year, a same-day stamp reads as just now under one minute, as N
     * minutes ago under one hour, and otherwise as today plus HH:mm from %tR. The previous day
     * shows yesterday plus HH:mm, and any other gap, including a later day where dayCount is
     * negative, shows MM-dd HH:mm. A stamp from an earlier calendar year shows yyyy-MM-dd even
     * when only a day has passed.
     */
    public static String getGapCuountTimeFormat(long fromDate, long nowDate) {
        String countTime = "";
        int dayCount = getGapNatureDayCount(fromDate, nowDate);
        int cointYear = getGapNatureYearCount(fromDate, nowDate);
        if (cointYear < 1) {
            if (dayCount == 0) {
                long diff = nowDate - fromDate;
                if (diff < 60 * 1000) {//1分钟内
                    countTime = "刚刚";
                } else if (diff < 60 * 60 * 1000) {//1小时内
                    // diff / 60,000 truncates, so 119,999 ms reads as 1 minute.
                    countTime = String.format(Locale.getDefault(), "%d分钟前", (diff / (60 * 1000)));
                } else {
                    countTime = String.format("今天%tR", fromDate);
                }
            } else if (dayCount == 1) {//一天前
                countTime = String.format("昨天%tR", fromDate);
            } else if (dayCount >= 2) {//n天前
                countTime = formatCustomTimeString(fromDate, "MM-dd HH:mm");
            } else {//其他
                countTime = formatCustomTimeString(fromDate, "MM-dd HH:mm");
            }
        } else {//超过一年
            countTime = formatCustomTimeString(fromDate, "yyyy-MM-dd");
        }
        return countTime;
    }

    /**
     * Chat-list variant. Same day shows only HH:mm, the previous day shows only the yesterday
     * word, and two or more days back in the same year shows month and day. An earlier calendar
     * year shows yyyy/MM/dd, and a negative day gap gives an empty string.
     */
    public static String getTalkingGapCuountTimeFormat(long fromDate, long nowDate) {
        String countTime = "";
        int dayCount = getGapNatureDayCount(fromDate, nowDate);
        int cointYear = getGapNatureYearCount(fromDate, nowDate);
        if (cointYear < 1) {
            if (dayCount == 0) {
                countTime = String.format("%tR", fromDate);
            } else if (dayCount == 1) {//一天前
                countTime = "昨天";
            } else if (dayCount >= 2) {//n天前
                countTime = formatCustomTimeString(fromDate, "MM月dd日");
            } else {
                countTime = "";
            }
        } else {//超过一年
            countTime = formatCustomTimeString(fromDate, "yyyy/MM/dd");
        }
        return countTime;
    }


    /**
     * Today and yesterday are calendar days; years are rolling 365-day blocks. A future timestamp
     * later today shows as today; one on a later day gives an empty string.
     */
    public static String formatTime(long fromDate) {
        String countTime = "";

        int dayCount = getGapNatureDayCount(fromDate, System.currentTimeMillis());
        // Unlike the two formatters above, the year switch uses getGapYearCount. So a stamp from
        // last calendar year still shows as yyyy/MM/dd HH:mm until more than 365 days have passed,
        // and then it becomes N years ago.
        int cointYear = getGapYearCount(fromDate, System.currentTimeMillis());
        if (dayCount == 0) {
            countTime = "今天 " + formatCustomTimeString(fromDate, "HH:mm");
        } else if (dayCount == 1) {
            countTime = "昨天 " + formatCustomTimeString(fromDate, "HH:mm");//一天前
        } else if (dayCount >= 2) {
            if (cointYear == 0) {
                countTime = formatCustomTimeString(fromDate, "yyyy/MM/dd HH:mm");//当年
            } else if (cointYear >= 1) {
                countTime = String.format("%s年前", cointYear);//几年前
            }
        }
        return countTime;
    }

    /**
     * Shared by the label methods above; it formats in the default time zone and locale.
     */
    public static String formatCustomTimeString(long timestamp, String customFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(customFormat);
        return sdf.format(new Date(timestamp));
    }

    /**
     * @param dateString 需要转换的String 格式(yyyy-MM-dd HH:mm)
     *                   参数格式改为  yyyyMMdd  yyyyMM  yyyy 即可
     * @return 时间戳 long
     */
    public static Long date2TimeStamp(String dateString, String format) {
        // Any failure, including a null string or an invalid pattern, is printed and leaves the
        // result at 0. Callers cannot tell that apart from the epoch itself.
        Long timeStamp = 0l;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            timeStamp = sdf.parse(dateString).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public static String getLastMaxMonthOfDate(String format) {
        SimpleDateFormat dft = new SimpleDateFormat(format);
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(new Date());
        // Stepping back one month first clamps the day when needed, for example from day 31 into a
        // 30-day month. The day is then set to that month's actual maximum, so the result is the
        // previous month's last day at the current time of day.
        aCalendar.add(Calendar.MONTH, -1);
        int day = aCalendar.getActualMaximum(Calendar.DATE);
        aCalendar.set(Calendar.DATE, day);
        return dft.format(aCalendar.getTime());
    }

    //获取下月第一天
    public static String getNextMonthFirstDay(String format) {
        SimpleDateFormat dft = new SimpleDateFormat(format);
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);//增加一个月
        // getActualMinimum of DAY_OF_MONTH is 1 in GregorianCalendar, so this gives day 1 of next
        // month at the current time of day.
        nextMonth.set(Calendar.DATE, nextMonth.getActualMinimum(Calendar.DAY_OF_MONTH));
        return dft.format(nextMonth.getTime());
    }


    public static boolean compareTime10s(long startLong, long endLong) {

        // The gap is truncated to whole seconds first, so 9,999 ms is false and 10,000 ms is true;
        // a negative gap is false.
        long s = (endLong - startLong) / 1000;

        return s >= 10;
    }

    /**
     * @param mss 要转换的毫秒数
     * @return 该毫秒数转换为 * days * hours * minutes * seconds 后的格式
     */
    public static String formatDuringC(long mss) {
        // Example: 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second, giving 01 天 01
        // 小时 01 分钟 01 秒 with a trailing space. Without days the day part is dropped, and with
        // neither days nor hours the minute form has no space around its unit.
        if (mss == 0) {
            return "00:00";
        }
        String msg = "";
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        String d = String.format("%02d",days);
        String h = String.format("%02d",hours);
        String m = String.format("%02d",minutes);
        String s = String.format("%02d",seconds);
        msg = d +" 天 "+h + " 小时 " + m + " 分钟 " + s + " 秒 ";
        if (days == 0) {
            msg = h + " 小时 " + m + " 分钟 " + s + " 秒 ";
        }
        if (days == 0 && hours == 0) {
            msg = m + "分钟" + s + " 秒 ";
        }
        return msg;
    }

    /**
     * 格式化为 0分01秒 0分23秒 的形式
     */
    public static String formatForMinute(long mss) {
        // Anything up to 1005 ms gives an empty string. Whole hours are removed by the modulo, so
        // 3,661,000 ms prints 1分01秒 just like 61,000 ms, and 5,000 ms prints 05秒 because seconds
        // always take two digits.
        if (mss<=1005){
            return "";
        }
        String msg = "";
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        String m = String.format("%01d",minutes);
        String s = String.format("%02d",seconds);
        if (minutes>0){
            msg =m + "分" + s + "秒";
        }else{
            msg=s + "秒";
        }

        return msg;
    }

    /**
     * @param mss 要转换的毫秒数
     * @return 该毫秒数转换为 * days * hours * minutes * seconds 后的格式
     */
    public static String formatDuringN(long mss) {
        // Colon form of formatDuringC: 3,723,000 ms gives 01:02:03 and 123,000 ms gives 02:03. A
        // day or more adds the zero-padded day count and 天 in front.
        if (mss == 0) {
            return "00:00";
        }
        String msg = "";
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        String d = String.format("%02d",days);
        String h = String.format("%02d",hours);
        String m = String.format("%02d",minutes);
        String s = String.format("%02d",seconds);
        msg = d + "天" + h + ":" + m + ":" + s;
        if (days == 0) {
            msg = h + ":" + m + ":" + s;
        }
        if (days == 0 && hours == 0) {
            msg = m + ":" + s;
        }
        return msg;
    }



    /**
     * 获取当前时间的年月日
     *
     * @return
     */
    public static String getNowTime() {
        long date = System.currentTimeMillis();
        return getDate(date);
    }

    /**
     * 日期
     *
     * @param d   日期
     * @param day 天
     * @return
     */
    public static Date rollDay(Date d, int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DATE, day);
        return c.getTime();
    }

    /**
     * @param d   日期
     * @param mon 月
     * @return
     */
    public static Date rollMon(Date d, int mon) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Calendar.add clamps the day to the target month's length, so rolling day 31 forward one
        // month into a 30-day month gives day 30.
        c.add(Calendar.MONTH, mon);
        return c.getTime();
    }

    /**
     * @param d    日期
     * @param year 年
     * @return
     */
    public static Date rollYear(Date d, int year) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Likewise, rolling a leap day by one year lands on day 28 of month 1.
        c.add(Calendar.YEAR, year);
        return c.getTime();
    }

    /**
     * 去年年底
     *
     * @param d
     * @param year
     */
    public static Date rollNewYear(Date d, int year) {
        // After the years are added, the lenient Calendar resolves month 0 with day 0 as the day
        // before the first of January, which is the last day of the year before. So year = 1
        // returns the last day of d's own year at 23:59:59, with d's milliseconds left unchanged.
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.YEAR, year);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 0);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTime();
    }

    public static String toMinuteAndSecond(long time) {
        if (time == 0) {
            return "0″";
        }
        // Splits milliseconds into whole minutes and the remaining whole seconds, with seconds
        // unpadded. For example, 125,000 ms gives 2′5″, and under one minute only the seconds
        // appear.
        long minute = time / 60000;
        long seconds = (time - minute * 60000) / 1000;
        if (minute <= 0) {
            return seconds + "″";
        }
        return minute + "′" + seconds + "″";
    }

    public static String getByTimestamp(long seconds, String format) {
        // seconds is scaled to milliseconds.
        long lt = new Long(seconds * 1000);
        Date date = new Date(lt);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }


    public static String getDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return f.format(new Date(millis));
    }

    public static String dateToString(Date time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(time);
    }



    public static boolean getNewTime(long mOldTime, long mNewTime) {
        boolean b;
        // An mOldTime of 0 means there is no previous stamp and always gives true. Otherwise both
        // values are truncated to seconds, and the result is true only when mOldTime is more than
        // 60 seconds after mNewTime; for example, old 125,000 and new 60,000 give 125 - 60 = 65,
        // which is true.
        if (mOldTime == 0) {
            b = true;
        } else {
            b = ((mOldTime / 1000 - mNewTime / 1000) <= 60) ? false : true;
        }
        return b;
    }
    /**
     * 字符串转成Date
     *
     * @param dateStr
     * @return
     */
    public static Date formatStr2Date(String dateStr, String format) {
        // If parsing fails, the current time is returned. Parsing uses the given format pattern.
        Date date = new Date();
        try {
            DateFormat format1 = new SimpleDateFormat(format);
            date = format1.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Time of the last accepted checkTime call, shared by all callers; 0 means none yet or
     * cleared.
     */
    public static long mTime = 0;
    /**
     * 检测是否连续点击，两个时间戳之间间隔小于等于2000时为频繁点击
     */
    public static boolean checkTime(){
        // More than 2000 ms since the last accepted call passes and restarts the window. A
        // rejected call leaves mTime unchanged, so repeated taps do not extend the lockout. After
        // clearMTime the next call passes, because the current time minus 0 exceeds 2000.
        if (System.currentTimeMillis()-mTime >2000){
            mTime = System.currentTimeMillis();
            return true;
        }else{
            LogUtil.d("点击频繁-->"+(System.currentTimeMillis()-mTime));
            return false;
        }
    }
    public static void clearMTime(){
        mTime =0 ;
    }
}
