/*
 * Runs a chat screen's message list: it builds outgoing voice, text and like messages, stamps them
 * with sender, group and time, hands them to the view and queues them for upload. It also loads
 * stored messages twenty per page and sets time headers on them. Event-bus updates for send
 * status, delivery, deletion and downloads are applied by editing the adapter's list in place and
 * then notifying the adapter. groupName and chatType choose the database query and the upload
 * target, and savePage records the last page that returned rows.
 */
package cn.telvobex.talk.page.talk.fragment.chat;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

import cn.telvobex.talk.bean.ConstantData;
import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.network.LtRequest;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.talk.fragment.chat.adapter.ChatMsgAdapter;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.MsgDeliveryBean;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.MsgEventBus;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.SendMessageBean;
import cn.telvobex.talk.page.talk.fragment.chat.utils.UploadUtil;
import cn.telvobex.talk.utils.DateFormatUtil;
import cn.telvobex.talk.utils.SharedPreferenceUtil;
import cn.telvobex.talk.widget.base.BasePresenter;

import com.zendatro.API.CSSResult;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class ChatPresenter extends BasePresenter<IChatViewListener> {
    /**
     * Set by getSaveData only when a page returns rows, and reset to 0 by deleteMessage when the
     * list becomes empty.
     */
    public int savePage;  //已经加载过的数据页，每页20条数据
    public String groupName = "";
    public int chatType;//0-单聊、1-群聊

    /**
     * 发送语音消息
     */
    public void sendMime( float second, String url) {
        // A voice message is built only for a non-empty path and a nonzero duration; otherwise the
        // call does nothing.
        if (url != null && !url.equals("") && second != 0) {
            // Local temporary id; updateMessage replaces it with the server id once the send
            // reports state 1.
            String msgId = "lhy" + System.currentTimeMillis() + (int) (Math.random() * 1000);

            MsgData msg = new MsgData();
            msg.setMsgId(msgId);
            msg.setCat(1);
            int sTime = (int) second;
            // Rounds to whole seconds, with exactly .5 rounding down because the test is strictly
            // greater: 3.7 gives 4, 3.5 gives 3.
            if (second % 1 > 0.5)
                sTime += 1;
            msg.setSecond(sTime);
            msg.setFilePath(url);
            msg.setMime("audio/amr");

            // The message is shown first (state 0) and uploaded afterwards, so it appears before
            // the server answers.
            sendNewMsg(msg);
            //传给服务器
            if (chatType == FamilyCircleFragment.GROUPCHATTYPE) {
                // Group chats upload under groupName, single chats under an empty group.
                UploadUtil.getInstance().uploadAudio(msgId, groupName, url);
            } else {
                UploadUtil.getInstance().uploadAudio(msgId, "", url);
            }
        }


    }

    /**
     * 发送text消息
     */
    public void sendText(String text) {
        // Only the empty string is rejected; text of spaces is still sent.
        if (text.equals("")) {
            return;
        }
        String msgId = "lhy" + System.currentTimeMillis() + (int) (Math.random() * 1000);
        //页面数据设置
        MsgData msg = new MsgData();
        msg.setMsgId(msgId);
        // Category values used here: 0 text, 1 voice (sendMime), 2 like (sendLike).
        msg.setCat(0);
        msg.setContent(text);

        sendNewMsg(msg);
        //传给服务器
        Map<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        map.put("groupName", groupName);
        map.put("content", text);
        map.put("type", "text");

        // The msgId in the map is what lets later status events find this message in the adapter
        // list.
        UploadUtil.getInstance().addSaveMessage(map);

    }

    /**
     * 发送点赞消息
     */
    public void sendLike() {
        String msgId = "lhy" + System.currentTimeMillis() + (int) (Math.random() * 1000);
        //页面数据设置
        MsgData msg = new MsgData();
        msg.setMsgId(msgId);
        msg.setCat(2);
        msg.setMime("");

        sendNewMsg(msg);
        //传给服务器
        Map<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        map.put("groupName", groupName);
        map.put("type", "like");
        UploadUtil.getInstance().addSaveMessage(map);
    }

    /**
     * 发送消息之后更新到页面
     */
    public void sendNewMsg(MsgData data) {

        // The sender name is the user id plus a fixed domain suffix.
        data.setName(TalkDataInstance.getInstance().getUser().getLtUserId() + "@zendatro.com.cn");

        // An empty groupName on the message marks it as single chat; getSaveData filters on
        // exactly this.
        if (chatType == FamilyCircleFragment.GROUPCHATTYPE) {
            data.setGroupName(groupName);
        } else {
            data.setGroupName("");
        }
        data.setAt("");
        data.setTime(System.currentTimeMillis());
        // State 0 marks a message not yet confirmed; updateMessage sets 1 on success and
        // updateDelivery sets 3 on delivery.
        data.setState(0);
        // The view receives the complete message and is responsible for storing and displaying it.
        mView.saveNewMsg(data);

    }

    /**
     * 获取本地消息记录
     */
    public int getSaveData(int page, ChatMsgAdapter adapter) {

        Log.e("Test", "getSaveData  page=" + page);
        List<MsgData> orderedList = new ArrayList<>();

        String userName = TalkDataInstance.getInstance().getUser().getLtUserId();
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();

        List<MsgData> listData = null;

        if (chatType == FamilyCircleFragment.GROUPCHATTYPE) {
            // Both queries filter on user, device and isDelete "1" and differ only in the
            // groupname test; rows come newest first, twenty per page, so page 2 reads rows 40 to
            // 59.
            listData = DbUtils.getInstance().getQueryCustom(new QueryBuilder<>(MsgData.class)
                    .where("belongsUser=? and groupname!=? and deviceId=? and isDelete=?",
                            userName, "", deviceId, "1")
                    .limit(page * 20 + 0, 20)
                    .appendOrderDescBy("time"));
        } else {
            listData = DbUtils.getInstance().getQueryCustom(new QueryBuilder<>(MsgData.class)
                    .where("belongsUser=? and groupname==? and deviceid=? and isDelete=?",
                            userName, "", deviceId, "1")
                    .limit(page * 20 + 0, 20)
                    .appendOrderDescBy("time"));
        }
        if (listData.size() > 0) {
            savePage = page;
            List<MsgData> pageRows = new ArrayList<>();
            // Reverses the newest-first rows into oldest-first order. Rows still in state 0 are
            // shown as state 2; the change is made in memory only.
            for (int i = listData.size() - 1; i >= 0; i--) {
                if (listData.get(i).getState() == 0) {
                    listData.get(i).setState(2);
                }
                pageRows.add(listData.get(i));
            }
            // 判断2次消息间隔时间大于1分钟 显示一个时间
            if (page == 0) {
                // Page 0 replaces the whole list and scrolls to the newest message.
                orderedList = orderTime(pageRows);
                adapter.setMessageList(orderedList);
                mView.scrollToPosition(orderedList.size());//刷新页面
            } else {
                // Older pages go in front, and headers are recomputed over the whole list because
                // the old first message now has a predecessor and may lose its header.
                adapter.getMessageList().addAll(0, pageRows);
                adapter.setMessageList(orderTime(adapter.getMessageList()));

                // Adapter positions are one greater than list indices, as in deleteMessage;
                // position 1 + pageRows.size() is the former first message, whose header may have
                // changed.
                adapter.notifyItemRangeInserted(1, pageRows.size());
                if (adapter.getMessageList().size() > pageRows.size()) {
                    adapter.notifyItemChanged(1 + pageRows.size());
                }
            }
            // Returns the number of rows read, so 0 means the requested page was empty.
            return listData.size();
        } else {
            if (page == 0) {

                // An empty first page clears whatever the adapter was still showing.
                adapter.getMessageList().clear();
                adapter.notifyDataSetChanged();
                return 0;
            } else {
                return 0;
            }
        }

    }

    public void getNewData() {

        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        // lastTime forms part of the preference key below, so the stored cursor differs for each
        // value it takes.
        long lastTime = DateFormatUtil.getZeroDate();
        int next = 0;
        if (chatType == FamilyCircleFragment.GROUPCHATTYPE) {
            // Group chats read a stored cursor keyed by device id, user id and lastTime; single
            // chats request with 0.
            next = SharedPreferenceUtil.getInt(
                    deviceId + "group" + TalkDataInstance.getInstance().getUser().getLtUserId() + "," + lastTime);

        }
        //获取历史消息之后返回该页面进行设置

        LtRequest.getInstance().getHistoryMsgList(groupName, next);
    }


    /**
     * 对list中的数据判断时间间距，大于一分钟显示时间
     */
    private List<MsgData> orderTime(List<MsgData> data) {

        // The returned list is new, but it holds the same MsgData objects, so the caller's items
        // get their headers changed as well.
        List<MsgData> list = new ArrayList<>();
        // previousTime starts at 0, so the first message always gets a header. Gaps are measured
        // to the previous message, not to the last header: 10:00:00, 10:00:50, 10:01:45 gives a
        // header only on the first.
        long previousTime = 0;
        for (MsgData msg : data) {
            if (msg.getTime() - previousTime > 60 * 1000) {
                String time = DateFormatUtil.formatDate(msg.getTime());
                msg.setDivisionDate(time);
            } else {
                msg.setDivisionDate("");
            }
            previousTime = msg.getTime();
            list.add(msg);
        }
        return list;
    }


    /**
     * Rejects a whole insertion if any character in it matches: returning "" drops the input and
     * null keeps it unchanged, so pasting "hi" followed by an emoji drops both letters too.
     */
    public InputFilter emojiFilter = new InputFilter() {
        // The first two ranges cover surrogate pairs in two supplementary-plane blocks and the
        // third a range of symbols in the basic plane; the case flags do not affect these ranges.
        Pattern emoji = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE
        );

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    /**
     * 获取组名
     */
    public void getGroupName() {
        Log.e("talk", "getGroupName>>>>");
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        // The result arrives asynchronously in call, so nothing is stored when this method
        // returns.
        LtRequest.getInstance().getGroupList(deviceId, new Action1<CSSResult<Integer, String>>() {
            @Override
            public void call(CSSResult<Integer, String> result) {
                Log.e("talk", "getGroupName<<<<< deviceId====" + deviceId +
                        "   result.getResp()====" + (result == null ? ">>>>" : result.getResp()));
                if (result != null && result.getResp() != null && !result.getResp().equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getResp());
                        Iterator<String> it = jsonObject.keys();
                        // Each key overwrites the same preference entry, so only the last key the
                        // iterator returns stays stored.
                        while (it.hasNext()) {
                            String key = it.next();
                            SharedPreferenceUtil.putString(deviceId + "groupName", key);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("talk", e.getMessage(), e);
                    }
                }
            }
        });
    }

    public void updateMessageStatus(MsgEventBus msg, ChatMsgAdapter adapter) {
        //处理eventbus传递过来的事件，改变消息信息在页面上的显示
        List<MsgData> lists = adapter.getMessageList();
        // Any other type falls through the switch with no change.
        switch (msg.getType()) {
            case ConstantData.CHAT_STATUS_UPDATE://更新消息状态
                updateMessage(msg, adapter);
                break;
            case ConstantData.CHAT_STATUS_HISTORY: //页面显示出来
                getSaveData(0, adapter);
                break;
            case ConstantData.CHAT_STATUS_DELETE: //消息删除
                deleteMessage(msg, adapter);
                break;
            case ConstantData.CHAT_STATUS_DOWN://加载历史消息,直接加载就可以，
                // The downloaded copy replaces the item with the same id; if none matches, the
                // list is unchanged but still redrawn.
                MsgData data = (MsgData) msg.getData();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getId() == data.getId()) {
                        lists.set(i, data);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * 服务器消息送达的时候回调，挨个进行遍历token跟服务器返回的token比对
     */
    public void updateDelivery(MsgDeliveryBean bean,ChatMsgAdapter adapter){
        List<MsgData> list = adapter.getMessageList();
        // Every message whose token equals the server's is marked delivered, not just the first
        // one found.
        for (MsgData msg : list) {
            if (msg.getToken() != null && msg.getToken().equals(bean.getToken())) {
                msg.setState(3);//消息已经送达服务器
            }
        }
        adapter.setMessageList(list);
        adapter.notifyDataSetChanged();

    }

    private void updateMessage(MsgEventBus msg, ChatMsgAdapter adapter) {  //刷新一条消息的样式状态,是否送达，是否发送成功
        List<MsgData> lists = adapter.getMessageList();
        SendMessageBean send = (SendMessageBean) msg.getData();
        for (int i = 0; i < lists.size(); i++) {
            MsgData item = lists.get(i);
            // Items already sent (state 1) are skipped, so a repeated success event for the same
            // msgId changes nothing.
            if (item.getMsgId().equals(send.getMsgId()) && item.getState() != 1) {
                item.setState(send.getState());
                if (send.getState() == 1) {
                    // A successful send takes the current time, so its position and header are
                    // judged against the other messages again.
                    item.setTime(System.currentTimeMillis());
                    item.setMsgId(send.getLtMsgId());
                    boolean isReSend = true;
                    // Looks for any later message that is already sent; if there is one, this
                    // message has to move behind it.
                    for (int j = i + 1; j < lists.size(); j++) {
                        if (lists.get(j).getState() == 1) {
                            isReSend = false;
                        }
                    }
                    if (isReSend) {//后面没有发送成功的消息，不用调整顺序
                        // In place, the first item always gets a header. Otherwise it compares
                        // with the previous item if that one is sent, or with the nearest earlier
                        // item that has a header: with that header at 10:00:00 and this send at
                        // 10:00:40, no header is set.
                        if (i == 0) {
                            String time = DateFormatUtil.formatDate(item.getTime());
                            item.setDivisionDate(time);
                        } else {
                            if (item.getTime() - lists.get(i - 1).getTime() > 60 * 1000 && lists.get(i - 1).getState() == 1) {
                                String time = DateFormatUtil.formatDate(item.getTime());
                                item.setDivisionDate(time);
                            } else {
                                if (lists.get(i - 1).getState() == 1) {
                                    item.setDivisionDate("");
                                } else {
                                    for (int j = i - 1; j >= 0; j--) {

                                        String testDivisionTime = lists.get(j).getDivisionDate();
                                        if (!testDivisionTime.equals("")) {
                                            if (item.getTime() - lists.get(j).getTime() > 60 * 1000) {
                                                String time = DateFormatUtil.formatDate(item.getTime());
                                                item.setDivisionDate(time);
                                            } else {
                                                item.setDivisionDate("");
                                            }
                                            break;
                                        }
                                    }
                                }

                            }
                        }

                    } else {
                        //后面已有发送成功的消息，把该消息移到列表末尾
                        if (!item.getDivisionDate().equals("") && i != lists.size() - 1) {
                            if (lists.get(i + 1).getDivisionDate().equals("")) {
                                lists.get(i + 1).setDivisionDate(item.getDivisionDate());
                            }
                        }
                        // The gap is measured to the current last item, which the moved message
                        // will follow.
                        if (item.getTime() - lists.get(lists.size() - 1).getTime() > 60 * 1000) {
                            String time = DateFormatUtil.formatDate(item.getTime());
                            item.setDivisionDate(time);
                        } else {
                            if (i != lists.size() - 1)
                                item.setDivisionDate("");

                        }
                        // Moves the message to the end of the list.
                        lists.remove(i);
                        lists.add(item);
                    }
                    // 结束遍历，但仍保存token并更新数据库
                    i = lists.size() + 1;
                }
                // Token saving and the database update run for every matched item, including
                // unsuccessful states, where the loop continues.
                String token = send.getToken();
                item.setToken(token);
                DbUtils.getInstance().update(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void deleteMessage(MsgEventBus msg, ChatMsgAdapter adapter) {
        List<MsgData> lists = adapter.getMessageList();
        MsgData send = (MsgData) msg.getData();
        for (int i = 0; i < lists.size(); i++) {
            // Matches by database id, not by msgId.
            if (lists.get(i).getId() == send.getId()) {
                // As in updateMessage, a header on the removed row passes to the next row if that
                // row has none.
                if (i < lists.size() - 1 && !lists.get(i).getDivisionDate().equals("")
                        && lists.get(i + 1).getDivisionDate().equals("")) {
                    lists.get(i + 1).setDivisionDate(lists.get(i).getDivisionDate());
                }
                lists.remove(i);
                // Positions are list index plus one; after removal the row that followed sits at
                // index i, so position i + 1 is refreshed too.
                adapter.notifyItemRemoved(i + 1);
                if (i <= lists.size() - 1) {
                    adapter.notifyItemChanged(1 + i);
                }
                break;
            }
        }
        // When the last visible message is deleted, page 0 is reloaded, which either fills the
        // list from the database or clears the view.
        if (adapter.getMessageList().size() == 0) {
            savePage = 0;
            getSaveData(savePage, adapter);
        }
        switch (chatType) {
            case 0:
                break;
            case 1:
                break;
        }

    }

}
