package cn.telvobex.talk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {

    /**
     * Today's local date as "yyyy-MM-dd"; the chat compares it for equality to log in once a day.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
