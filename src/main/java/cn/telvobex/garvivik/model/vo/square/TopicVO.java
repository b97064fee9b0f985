/*
 * A square topic that can be passed whole in an Intent because it is Serializable. Its fields are
 * plain strings, flags and counts included, so is_follow and follow_count are compared and parsed
 * as text. Identity rests on id alone: equals and hashCode ignore every other field. So a
 * collection finds a topic again after its follow state, count or pictures change.
 */
package cn.telvobex.garvivik.model.vo.square;

import java.io.Serializable;

/**
 * One topic of the old server's square: its author, text and time, its pictures, its follow state
 * and an optional shared link (url). thumbnail and imgs hold comma-separated picture URLs;
 * urlImg is local: the first thumbnail, set by the lists that show one. Two topics with the same id
 * are equal.
 */
public class TopicVO implements Serializable {

    private String id;
    private String userid;
    private String username;
    private String headIcon;
    private String content;
    private String create_time;
    /**
     * Splitting on commas yields each picture, so "a.jpg,b.jpg" gives two thumbnails; imgs below
     * uses the same form.
     */
    private String thumbnail;
    private String imgs;
    private String is_follow;
    private String follow_count;
    private String is_reply;
    private String url;
    private String urlTitle;
    private String urlImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getIs_reply() {
        return is_reply;
    }

    public void setIs_reply(String is_reply) {
        this.is_reply = is_reply;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    @Override
    public boolean equals(Object o) {
        // Needs a non-null id on this topic; then it matches any TopicVO with the same id, e.g.
        // ids "7" and "7" are equal while "7" and "8" are not.
        return o instanceof TopicVO && id != null && id.equals(((TopicVO) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: topics with equal ids share a hash, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
