/*
 * Holds one topic as a serializable bean whose fields keep their snake_case names, with plain
 * getters and setters and the author held as a nested UserInfo. Identity rests on id alone,
 * because equals and hashCode read no other field. A list lookup or a hash set therefore treats
 * two beans with the same id as one topic, even when their text or counts differ.
 */
package cn.telvobex.garvivik.model.protocol.newTopic;

import java.io.Serializable;
import java.util.List;

/**
 * One topic of the new server. Two beans with the same id are equal, so a bean holding only the id
 * finds its topic in a list.
 */
public class TopMsgBean implements Serializable {

    private int id;
    private String user_uuid;
    private String title;
    private String body;
    private List<String> imgs_json;
    private String created_at;
    private int like_num;
    private int comment_num;
    private int user_like_count;
    private boolean is_follow;
    private UserInfo user_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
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

    public List<String> getImgs_json() {
        return imgs_json;
    }

    public void setImgs_json(List<String> imgs_json) {
        this.imgs_json = imgs_json;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getUser_like_count() {
        return user_like_count;
    }

    public void setUser_like_count(int user_like_count) {
        this.user_like_count = user_like_count;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * Fields such as like_num or is_follow play no part, so a stale and a fresh copy of a topic
     * compare equal; an instance of a subclass with the same id also passes the instanceof check
     * and is equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TopMsgBean && ((TopMsgBean) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode in step with equals, since equal ids give equal hashes; id
        // 42, for example, hashes to 42.
        return id;
    }
}
