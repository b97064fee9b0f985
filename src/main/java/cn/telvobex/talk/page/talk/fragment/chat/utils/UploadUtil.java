/*
 * Sends chat messages from the current device to one device or to a named group, uploads audio,
 * downloads audio and image files, and reports each outcome as a MsgEventBus post. Outgoing
 * messages enter as string maps through addSaveMessage and wait in a group queue or a personal
 * queue. A Handler runnable sends one map at a time 400 ms later, and each success or error
 * schedules the next map of the same queue. While a send is in flight, one set of fields holds its
 * id, start time and group, and a repeating Handler check turns it into a failure after more than
 * 20 seconds. Downloads write bytes to a file and update the stored MsgData; images also get a
 * location record with a reverse-geocoded address.
 */
package cn.telvobex.talk.page.talk.fragment.chat.utils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.telvobex.talk.bean.ConstantData;
import cn.telvobex.talk.bean.TalkImageFnBean;
import cn.telvobex.talk.bean.User;
import cn.telvobex.talk.bean.UserImageCache;
import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.extend.push.linktop.LtLongConnectUtil;
import cn.telvobex.talk.extend.push.linktop.utils.FreeMr;
import cn.telvobex.talk.network.LtRequest;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.MsgEventBus;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.SendMessageBean;
import cn.telvobex.talk.utils.ImageDispose;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zendatro.infs.OnChatListener;
import com.zendatro.moudles.ChatBackBean;
import com.zendatro.requestParam.FileEnum;
import com.zendatro.requestParam.UploadParam;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UploadUtil {
    private static UploadUtil uploadUtil;
    private String sendMsgid = null;
    private Date sendDate = null;
    private String sendGroupName = "";
    /**
     * Two FIFO queues of pending message maps; they drain independently of each other.
     */
    private List<Map<String, String>> groupMessageList = new ArrayList<>(), personalMessageList = new ArrayList<>();
    /**
     * Created lazily by addSaveMessage, addSendingMessage or removeSendingMessage. new Handler()
     * binds to the calling thread's Looper, so the first such call fixes the thread on which
     * queued sends and the timeout check run.
     */
    private Handler handler;

    /**
     * Creates the shared instance on first call; both queues and the in-flight record live on it.
     */
    public static UploadUtil getInstance() {
        if (uploadUtil == null) {
            uploadUtil = new UploadUtil();
        }
        return uploadUtil;
    }

    public void addSaveMessage(Map<String, String> map) {
        if (handler == null)
            handler = new Handler();
        // A null or empty groupName routes the map to the personal queue.
        if (map.get("groupName") != null && !map.get("groupName").equals("")) {
            groupMessageList.add(map);
            Log.e("Test", "send==" + map.get("content"));
            // Only the add that makes the queue non-empty schedules a drain; later maps wait for
            // sendLastMessage after a reply. E.g. three quick adds post one runnable that sends
            // the first map; the second goes out 400 ms after the first reply.
            if (groupMessageList.size() == 1) {
                Log.e("Test", "postDelayed");
                handler.postDelayed(sendGroupNewMesage, 400);
            }
        } else {
            personalMessageList.add(map);
            if (personalMessageList.size() == 1)
                handler.postDelayed(sendPersonalNewMessage, 400);
        }
    }

    private void sendMessage(boolean isGroup, Map<String, String> map) {
        Log.e("Test", "sendMessage>>>>>>>>>>");
        // Every map carries msgId, groupName and type; text maps add content, mime maps add
        // biToken and voucher.
        String msgId = map.get("msgId"), groupName = map.get("groupName");
        String type = map.get("type");
        // A type other than text, mime or like matches no case, and nothing is sent.
        switch (type) {
            case "text":
                String content = map.get("content");
                if (isGroup)
                    sendGroupText(msgId, groupName, content);
                else
                    sendDeviceText(msgId, content);
                break;
            case "mime":
                String biToken = map.get("biToken");
                String voucher = map.get("voucher");
                if (isGroup) {
                    sendGroupMIME(msgId, groupName, biToken, voucher);
                } else {
                    sendDeviceMIME(msgId, biToken, voucher);
                }
                break;
            case "like":
                // sendLike chooses device or group from whether groupName is empty, so isGroup is
                // not consulted for likes.
                sendLike(msgId, map.get("groupName"));
                break;
        }
    }

    /**
     * Marks msgId as in flight before the request so the timeout check covers it. The listener
     * turns the reply into sendSuccess or sendError with this group name, which keeps the next
     * send in the group queue.
     */
    public void sendGroupText(final String msgId, final String groupName, String content) {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        addSendingMessage(msgId, groupName);
        Log.e("talk", "发送群组消息  sendGroupText==  groupName="+groupName+" mDeviceInfo==" + deviceId);
        LtRequest.getInstance().chatApp2Group(deviceId, groupName, content, new OnChatListener() {
            @Override
            public void OnWait() {

            }

            @Override
            public void OnError() {
                Log.e("talk", "发送群组消息 失败  groupName="+groupName+" mDeviceInfo==" + deviceId);
                sendError(msgId, groupName);
            }

            @Override
            public void OnComplete(ArrayList<ChatBackBean> chatBackBeans) {
                String ltMsgId = getLtMsgId(chatBackBeans);
                // The token comes from the last reply in the list, and the voucher is empty for
                // text.
                String token = chatBackBeans.get(chatBackBeans.size() - 1).getToken();
                sendSuccess(msgId, ltMsgId, token, "", groupName);
            }
        });
    }

    /**
     * Same flow as sendGroupText but addressed to the device; the empty group name sends results
     * and the next drain to the personal queue.
     */
    public void sendDeviceText(final String msgId, String content) {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        Log.e("Talk", "mDeviceInfo===" + deviceId + "    content==" + content);
        addSendingMessage(msgId, "");
        LtRequest.getInstance().chatApp2Device(deviceId, content, new OnChatListener() {
            @Override
            public void OnWait() {

            }

            @Override
            public void OnError() {
                sendError(msgId, "");
            }

            @Override
            public void OnComplete(ArrayList<ChatBackBean> chatBackBeans) {
                String ltMsgId = getLtMsgId(chatBackBeans);
                String token = chatBackBeans.get(chatBackBeans.size() - 1).getToken();
                sendSuccess(msgId, ltMsgId, token, "", "");
            }
        });
    }

    public void sendLike(final String msgId, final String groupName) {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        addSendingMessage(msgId, groupName);
        OnChatListener listener = new OnChatListener() {
            @Override
            public void OnWait() {

            }

            @Override
            public void OnError() {
                sendError(msgId, groupName);
            }

            @Override
            public void OnComplete(ArrayList<ChatBackBean> chatBackBeans) {
                String ltMsgId = getLtMsgId(chatBackBeans);
                String token = chatBackBeans.get(chatBackBeans.size() - 1).getToken();
                sendSuccess(msgId, ltMsgId, token, "", groupName);
            }
        };
        // An empty group name selects the device like request; any other name sends the like to
        // that group.
        if (groupName.equals(""))
            LtRequest.getInstance().chatLike2Dev(deviceId, listener);
        else
            LtRequest.getInstance().chatLike2Group(deviceId, groupName, listener);
    }

    /**
     * 上传语音
     */
    public void uploadAudio(String msgId, String groupName, String path) {
        // Marks the message in flight, then reads and uploads the file on an io thread. The
        // observable never emits, so the Action1 does nothing, and the outcome arrives through
        // uploadFile's callback.
        addSendingMessage(msgId, groupName);
        toSubscribe(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    byte[] audioByte = ImageDispose.fileToByteArray(path);
                    uploadFile(msgId, groupName, audioByte, "defer");
                } catch (IOException e) {
                    // handler is non-null here because addSendingMessage created it. Posting moves
                    // sendError, which touches the queues and schedules runnables, onto the
                    // handler's thread instead of the io thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendError(msgId, groupName);
                        }
                    });
                    e.printStackTrace();
                }

            }
        }), new Action1<String>() {
            @Override
            public void call(String s) {
            }
        });
    }

    /**
     * 上传文件
     */
    private void uploadFile(final String msgId, final String groupName, byte[] bytes, String usage) {
        // The upload file name is "test" plus the current milliseconds, so repeated uploads get
        // different names.
        UploadParam uploadParam = new UploadParam();
        uploadParam.deviId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        uploadParam.fn = ("test" + System.currentTimeMillis());
        uploadParam.share = FileEnum.SHAREDFILE;
        uploadParam.src = "4";
        uploadParam.usage = usage;
        LtRequest.getInstance().upload(uploadParam, bytes, new Action1<String[]>() {
            @Override
            public void call(String[] res) {
                // res[0] holds the status as a string and res[1] the JSON body. On "200", the
                // body's r and mt become voucher and biToken of a mime map. That map re-enters
                // addSaveMessage, so the chat send itself happens later from the queue.
                if (res[0].equals("200")) {
                    try {
                        JSONObject json = new JSONObject(res[1]);
                        String voucher = json.get("r").toString();
                        String biToken = json.get("mt").toString();
                        Map<String, String> map = new HashMap<>();
                        map.put("msgId", msgId);
                        map.put("biToken", biToken);
                        map.put("voucher", voucher);
                        map.put("groupName", groupName);
                        map.put("type", "mime");
                        addSaveMessage(map);
                    } catch (JSONException e) {
                        sendError(msgId, groupName);
                        e.printStackTrace();
                    }
                } else {
                    sendError(msgId, groupName);
                }
            }
        });
    }

    /**
     * Sends the uploaded file's biToken to the group and passes the upload voucher through to
     * sendSuccess, so the status event carries it. Unlike the text senders, it does not call
     * addSendingMessage.
     */
    private void sendGroupMIME(final String msgId, final String groupName, String biToken, final String voucher) {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        LtRequest.getInstance().chatApp2GroupMIME(deviceId, groupName, biToken, new OnChatListener() {
            @Override
            public void OnWait() {
            }

            @Override
            public void OnError() {
                sendError(msgId, groupName);
            }

            @Override
            public void OnComplete(ArrayList<ChatBackBean> chatBackBeans) {
                String ltMsgId = getLtMsgId(chatBackBeans);
                String token = chatBackBeans.get(chatBackBeans.size() - 1).getToken();
                sendSuccess(msgId, ltMsgId, token, voucher, groupName);
            }
        });
    }

    /**
     * Device counterpart of sendGroupMIME; it reports with an empty group name.
     */
    private void sendDeviceMIME(final String msgId, String biToken, final String voucher) {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        LtRequest.getInstance().chatApp2DeviceMIME(deviceId, biToken, new OnChatListener() {
            @Override
            public void OnWait() {
            }

            @Override
            public void OnError() {
                sendError(msgId, "");
            }

            @Override
            public void OnComplete(ArrayList<ChatBackBean> chatBackBeans) {
                String ltMsgId = getLtMsgId(chatBackBeans);
                String token = chatBackBeans.get(chatBackBeans.size() - 1).getToken();
                sendSuccess(msgId, ltMsgId, token, voucher, "");
            }
        });
    }

    /**
     * 下载图片或者语音
     */
    public void download(final MsgData msgData, final DownloadListener downloadListener) {
        // Fetches by device, voucher and file name. Non-null bytes are saved as audio when the
        // mime is audio/amr and as an image otherwise; null bytes only call the listener's error,
        // and the listener may be null.
        LtRequest.getInstance().download(msgData.getDeviceId(), msgData.getVoucher(), msgData.getFileName(), new Action1<TalkImageFnBean>() {
            @Override
            public void call(TalkImageFnBean talkImageFnBean) {
                byte[] bytes = talkImageFnBean.getBytes();
                if (bytes != null) {
                    if (msgData.getMime().equals("audio/amr"))
                        saveAudio(msgData, bytes, downloadListener);
                    else
                        saveImage(msgData, bytes, downloadListener, talkImageFnBean.getFn());
                } else {
                    if (downloadListener != null)
                        downloadListener.error();

                }
            }
        });
    }

    private void saveImage(MsgData msgData, byte[] bytes, DownloadListener downloadListener, String ref) {
        // Stores the image under "chat" plus the voucher, saves MsgData, notifies the listener and
        // posts CHAT_STATUS_DOWN before the slower location work begins.
        msgData.setFilePath(ImageDispose.createFileWithByte(bytes, "chat" + msgData.getVoucher(), ".jpg", "", "", 0));
        DbUtils.getInstance().update(msgData);
        if (downloadListener != null) {
            downloadListener.success(msgData);
        }
        MsgEventBus msgEventBus = new MsgEventBus(ConstantData.CHAT_STATUS_DOWN, msgData, msgData.getGroupName());
        EventBus.getDefault().post(msgEventBus);
        //地址解析
        String path = ImageDispose.createFileWithByte(bytes, msgData.getVoucher(), ".jpg", "", "", 0);
        // 读取失败时按无位置处理
        float[] loca = new float[]{0f, 0f};
        // Location and date are read from a second copy named by the voucher alone, which is also
        // the path stored in UserImageCache.
        try {
            loca = FreeMr.readLoca(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        float latitude = loca[0], longitude = loca[1];
        long date = FreeMr.readData(path);
        GeocodeSearch geocodeSearch = new GeocodeSearch(TalkDataInstance.getInstance().getApplication());
        final UserImageCache userImageCache = new UserImageCache();
        userImageCache.setDate(date);
        userImageCache.setLTDevice(msgData.getDeviceId());
        userImageCache.setFilePath(path);
        userImageCache.setRef(ref);
        userImageCache.setUsage("front");
        userImageCache.setLatitude(latitude);
        userImageCache.setLongitude(longitude);
        userImageCache.setType(1);
        // These checks return before anything is stored: without a user id, neither the cache row
        // nor the message content is written.
        TalkDataInstance talkDataInstance = TalkDataInstance.getInstance();
        if (talkDataInstance == null)
            return;
        User user = talkDataInstance.getUser();
        if (user == null)
            return;
        String userId = user.getUserId();
        if (TextUtils.isEmpty(userId))
            return;
        userImageCache.setUserName(userId);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                // The formatted address plus the suffix 附近 (nearby) becomes both the cache row's
                // address and the message content.
                String addr = regeocodeAddress.getFormatAddress() + "附近";
                userImageCache.setLocaAddr(addr);
                userImageCache.setCity(regeocodeAddress.getCity());
                userImageCache.setDistrict(regeocodeAddress.getDistrict());
                userImageCache.setProvince(regeocodeAddress.getProvince());
                userImageCache.setRow(regeocodeAddress.getTownship());
                userImageCache.setBuilding(regeocodeAddress.getBuilding());
                // A missing street number is stored as an empty string.
                userImageCache.setStreetNumber(null == regeocodeAddress.getStreetNumber() ? "" : regeocodeAddress.getStreetNumber().getNumber());
                DbUtils.getInstance().insert(userImageCache);
                msgData.setContent(addr);
                DbUtils.getInstance().update(msgData);

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // A reverse-geocode query is sent only when both coordinates are non-zero, asking for the
        // address within a 200 metre radius. Otherwise 其他 (other) is stored at once as address,
        // province and content. E.g. latitude 31.2 with longitude 0 counts as no position.
        if (latitude != 0f && longitude != 0.0f) {
            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, "autonavi");
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } else {
            userImageCache.setLocaAddr("其他");
            userImageCache.setProvince("其他");
            DbUtils.getInstance().insert(userImageCache);
            msgData.setContent("其他");
            DbUtils.getInstance().update(msgData);
        }
    }

    private void saveAudio(MsgData msgData, byte[] bytes, DownloadListener downloadListener) {
        int second;
        String path = ImageDispose.createFileWithByte(bytes, msgData.getVoucher(), ".amr", "", "", 0);
        MediaPlayer mp = MediaPlayer.create(TalkDataInstance.getInstance().getApplication(), Uri.fromFile(new File(path)));
        // If MediaPlayer cannot open the file, the method returns without updating MsgData,
        // posting an event or calling the listener.
        if (mp == null)
            return;
        // Converts the millisecond duration to seconds, rounds a remainder above 500 up, and caps
        // the result at 15. E.g. 4501 ms gives 5, 4500 ms gives 4, and 20000 ms gives 15.
        second = (int) (mp.getDuration() / (double) 1000);
        if (mp.getDuration() % 1000 > 500)
            second++;

        if (second > 15)
            second = 15;
        mp.release();
        msgData.setFilePath(path);
        msgData.setSecond(second);
        msgData.setState(3);
        DbUtils.getInstance().update(msgData);
        if (downloadListener != null)
            downloadListener.success(msgData);
        MsgEventBus msgEventBus = new MsgEventBus(ConstantData.CHAT_STATUS_DOWN, msgData, msgData.getGroupName());
        EventBus.getDefault().post(msgEventBus);
    }

    /**
     * Download callback: success receives the updated MsgData, and error is called only when the
     * downloaded bytes are null.
     */
    public interface DownloadListener {
        void success(MsgData msgData);

        void error();
    }


    /**
     * Takes the head of the group queue and sends it; an empty queue is skipped because several
     * drains may be posted.
     */
    private Runnable sendGroupNewMesage = new Runnable() {
        @Override
        public void run() {
            Log.e("Test", "run.........");
            if (groupMessageList.size() > 0) {
                Map<String, String> map = groupMessageList.get(0);
                groupMessageList.remove(0);
                sendMessage(true, map);
            }
        }
    },
            sendPersonalNewMessage = new Runnable() {
                @Override
                public void run() {
                    // Like the group runnable, this one skips an empty list, since it may be
                    // posted more than once.
                    if (personalMessageList.isEmpty())
                        return;
                    Map<String, String> map = personalMessageList.get(0);
                    personalMessageList.remove(0);
                    sendMessage(false, map);
                }
            };

    /**
     * Clears the in-flight record and posts CHAT_STATUS_UPDATE with state 2 and empty ids. It then
     * asks the long connection to reconnect and schedules the next message of the same queue.
     */
    private void sendError(String msgId, String groupName) {
        removeSendingMessage(msgId);
        SendMessageBean sendMessageBean = new SendMessageBean(msgId, "", "", "", 2);
        MsgEventBus msgEventBus = new MsgEventBus(ConstantData.CHAT_STATUS_UPDATE, sendMessageBean, groupName);
        EventBus.getDefault().post(msgEventBus);
        LtLongConnectUtil.getInstance().reconnect();
        sendLastMessage(groupName);
    }

    /**
     * Clears the in-flight record, posts state 1 with the server id, token and voucher, then
     * schedules the next message of the same queue.
     */
    private void sendSuccess(String msgId, String ltMsgId, String token, String voucher, String groupName) {
        removeSendingMessage(msgId);
        SendMessageBean sendMessageBean = new SendMessageBean(msgId, ltMsgId, token, voucher, 1);
        MsgEventBus msgEventBus = new MsgEventBus(ConstantData.CHAT_STATUS_UPDATE, sendMessageBean, groupName);
        EventBus.getDefault().post(msgEventBus);
        sendLastMessage(groupName);
    }

    /**
     * An empty groupName selects the personal queue and any other value the group queue. Each call
     * posts one drain, which sends one message.
     */
    private void sendLastMessage(String groupName) {
        if (groupName.equals("")) {
            if (personalMessageList.size() > 0)
                handler.postDelayed(sendPersonalNewMessage, 400);
        } else {
            if (groupMessageList.size() > 0)
                handler.postDelayed(sendGroupNewMesage, 400);
        }
    }


    /**
     * Runs subscription work on an io thread and delivers emitted values on the main thread.
     */
    private <T> void toSubscribe(Observable<T> observable, Action1<T> action) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    /**
     * Returns the num of the first reply whose from equals the user's Lt id plus the fixed domain
     * suffix, or an empty string if none matches.
     */
    private String getLtMsgId(List<ChatBackBean> chatBackBeans) {
        for (ChatBackBean chatBackBean : chatBackBeans) {
            if (chatBackBean.getFrom().equals(TalkDataInstance.getInstance().getUser().getLtUserId() + "@zendatro.com.cn")) {
                return chatBackBean.getNum();
            }
        }

        return "";
    }

    /**
     * Only one message is tracked at a time: a newer call overwrites the previous id, start time
     * and group, and posts the timeout check to run at once.
     */
    private void addSendingMessage(String msgId, String groupName) {
        if (handler == null)
            handler = new Handler();
        sendMsgid = msgId;
        sendDate = new Date();
        sendGroupName = groupName;
        handler.postDelayed(sendTimeoutCheck, 0);
    }

    private void removeSendingMessage(String msgId) {
        if (handler == null)
            handler = new Handler();
        // Results for an id other than the tracked one are ignored, so a late reply for an older
        // message leaves the current record and its check alone. When nothing is tracked, the
        // fields are still cleared and the check removed.
        if (sendMsgid != null && !sendMsgid.equals(msgId))
            return;
        sendMsgid = null;
        sendDate = null;
        sendGroupName = null;
        handler.removeCallbacks(sendTimeoutCheck);
    }

    private Runnable sendTimeoutCheck = new Runnable() {
        @Override
        public void run() {
            checkSendTimeout();
        }
    };

    // 发送超过20秒未返回则按失败处理
    private synchronized void checkSendTimeout() {
        // Elapsed time is truncated to whole seconds, and more than 20 triggers sendError. Checks
        // run at 0 ms and then every 20000 ms, so the 20 s check usually computes 20, and a send
        // that gets no reply normally fails at the check near 40 s.
        Date d = new Date();
        if (sendMsgid == null) {
            handler.removeCallbacks(sendTimeoutCheck);
            return;
        }
        if (sendDate != null){
            int t = (int) ((d.getTime() - sendDate.getTime()) / 1000);
            if (t > 20)
                sendError(sendMsgid, sendGroupName);
        }

        // sendError may have cleared sendMsgid, in which case the checks stop; otherwise the check
        // runs again in 20 s.
        if (sendMsgid != null)
            handler.postDelayed(sendTimeoutCheck, 20000);
        else
            handler.removeCallbacks(sendTimeoutCheck);
    }
}
