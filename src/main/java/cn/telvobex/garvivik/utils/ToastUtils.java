/*
 * Shows app-wide toasts through one shared Toast that is created on first use and afterwards
 * updated in place with new text and duration. The two-string and resource-id overloads both lead
 * to the single-string method, which ignores blank input.
 */
package cn.telvobex.garvivik.utils;

import android.widget.Toast;

import cn.telvobex.MyApplication;
import cn.telvobex.support.utils.StringUtils;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(final String message, final String message2) {
        if (StringUtils.isNotBlank(message)) {
            showToast(message);
        } else {
            showToast(message2);
        }
    }

    public static void showToast(final String message) {
        if (StringUtils.isBlank(message)) return;

        int msgLength;
        // Messages over 10 characters get the long duration: 11 characters gives LENGTH_LONG, 10
        // gives LENGTH_SHORT.
        if (message.length() > 10) {
            msgLength = Toast.LENGTH_LONG;
        } else {
            msgLength = Toast.LENGTH_SHORT;
        }

        String msgValue = message;
        // Messages over 200 characters are replaced by a fixed text, but the duration chosen above
        // still follows the original length.
        if (message.length() > 200) {
            msgValue = "网络错误，请检查网络设置";
        }
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), msgValue, msgLength);
            toast.show();
        } else {
            toast.setText(msgValue);
            toast.setDuration(msgLength);
            toast.show();
        }
    }

    public static void showToast(final int messaegeid) {
        try {
            String message = MyApplication.getContext().getString(messaegeid);
            showToast(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
