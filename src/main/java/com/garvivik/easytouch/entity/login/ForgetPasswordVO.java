package com.garvivik.easytouch.entity.login;

/**
 * A password reset: the phone number, the new password and the SMS code. type is the SMS code's
 * purpose, "2" for resetting a password.
 */
public class ForgetPasswordVO {

    private String phone;
    private String newpassword;
    private String code;
    private String type = "2";

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }
}
