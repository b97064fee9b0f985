/*
 * Keeps one TCP long connection alive through a lazily built singleton. connect runs the first
 * setup, and reconnect runs the rebuild once that setup has completed. Both start a worker thread
 * and arm a watchdog Runnable on the Handler 15 seconds ahead. The longing flag blocks overlapping
 * attempts; the watchdog clears it and calls reconnect, so a stalled attempt is retried, and each
 * OnComplete cancels the watchdog.
 */
package cn.telvobex.talk.extend.push.linktop;

import android.os.Handler;
import android.util.Log;

import cn.telvobex.talk.network.LtRequest;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.ToastUtils;

import com.zendatro.infs.OnTcpInitListener;
import com.zendatro.infs.OnTcpReBuildListener;

public class LtLongConnectUtil {
    private static LtLongConnectUtil ltLongConnectUtil;
    /**
     * Set only by OnComplete of connect; once true, reconnect takes the rebuild path instead of a
     * fresh setup.
     */
    public boolean isInitLong = false;//是否初始化成功
    /**
     * True while an attempt is in flight; cleared by the listener callbacks or by the watchdog.
     */
    private boolean longing = false;
    private Handler handler;

    /**
     * Not synchronized. The first call creates the Handler, which binds to the calling thread's
     * Looper, so that thread needs one; watchdog runs later happen on that thread.
     */
    public static LtLongConnectUtil getInstance() {
        if (ltLongConnectUtil == null) {
            ltLongConnectUtil = new LtLongConnectUtil();
            ltLongConnectUtil.handler = new Handler();
        }
        return ltLongConnectUtil;
    }

    public void connect() {
        if (longing) {
            return;
        }
        longing = true;
        Log.e("talk", "长连接正在连接");
        LtRequest.getInstance().closeLinkTopTcp();
        handler.removeCallbacks(runnable);
        // If neither listener callback ends the attempt within 15 seconds, runnable clears longing
        // and retries.
        handler.postDelayed(runnable, 15000);
        new Thread() {
            @Override
            public void run() {

                // Registered before the init call so the new link already has its push callback.
                LtRequest.getInstance().registerTcpListener(TalkDataInstance.getInstance().getTcpCallBack());
                LtRequest.getInstance().initLongConnectSyn(new OnTcpInitListener() {
                    @Override
                    public void OnError(int errorCode) {
                        Log.e("talk", "长连接:OnError" + errorCode);
                        longing = false;
                        // Codes below 15 re-arm the watchdog to retry in 3 seconds. For 15 and
                        // above, the 15-second watchdog armed by connect stays pending, so a retry
                        // still follows when it fires.
                        if (errorCode < 15) {
                            LtRequest.getInstance().closeLinkTopTcp();
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 3000);
                        }
                    }

                    @Override
                    public void OnNext() {
                        Log.e("talk", "长连接:onnext");
                    }

                    @Override
                    public void OnComplete() {
                        longing = false;
                        Log.e("talk", "长连接:OnComplete");
                        isInitLong = true;
                        handler.removeCallbacks(runnable);
                    }
                });
            }
        }.start();
    }

    public void reconnect() {
        try {
            // A call during a running attempt is ignored, and without a completed setup the work
            // goes to connect instead.
            if (longing) {
                return;
            }
            if (!isInitLong) {
                connect();
                return;
            }
            longing = true;

            Log.e("talk", "长连接正在重连");
            LtRequest.getInstance().closeLinkTopTcp();
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 15000);
            new Thread() {
                @Override
                public void run() {
                    try {
                        LtRequest.getInstance().reConnectLongConnectSyn(new OnTcpReBuildListener() {
                            @Override
                            public void OnError(int errorCode) {
                                Log.e("talk", "长连接失败" + errorCode);
                                longing = false;
                                if (errorCode < 15) {
                                    LtRequest.getInstance().closeLinkTopTcp();
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 3000);
                                    // connect removes the 3-second post just made and arms its own
                                    // 15-second watchdog, so the fresh setup starts at once.
                                    connect();
                                }
                            }

                            @Override
                            public void OnComplete() {
                                longing = false;
                                Log.e("talk", "长连接reoncomplete");
                                handler.removeCallbacks(runnable);
                            }

                            @Override
                            public void OnWait(int second) {
                                Log.e("talk", "长连接reonwait");
                            }
                        }, TalkDataInstance.getInstance().getApplication());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Catches only exceptions thrown synchronously by the rebuild call on the
                        // worker thread; code [001] marks this path, [002] the outer one.
                        ToastUtils.showNormalToast("微聊初始化失败，请退出后重新登录[001]");
                    }

                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showNormalToast("微聊初始化失败，请退出后重新登录[002]");
        }

    }

    /**
     * Removes the pending watchdog and clears the static reference. The next getInstance builds a
     * new instance with its own Handler.
     */
    public void close() {
        handler.removeCallbacks(runnable);
        ltLongConnectUtil = null;
    }

    /**
     * Created with the instance, so it already exists when getInstance assigns the Handler. It
     * runs on the Handler's thread and resets longing so that reconnect is not refused.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            longing = false;
            reconnect();
        }
    };
}
