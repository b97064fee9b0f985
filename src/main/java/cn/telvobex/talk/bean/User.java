package cn.telvobex.talk.bean;

/**
 * The chat user: the app account (the phone number) and its id and password on the device cloud.
 * Kept as JSON in SharedPreferenceUtil under "user".
 */
public class User {
    private String userId;
    private String ltUserId;
    private String ltPassword;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLtUserId() {
        return ltUserId;
    }

    public void setLtUserId(String ltUserId) {
        this.ltUserId = ltUserId;
    }

    public String getLtPassword() {
        return ltPassword;
    }

    public void setLtPassword(String ltPassword) {
        this.ltPassword = ltPassword;
    }
}
