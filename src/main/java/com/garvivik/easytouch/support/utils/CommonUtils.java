package com.garvivik.easytouch.support.utils;

import java.util.UUID;

/**
 * The nonce and signature the old server's SMS code request carries (nonce_str and sign).
 */
public class CommonUtils {

    /**
     * A fresh nonce: 32 random lower-case hex digits.
     */
    public static String getRandom() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The request's signature: the lower-case hex SHA-1 of the nonce followed by the phone
     * number. The server computes the same from the two fields it receives and refuses the
     * request when they differ.
     */
    public static String getSign(String rand, String phone) {
        return EncryptUtils.SHA1(rand + phone);
    }
}
