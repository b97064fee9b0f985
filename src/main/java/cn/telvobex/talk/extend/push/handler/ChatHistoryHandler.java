/*
 * Stores a batch of chat history entries from the server as MsgData rows and tells the open chat
 * screen when new rows were added. The first entry supplies the total message count, group and
 * device. A SharedPreferences value keyed by device, group or one-to-one, user and getZeroDate
 * records the last count handled, and a batch whose count matches is skipped. Each entry gets an
 * index counted back from the total and goes through one of two helpers by type, inserted unless
 * isInsert finds a row with the same ids.
 */
package cn.telvobex.talk.extend.push.handler;

import cn.telvobex.talk.bean.ConstantData;
import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.MsgEventBus;
import cn.telvobex.talk.page.talk.fragment.chat.utils.UploadUtil;
import cn.telvobex.talk.utils.DateFormatUtil;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.zendatro.moudles.ChatHisBean;
import com.zendatro.moudles.ChatHistoryBean;
import com.zendatro.moudles.ChatHistoryMimeAndActBean;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理收到的历史消息
 */
public class ChatHistoryHandler {
    /**
     * Null or empty lists are ignored and leave the stored count untouched.
     */
    public static void handler(ArrayList<ChatHisBean> l) {
        if (l != null && l.size() > 0) {
            int chatNum = 0;
            String groupName = "";
            String deviceId = "";
            int insertsum = 0;//成功插入数据库的条数
            for (int i = 0; i < l.size(); i++) {

                // If the first entry is neither known type, the count stays 0 and group and device
                // stay empty.
                if (i == 0) {
                    if (l.get(0) instanceof ChatHistoryBean) {
                        chatNum = ((ChatHistoryBean) l.get(0)).getChatNum();
                        groupName = ((ChatHistoryBean) l.get(0)).getGrp();
                        deviceId = ((ChatHistoryBean) l.get(0)).getDev();
                    } else if (l.get(0) instanceof ChatHistoryMimeAndActBean) {
                        chatNum = ((ChatHistoryMimeAndActBean) l.get(0)).getChatNum();
                        groupName = ((ChatHistoryMimeAndActBean) l.get(0)).getGrp();
                        deviceId = ((ChatHistoryMimeAndActBean) l.get(0)).getDev();
                    }
                }
                // The stored count is written only after the loop, so this check gives the same
                // answer on every pass: it either stops at the first entry or lets every entry
                // through.
                int historyChatNum = groupName.equals("") ? SharedPreferenceUtil.getInt(deviceId + "device" + TalkDataInstance.getInstance().getUser().getLtUserId() + "," + DateFormatUtil.getZeroDate()) :
                        SharedPreferenceUtil.getInt(deviceId + "group" + TalkDataInstance.getInstance().getUser().getLtUserId() + "," + DateFormatUtil.getZeroDate());
                if (historyChatNum == chatNum) {
                    break;
                }
                if (l.get(i) instanceof ChatHistoryBean) {//判断是哪种类型的消息
                    ChatHistoryBean his = (ChatHistoryBean) l.get(i);
                    // The index counts back from the total so the last entry gets chatNum; e.g.
                    // chatNum 10 with 3 entries gives 8, 9 and 10.
                    insertsum = insertsum + ChatHistoryHandler.historyBeanToMsgData(his, chatNum - l.size() + i + 1);
                } else {
                    // Any entry that is not a ChatHistoryBean is treated as the attachment type,
                    // so another subtype would fail the cast.
                    ChatHistoryMimeAndActBean his = (ChatHistoryMimeAndActBean) l.get(i);
                    insertsum = insertsum + ChatHistoryHandler.historyMimeBeanToMsgData(his, chatNum - l.size() + i + 1);
                }
                System.out.println("ceshi");
            }
            //收到的消息，有可能是当前taskstack最上层也有可能不是，所以要用消息通知告诉当前的，只用比较设备名称就可以了
            if (groupName.equals("")) {
                // Saved even when nothing was inserted, so the same count in a later batch is
                // skipped.
                SharedPreferenceUtil.putInt(deviceId + "device" + TalkDataInstance.getInstance().getUser().getLtUserId() + "," + DateFormatUtil.getZeroDate(), chatNum);
            } else {
                SharedPreferenceUtil.putInt(deviceId + "group" + TalkDataInstance.getInstance().getUser().getLtUserId() + "," + DateFormatUtil.getZeroDate(), chatNum);
            }
            // Posts one history refresh for the whole batch, and only when at least one row was
            // new and the device is the one on screen.
            if (insertsum > 0 && TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId().equals(deviceId)) {
                MsgEventBus msgEventBus = new MsgEventBus(ConstantData.CHAT_STATUS_HISTORY, null, groupName);
                EventBus.getDefault().post(msgEventBus);
            }
        }
    }

