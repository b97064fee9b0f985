/*
 * Plain holder for an audio push payload, with fields named after the payload's keys and a getter
 * and setter for each.
 */
package cn.telvobex.talk.extend.push.linktop.bean;

/**
 * 音频推送资源bean
 */
public class AudioResoursBean {

    /**
     * Requestingcmdmnemonic
     */
    private String user_cmd;
    /**
     * 音频时长，单位：秒
     */
    private int ts;
    /**
     * 音频文件长度
     */
    private int len;
    /**
     * APP回传兼容旧版本的客户端，服务器未赋值，APP不用处理。
     */
    private String evt_id;
    /**
     * 是否还有更多：y:有
     */
    private String r;
    /**
     * APP需要的，音频文件名---返回音频文件名，即通过这个文件名下载播放文件
     */
    private String fn;

    public String getUser_cmd() {
        return user_cmd;
    }

    public void setUser_cmd(String user_cmd) {
        this.user_cmd = user_cmd;
    }

    /**
     * No defaults are assigned, so unset strings read as null and ts and len read as 0.
     */
    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public String getEvt_id() {
        return evt_id;
    }

    public void setEvt_id(String evt_id) {
        this.evt_id = evt_id;
    }

    /**
     * r is kept as the raw string; nothing here turns it into a flag.
     */
    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
