// Stand-in for the device cloud SDK's text chat history entry
// (com.zendatro.moudles.ChatHistoryBean), which no registry serves; ts is in seconds.
package com.zendatro.moudles;

public class ChatHistoryBean extends ChatHisBean {
    private final String txt;
    private final Long ts;

    public ChatHistoryBean(String grp, String dev, String mime, int cat, String txt, long ts,
                           String snd) {
        super(grp, dev, mime, cat, snd);
        this.txt = txt;
        this.ts = ts;
    }

    public String getTxt() {
        return txt;
    }

    public Long getTs() {
        return ts;
    }
}
