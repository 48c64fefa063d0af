package com.syteto.sanFangDelivery.utils;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    /** An optional minus, digits, then optionally a dot and more digits: "12", "12.5", "-0.25". */
    private static final Pattern NUMBER_DECIMALS = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** True when str is one or more ASCII digits; false for null or "". */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * True for a plain decimal number such as "3", "3.0", "0.75" or "-2.5". The sign is accepted so
     * that callers can give their own message for a negative value.
     */
    public static boolean isNumberDecimals(String str) {
        return str != null && NUMBER_DECIMALS.matcher(str).matches();
    }
}
