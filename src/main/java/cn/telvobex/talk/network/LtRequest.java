/*
 * Wraps the CssHttpUtils client library in one process-wide object so screens can make account,
 * device, contact, alarm, chat, file, settings, payment and safe-zone calls without managing
 * threads. Nearly every request method wraps one blocking library call in an Observable and hands
 * it to a toSubscribe overload. That overload runs the call on an RxJava IO thread, keeps only the
 * first emitted value and delivers it to the caller's Action1 or Subscriber on the Android main
 * thread. Chat and history methods first check that the long TCP connection is alive, and a
 * separate group of methods starts, rebuilds, probes and stops that connection. All calls share
 * the CssHttpUtils instance captured when the singleton is first built.
 */
package cn.telvobex.talk.network;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import cn.telvobex.talk.bean.TalkImageFnBean;
import cn.telvobex.talk.extend.push.linktop.TcpCallBack;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.LogUtil;
import cn.telvobex.talk.utils.ToastUtils;

import com.zendatro.API.CSSResult;
import com.zendatro.LongConn.SOCKETSTATE;
import com.zendatro.csslibrary.CssHttpUtils;
import com.zendatro.csslibrary.DevAlarm;
import com.zendatro.csslibrary.GeneralSettingInf;
import com.zendatro.infs.OnChatListener;
import com.zendatro.infs.OnTcpInitListener;
import com.zendatro.infs.OnTcpReBuildListener;
import com.zendatro.requestParam.DownloadParam;
import com.zendatro.requestParam.FileEnum;
import com.zendatro.requestParam.UploadParam;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lt.beans.AlyPayBean;
import lt.beans.GoodsTradeBean;
import lt.beans.InviteMemberBean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LtRequest {

    /**
     * Library client obtained once in the constructor and never reassigned. Every request method
     * that uses the field goes through this one instance, and getmCssHttpUtils hands the same
     * object out to callers.
     */
    private CssHttpUtils mCssHttpUtils;
    public static final String SOS_LOC = "sos_loc";
    public static final String CP_DEV = "cp_dev";
    public static final String COFF = "coff";
    public static final String SOS_RECORD = "sos_record";
    public static final String WATER_RECORD = "water_record";
    public static final String HELLO_RECORD = "hello_record";
    public static final String WATER_IN_LOC = "water_in_loc";

    /**
     * Private, so the only instance comes from SingletonHolder. The Application is read from
     * TalkDataInstance at that moment, so whatever that object holds at the first getInstance call
     * is what the client is built with.
     */
    private LtRequest() {
        mCssHttpUtils = CssHttpUtils
                .getInstance(TalkDataInstance.getInstance().getApplication());

    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds INSTANCE, only on the
     * first getInstance call. Class initialization guarantees that construction happens once, even
     * when several threads make that first call at the same time.
     */
    private static class SingletonHolder {
        private static final LtRequest INSTANCE = new LtRequest();
    }

    public static LtRequest getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Lets callers reach library calls this class does not wrap. Calls made through the returned
     * object run on the caller's thread, not through toSubscribe, so blocking calls must not be
     * made this way from the main thread.
     */
    public CssHttpUtils getmCssHttpUtils() {
        return mCssHttpUtils;
    }


    /**
     * linkTop token校验
     *
     * @param userName
     * @param psw
     */
    public void loginLinkTop(String userName, String psw, Action1<CSSResult<Integer, String>> action) {
        // Credentials are installed synchronously on the caller's thread before the Observable is
        // even built, so this setup always finishes before the token request is scheduled on the
        // IO thread. This line looks the client up through getInstance again instead of using the
        // field.
        CssHttpUtils.getInstance(TalkDataInstance.getInstance().getApplication())
                .setupCSSApiWithUnamePsw(userName, psw);

        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                // Emits the token result once and never calls onCompleted itself; the take(1) in
                // toSubscribe ends the stream right after this value.
                subscriber.onNext(mCssHttpUtils.getLoginToken());
            }
        }), action);
    }

    /**
     * 校验验证码
     *
     * @param userName
     * @param tel
     * @param code
     */
    public void checkVerifyCode(String userName, String tel, String code, Action1<CSSResult<Integer, String>> action) {
        // The three arguments are captured by the anonymous class and read later, on the IO
        // thread. Java allows this because they are effectively final.
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.check_val_code(userName, tel, code));
            }
        }), action);
    }

    /**
     * 发送绑定手表请求
     *
     * @param userName
     * @param deviceId
     * @param action
     */
    public void followRequestById(String userName, String deviceId, Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.follow_reqById(userName, deviceId));
            }
        }), action);
    }

    /**
     * 绑定手表
     *
     * @param userName
     * @param deviceId
     * @param action
     */
    public void bindDeviceById(String userName, String deviceId, Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.bindDeviceByid(userName, deviceId));
            }
        }), action);
    }

    /**
     * 修改手表号码
     *
     * @param deviceId
     * @param tel
     * @param subscriber
     */
    public void updateDeviceNumber(String deviceId, String tel, Subscriber<CSSResult<Integer, String>> subscriber) {
        // Uses the Subscriber overload, so the caller gets onNext and then onCompleted from
        // take(1), plus onError if the library call throws. The parameter of call is also named
        // subscriber and shadows the method parameter; inside call it is the Rx emitter, not the
        // caller's object.
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.updateDevtel(deviceId, tel));
            }
        }), subscriber);
    }

    /**
     * 解绑手表
     *
     * @param deviceId
     * @param action
     */
    public void unbindDevice(String deviceId, Action1<CSSResult<Integer, String>> action) {
        Log.d("LtRequest", "unbindDevice: ");
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.unbindDevice(deviceId));
            }
        }), action);
    }

    /**
     * 获取绑定的设备列表
     *
     * @param action
     */
    public void getDeviceList(Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.deviceList(true));
            }
        }), action);
    }

    /**
     * 获取设备定位数据
     *
     * @param deviceId
     * @param newUpdate
     */
    public void getGPSLocation(final String deviceId, final boolean newUpdate,
                               Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                // A result whose response is null is dropped: nothing is emitted and no completion
                // follows, so the action is never invoked for that request. An empty location
                // fetch is therefore silent to the caller rather than reported.
                CSSResult<Integer, String> cssResult = mCssHttpUtils.getGPSLoc(deviceId, newUpdate);
                if (cssResult.getResp() == null) return;
                subscriber.onNext(cssResult);
            }
        }), action);


    }


    /**
     * 通过订阅模式获取的结果
     *
     * @param observable
     * @param subscriber
     * @param <T>
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        // Order of operators: take(1) passes the first value, then completes and unsubscribes
        // upstream. subscribeOn(io) runs the OnSubscribe body, the blocking library call, on an IO
        // worker. unsubscribeOn(io) keeps unsubscribe work off the main thread.
        // observeOn(mainThread) moves onNext, onCompleted and onError to the UI thread so the
        // Subscriber may touch views. The method returns at once and keeps no Subscription, so
        // requests cannot be cancelled from here.
        observable.take(1).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 通过订阅模式获取的结果
     *
     * @param observable
     * @param action
     * @param <T>
     */
    private <T> void toSubscribe(Observable<T> observable, Action1<T> action) {
        // Same pipeline as the Subscriber overload, but only onNext reaches the action. No error
        // or completion callback is passed to subscribe, so the caller learns nothing when the
        // stream ends without a value.
        observable.take(1).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }


    /**
     * 群组&好友列表
     */
    public void getDevFriendList(String deviceID, Subscriber<CSSResult<Integer, String>> subscriber) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.getDevFriendList(deviceID));
            }
        }), subscriber);
    }


    /**
     * 添加群组&好友
     *
     * @param deviceID
     * @param devicePid
     * @param action
     */
    public void AddFamily(String deviceID, String devicePid, Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.addFriendByApp(deviceID, devicePid));
            }
        }), action);
    }


    /**
     * 修改群组&好友昵称
     *
     * @param deviceID
     * @param devFriendId
     * @param alias
     * @param subscriber
     */
    public void updateFamily(String deviceID, String devFriendId, String alias, Subscriber<CSSResult<Integer, String>> subscriber) {

        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.setAlias2DevFriend(deviceID, devFriendId, alias));
            }
        }), subscriber);
    }

    /**
     * 删除群组&好友
     *
     * @param deviceId
     * @param devFriendId
     * @param subscriber
     */
    public void deleteFamily(String deviceId, String devFriendId, Subscriber<CSSResult<Integer, String>> subscriber) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.devDevFriend(deviceId, devFriendId));
            }
        }), subscriber);
    }

    /**
     * 获取sos电话
     *
     * @param LtDeviceId
     */
    public void getSOSList(String LtDeviceId, Subscriber<CSSResult<Integer, String>> subscriber) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.getsos_list(LtDeviceId));
            }
        }), subscriber);
    }

    /**
     * 添加、删除sos电话
     *
     * @param deviceID
     * @param member
     * @param isdel
     * @param action
     */
    public void EditSOSList(String deviceID, String member, boolean isdel, Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                // The library call takes a list, so each request here carries exactly one number.
                // Editing three numbers means three calls and three separate callbacks, whose
                // order on the main thread follows the order in which the IO work finishes.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(member);
                subscriber.onNext(mCssHttpUtils.editsos_list(deviceID, arrayList, isdel));
            }
        }), action);
    }

    /**
     * 获取白名单列表
     *
     * @param devices
     */
    public void getWhiteList(String devices, Subscriber<CSSResult<Integer, String>> subscriber) {
        // The devices string is forwarded as one value; this method neither splits nor checks it.
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.getFamilyMember(devices));
            }
        }), subscriber);
    }

    /**
     * 设置白名单列表
     *
     * @param pid
     * @param params
     */
    public void editWhite(String pid, String params, Subscriber<CSSResult<Integer, String>> subscriber) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.editWhiteListMulti(pid, params));
            }
        }), subscriber);
    }

    /**
     * 获取闹钟列表
     *
     * @param deviceId
     * @param subscriber
     */
    public void getClockList(String deviceId, Subscriber<List<DevAlarm>> subscriber) {
        // Unlike most methods here, the payload is a parsed List<DevAlarm> rather than a
        // CSSResult, and the Subscriber overload lets the onError below reach the caller.
        toSubscribe(Observable.create(new Observable.OnSubscribe<List<DevAlarm>>() {
            @Override
            public void call(Subscriber<? super List<DevAlarm>> subscriber) {
                // If getDevAlarm throws, the exception is printed and passed to the subscriber
                // through onError.
                try {
                    subscriber.onNext(mCssHttpUtils.getDevAlarm(deviceId));
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }), subscriber);
    }

    /**
     * 设置闹钟
     *
     * @param deviceId
     * @param setTime
     * @param subscriber
     */
    public void setClock(String deviceId, List<DevAlarm> setTime, Subscriber<CSSResult<Integer, Boolean>> subscriber) {
        // The whole alarm list goes in one call, and the result's value type is Boolean rather
        // than the String used by the other CSSResult methods.
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, Boolean>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, Boolean>> subscriber) {
                // Same as getClockList: a failure in devAlarm reaches the subscriber through
                // onError.
                try {
                    subscriber.onNext(mCssHttpUtils.devAlarm(deviceId, setTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }), subscriber);
    }


    /**
     * 获取步数数据
     *
     * @param deviceID
     * @param actionTimes
     */
    public void getSteps(String deviceID,String actionTimes,Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.getStepStateNew(deviceID, actionTimes));
            }
        }), action);
    }

    /**
     * app发送指令找回手表
     *
     * @param deviceID
     */
    public void findDev(String deviceID,Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.findDev(deviceID));
            }
        }), action);
    }

    /**
     * 关闭设备
     *
     * @param deviceID
     */
    public void shutdownDevice(String deviceID,Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.shutdownDevice(deviceID));
            }
        }), action);
    }

    /**
     * 重启设备
     *
     * @param deviceID
     */

    public void reStartDev(String deviceID,Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.reStartDev(deviceID));
            }
        }), action);
    }

    /**
     * 删除关注者
     *
     * @param deviceID
     * @param foller
     */
    public void deleteFollower(String deviceID, ArrayList<String> foller,Action1<CSSResult<Integer, String>>  action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                // The foller list is read when the request runs on the IO thread, not copied by
                // this method, so changes the caller makes before then are what get sent.
                subscriber.onNext(mCssHttpUtils.delFollower(deviceID, foller));
            }
        }), action);
    }


    /**
     * 关注手表成员
     *
     * @param flag
     * @param deviceId
     * @param accounts
     */
    public void inviteMemberNew(String flag, String deviceId, ArrayList<InviteMemberBean> accounts,
                                Action1<CSSResult<Integer, String>> callback) {
        // As with deleteFollower, the accounts list is passed by reference and read later on the
        // IO thread.
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.inviteMemberNew(flag, deviceId, accounts));
            }
        }), callback);
    }

    /**
     * 设置与宝贝关系
     */
    public void setBabyRelation(HashMap<String, String> params, Subscriber<CSSResult<Integer, String>> subscriber) {
        // The params map is captured as-is and read on the IO thread, so it should not be modified
        // until the subscriber receives the result.
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.sendAlias(params));
            }
        }), subscriber);
    }

    /**
     * 设置宝贝昵称
     *
     * @param sign
     * @param deviceId
     * @param alias
     */
    public void setBabyNickname(String sign, String deviceId, String alias, Subscriber<CSSResult<Integer, String>> subscriber) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.dev_alias(sign, deviceId, alias));
            }
        }), subscriber);
    }


    /**
     * 上传移动推送注册id至CSS
     */
    public void JpushToDevice(String regist_id, Subscriber<CSSResult<Integer, String>> subscriber) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.sendPushPara(regist_id));
            }
        }), subscriber);
    }


    /**
     * 获取音频
     *
     * @param deviceId
     * @param times
     */
    public void getFileNameOfAudio(String deviceId, String times, Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.getAudioResource(deviceId, times, true));
            }
        }), action);
    }


    /**
     * 下载文件
     */
    public void downloadFile(String deviId, String receiptId, String fn, String orgDeviceId, Action1<byte[]> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<byte[]>() {
           @Override
           public void call(Subscriber<? super byte[]> subscriber) {
               // The raw bytes returned by the library are emitted unchanged. The last argument is
               // fixed for every download made through this method.
               subscriber.onNext(mCssHttpUtils.downloadFile(deviId, receiptId, fn,
                       "1"));
           }
       }), action);
    }


    /**
     * 获取群组列表
     */
    public void getGroupList(String deviceid,Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                // The user id is read inside call, on the IO thread, so it reflects the logged-in
                // user at the moment the request runs rather than when it was scheduled.
                String userName = TalkDataInstance.getInstance().getUser().getLtUserId();
                subscriber.onNext(mCssHttpUtils.getChatGrp(deviceid, userName));
            }
        }), action);
    }


    /**
     * 获取历史聊天信息
     *
     * @param grpName
     * @param timeBack
     */
    public void getHistoryMsgList(String grpName, int timeBack) {
        // When the long connection is not alive, the method returns without doing anything and
        // without telling the caller. The chat methods below report that case through OnError
        // instead.
        if (isLongConnectAlive()) {
            Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    try {
                        // A non-empty group name fetches group history. An empty one fetches the
                        // current device's history, with the device id read at run time on the IO
                        // thread. grpName must not be null, since equals is called on it.
                        if (!grpName.equals("")) {
                            mCssHttpUtils.getHistoryOfChat_grp(grpName, timeBack);
                        } else {
                            String mDeviceid = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
                            mCssHttpUtils.getHistoryOfChat_dev(mDeviceid, timeBack);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The library calls return nothing used here. This emission only lets take(1)
                    // complete the stream, and the no-op action ignores it.
                    subscriber.onNext("");
                }
            });
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String s) {
                }
            };
            toSubscribe(observable, action1);
        }
    }

    /**
     * 文字发送
     *
     * @param deviceid
     * @param group
     * @param msg
     * @param onChatListener
     */
    public void chatApp2Group(String deviceid, String group, String msg, OnChatListener onChatListener) {
        // Liveness is checked on the caller's thread. If the socket is down, OnError fires
        // synchronously on that thread and nothing is scheduled. The send itself runs later on the
        // IO thread, so the socket can still drop between the check and the send.
        if (isLongConnectAlive()) {
            Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // Delivery results come back through onChatListener from the library, not
                    // through this Observable; the emission after this line only finishes the
                    // stream.
                    mCssHttpUtils.chat_app2group(deviceid, group, msg, onChatListener);
                    subscriber.onNext("");
                }
            });
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String s) {
                }
            };
            toSubscribe(observable, action1);
        } else {
            onChatListener.OnError();
        }
    }

    /**
     * 文字发送
     *
     * @param deviceid
     * @param content
     * @param onChatListener
     */
    public void chatApp2Device(String deviceid, String content, OnChatListener onChatListener) {
        // Same alive check and synchronous OnError contract as chatApp2Group. Here the text goes
        // to one device, so no group name is passed.
        if (isLongConnectAlive()) {
            Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    mCssHttpUtils.chat_app2dev(deviceid, content, onChatListener);
                    subscriber.onNext("");
                }
            });
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String s) {
                }
            };
            toSubscribe(observable, action1);
        } else {
            onChatListener.OnError();
        }
    }

    /**
     * 图文发送
     *
     * @param deviceid
     * @param group
     * @param MIME
     * @param onChatListener
     */
    public void chatApp2GroupMIME(String deviceid, String group, String MIME, OnChatListener onChatListener) {
        // Same flow as chatApp2Group. The MIME string is handed to the library as given; this
        // class neither builds nor validates it.
        if (isLongConnectAlive()) {
            Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    mCssHttpUtils.chat_app2groupMIME(deviceid, group, MIME, onChatListener);
                    subscriber.onNext("");
                }
            });
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String s) {
                }
            };
            toSubscribe(observable, action1);
        } else {
            onChatListener.OnError();
        }
    }

    /**
     * app2设备图文发送
     *
     * @param deviceid
     * @param MIME
     * @param onChatListener
     */
    public void chatApp2DeviceMIME(String deviceid, String MIME, OnChatListener onChatListener) {
        // Device-addressed counterpart of chatApp2GroupMIME, with the same alive check before
        // scheduling and the same synchronous OnError when the socket is down.
        if (isLongConnectAlive()) {
            Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    mCssHttpUtils.chat_app2devMIME(deviceid, MIME, onChatListener);
                    subscriber.onNext("");
                }
            });
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String s) {
                }
            };
            toSubscribe(observable, action1);
        } else {
            onChatListener.OnError();
        }
    }

    /**
     * 表情like发送
     *
     * @param deviceId
     * @param group
     * @param onChatListener
     */
    public void chatLike2Group(String deviceId, String group, OnChatListener onChatListener) {
        // No message body is sent; only the device id and group identify the target. Liveness is
        // checked and failure reported exactly as in the other chat methods.
        if (isLongConnectAlive()) {
            Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    mCssHttpUtils.chat_like2grp(deviceId, group, onChatListener);
                    subscriber.onNext("");
                }
            });
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String s) {
                }
            };
            toSubscribe(observable, action1);
        } else {
            onChatListener.OnError();
        }
    }

    /**
     * 表情like发送
     *
     * @param deviceId
     * @param onChatListener
     */
    public void chatLike2Dev(String deviceId, OnChatListener onChatListener) {
        // Device-only variant of chatLike2Group: the target is identified by deviceId alone, with
        // the same guard and listener handling.
        if (isLongConnectAlive()) {
            Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    mCssHttpUtils.chat_like2dev(deviceId, onChatListener);
                    subscriber.onNext("");
                }
            });
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String s) {
                }
            };
            toSubscribe(observable, action1);
        } else {
            onChatListener.OnError();
        }
    }


    /**
     * 图片上传
     *
     * @param uploadParam
     * @param bytes
     */
    public void upload(UploadParam uploadParam, byte[] bytes, Action1<String[]> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<String[]>() {
            // The annotation only informs lint that the library upload needs API 21. It adds no
            // runtime check, so on an older device the call still runs.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void call(Subscriber<? super String[]> subscriber) {
                subscriber.onNext(mCssHttpUtils.upload(uploadParam, bytes));
            }
        }), action);
    }


    /**
     * 图片下载
     */
    public void download(String deviceid, String r, String fName, Action1<TalkImageFnBean> action) {
        // The DownloadParam is built on the caller's thread before subscription and captured by
        // the IO-thread body. The src and share values are fixed for every download made through
        // this method.
        DownloadParam downloadParam = new DownloadParam();
        downloadParam.setDeviId(deviceid);
        downloadParam.setFn(fName);
        downloadParam.setR(r);
        downloadParam.setSrc("4");
        downloadParam.setShare(FileEnum.SHAREDFILE);
        toSubscribe(Observable.create(new Observable.OnSubscribe<TalkImageFnBean>() {
            @Override
            public void call(Subscriber<? super TalkImageFnBean> subscriber) {
                byte[] bytes =mCssHttpUtils.download(downloadParam);
                // The bytes are paired with the requested file name, so one callback shared by
                // several concurrent downloads can tell which file each result belongs to.
                TalkImageFnBean talkImageFnBean = new TalkImageFnBean();
                talkImageFnBean.setBytes(bytes);
                talkImageFnBean.setFn(fName);
                subscriber.onNext(talkImageFnBean);
            }
        }), action);
    }

    /**
     * 判断长连接是否断开
     */
    public boolean isLongConnectAlive() {
        // Every socket state other than socket_alive counts as not alive. The chat and history
        // methods gate on this result, and closeLinkTopTcp performs the same comparison itself.
        return mCssHttpUtils.isLongConnetClose() == SOCKETSTATE.socket_alive;
    }

    /**
     * 更是路由
     */
    public void checkrOUTES(final Context appContext, final boolean isCN) {
        // Runs on a plain new Thread rather than through toSubscribe, and reports nothing back to
        // the caller. Only an IndexOutOfBoundsException is caught and answered with a toast; any
        // other runtime exception propagates out of run on that thread.
        new Thread(){
            @Override
            public void run() {
                try {
                    mCssHttpUtils.checkrOUTES(appContext, isCN);
                } catch (IndexOutOfBoundsException e){
                    ToastUtils.showNormalToast("程序发生异常,已经暴揍程序员~~");
                }
            }
        }.start();
    }

    /**
     * Blocking call on the caller's thread, unlike the request methods. An IOException is printed
     * and swallowed, so isLongConnectAlive is the way to learn whether the connection came up.
     */
    public void initLongConnet() {
        try {
           mCssHttpUtils.initLongConnet();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the callback straight to the library; this class keeps no reference to it.
     */
    public void registerTcpListener(TcpCallBack cls) {
        mCssHttpUtils.registerTcpListener(cls);
    }

    /**
     * Passes the init listener straight through. Nothing here schedules the call, so any threading
     * is the library's.
     */
    public void initLongConnectSyn(OnTcpInitListener cls) {
        mCssHttpUtils.initLongConnectSyn(cls);
    }


    /**
     * Forwards both the rebuild listener and the context unchanged; like initLongConnectSyn, it
     * runs on the caller's thread as far as this class is concerned.
     */
    public void reConnectLongConnectSyn(OnTcpReBuildListener sls, Context appContext) {
        mCssHttpUtils.reConnectLongConnectSyn(sls,appContext);
    }

    /**
     * Stops the connection only when it reports socket_alive, so calling this on a closed
     * connection does nothing. An IOException while stopping is printed and swallowed.
     */
    public void closeLinkTopTcp() {
        if (mCssHttpUtils.isLongConnetClose() == SOCKETSTATE.socket_alive) {
            try {
                mCssHttpUtils.stopLongConnet();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void clearCache() {
        mCssHttpUtils.clearCache();
    }

    /**
     * Runs on the caller's thread. Afterwards this singleton still holds the same object in
     * mCssHttpUtils, because the field is set only in the constructor.
     */
    public void nullCssApi() {
        mCssHttpUtils.nullCssApi(TalkDataInstance.getInstance().getApplication());
    }


    /**
     * 上传壁纸
     * @param deviId
     * @param directory
     * @param fName
     * @param url
     * @param subscriber
     */
    public void uploadThemeBg(String deviId, String directory, String fName,
                              byte[] url, String src, String usage, Subscriber<String[]> subscriber) {
        // Subscriber overload, so an exception from uploadFile reaches the caller's onError on the
        // main thread. The byte array parameter named url is passed through unchanged, together
        // with src and usage.
        toSubscribe(Observable.create(new Observable.OnSubscribe<String[]>() {
            @Override
            public void call(Subscriber<? super String[]> subscriber) {
                subscriber.onNext(mCssHttpUtils.uploadFile(deviId, directory, fName, url, src, usage));
            }
        }), subscriber);
    }

    /**
     * 上传GeneralSet
     */
    public void putGeneralSet(String deviceUrl, GeneralSettingInf.GSobj generalSet
            , Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.putGeneralSet(deviceUrl, generalSet));
            }
        }), action);
    }

    /**
     *恢复基本设置
     */
    public void recoverSet(String deviceUrl,Action1<CSSResult<Integer, String>> action){
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                // Looks the client up through getInstance again instead of using the field; this
                // lookup happens at run time on the IO thread.
                subscriber.onNext(CssHttpUtils
                        .getInstance(TalkDataInstance.getInstance().getApplication())
                        .resetGeneralSet(deviceUrl));
            }
        }),action);
    }

    /**
     * 获取linkTop商品信息
     *
     * @param deviceId
     * @param action
     */
    public void getLinkTopGoods(String deviceId, Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.getLinkTopGoodsGroup(deviceId));
            }
        }), action);
    }

    /**
     * 获取linkTop商品图片
     *
     * @param img_ref
     * @param action
     */
    public void getLinkTopGoodsPic(String img_ref, Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.getLinkTopGoodsPic(img_ref));
            }
        }), action);
    }

    /**
     * 创建商品订单
     *
     * @param deviceId
     * @param bean
     * @param action
     */
    public void creatGoodsOrder(String deviceId, GoodsTradeBean bean, Action1<CSSResult<Integer, String>> action) {
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.creatGoodsTrade(deviceId, bean));
            }
        }), action);
    }

    /**
     * 获取商户信息
     * @param action
     */
    public void getMerchants(Action1<CSSResult<Integer, String>> action){
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.alipay_merchant());
            }
        }), action);
    }

    /**
     * 获取支付宝签名
     * @param bean
     * @param action
     */
    public void alipaySign(AlyPayBean bean,Action1<CSSResult<Integer, String>> action){
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.alipay_sign(bean));
            }
        }), action);
    }

    /**
     * 支付信息报备
     *
     * @param deviceId
     * @param notify_url
     * @param stay_sign
     * @param _sign
     * @param total_fee
     * @param out_trade_no
     * @param action
     */
    public void alipayReport(String deviceId, String notify_url, String stay_sign
            , String _sign, String total_fee, String out_trade_no, Action1<CSSResult<Integer, String>> action) {
        // All six strings are forwarded in the same order to alipay_app_report. None is checked
        // here, so a null or empty value reaches the library unchanged.
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(mCssHttpUtils.alipay_app_report(deviceId
                        , notify_url, stay_sign, _sign, total_fee, out_trade_no));
            }
        }), action);
    }


    /**
     * 获取轨迹点
     *
     * @param begTime
     * @param endTime
     * @param action
     */
    public void getGpsHistoryLoca(String begTime, String endTime, Action1<CSSResult<Integer, String>> action) {
        // The current device id is read once on the caller's thread. The history request therefore
        // targets the device selected at call time, even if the selection changes before the IO
        // work runs.
        final String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(CssHttpUtils
                        .getInstance(TalkDataInstance.getInstance().getApplication())
                        .getGPSHistory(deviceId, begTime, endTime, true));
            }
        }), action);
    }

    /**
     * ==================================== 安全区域 ======================================
     **/

    /**
     * 设置安全区域
     *
     * @param parm
     * @param action
     */
    public void setSafeZone(HashMap<String, String> parm, Action1<CSSResult<Integer, String>> action) {
        // As in getGpsHistoryLoca, the device id is fixed at call time. The parm map, however, is
        // read later on the IO thread.
        final String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        toSubscribe(Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
            @Override
            public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                subscriber.onNext(CssHttpUtils
                        .getInstance(TalkDataInstance.getInstance().getApplication())
                        .setSafeZone(deviceId, parm));
            }
        }), action);
    }

    /**
     * 获取安全区域列表
     *
     * @param action
     */
    public void getSafeList(Action1<CSSResult<Integer, String>> action) {
        final String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        // The TalkDataInstance reference is captured so the IO-thread body reuses it when it looks
        // up the application.
        TalkDataInstance instance = TalkDataInstance.getInstance();
        Observable<CSSResult<Integer, String>> observable =
                Observable.create(new Observable.OnSubscribe<CSSResult<Integer, String>>() {
                    @Override
                    public void call(Subscriber<? super CSSResult<Integer, String>> subscriber) {
                        subscriber.onNext(CssHttpUtils.getInstance(instance.getApplication())
                                .getSafeZone(deviceId));
                    }
                });
        // The try covers only building the chain and subscribing. The library call runs later on
        // the IO thread, so a failure there is neither caught by this block nor logged with the
        // message below.
        try {
            toSubscribe(observable, action);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("安全区域列表获取失败");
        }
    }

    /**
     * ==================================== 安全区域 ======================================
     **/


    /**
     * 获取手表设置列表
     *
     * @param deviceId
     * @param action
     */
    public void getSetList(String deviceId, Action1<ArrayList<GeneralSettingInf.GSobj>> action) {
        Observable<ArrayList<GeneralSettingInf.GSobj>> observable
                = Observable.create(new Observable.OnSubscribe<ArrayList<GeneralSettingInf.GSobj>>() {
            @Override
            public void call(Subscriber<? super ArrayList<GeneralSettingInf.GSobj>> subscriber) {
                // On any exception the action still receives an empty list, so a failed sync and a
                // device with no settings arrive identically. The exception is only printed.
                try {
                    subscriber.onNext(mCssHttpUtils.synSettingFromCss(deviceId));
                } catch (Exception e) {
                    subscriber.onNext(new ArrayList<GeneralSettingInf.GSobj>());
                    e.printStackTrace();
                }
            }
        });
        toSubscribe(observable, action);
    }
}
