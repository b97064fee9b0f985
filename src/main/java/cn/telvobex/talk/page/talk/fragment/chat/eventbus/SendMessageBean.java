/*
 * Carries the outcome of one outgoing chat message: its local id, the server message id, token and
 * voucher from the reply, and a state code (1 normal, 2 failed).
 */
package cn.telvobex.talk.page.talk.fragment.chat.eventbus;

public class SendMessageBean {
    private String ltMsgId,msgId,voucher,token;
    private int state;//1正常 2发送失败

    /**
     * Parameter order differs from field order: msgId, then ltMsgId, token and voucher. UploadUtil
     * passes them in this order, with empty ids on failure.
     */
    public SendMessageBean(String msgId, String ltMsgId, String token,String voucher,int state) {
        this.msgId = msgId;
        this.ltMsgId = ltMsgId;
        this.voucher = voucher;
        this.token = token;
        this.state = state;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getLtMsgId() {
        return ltMsgId;
    }

    public void setLtMsgId(String ltMsgId) {
        this.ltMsgId = ltMsgId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
