package cn.telvobex.garvivik.model.vo;

/**
 * The signed-in user as UserVOHelper keeps it in the preferences (JSON under USER_INFO): the old
 * server's user id, the account and the SHA-1 password. is_admin "1" marks an administrator,
 * who may delete any topic or comment.
 */
public class UserVO {

    private String userID;
    private String username;
    private String password;
    private String is_admin;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIs_admin() {
        return is_admin;
    }
}
