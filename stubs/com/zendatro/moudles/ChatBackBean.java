// Stand-in for the device cloud SDK's chat acknowledgement (com.zendatro.moudles.ChatBackBean),
// which no registry serves. A reply lists one bean per receiver (sender id and message number)
// and ends with one carrying the message token and the two delivery flags.
package com.zendatro.moudles;

public class ChatBackBean {
    private final String from;
    private final String num;
    private String token = "";

    public ChatBackBean(String from, String num, String content) {
        this.from = from;
        this.num = num;
    }

    public ChatBackBean(String from, String num, String content, String token, boolean sent,
                        boolean delivered) {
        this(from, num, content);
        this.token = token;
    }

    public String getFrom() {
        return from;
    }

    public String getNum() {
        return num;
    }

    public String getToken() {
        return token;
    }
}
