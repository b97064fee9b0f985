package cn.telvobex.garvivik.model.protocol;

import cn.telvobex.support.http.base.Response;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to an exchange paid by WeChat: the prepay order and the signed fields of the WeChat
 * pay request.
 */
public class GetPrepayIdResponse extends Response {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
