/*
 * Reacts to connectivity broadcasts by scanning all networks for a connected one. If one is found
 * and a user is signed in, it asks the long-connection singleton to reconnect and posts a
 * NetworkConnections event with catenation true. With no connected network it closes the TCP link
 * and shows a toast.
 */
package cn.telvobex.talk.extend.push.linktop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.telvobex.talk.extend.push.linktop.msg.NetworkConnections;
import cn.telvobex.talk.network.LtRequest;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态改变
 */

public class ConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo[] infos = manager.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    NetworkInfo info = infos[i];
                    // The first connected network ends the scan, so later entries are never
                    // checked.
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        if (TalkDataInstance.getInstance().getUser() != null) {
                            LtLongConnectUtil.getInstance().reconnect();
                            NetworkConnections ltConnections = new NetworkConnections();
                            ltConnections.setCatenation(true);
                            EventBus.getDefault().post(ltConnections);
                        }
                        // Returns even when no user is signed in, so a live network never reaches
                        // the close-and-toast path below.
                        return;
                    }
                }
            }

        }
        //关闭长连接
        LtRequest.getInstance().closeLinkTopTcp();

        // Reached when the manager or its list is null, or when no network is in the CONNECTED
        // state.
        ToastUtils.showNormalToast("请检查网络");

    }
}
