/*
 * Holds one chat message payload. SerializedName maps the short JSON keys (txt, snd, grp, ts, dev,
 * cat, mime, snd_opt) onto descriptive field names. index and at carry no annotation, so they bind
 * by their field names.
 */
package cn.telvobex.talk.extend.push.linktop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取消息
 */

public class MsgPldBean {
    @SerializedName("chatNum")
    private int chatNum;
    /**
     * Declared as Object because text and media payloads differ. Gson fills it with whatever the
     * txt value is: a String for text, a map or list for structures.
     */
    @SerializedName("txt")
    private Object content;//当usage为音频图片时候就是一串东西
    private int index;
    @SerializedName("snd")
    private String sendPeopleSnd;//发送人的userid，格式：userid＠host（非官方群组形式），或者 groups＠host（官方群组形式）。
    @SerializedName("grp")
    private String groupNameGrp;//非官方的时候是userid之间逗号隔开，官方的时候是聊天室id
    /**
     * Stored as int, so a value past Integer.MAX_VALUE cannot be held.
     */
    @SerializedName("ts")
    private int sendTimeTs;//时间戳
    @SerializedName("dev")
    private String deviceIdDev;
    @SerializedName("cat")
    private int messageTypeCat; //消息类型，140/141/142/143/144/145
    @SerializedName("mime")
    private String mediaTypeMime;//文件类型/txt、image、audio
    @SerializedName("snd_opt")
    private int sendOpt;//发送地址/设备：1；APP：0
    /**
     * An Object, so a string, list or null from the input is kept as it is, and callers must check
     * the type.
     */
    private Object at;//是否被@, 被@人的userid，格式：userid＠host。空格隔开


    public int getChatNum() {
        return chatNum;
    }

    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    /**
     * content has a getter but no setter, so it is filled only from the txt key.
     */
    public Object getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public String getSendPeopleSnd() {
        return sendPeopleSnd;
    }

    public void setSendPeopleSnd(String sendPeopleSnd) {
        this.sendPeopleSnd = sendPeopleSnd;
    }

    public String getGroupNameGrp() {
        return groupNameGrp;
    }

    public void setGroupNameGrp(String groupNameGrp) {
        this.groupNameGrp = groupNameGrp;
    }

    public int getSendTimeTs() {
        return sendTimeTs;
    }

    public void setSendTimeTs(int sendTimeTs) {
        this.sendTimeTs = sendTimeTs;
    }

    public String getDeviceIdDev() {
        return deviceIdDev;
    }

    public void setDeviceIdDev(String deviceIdDev) {
        this.deviceIdDev = deviceIdDev;
    }

    public int getMessageTypeCat() {
        return messageTypeCat;
    }

    public void setMessageTypeCat(int messageTypeCat) {
        this.messageTypeCat = messageTypeCat;
    }

    public int getSendOpt() {
        return sendOpt;
    }

    public void setSendOpt(int sendOpt) {
        this.sendOpt = sendOpt;
    }

    public String getMediaTypeMime() {
        return mediaTypeMime;
    }

    public void setMediaTypeMime(String mediaTypeMime) {
        this.mediaTypeMime = mediaTypeMime;
    }

    public Object getAt() {
        return at;
    }

    public void setAt(Object at) {
        this.at = at;
    }


}
