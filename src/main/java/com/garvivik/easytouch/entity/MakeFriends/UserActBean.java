/*
 * One topic with four text fields and no logic. id and created_at are kept exactly as the server
 * sends them; nothing here parses them, so callers convert them if they need a number or a date.
 */
package com.garvivik.easytouch.entity.MakeFriends;

/**
 * One topic a user posted. id is the topic's number, sent as text.
 */
public class UserActBean {

    private String id;
    private String title;
    private String body;
    private String created_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
}
