/*
 * Formats part/total as a percentage; for example 1 and 3 give "33%" or "33.33%".
 */
package com.garvaro.my.util;

public class NumberUtil {

    public static String toPercent(float part ,float total){
        float f = part/total*100;
        String result = String.format("%.0f", f);
        return result+"%";
    }
    public static String toPercentTwoDecimals(float part ,float total){
        float f = part/total*100;
        String result = String.format("%.2f", f);
        return result+"%";
    }
}
