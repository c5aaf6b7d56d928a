package com.renlenix.flmshd.utils;

import java.text.DecimalFormat;

/**
 * Input checks (mobile number, password) and money formatting.
 */
public class StrUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobileNo(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean isPassWord(String password) {
        return password.matches("[A-Za-z0-9]{6,16}");
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String toDoubleFloat(double value) {
        return new DecimalFormat("0.00").format(value);
    }
}
