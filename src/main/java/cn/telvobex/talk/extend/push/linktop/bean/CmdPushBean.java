/*
 * Envelope of one pushed command, with the payload type left open as T.
 */
package cn.telvobex.talk.extend.push.linktop.bean;

/**
 * 推送bean
 *
 */
public class CmdPushBean<T> {


    /**
     * 交互标识
     */
    private String cb;
    /**
     * 是否使用TCP推送，0：不使用，1：使用
     */
    private int f;
    /**
     * 推送对象
     */
    private T _pld;
    /**
     * 0：不弹出黑条 ：1：弹出黑条
     */
    private int _no_pop;
    /**
     * 交互动作
     */
    private String id;
    /**
     * 是语音还是文本，如果是文本可以没有，不是文本得小于5位
     */
    private String description;

    /**
     * When the JSON is parsed through the raw type, as TcpCallBack does, _pld holds Gson's generic
     * form (maps, lists, numbers as Double) rather than a typed bean.
     */
    public T get_pld() {
        return _pld;
    }

    public void set_pld(T _pld) {
        this._pld = _pld;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setF(int f) {
        this.f = f;
    }

    public int getF() {
        return f;
    }

    public void set_no_pop(int _no_pop) {
        this._no_pop = _no_pop;
    }

    public int get_no_pop() {
        return _no_pop;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    /**
     * TcpCallBack splits this value on colons and uses the second segment to pick a handler.
     */
    public String getCb() {
        return cb;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }


}