    /**
     * 非图片类消息，转化为bean，同时插入数据库
     *
     * @param msgIndex 如果服务器消息没存对，这里的msgIndex就不靠谱了
     */
    public static int historyBeanToMsgData(ChatHisBean historyChatBean, int msgIndex) {
        ChatHistoryBean historyBean = (ChatHistoryBean) historyChatBean;
        MsgData msgData = new MsgData();
        msgData.setMsgId(msgIndex + "");//为空的，如果服务器没有对应的字段就需要存自己的xh id，用于显示 与语音id的区别
        msgData.setGroupName(historyBean.getGrp());
        msgData.setMime(historyBean.getMime());
        msgData.setCat(historyBean.getCat());
        msgData.setContent(historyBean.getTxt());
        //根据消息顺序存时间
        msgData.setTime((long) (historyBean.getTs().intValue() * 1000.0 + msgIndex));
        msgData.setName(historyBean.getSnd());
        msgData.setState(1);
        msgData.setDeviceId(historyBean.getDev());
        // Returns 0 without saving when a row with the same ids already exists; the caller adds up
        // these results.
        if (isInsert(msgData)) {
            return 0;
        }
        DbUtils.getInstance().insert(msgData);
        return 1;
    }

    /**
     * 图片类等需要下载的消息，转化为bean，同时插入数据库
     */
    public static int historyMimeBeanToMsgData(ChatHisBean historyChatMimeBean, int msgIndex) {
        ChatHistoryMimeAndActBean historyMimeBean = (ChatHistoryMimeAndActBean) historyChatMimeBean;
        MsgData msgData = new MsgData();
        msgData.setMsgId(msgIndex + ""); //为空的，如果服务器没有对应的字段就需要存自己的xh id，用于显示 与语音id的区别
        msgData.setGroupName(historyMimeBean.getGrp());
        msgData.setMime(historyMimeBean.getMime());
        msgData.setCat(historyMimeBean.getCat());
        msgData.setVoucher(historyMimeBean.getTxt().getR());
        msgData.setFileName(historyMimeBean.getTxt().getFn());
        //根据消息顺序存时间
        msgData.setTime((long) (historyMimeBean.getTs() * 1000.0 + msgIndex));
        msgData.setName(historyMimeBean.getSnd());
        msgData.setState(1);
        msgData.setDeviceId(historyMimeBean.getDev());
        if (isInsert(msgData)) {
            return 0;
        }
        DbUtils.getInstance().insert(msgData);
        //有附件的继续下载
        if (!msgData.getMime().equals("")) {
            UploadUtil.getInstance().download(msgData, null);

        }
        return 1;
    }

    /**
     * Returns true when a matching row already exists, meaning the message must not be inserted
     * again. Unlike ChatHandler, any row since getZeroDate with the same user, group, device and
     * msgId matches, with no time window.
     */
    public static boolean isInsert(MsgData msgData) {

        String curUser = TalkDataInstance.getInstance().getUser().getLtUserId();
        List<MsgData> isExit = DbUtils.getInstance().getQueryCustom(new QueryBuilder<>(MsgData.class).where("belongsUser=? and groupname=? and "
                        + "deviceId=? and msgId=? and time>=?",
                curUser, msgData.getGroupName(), msgData.getDeviceId(), msgData.getMsgId(), DateFormatUtil.getZeroDate() + ""));
        if (isExit != null && isExit.size() != 0) {
            return true;
        }
        return false;
    }
}
