/*
 * Holds one voice message as a row of the LiteOrm table VoiceBean: device, sender name,
 * file-server reference r, local file path, duration and playback progress, with an auto-increment
 * id. The getters and setters only copy the mapped fields; none checks or converts a value.
 */
package cn.telvobex.talk.extend.db;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * 语音输入实体类
 */
@Table("VoiceBean")
public class VoiceBean implements Serializable {
    @Column("device_id")
    public String device_id;
    @Column("fn")
    public String fn; //显示的语音条数
    @Column("len")
    public int len; //显示秒数
    @Column("type")
    public String type; //消息id
    /**
     * Only stored here; nothing in this class builds a URL from it.
     */
    @Column("r")
    public String r; //fileserver存储id，用于获取语音的url
    @Column("t")
    public int t;
    @Column("evt_id")
    public String evt_id;
    @Column("progress_bar")
    public int progress_bar; //进度容量
    /**
     * Kept apart from Date below: getTs reads this field, while getDate reads the time_stamp
     * column.
     */
    @Column("ts")
    public long ts; //发送时设备发送
    /**
     * Left 0 on new objects so the database assigns the key when the row is saved.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;
    @Column("isdangerous")
    public int isdangerous;
    /**
     * Field and column keep the spelling file_patch, and getFilePatch and setFilePatch are its
     * accessors.
     */
    @Column("file_patch")
    public String file_patch;
    @Column("user_name")
    public String userName;
    /**
     * Capitalised field whose column has a different name, time_stamp, so queries by column must
     * use time_stamp, not Date.
     */
    @Column("time_stamp")
    public long Date; // db存储的时间

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getDate() {
        return Date;
    }

    public void setDate(long date) {
        Date = date;
    }

    public void setFilePatch(String file_patch) {
        this.file_patch = file_patch;
    }

    public String getFilePatch() {
        return file_patch;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setEvt_id(String evt_id) {
        this.evt_id = evt_id;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsdangerous(int isdangerous) {
        this.isdangerous = isdangerous;
    }

    /**
     * Writes progress_bar; the accessor name drops the underscore.
     */
    public void setProgressbar(int progress_bar) {
        this.progress_bar = progress_bar;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setDeviceId(String device_id) {
        this.device_id = device_id;
    }

    public long getId() {
        return id;
    }

    public String getEvt_id() {
        return evt_id;
    }

    public String getFn() {
        return fn;
    }

    public String getR() {
        return r;
    }

    public int getLen() {
        return len;
    }

    public String getType() {
        return type;
    }

    public int getIsdangerous() {
        return isdangerous;
    }

    public int getProgressbar() {
        return progress_bar;
    }

    public long getTs() {
        return ts;
    }

    public String getDeviceId() {
        return device_id;
    }
}
