package com.garvivik.easytouch.entity.setting;

/**
 * What the old feedback form sends: who writes, a phone to answer on and the text.
 */
public class FeedbackVO {

    private String username;
    private String phone;
    private String content;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
