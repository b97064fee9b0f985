package com.garvivik.easytouch.support.pay.ali;

/**
 * Base64 of Alipay's signing: keys come in and signatures go out as one unbroken line.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
