package com.garvivik.easytouch.entity.login;

/**
 * A new account: the phone number as username, the password and the SMS code, with the same phone
 * details as a login. type is the SMS code's purpose, "1" for registering.
 */
public class RegisterVO extends LoginVO {

    private String type = "1";
    private String code;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
