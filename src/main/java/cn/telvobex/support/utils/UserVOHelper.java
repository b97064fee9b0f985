/*
 * Persists login data in preferences under fixed keys: raw strings for one UUID and user pair, and
 * a Gson-serialized UserVO for the main user record. A lazily created singleton gives callers one
 * shared helper, but it holds no state; every read goes back to PreferencesUtils.
 */
package cn.telvobex.support.utils;

import cn.telvobex.garvivik.model.vo.UserVO;

import com.google.gson.Gson;

/**
 * @类名称 UserVOHelper
 */
public class UserVOHelper {

    private static UserVOHelper userHelper;

    private UserVOHelper() {
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static UserVOHelper getInstance() {
        if (userHelper == null) {
            userHelper = new UserVOHelper();
        }
        return userHelper;
    }


    public void saveT9s4gUUID(String uuid) {
        PreferencesUtils.getInstance().putPreferences("T9S4G_USER_UUID", uuid);
    }

    public void saveT9s4gUser(String json) {
        PreferencesUtils.getInstance().putPreferences("T9S4G_USER", json);
    }

    public String getT9s4gUUID() {
        return PreferencesUtils.getInstance().getPreferences("T9S4G_USER_UUID", "");
    }

    public String getT9s4gUser() {
        return PreferencesUtils.getInstance().getPreferences("T9S4G_USER", "");
    }



    /**
     * 将用户信息转换为json保存到偏好设置中
     *
     * @param userName
     * @param password
     * @param userID
     */
    public void saveUser(String userName, String password, String userID) {
        UserVO vo = new UserVO();
        // Blank or null values are stored as "" so the JSON always carries all three fields.
        vo.setUserID(StringUtils.isBlank(userID) ? "" : userID);
        vo.setUsername(StringUtils.isBlank(userName) ? "" : userName);
        vo.setPassword(StringUtils.isBlank(password) ? "" : password);

        Gson gson = new Gson();
        String json = gson.toJson(vo);

        PreferencesUtils.getInstance().putPreferences("USER_INFO", json);
    }

    public UserVO getCurrUserVO() {
        String json = PreferencesUtils.getInstance().getPreferences("USER_INFO", "");

        Gson gson = new Gson();
        // An empty stored string makes Gson return null, which falls through to a fresh UserVO;
        // callers never receive null, and the user ID is never null.
        UserVO vo = gson.fromJson(json, UserVO.class);
        if (vo != null) {
            if (vo.getUserID() == null) {
                vo.setUserID("");
            }
            return vo;
        }
        vo = new UserVO();
        vo.setUserID("");
        return vo;
    }


    /**
     * 是否保存有用户信息
     *
     * @return
     */
    public boolean isSaveUser() {
        String json = PreferencesUtils.getInstance().getPreferences("USER_INFO", "");
        // Any non-empty stored JSON counts, even one whose fields are all empty.
        return StringUtils.isNotBlank(json);
    }

}
