/*
 * Produces an RSA signature over text: the key arrives as Base64 PKCS#8 text, the package's Base64
 * helper decodes it into a private key, and the UTF-8 bytes of the content are signed with SHA-1
 * and returned Base64-encoded.
 */
package com.garvivik.easytouch.support.pay.ali;

import android.util.Log;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {
    private static final String ALGORITHM = "RSA";
    private static final String DEFAULT_CHARSET = "UTF-8";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * Any failure, such as a malformed key or an unknown algorithm, is caught and yields null, so
     * callers must check for null before using the signature.
     */
    public static String sign(String content, String privateKey) {
        try {
            PrivateKey priKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey)));
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));
            String ret = Base64.encode(signature.sign());
            Log.e("Test", "content===" + content);
            Log.e("Test", "sign===" + ret);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
