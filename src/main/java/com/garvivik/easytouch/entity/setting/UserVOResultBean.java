/*
 * Response envelope that adds one user info object to the common HTTP result fields inherited from
 * its parent.
 */
package com.garvivik.easytouch.entity.setting;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

public class UserVOResultBean extends BaseHttpBean {
    private UserInfoVO userInfo;

    public UserInfoVO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoVO userInfo) {
        this.userInfo = userInfo;
    }

}
