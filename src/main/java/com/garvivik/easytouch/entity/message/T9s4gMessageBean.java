package com.garvivik.easytouch.entity.message;

/**
 * One message to a user. type 1 is a heart rate alarm, 2 a fence alarm, others a notice.
 */
public class T9s4gMessageBean {

    private String title;
    private String body;
    private String created_at;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
