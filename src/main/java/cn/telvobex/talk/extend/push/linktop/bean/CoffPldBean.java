/*
 * Plain holder for a command payload, with getters, setters and a toString for logging.
 */
package cn.telvobex.talk.extend.push.linktop.bean;

/**
 * 发送指令
 */

public class CoffPldBean {
    /**
     * Stored as id but exposed as deviceId, so anything that maps fields by name sees id.
     */
    private long id;
    private int src;
    /**
     * Until set, primitive fields read as 0 and strings as null.
     */
    private int sms_token;
    private String mime;
    private String usage;
    private String ref;
    private String fn;
    /**
     * size is an int, so a length above Integer.MAX_VALUE cannot be held.
     */
    private int size;
    private String evt_id;

    public void setDeviceId(long id) {
        this.id = id;
    }

    public long getDeviceId() {
        return id;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public int getSrc() {
        return src;
    }

    public void setSms_token(int sms_token) {
        this.sms_token = sms_token;
    }

    public int getSms_token() {
        return sms_token;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getMime() {
        return mime;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getRef() {
        return ref;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getFn() {
        return fn;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public String getEvt_id() {
        return evt_id;
    }

    public void setEvt_id(String evt_id) {
        this.evt_id = evt_id;
    }

    /**
     * Lists evt_id first, then the other fields in declaration order, with strings in single
     * quotes; a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "CoffPldBean{" +
                "evt_id='" + evt_id + '\'' +
                ", id=" + id +
                ", src=" + src +
                ", sms_token=" + sms_token +
                ", mime='" + mime + '\'' +
                ", usage='" + usage + '\'' +
                ", ref='" + ref + '\'' +
                ", fn='" + fn + '\'' +
                ", size=" + size +
                '}';
    }
}
