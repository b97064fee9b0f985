/*
 * Plain holder for one device's account, ids, inner phone number, IMEI and key, each with a getter
 * and setter. Only the ltDeviceId getter changes what it returns; every other value comes back as
 * stored.
 */
package cn.telvobex.talk.bean;

public class DeviceInfo {

    private String account;
    private String deviceId;
    private String innerPhoneNum;
    private String imei;
    private String ltDeviceId;
    /**
     * Returned exactly as stored, with no case change, unlike ltDeviceId.
     */
    private String ltDeviceKey;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getInnerPhoneNum() {
        return innerPhoneNum;
    }

    public void setInnerPhoneNum(String innerPhoneNum) {
        this.innerPhoneNum = innerPhoneNum;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Returns ltDeviceId lower-cased, and "" when it was never set, so callers never get null;
     * e.g. "AB12" comes back as "ab12". toString prints the raw stored value instead, so "AB12" or
     * null can appear there.
     */
    public String getLtDeviceId() {
        if (ltDeviceId != null) {
            return ltDeviceId.toLowerCase();
        }
        return "";
    }

    public void setLtDeviceId(String ltDeviceId) {
        this.ltDeviceId = ltDeviceId;
    }

    public String getLtDeviceKey() {
        return ltDeviceKey;
    }

    public void setLtDeviceKey(String ltDeviceKey) {
        this.ltDeviceKey = ltDeviceKey;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "account='" + account + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", innerPhoneNum='" + innerPhoneNum + '\'' +
                ", imei='" + imei + '\'' +
                ", ltDeviceId='" + ltDeviceId + '\'' +
                ", ltDeviceKey='" + ltDeviceKey + '\'' +
                '}';
    }
}
