package com.garvaro.my.util;

public class NumberUtil {

    public static String floatToString(float num1 ,float num2){
        float f = num1/num2*100;
        String result = String.format("%.0f", f);
        return result.toString()+"%";
    }
    public static String floatToString2(float num1 ,float num2){
        float f = num1/num2*100;
        String result = String.format("%.2f", f);
        return result.toString()+"%";
    }
}
