package com.garvivik.easytouch.support.utils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /**
     * Whether the text is a whole number written in digits only (an age, a count).
     */
    public static boolean isIntegerValidate(String value) {
        return value.matches("\\d+");
    }

    /**
     * A distance in metres as shown on a device card: "850m" below a kilometre, else kilometres
     * with one decimal ("1.2km").
     */
    public static String convertM2KM(double meters) {
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000);
    }

    /**
     * The IMEI (the first run of 15 digits) in the text of a 4G watch's bar or QR code; the text
     * itself, trimmed, when it holds none.
     */
    public static String convertT9sBarContent(String content) {
        Matcher matcher = Pattern.compile("\\d{15}").matcher(content);
        return matcher.find() ? matcher.group() : content.trim();
    }
}
