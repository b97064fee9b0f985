package cn.telvobex.talk.extend.db;

import cn.telvobex.talk.bean.User;
import cn.telvobex.talk.page.app.TalkDataInstance;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * One chat message as stored in the message database. A new message belongs to the signed-in
 * chat user and the current device, is listed (isDelete "1") and has no time header.
 */
@Table("msg_data")
public class MsgData {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;
    private String msgId;
    /**
     * Sender, "user@host".
     */
    private String name;
    /**
     * "" for a device chat.
     */
    private String groupName;
    /**
     * 0 text, 1 voice or picture, 2 like.
     */
    private int cat;
    /**
     * "audio/amr", "image/png", "image/jpeg", or "" for text.
     */
    private String mime;
    private String deviceId;
    private String content;
    /**
     * The cloud's reference of the uploaded file.
     */
    private String voucher;
    private String fileName;
    /**
     * 0 sending, 1 sent or read, 2 failed, 3 delivered or downloaded.
     */
    private int state;
    /**
     * Milliseconds.
     */
    private long time;
    /**
     * Length of a voice message.
     */
    private int second;
    private String filePath;
    private String token;
    private String at;
    /**
     * The chat user whose history holds the row.
     */
    private String belongsUser;
    /**
     * Listed rows are "1".
     */
    private String isDelete;
    /**
     * Time header shown above the message, "" for none.
     */
    private String divisionDate;

    public MsgData() {
        User user = TalkDataInstance.getInstance().getUser();
        belongsUser = user == null ? "" : user.getLtUserId();
        deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        isDelete = "1";
        divisionDate = "";
    }

    public int getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setBelongsUser(String belongsUser) {
        this.belongsUser = belongsUser;
    }

    public String getDivisionDate() {
        return divisionDate;
    }

    public void setDivisionDate(String divisionDate) {
        this.divisionDate = divisionDate;
    }
}
