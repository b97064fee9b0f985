/*
 * Plain holder for a recording push payload, with the same keys as AudioResoursBean; ts is a long
 * here and an int there.
 */
package cn.telvobex.talk.extend.push.linktop.bean;

/**
 * 录音推送消息bean
 */
public class RecordPldBean {

    /**
     * user_cmd :
     * evt_id :
     * fn : test.txt
     * r :
     * len : 10000
     * ts : 11
     */

    private String user_cmd;
    private String evt_id;
    private String fn;
    private String r;
    private int len;
    /**
     * Because ts is a long, values beyond the int range of AudioResoursBean.ts fit here.
     */
    private long ts;

    /**
     * Until set, strings read as null and numbers as 0.
     */
    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getUser_cmd() {
        return user_cmd;
    }

    public void setUser_cmd(String user_cmd) {
        this.user_cmd = user_cmd;
    }

    public String getEvt_id() {
        return evt_id;
    }

    public void setEvt_id(String evt_id) {
        this.evt_id = evt_id;
    }
}
