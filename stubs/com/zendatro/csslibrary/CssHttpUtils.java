// Stand-in for the device cloud SDK's client (com.zendatro.csslibrary.CssHttpUtils), which no
// registry serves. It answers in process, with no socket: what a call sets is kept (the sign-in in
// SharedPreferences, the rest in memory) and what is sent comes back. Chat messages are
// acknowledged to their listener and returned by the history calls to the registered long
// connection listener, which also gets what a watch says (deviceChat) as a push; uploaded files
// come back from the downloads.
package com.zendatro.csslibrary;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zendatro.API.CSSResult;
import com.zendatro.LongConn.SOCKETSTATE;
import com.zendatro.LongConn.interfaces.FileSocketReadyCallback;
import com.zendatro.infs.OnChatListener;
import com.zendatro.infs.OnTcpInitListener;
import com.zendatro.infs.OnTcpReBuildListener;
import com.zendatro.moudles.ChatBackBean;
import com.zendatro.moudles.ChatHisBean;
import com.zendatro.moudles.ChatHistoryBean;
import com.zendatro.moudles.ChatHistoryMimeAndActBean;
import com.zendatro.requestParam.DownloadParam;
import com.zendatro.requestParam.UploadParam;

import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import lt.beans.AlyPayBean;
import lt.beans.GoodsTradeBean;
import lt.beans.InviteMemberBean;

public class CssHttpUtils {
    /** Host part of every chat user id in message senders. */
    public static final String HOST = "@zendatro.com.cn";
    /** Long connection refused: nobody has signed in. */
    public static final int NOT_SIGNED_IN = 401;

    private static CssHttpUtils instance;

    public String appKey;
    public String appSecret;

    private final SharedPreferences account;
    private final Gson gson = new Gson();
    private final Map<String, String> kept = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<ChatHisBean>> chats = new ConcurrentHashMap<>();
    private final Map<String, Map<String, GeneralSettingInf.GSobj>> settings =
            new ConcurrentHashMap<>();
    private FileSocketReadyCallback tcpListener;
    private volatile boolean alive;

    private CssHttpUtils(Context context) {
        account = context.getSharedPreferences("css_account", Context.MODE_PRIVATE);
    }

