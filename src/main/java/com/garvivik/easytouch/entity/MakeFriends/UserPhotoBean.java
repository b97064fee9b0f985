/*
 * Three server fields plus two local flags. The booleans default to false, so a newly loaded photo
 * starts unselected, with its selector hidden, until delete mode sets them.
 */
package com.garvivik.easytouch.entity.MakeFriends;

/**
 * One photo of a user. select and showSelect are local: the photo list's delete mode sets them.
 */
public class UserPhotoBean {

    private String uuid;
    private String img_url;
    private String created_at;
    /**
     * Never sent by the server; it only tracks the user's pick while delete mode is on.
     */
    private boolean select;
    private boolean showSelect;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }
}
