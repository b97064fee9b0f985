package com.garvivik.easytouch.entity.message;

/**
 * One row of the message centre, built from a server message: its title, text, time and icon URL.
 */
public class MessageVO {

    private String title;
    private String content;
    private String datetime;
    private String msgimg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getMsgimg() {
        return msgimg;
    }

    public void setMsgimg(String msgimg) {
        this.msgimg = msgimg;
    }
}
