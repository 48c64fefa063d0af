/*
 * Formats a double with exactly two or exactly one decimal places, zero-padded, using
 * DecimalFormat in the default locale.
 */
package com.syteto.sanFangDelivery.utils;

import java.text.DecimalFormat;

/**
 * double转string
 */
public class DoubleToStringUtils {

    public static String doubleToString(double num){
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }
    /**
     * DecimalFormat rounds half-even, so 0.25 gives 0.2.
     */
    public static String doubleToString_one(double num){
        //使用0.0不足位补0
        return new DecimalFormat("0.0").format(num);
    }
}
