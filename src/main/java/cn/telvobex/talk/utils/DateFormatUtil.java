/*
 * Formats times for display: message timestamps, the start of today at UTC+8, and a weekday bit
 * mask as Chinese text.
 */
package cn.telvobex.talk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtil {

    public static String formatDate(long date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        Date dateSource = new Date(date);
        // calendar becomes the start of today in the default time zone; today is then reused to
        // hold the input time for the comparison.
        Calendar calendar = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        calendar.set(Calendar.YEAR, today.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, today.get(Calendar.MONTH));
        calendar.set(Calendar.DATE, today.get(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        today.setTime(dateSource);
        // Any time after today's midnight, future times included, shows only hours and minutes. At
        // 15:00, an input of 09:30 today gives "09:30", while yesterday's 23:10 gets the full date
        // form.
        if (today.after(calendar)) {
            return timeFormat.format(dateSource);
        } else {
            return format.format(dateSource);
        }
    }

    public static long getZeroDate() {
        Date date = new Date();
        long time = date.getTime() + 1000 * 60 * 60 * 8;
        // Shifts now by eight hours, truncates to a day boundary and subtracts the eight hours again,
        // giving today's 00:00 at UTC+8. The int product 86,400,000 fits without overflow.
        return time - time % (1000 * 60 * 60 * 24) - 1000 * 60 * 60 * 8;
    }

    private static String[] weekStr = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    // Each set bit, lowest first, stands for one weekday starting with Monday
    public static String getDolText(int dol) {
        // Whole-mask shortcuts: 0x7f is all seven days, 0x1f Monday to Friday, 0x60 bits 5 and 6
        // for Saturday and Sunday, and 0 the once-only text.
        if (dol == 0x7f) {
            return "每天";
        } else if (dol == 0x1f) {
            return "周一到周五";
        } else if (dol == 0x60) {
            return "周末";
        } else if (dol == 0) {
            return "仅响一次";
        }
        String bol = Integer.toBinaryString(dol);
        String str = "";
        int k = 0;
        // Walks the binary digits from the last one (bit 0) upward, with k as the bit index; dol =
        // 5 (binary 101) gives "周一,周三". Only bits 0 to 6 are handled: a higher bit, or a negative
        // mask, makes weekStr[k] throw ArrayIndexOutOfBoundsException.
        for (int i = bol.length() - 1; i >= 0; i--) {
            if (bol.charAt(i) == '1') {
                if(str.equals(""))
                str = weekStr[k];
                else str += "," + weekStr[k];
            }
            // Increments for zero digits too, so k stays equal to the bit position.
            k++;
        }
        return str;
    }


}
