/*
 * Checks resident ID numbers. A 15-digit number must be all digits, and its six birth digits get a
 * "19" prefix. An 18-character number must pass its format and the weighted check character. Both
 * kinds then go to isValidated for the province code and the birth date. PROVINCES is filled once
 * in the static block and is also read by IdcardInfoExtractor.
 */
package com.garvivik.easytouch.support.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Checks mainland resident ID numbers (GB 11643): 18 characters (17 digits and a check character,
 * 0-9 or X) or the old 15 digits, a known province code, and a real birth date not in the future.
 */
public class IdcardValidator {

    /**
     * Province names by the first two digits of the number.
     */
    static final Map<String, String> PROVINCES = new HashMap<>();

    static {
        // Parallel to names: codes[i] maps to names[i], so both arrays hold 35 entries in the same
        // order.
        String[] codes = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
                "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
                "71", "81", "82", "91"};
        String[] names = {"北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江", "安徽",
                "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆", "四川", "贵州", "云南", "西藏",
                "陕西", "甘肃", "青海", "宁夏", "新疆", "台湾", "香港", "澳门", "国外"};
        for (int i = 0; i < codes.length; i++) {
            PROVINCES.put(codes[i], names[i]);
        }
    }

    /**
     * One weight per each of the first 17 digits, multiplied by the digit and summed.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by sum % 11: a remainder of 0 wants '1' and a remainder of 2 wants 'X'.
     */
    private static final String CHECK_CHARS = "10X98765432";

    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard.length() == 15) {
            // For example, birth digits 800101 become the date "19800101".
            return idcard.matches("\\d{15}") && isValidated(idcard.substring(0, 2), "19" + idcard.substring(6, 12));
        }
        // A lower-case x is let through here and compared upper-cased below.
        if (idcard.length() != 18 || !idcard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CHARS.charAt(sum % 11)
                && isValidated(idcard.substring(0, 2), idcard.substring(6, 14));
    }

    private boolean isValidated(String province, String birthday) {
        if (!PROVINCES.containsKey(province)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing refuses dates such as 19800230 instead of rolling them into March.
        format.setLenient(false);
        try {
            // A date of today passes, since it parses to midnight, which is not after now.
            return !format.parse(birthday).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