    public static synchronized CssHttpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CssHttpUtils(context.getApplicationContext());
        }
        return instance;
    }

    // ---- account ----

    public void setupCSSApiWithUnamePsw(String userName, String password) {
        account.edit().putString("user", userName).putString("password", password).apply();
    }

    /** A new token for the signed-in user; 401 when nobody has signed in. */
    public CSSResult<Integer, String> getLoginToken() {
        if (user() == null) {
            return new CSSResult<>(NOT_SIGNED_IN, null);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("token", UUID.randomUUID().toString());
        return ok(resp.toString());
    }

    public void checkrOUTES(Context appContext, boolean isCN) {
        kept.put("route", isCN ? "cn" : "global");
    }

    public void clearCache() {
        kept.clear();
        files.clear();
        chats.clear();
        settings.clear();
    }

    /** Signs out: the account and the connection are dropped. */
    public void nullCssApi(Context appContext) {
        alive = false;
        account.edit().clear().apply();
    }

    public CSSResult<Integer, String> check_val_code(String userName, String tel, String code) {
        return ok("");
    }

    // ---- long connection ----

    public void registerTcpListener(FileSocketReadyCallback listener) {
        tcpListener = listener;
    }

    public void initLongConnectSyn(OnTcpInitListener listener) {
        if (open()) {
            listener.OnComplete();
        } else {
            listener.OnError(NOT_SIGNED_IN);
        }
    }

    public void reConnectLongConnectSyn(OnTcpReBuildListener listener, Context appContext) {
        if (open()) {
            listener.OnComplete();
        } else {
            listener.OnError(NOT_SIGNED_IN);
        }
    }

    public void initLongConnet() throws IOException {
        if (!open()) {
            throw new IOException("not signed in");
        }
    }

    public void stopLongConnet() throws IOException {
        alive = false;
    }

    public SOCKETSTATE isLongConnetClose() {
        return alive ? SOCKETSTATE.socket_alive : SOCKETSTATE.socket_closed;
    }

    private boolean open() {
        alive = user() != null;
        if (alive && tcpListener != null) {
            tcpListener.onCmdSocketReady();
        }
        return alive;
    }

    // ---- chat ----

    /**
     * The chat group of a watch and the signed-in user: the watch's family group, named by the
     * watch's id and "A", the name the chat uses until it has read this one.
     */
    public CSSResult<Integer, String> getChatGrp(String deviceId, String userName) {
        JsonArray members = new JsonArray();
        members.add(deviceId);
        members.add(userName);
        JsonObject groups = new JsonObject();
        groups.add(deviceId + "A", members);
        return ok(groups.toString());
    }

    public void chat_app2group(String deviceId, String group, String text, OnChatListener l) {
        chat(l, new ChatHistoryBean(group, deviceId, "", 0, text, now(), sender()));
    }

    public void chat_app2dev(String deviceId, String text, OnChatListener l) {
        chat(l, new ChatHistoryBean("", deviceId, "", 0, text, now(), sender()));
    }

    public void chat_like2grp(String deviceId, String group, OnChatListener l) {
        chat(l, new ChatHistoryBean(group, deviceId, "", 2, "", now(), sender()));
    }

    public void chat_like2dev(String deviceId, OnChatListener l) {
        chat(l, new ChatHistoryBean("", deviceId, "", 2, "", now(), sender()));
    }

    public void chat_app2groupMIME(String deviceId, String group, String biToken,
                                   OnChatListener l) {
        chat(l, fileMessage(group, deviceId, biToken));
    }

    public void chat_app2devMIME(String deviceId, String biToken, OnChatListener l) {
        chat(l, fileMessage("", deviceId, biToken));
    }

    /** Sends the messages after the first `next` of the group's chat to the listener. */
    public void getHistoryOfChat_grp(String group, int next) throws IOException {
        history(group, "", next);
    }

    public void getHistoryOfChat_dev(String deviceId, int next) throws IOException {
        history("", deviceId, next);
    }

    /**
     * A watch says text in its chat (group "" for the chat with the watch alone): the message is
     * kept with the chat and pushed over the long connection, the way the cloud passes on what a
     * watch sends. Its sender is the watch's id.
     */
    public void deviceChat(String deviceId, String group, String text) {
        long ts = now();
        int num = append(new ChatHistoryBean(group, deviceId, "", 0, text, ts, deviceId));
        JsonObject pld = new JsonObject();
        pld.addProperty("chatNum", num);
        pld.addProperty("txt", text);
        pld.addProperty("index", num);
        pld.addProperty("snd", deviceId);
        pld.addProperty("grp", group);
        pld.addProperty("ts", ts);
        pld.addProperty("dev", deviceId);
        pld.addProperty("cat", 0);
        pld.addProperty("mime", "");
        pld.addProperty("snd_opt", 1);
        JsonObject push = new JsonObject();
        push.addProperty("cb", "tcp:cmn_chat");
        push.addProperty("f", 1);
        push.add("_pld", pld);
        push.addProperty("id", UUID.randomUUID().toString());
        push.addProperty("description", "");
        if (alive && tcpListener != null) {
            tcpListener.onCmdHasPush(Collections.singletonList(push.toString()), "push",
                    System.currentTimeMillis());
        }
    }

    private void chat(OnChatListener l, ChatHisBean message) {
        if (!alive) {
            l.OnError();
            return;
        }
        int num = append(message);
        ArrayList<ChatBackBean> back = new ArrayList<>();
        back.add(new ChatBackBean(message.getSnd(), String.valueOf(num), ""));
        back.add(new ChatBackBean("", "", "", UUID.randomUUID().toString(), true, true));
        l.OnComplete(back);
    }

    /** Adds the message to its chat; returns its number there, counted from 1. */
    private int append(ChatHisBean message) {
        List<ChatHisBean> chat = chat(message.getGrp(), message.getDev());
        synchronized (chat) {
            chat.add(message);
            return chat.size();
        }
    }

    /** A voice message naming the file that an upload took under biToken. */
    private ChatHisBean fileMessage(String group, String deviceId, String biToken) {
        String r = kept.get("mt:" + biToken);
        return new ChatHistoryMimeAndActBean(group, deviceId, kept.get("usage:" + r), 1, r,
                kept.get("fn:" + r), now(), sender());
    }

    private void history(String group, String deviceId, int next) throws IOException {
        if (!alive) {
            throw new IOException("long connection closed");
        }
        List<ChatHisBean> chat = chat(group, deviceId);
        ArrayList<ChatHisBean> reply = new ArrayList<>();
        synchronized (chat) {
            for (int i = Math.max(next, 0); i < chat.size(); i++) {
                chat.get(i).setChatNum(chat.size());
                reply.add(chat.get(i));
            }
        }
        if (tcpListener != null) {
            tcpListener.onChatHistory(reply);
        }
    }

    private List<ChatHisBean> chat(String group, String deviceId) {
        String key = group.isEmpty() ? "dev:" + deviceId : "grp:" + group;
        List<ChatHisBean> chat = chats.get(key);
        if (chat == null) {
            chats.putIfAbsent(key, new ArrayList<ChatHisBean>());
            chat = chats.get(key);
        }
        return chat;
    }

    // ---- files ----

    /** Keeps the bytes; answers {"200", {"r": voucher, "mt": token for a chat message}}. */
    public String[] upload(UploadParam param, byte[] bytes) {
        String r = UUID.randomUUID().toString();
        String mt = UUID.randomUUID().toString();
        files.put(r, bytes);
        kept.put("fn:" + r, param.fn);
        kept.put("usage:" + r, "defer".equals(param.usage) ? "audio/amr" : "image/jpeg");
        kept.put("mt:" + mt, r);
        JsonObject resp = new JsonObject();
        resp.addProperty("r", r);
        resp.addProperty("mt", mt);
        return new String[]{"200", resp.toString()};
    }

    public byte[] download(DownloadParam param) {
        return param.getR() == null ? null : files.get(param.getR());
    }

    public String[] uploadFile(String deviId, String directory, String fName, byte[] bytes,
                               String src, String usage) {
        String r = UUID.randomUUID().toString();
        files.put(r, bytes);
        JsonObject resp = new JsonObject();
        resp.addProperty("r", r);
        return new String[]{"200", resp.toString()};
    }

    public byte[] downloadFile(String deviId, String receiptId, String fn, String share) {
        return files.get(receiptId);
    }

    public CSSResult<Integer, String> getAudioResource(String deviceId, String times, boolean b) {
        return read("audio:" + deviceId, "[]");
    }

    // ---- devices and their people ----

    public CSSResult<Integer, String> follow_reqById(String userName, String deviceId) {
        return add("devices:" + userName, deviceId);
    }

    public CSSResult<Integer, String> bindDeviceByid(String userName, String deviceId) {
        return add("devices:" + userName, deviceId);
    }

    public CSSResult<Integer, String> unbindDevice(String deviceId) {
        return remove("devices:" + user(), deviceId);
    }

    public CSSResult<Integer, String> deviceList(boolean detail) {
        return read("devices:" + user(), "[]");
    }

    public CSSResult<Integer, String> updateDevtel(String deviceId, String tel) {
        return keep("tel:" + deviceId, tel);
    }

    public CSSResult<Integer, String> dev_alias(String sign, String deviceId, String alias) {
        return keep("alias:" + deviceId, alias);
    }

    public CSSResult<Integer, String> sendAlias(HashMap<String, String> params) {
        return keep("alias", gson.toJson(params));
    }

    public CSSResult<Integer, String> sendPushPara(String registrationId) {
        return keep("push", registrationId);
    }

    /** Drops the push registration sent by sendPushPara: the account gets no more pushes. */
    public void unbindPush() {
        kept.remove("push");
    }

    public CSSResult<Integer, String> getDevFriendList(String deviceId) {
        return read("friends:" + deviceId, "{}");
    }

    public CSSResult<Integer, String> addFriendByApp(String deviceId, String friendId) {
        return name("friends:" + deviceId, friendId, friendId);
    }

    public CSSResult<Integer, String> setAlias2DevFriend(String deviceId, String friendId,
                                                         String alias) {
        return name("friends:" + deviceId, friendId, alias);
    }

    public CSSResult<Integer, String> devDevFriend(String deviceId, String friendId) {
        return name("friends:" + deviceId, friendId, null);
    }

    public CSSResult<Integer, String> getsos_list(String deviceId) {
        return read("sos:" + deviceId, "[]");
    }

    public CSSResult<Integer, String> editsos_list(String deviceId, ArrayList<String> members,
                                                   boolean delete) {
        String key = "sos:" + deviceId;
        for (String member : members) {
            if (delete) {
                remove(key, member);
            } else {
                add(key, member);
            }
        }
        return read(key, "[]");
    }

    public CSSResult<Integer, String> getFamilyMember(String deviceId) {
        return read("white:" + deviceId, "");
    }

    public CSSResult<Integer, String> editWhiteListMulti(String deviceId, String members) {
        return keep("white:" + deviceId, members);
    }

    public CSSResult<Integer, String> delFollower(String deviceId, ArrayList<String> followers) {
        for (String follower : followers) {
            remove("followers:" + deviceId, follower);
        }
        return read("followers:" + deviceId, "[]");
    }

    public CSSResult<Integer, String> inviteMemberNew(String flag, String deviceId,
                                                      ArrayList<InviteMemberBean> accounts) {
        return keep("invite:" + deviceId, gson.toJson(accounts));
    }

    // ---- the watch ----

    public CSSResult<Integer, String> findDev(String deviceId) {
        return keep("command:" + deviceId, "find");
    }

    public CSSResult<Integer, String> shutdownDevice(String deviceId) {
        return keep("command:" + deviceId, "shutdown");
    }

    public CSSResult<Integer, String> reStartDev(String deviceId) {
        return keep("command:" + deviceId, "restart");
    }

    /** The watch's last position; no body until the watch has reported one. */
    public CSSResult<Integer, String> getGPSLoc(String deviceId, boolean newUpdate) {
        return ok(kept.get("position:" + deviceId));
    }

    public CSSResult<Integer, String> getGPSHistory(String deviceId, String begin, String end,
                                                    boolean b) {
        return read("track:" + deviceId, "[]");
    }

    public CSSResult<Integer, String> getStepStateNew(String deviceId, String actionTimes) {
        return read("steps:" + deviceId, "{}");
    }

    public CSSResult<Integer, String> setSafeZone(String deviceId, HashMap<String, String> zone) {
        return keep("zone:" + deviceId, gson.toJson(zone));
    }

    public CSSResult<Integer, String> getSafeZone(String deviceId) {
        return read("zone:" + deviceId, "{}");
    }

    public List<DevAlarm> getDevAlarm(String deviceId) {
        String alarms = kept.get("alarms:" + deviceId);
        return alarms == null ? new ArrayList<DevAlarm>()
                : gson.<List<DevAlarm>>fromJson(alarms, new TypeToken<List<DevAlarm>>() {
                }.getType());
    }

    public CSSResult<Integer, Boolean> devAlarm(String deviceId, List<DevAlarm> alarms) {
        kept.put("alarms:" + deviceId, gson.toJson(alarms));
        return new CSSResult<>(200, true);
    }

    public ArrayList<GeneralSettingInf.GSobj> synSettingFromCss(String deviceId)
            throws JSONException {
        return new ArrayList<>(settings(deviceId).values());
    }

    /** Keeps the given list as the device's whole set of settings. */
    public CSSResult<Integer, String> synSetting2Css(String deviceId,
                                                     List<GeneralSettingInf.GSobj> list) {
        Map<String, GeneralSettingInf.GSobj> forDevice = settings(deviceId);
        forDevice.clear();
        for (GeneralSettingInf.GSobj setting : list) {
            forDevice.put(setting.getAct(), setting);
        }
        return ok("");
    }

    public CSSResult<Integer, String> putGeneralSet(String deviceId,
                                                    GeneralSettingInf.GSobj setting) {
        settings(deviceId).put(setting.getAct(), setting);
        return ok("");
    }

    public CSSResult<Integer, String> resetGeneralSet(String deviceId) {
        settings.remove(deviceId);
        return ok("");
    }

    private Map<String, GeneralSettingInf.GSobj> settings(String deviceId) {
        Map<String, GeneralSettingInf.GSobj> forDevice = settings.get(deviceId);
        if (forDevice == null) {
            settings.putIfAbsent(deviceId, new ConcurrentHashMap<String, GeneralSettingInf.GSobj>());
            forDevice = settings.get(deviceId);
        }
        return forDevice;
    }

    // ---- goods and payment: orders are kept, nothing is ever paid ----

    public CSSResult<Integer, String> getLinkTopGoodsGroup(String deviceId) {
        return read("goods:" + deviceId, "[]");
    }

    public CSSResult<Integer, String> getLinkTopGoodsPic(String imgRef) {
        return ok(kept.get("picture:" + imgRef));
    }

    public CSSResult<Integer, String> creatGoodsTrade(String deviceId, GoodsTradeBean bean) {
        return keep("trade:" + deviceId, gson.toJson(bean));
    }

    public CSSResult<Integer, String> alipay_merchant() {
        return read("merchant", "{}");
    }

    public CSSResult<Integer, String> alipay_sign(AlyPayBean bean) {
        return keep("sign", gson.toJson(bean));
    }

    public CSSResult<Integer, String> alipay_app_report(String deviceId, String notifyUrl,
                                                        String staySign, String sign,
                                                        String totalFee, String outTradeNo) {
        JsonObject report = new JsonObject();
        report.addProperty("out_trade_no", outTradeNo);
        report.addProperty("total_fee", totalFee);
        report.addProperty("paid", false);
        return keep("report:" + deviceId, report.toString());
    }

    // ---- helpers ----

    private String user() {
        return account.getString("user", null);
    }

    private String sender() {
        return user() + HOST;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static CSSResult<Integer, String> ok(String resp) {
        return new CSSResult<>(200, resp);
    }

    private CSSResult<Integer, String> keep(String key, String value) {
        kept.put(key, value);
        return ok(value);
    }

    private CSSResult<Integer, String> read(String key, String none) {
        String value = kept.get(key);
        return ok(value == null ? none : value);
    }

    private synchronized CSSResult<Integer, String> add(String key, String item) {
        List<String> list = list(key);
        if (!list.contains(item)) {
            list.add(item);
        }
        return keep(key, gson.toJson(list));
    }

    private synchronized CSSResult<Integer, String> remove(String key, String item) {
        List<String> list = list(key);
        list.remove(item);
        return keep(key, gson.toJson(list));
    }

    private List<String> list(String key) {
        String value = kept.get(key);
        return value == null ? new ArrayList<String>()
                : gson.<List<String>>fromJson(value, new TypeToken<List<String>>() {
                }.getType());
    }

    /** Names an entry of a JSON object kept under key; a null name removes it. */
    private synchronized CSSResult<Integer, String> name(String key, String id, String name) {
        String value = kept.get(key);
        Map<String, String> names = value == null ? new LinkedHashMap<String, String>()
                : gson.<Map<String, String>>fromJson(value,
                new TypeToken<LinkedHashMap<String, String>>() {
                }.getType());
        if (name == null) {
            names.remove(id);
        } else {
            names.put(id, name);
        }
        return keep(key, gson.toJson(names));
    }
}
