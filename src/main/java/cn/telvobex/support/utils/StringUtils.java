/*
 * Static helpers for loosely formed text: comma-separated lists (such as file URL lists) are split
 * into non-empty entries that several lookups then index, numeric text is parsed with fallback
 * defaults instead of exceptions, and amounts are converted between integer fen and two-decimal
 * yuan strings. Emptiness checks treat only null and "" as blank, so whitespace-only strings count
 * as present. No state is kept; every method works on its arguments alone.
 */
package cn.telvobex.support.utils;

import android.util.Log;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {


    //编码
    public static String encodeURL(String url) {
        // Null or "" is returned untouched, and the original input is also returned if encoding
        // throws.
        if (StringUtils.isNotBlank(url)) {
            try {
                // Form-style encoding, so a space becomes "+" and "/" becomes "%2F".
                url = URLEncoder.encode(url, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * 是否需要显示月份
     *
     * @param format
     * @return
     */
    public static boolean isNeedMonth(String format) {
        // The check is case-sensitive, so "yyyy-MM-dd" needs a month while a lowercase "mm" does
        // not match.
        if (isNotBlank(format) && format.contains("MM")) {
            return true;
        }
        return false;
    }

    /**
     * 带有小数点的数字验证必须按照设置的模式验证
     *
     * @param value  数值string
     * @param format 模式
     * @return
     */
    public static boolean validateNumberForForm(String value, String format) {
        // The number of characters after the first "." in the format caps the decimals: format
        // "0.00" gives 2, so the regex accepts "12", "12.5" and "12.50" but rejects "12.567" and
        // ".5".
        int floatNumber = getFloatNumber(format);
        if (floatNumber == 0) {
            // Without a dot only digits pass; because the pattern uses *, an empty value also
            // matches.
            return validateString(value, PATTERN_NUMBER);
        }
        return validateString(value, "^[0-9]+(\\.[0-9]{1," + floatNumber + "})?$");

    }

    public static final String PATTERN_NUMBER = "^[0-9]*$";

    public static boolean validateString(String value, String regx) {
        // Compiles the regex on each call; matches() requires the whole value to fit, not just a
        // prefix, and a null value throws NullPointerException.
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(value);
        System.out.println(matcher.matches());
        return matcher.matches();
    }

    /**
     * 根据模版，得到小数位数
     *
     * @param textFormat
     * @return
     */
    public static int getFloatNumber(String textFormat) {

        // Counts characters from after the first dot to the end: "#,##0.000" has dotIndex 5 and
        // length 9, giving 3. A null format throws.
        int dotIndex = textFormat.indexOf(".");
        if (dotIndex == -1) {
            return 0;
        }
        return (textFormat.length() - dotIndex - 1);

    }

    public static boolean isMp4(String fileurl) {
        // Only a list of exactly two non-empty comma entries whose first ends in lowercase ".mp4"
        // counts: "clip.mp4,cover.jpg" is true, while "clip.mp4" alone or "clip.MP4,cover.jpg" is
        // false.
        String[] split = splitString(fileurl);
        if (split != null && split.length == 2) {
            if (split[0].endsWith(".mp4")) {
                return true;
            }

        }
        return false;
    }

    public static int parse2Int(String value) {
        int result = 0;
        try {
            // Any failure, including null or "1.5", yields 0, so a parsed 0 cannot be told apart
            // from bad input.
            result = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean parse2Boolean(String value) {
        boolean result = false;
        try {
            // Only the exact string "1" is true; "true", "01" and null are false.
            result = "1".equals(value) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static float parse2Float(String value) {
        float result = 0f;
        try {
            result = Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int parse2Int(String text, int defaultId) {
        try {
            // Unlike the one-argument overload, the caller picks the value returned on bad input.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultId;
    }

    public static double parse2Double(String value) {
        double result = 0d;
        try {
            result = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式化条形码
     * 1234567890123456
     * 1234 5678 9012 3456
     */
    public static String formatBarCode(String elementBarCode) {
        // Takes four groups of four characters, each followed by four spaces, then appends the
        // rest: "12345678901234567890" becomes "1234    5678    9012    3456    7890". Input
        // shorter than 16 characters makes substring throw, and the unformatted input is returned.
        String barCode = elementBarCode;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(barCode.substring(0, 4)).append("    ");
            sb.append(barCode.substring(4, 8)).append("    ");
            sb.append(barCode.substring(8, 12)).append("    ");
            sb.append(barCode.substring(12, 16)).append("    ");
            sb.append(barCode.substring(16));
            barCode = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return barCode;
    }

    /**
     * 验证密码规范
     *
     * @param password
     * @param comfirmPassword
     * @return
     */
    public static String validatePassword(String password,
                                          String comfirmPassword) {
        // Returns null when acceptable, otherwise the message for the first failed rule in order:
        // under 6 characters, over 16, then mismatch with the confirmation. Lengths 6 to 16
        // inclusive pass; a null password throws.
        String msg = null;
        if (password.length() < 6) {// 如果小于要求的最小密码长度
            msg = "亲，密码要最少6位！";
        } else if (password.length() > 16) {
            msg = "亲，密码最多16位！";
        } else if (!comfirmPassword.equals(password)) {
            msg = "亲，两次输入的密码不一致！";
        }
        return msg;
    }

    /**
     * 获取长度
     *
     * @param string 待截取字符串
     * @return 长度
     */
    public static int getSplitStringLength(String string) {
        // Counts non-empty comma entries, so "a,,b," gives 2 and null gives 0.
        return splitString(string).length;
    }

    public static String convertFen2Yuan(int fen) {
        try {
            // Grouping and decimal separators come from the default locale; if that format is not
            // a DecimalFormat the cast throws and "" is returned.
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
            // valueOf(fen, 2) treats the int as unscaled with two decimals, so 12345 becomes
            // 123.45 and -5 becomes -0.05; fixed two fraction digits render 100 as "1.00".
            return df.format(BigDecimal.valueOf(fen, 2));
        } catch (Exception e) {
            Log.e("StringUtils", e.getMessage(), e);
        }
        return "";
    }

    public static String convertFen2Yuan(String fen) {
        try {
            // Text that is not a whole number, including null or "1.5", is logged and gives "".
            int fenInt = Integer.parseInt(fen);
            return convertFen2Yuan(fenInt);
        } catch (NumberFormatException e) {
            Log.e("StringUtils", e.getMessage(), e);
        }
        return "";
    }

    public static int convertYuan2Fen(String yuan) {
        try {
            // Multiplying by 100 and then intValue drops extra digits: "12.345" gives 1234.5 and
            // then 1234. Null or malformed text returns 0.
            BigDecimal b1 = new BigDecimal(yuan);
            BigDecimal b2 = new BigDecimal(100);
            return b1.multiply(b2).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String convertFen2YuanWithUnit(String fen) {
        String convertFen2Yuan = convertFen2Yuan(fen);
        // The unit is appended only after a successful conversion, so bad input still yields "".
        if (isBlank(convertFen2Yuan)) {
            return convertFen2Yuan;
        }
        return convertFen2Yuan + "元";
    }


    /**
     * 返回第一个地址
     *
     * @param str
     * @return
     */
    public static String getFirstUrl(String str) {
        try {
            // An empty or null list makes strs[0] throw, which gives null.
            String[] strs = splitString(str);
            return strs[0];
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 根据下标判断第几个URL
     *
     * @param str
     * @param index
     * @return
     */
    public static String getIndexUrl(String str, int index) {
        String[] strs = splitString(str);
        try {
            // An out-of-range or negative index gives null instead of throwing.
            return strs[index];
        } catch (Exception e) {
        }
        return null;
    }

    public static int addCount(String str, int count) {
        try {
            // Non-numeric or null text leaves count unchanged; "3" with count 5 gives 8.
            int sdCont = Integer.parseInt(str);
            count += sdCont;
        } catch (NumberFormatException e) {
        }
        return count;
    }

    /**
     * 字符串相等比较
     *
     * @param one
     * @param two
     * @return
     */
    public static boolean isEqual(String one, String two) {
        // Two empty or two null strings are reported as unequal; only identical non-empty strings
        // match.
        if (!isBlank(one) && !isBlank(two)) {
            if (one.equals(two)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 字符串转换为整数，失败时返回0
     *
     * @param str
     * @return
     */
    public static int convert2Int(String str) {
        int flag = 0;
        try {
            // Same result as parse2Int(str): failure keeps flag at 0.
            flag = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return flag;
        }
        return flag;
    }

    /**
     * 切割字符串
     *
     * @param str
     * @return
     */
    public static String[] splitString(String str) {
        if (str == null) {
            return new String[0];
        }
        // split already drops trailing empty pieces and the loop drops inner ones: "a,,b," yields
        // ["a","b"]. Entries are not trimmed, so "a, b" keeps " b".
        String[] strs = str.split(",");
        List<String> pic = new ArrayList<String>();
        for (int i = 0; i < strs.length; i++) {
            if (!"".equals(strs[i])) {
                pic.add(strs[i]);
            }
        }
        return pic.toArray(new String[pic.size()]);
    }

    /**
     * 将逗号转换成list
     *
     * @param pics
     * @return
     */
    public static List<String> splitString2List(String pics) {
        // Same filtering as splitString, returned as a new mutable list; null gives an empty list.
        List<String> result = new ArrayList<String>();
        if (pics == null) {
            return result;
        }
        String[] pic = pics.split(",");
        for (String p : pic) {
            if (!"".equals(p)) {
                result.add(p);
            }
        }
        return result;
    }

    /**
     * 判断是否为非空
     *
     * @param str
     * @return true：不为空 false：为空
     */
    public static boolean isNotBlank(String str) {
        // Only null and "" are blank; " " counts as not blank.
        return (null == str || "".equals(str)) ? false : true;
    }

    /**
     * 是否大于零
     *
     * @param str
     * @return
     */
    public static boolean isValidateMoney(String str) {
        try {
            // Only whole positive numbers pass: "1" is true, while "0", "-3", "1.5" and null are
            // false.
            int value = Integer.parseInt(str);
            return (value > 0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断是否为空
     *
     * @param str
     * @return false：不为空 true：为空
     */
    public static boolean isBlank(String str) {
        return !isNotBlank(str);
    }

    /**
     * 判断是否包含
     *
     * @param value 值
     * @param array 值
     * @return
     */
    public static boolean checkArray(String value, String[] array) {
        boolean flag = false;
        if (value != null) {
            // Matching ignores case and the loop visits every element even after a hit; a null
            // value returns false, while a null array with a non-null value throws.
            for (int i = 0; i < array.length; i++) {
                if (value.equalsIgnoreCase(array[i])) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * 判断是否存在相同的
     *
     * @param pictures
     * @param pic
     * @return
     */
    public static boolean checkRepeat(ArrayList<String> pictures, String pic) {
        for (int i = 0; i < pictures.size(); i++) {
            // Case-insensitive; a null element in the list throws.
            if (pictures.get(i).equalsIgnoreCase(pic)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为零或为空
     *
     * @param str
     * @return false：不为零且不为空 true：为零或为空
     */
    public static boolean isZeroOrBlank(String str) {
        // Only the exact text "0" counts as zero; "00" and "0.0" do not.
        return isBlank(str) || "0".equals(str);
    }

    /**
     * 去掉最后一个逗号
     *
     * @param pdids
     * @return
     */
    public static String removeLastDot(String pdids) {
        if (isBlank(pdids)) {
            return "";
        }
        // Removes a single trailing comma: "1,2,," becomes "1,2,".
        if (pdids.length() > 0 && pdids.endsWith(",")) {
            String newString = pdids.substring(0, pdids.length() - 1);
            return newString;
        }
        return pdids.toString();
    }

    /**
     * 去掉最后一个逗号
     *
     * @param pdids
     * @return
     */
    public static String removeLastDot(StringBuffer pdids) {
        // A null buffer gives "", like a blank string.
        if (pdids == null)
            return "";
        return removeLastDot(pdids.toString());
    }

    /**
     * 字符串转换为整数，失败时返回默认值
     *
     * @param pdids
     * @return
     */
    public static int str2Int(String pdids, int defId) {
        try {
            return Integer.parseInt(pdids);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defId;
    }

    public static String[] convertList2Array(List<String> statusList) {
        // Copies into a new array sized to the list; a null list throws.
        return statusList.toArray(new String[statusList.size()]);
    }

}
