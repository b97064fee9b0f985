// Stand-in for the device cloud SDK's file chat history entry
// (com.zendatro.moudles.ChatHistoryMimeAndActBean), which no registry serves: txt names the
// uploaded file by voucher (r) and file name (fn); ts is in seconds.
package com.zendatro.moudles;

public class ChatHistoryMimeAndActBean extends ChatHisBean {
    private final Txt txt;
    private final long ts;

    public ChatHistoryMimeAndActBean(String grp, String dev, String mime, int cat, String r,
                                     String fn, long ts, String snd) {
        super(grp, dev, mime, cat, snd);
        this.txt = new Txt(r, fn);
        this.ts = ts;
    }

    public Txt getTxt() {
        return txt;
    }

    public long getTs() {
        return ts;
    }

    public static class Txt {
        private final String r;
        private final String fn;

        Txt(String r, String fn) {
            this.r = r;
            this.fn = fn;
        }

        public String getR() {
            return r;
        }

        public String getFn() {
            return fn;
        }
    }
}
