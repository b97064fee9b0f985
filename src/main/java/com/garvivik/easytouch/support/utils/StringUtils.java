package com.garvivik.easytouch.support.utils;

/**
 * The app's name for cn.telvobex.support.utils.StringUtils, whose helpers it reaches, with the
 * checks of the app's forms added.
 */
public class StringUtils extends cn.telvobex.support.utils.StringUtils {

    /**
     * A mainland mobile number: 11 digits, the first 1 and the second 3 to 9.
     */
    public static boolean isPhoneNo(String phoneNo) {
        return phoneNo.matches("1[3-9]\\d{9}");
    }

    /**
     * Whether a password is made of letters and digits only, with at least one of each.
     */
    public static boolean validatePassword(String password) {
        return password.matches("(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]+");
    }
}
