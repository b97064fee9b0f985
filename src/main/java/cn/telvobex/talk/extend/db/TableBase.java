/*
 * Base data holder that pairs a server-side user and device with the local account and device they
 * were reached through, plus an auto-increment id. It carries no table or column annotations of
 * its own, only the primary key on id.
 */
package cn.telvobex.talk.extend.db;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

public class TableBase implements Serializable {
    /**
     * Sets the four name fields and leaves id at 0, so a saved row gets its key from the
     * auto-increment.
     */
    public TableBase(String bGuserName, String lTUserName, String bGDevice, String lTDevice) {
        this.BGuserName = bGuserName;
        this.LTUserName = lTUserName;
        BGDevice = bGDevice;
        LTDevice = lTDevice;
    }

    /**
     * Leaves all four names null and id 0.
     */
    public TableBase() {

    }

    //服务器用户名：用于区分同一台手机、同一安装包 登录不同的服务器，对应不同的用户
    public String BGuserName;
    //用哪个服务器的哪个用户(账号)登录
    public String LTUserName;


    //服务器设备id
    public String BGDevice;
    //用哪个服务器的哪个设备登入
    public String LTDevice;

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    public String getBGDevice() {
        return BGDevice;
    }

    public String getBGuserName() {
        return BGuserName;
    }

    public long getId() {
        return id;
    }

    public String getLTDevice() {
        return LTDevice;
    }

    public String getLTUserName() {
        return LTUserName;
    }

    public void setBGDevice(String BGDevice) {
        this.BGDevice = BGDevice;
    }

    public void setBGuserName(String BGuserName) {
        this.BGuserName = BGuserName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLTDevice(String LTDevice) {
        this.LTDevice = LTDevice;
    }

    public void setLTUserName(String LTUserName) {
        this.LTUserName = LTUserName;
    }
}
