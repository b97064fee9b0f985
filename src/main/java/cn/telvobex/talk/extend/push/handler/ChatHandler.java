/*
 * Turns one pushed JSON chat message into a MsgData row for the logged-in user. It skips the
 * message when a matching row within 60 ms already exists at or after DateFormatUtil.getZeroDate.
 * After saving, it starts the voice download for category 1 and posts the message on EventBus when
 * it belongs to the device on screen. It then bumps a per-device unread counter in
 * SharedPreferences and passes a preview to the ChatListener. A duplicate returns before any of
 * this, so it is never counted or previewed.
 */
package cn.telvobex.talk.extend.push.handler;

import android.util.Log;

import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.extend.push.linktop.CbOperationHandler;
import cn.telvobex.talk.extend.push.linktop.bean.CmdPushBean;
import cn.telvobex.talk.extend.push.linktop.bean.MsgPldBean;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.main.msg.UnreadMessageBean;
import cn.telvobex.talk.page.talk.fragment.chat.utils.UploadUtil;
import cn.telvobex.talk.utils.DateFormatUtil;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天处理
 */
public class ChatHandler implements CbOperationHandler {

    /**
     * Receives the device id and a preview line: the text itself, or a fixed tag for emoji or
     * voice.
     */
    public interface ChatListener {
        void onReceived(String deviceId, String text);
    }

    @Override
    public void handler(String topic, String message) {

        Log.e("Test", "ChatHandler===message===" + message);
        // The TypeToken keeps the generic MsgPldBean type, so _pld is parsed as that bean rather
        // than as a plain map.
        CmdPushBean<MsgPldBean> cmdPushBean = new Gson().fromJson(message, new TypeToken<CmdPushBean<MsgPldBean>>() {
        }.getType());

        MsgData msgData = new MsgData();

        MsgPldBean msgPldBean = cmdPushBean.get_pld();

        msgData.setMsgId(msgPldBean.getIndex() + "");
        msgData.setName(msgPldBean.getSendPeopleSnd());
        msgData.setGroupName(msgPldBean.getGroupNameGrp());
        msgData.setCat(msgPldBean.getMessageTypeCat());
        msgData.setMime(msgPldBean.getMediaTypeMime());

        msgData.setDeviceId(msgPldBean.getDeviceIdDev());

        //有可能是无意义的map对象，所以加个判断
        if (msgPldBean.getAt() != null && msgPldBean.getAt() instanceof String) {
            msgData.setAt(msgPldBean.getAt().toString());

        }
        if (msgData.getCat() == 0) {
            // Category 0 keeps the content as text; categories other than 0 and 1 leave content,
            // voucher and file name unset.
            msgData.setContent(msgPldBean.getContent().toString());
        } else if (msgData.getCat() == 1) {
            // Category 1 content arrives as a JSON object that Gson parsed into a map; its r and
            // fn entries become voucher and file name.
            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) msgPldBean.getContent();
            msgData.setVoucher(linkedTreeMap.get("r").toString());
            msgData.setFileName(linkedTreeMap.get("fn").toString());
        }
        msgData.setState(1);
        // Push time is in seconds, possibly fractional: 1.5 becomes 1500 ms.
        msgData.setTime((long) (msgPldBean.getSendTimeTs() * 1000.0));
        msgData.setBelongsUser(TalkDataInstance.getInstance().getUser().getLtUserId());

        //判断数据库中是否存在数据，先进行筛选
        String curUser = TalkDataInstance.getInstance().getUser().getLtUserId();
        List<MsgData> isExit = DbUtils.getInstance().getQueryCustom(new QueryBuilder<>(MsgData.class)
                .where("belongsUser=? and groupname=? and deviceId=? and msgId=? and time>=?"
                        , new Object[]{curUser, msgData.getGroupName(), msgData.getDeviceId(), msgData.getMsgId(), DateFormatUtil.getZeroDate() + ""}));
        if (isExit != null && isExit.size() > 0) {
            boolean isDuplicate = false;
            for (int i = 0; i < isExit.size(); i++) {
                // Compares in milliseconds, so only rows within 59 ms either side count; e.g. new
                // time 100050 against stored 100000 gives 50, a duplicate, while 100060 gives 60
                // and is kept.
                int dis = (int) (msgData.getTime() - isExit.get(i).getTime());
                if (dis > -60 && dis < 60) {
                    isDuplicate = true;
                }
            }
            if (isDuplicate) {
                return;
            }
        }
        DbUtils.getInstance().insert(msgData);

        //语音需要下载
        if (msgData.getCat() == 1) {
            UploadUtil.getInstance().download(msgData, null);
        }

        //判断是否是当前所在的设备，如果是就把消息发给chatFragment
        if (TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId().equals(msgData.getDeviceId())) {
            EventBus.getDefault().post(msgData);
        }

        //未读消息数量
        String tag = "";
        //区分单聊和群聊
        if (!msgData.getGroupName().equals("")) {
            tag = "group";
        } else {
            tag = "personal";
        }
        // The key is the device id plus "group" or "personal", so each device keeps separate
        // counts for group and one-to-one chat.
        int unreadNum = SharedPreferenceUtil.getInt(msgData.getDeviceId() + tag);
        SharedPreferenceUtil.putInt(msgData.getDeviceId() + tag, unreadNum + 1);
        EventBus.getDefault().post(new UnreadMessageBean(msgData.getDeviceId()));

        if (msgData.getCat() == 0) {
            // Content starting with "kiddy-" is shown as an emoji tag instead of its raw text.
            if (msgData.getContent() != null && msgData.getContent().startsWith("kiddy-")) {//判断是否有emoji
                showNotification(msgData.getDeviceId(), "[表情]");
            } else {
                showNotification(msgData.getDeviceId(), msgData.getContent());
            }
        } else if (msgData.getCat() == 1) {
            showNotification(msgData.getDeviceId(), "[语音]");
        }
    }

    /**
     * Does nothing when no ChatListener is registered; the message is still stored and counted
     * without one.
     */
    private void showNotification(String device, String text) {
        //收到消息后回调监听，在非指定设备页面也要收到消息
        if (TalkDataInstance.getInstance() != null && TalkDataInstance.getInstance().getChatListener() != null) {
            if (device != null && text != null) {
                Log.e("talk", "showNotification========" + text);
                TalkDataInstance.getInstance().getChatListener().onReceived(device, text);
            }

        }
    }

}
