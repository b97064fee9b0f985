/*
 * A single entry that links two users, each given as a MakeFriendsBean. All fields are null or 0
 * until set.
 */
package com.garvivik.easytouch.entity.MakeFriends;

/**
 * One friendship or friend request. uuid identifies the request; status 1 means it was handled.
 */
public class RecevieFriendsBean {

    private String uuid;
    /**
     * An int that defaults to 0 until set, so any value other than 1 reads as not handled.
     */
    private int status;
    /**
     * Both sides reuse MakeFriendsBean, so each carries its own uuid, separate from this entry's
     * uuid.
     */
    private MakeFriendsBean user_info;
    private MakeFriendsBean friend_info;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MakeFriendsBean getUser_info() {
        return user_info;
    }

    public void setUser_info(MakeFriendsBean user_info) {
        this.user_info = user_info;
    }

    public MakeFriendsBean getFriend_info() {
        return friend_info;
    }

    public void setFriend_info(MakeFriendsBean friend_info) {
        this.friend_info = friend_info;
    }
}
