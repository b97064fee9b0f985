/*
 * Holds one location report from a connected device as a row of the LiteOrm table LocationBean,
 * with coordinates, battery levels, address, command and event fields. Each public field maps to
 * the column named in its annotation. The getters and setters only read and write those fields,
 * and several pairs are aliases over the same field, so differing accessor names never mean
 * separate data.
 */
package cn.telvobex.talk.extend.db;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * 连接设备位置收集
 */
@Table("LocationBean")
public class LocationBean implements Serializable {

    @Column("Isdangerous")
    public int Isdangerous; //是否越界
    /**
     * Auto-increment key: leave it 0 on a new object and the database assigns the value when the
     * row is saved.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;
    /**
     * Free text; nothing here limits it to a set of allowed values.
     */
    @Column("type")
    public String type;

    /**
     * No unit is enforced on ts here; the code that fills it decides the scale.
     */
    @Column("ts")
    public long ts;
    @Column("device_id")
    public String device_id;
    @Column("addr")
    public String addr;

    /**
     * Stays 0 when the producer never sets a source.
     */
    @Column("mfrom")
    public int mFrom = 0; //added to distinguish the different source, location vs device, sos etc

    @Column("battery")
    public int battery; //电池电量
    @Column("cmd")
    public String cmd; //0查询1设置
    @Column("token")
    public double token;//签名
    @Column("longitude")
    public double longitude;//经度
    @Column("latitude")
    public double latitude;//纬度
    @Column("evt_id")
    public String evt_id;
    @Column("range")
    public int range;
    @Column("bat2")
    public int bat2;//app电量

    /**
     * getTs and getDate both return ts, just as setTs and setDate both write it.
     */
    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * getDevice_id/getDeviceId and their setters are two spellings over the same device_id field.
     */
    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * getmFrom/setmFrom and getFrom/setFrom are aliases over mFrom.
     */
    public int getmFrom() {
        return mFrom;
    }

    public void setmFrom(int mFrom) {
        this.mFrom = mFrom;
    }

    public int getFrom() {
        return mFrom;
    }

    public void setFrom(int mFrom) {
        this.mFrom = mFrom;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsdangerous(int isdangerous) {
        Isdangerous = isdangerous;
    }

    public void setDate(long ts) {
        this.ts = ts;
    }

    public void setDeviceId(String device_id) {
        this.device_id = device_id;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setToken(double token) {
        this.token = token;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setEvt_id(String evt_id) {
        this.evt_id = evt_id;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setBat2(int bat2) {
        this.bat2 = bat2;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getIsdangerous() {
        return Isdangerous;
    }

    public long getDate() {
        return ts;
    }

    public String getDeviceId() {
        return device_id;
    }

    public String getAddr() {
        return addr;
    }

    public int getBattery() {
        return battery;
    }

    public String getCmd() {
        return cmd;
    }

    public double getToken() {
        return token;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getEvt_id() {
        return evt_id;
    }

    public int getRange() {
        return range;
    }

    public int getBat2() {
        return bat2;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields for logging; the type value is labelled "Type" although the
        // field is type.
        return "LocationBean{" +
                "id=" + id +
                ", Type='" + type + '\'' +
                ", Isdangerous=" + Isdangerous +
                ", ts=" + ts +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", battery=" + battery +
                ", token=" + token +
                ", range=" + range +
                ", bat2=" + bat2 +
                ", device_id='" + device_id + '\'' +
                ", addr='" + addr + '\'' +
                ", cmd='" + cmd + '\'' +
                ", evt_id='" + evt_id + '\'' +
                ", mFrom=" + mFrom +
                '}';
    }
}
