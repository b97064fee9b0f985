package com.garvivik.easytouch.entity.http;

/**
 * The fields every reply of the old server carries: return_code "0" means success, return_msg
 * says what happened. Replies of the new server extend it too. An upload's reply adds the URLs of
 * the files, in the order sent, and the id of the file.
 */
public class BaseHttpBean {
    private String return_code;
    private String return_msg;
    private String[] avatarUrls;
    private String id;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String[] getAvatarUrls() {
        return avatarUrls;
    }

    public void setAvatarUrls(String[] avatarUrls) {
        this.avatarUrls = avatarUrls;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "BaseHttpBean{return_code='" + return_code + "', return_msg='" + return_msg + "'}";
    }
}
