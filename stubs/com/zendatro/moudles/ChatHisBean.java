// Stand-in for the device cloud SDK's chat history entry (com.zendatro.moudles.ChatHisBean),
// which no registry serves: group (empty for a device chat), device, sender, kind and how many
// messages the chat holds.
package com.zendatro.moudles;

import com.google.gson.Gson;

public class ChatHisBean {
    private final String grp;
    private final String dev;
    private final String mime;
    private final int cat;
    private final String snd;
    private transient int chatNum;

    ChatHisBean(String grp, String dev, String mime, int cat, String snd) {
        this.grp = grp;
        this.dev = dev;
        this.mime = mime;
        this.cat = cat;
        this.snd = snd;
    }

    public String getGrp() {
        return grp;
    }

    public String getDev() {
        return dev;
    }

    public String getMime() {
        return mime;
    }

    public int getCat() {
        return cat;
    }

    public String getSnd() {
        return snd;
    }

    public int getChatNum() {
        return chatNum;
    }

    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
