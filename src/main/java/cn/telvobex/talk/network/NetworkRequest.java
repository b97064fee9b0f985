/*
 * Runs XBApiService observables in the background and delivers their results to a subscriber on
 * the Android main thread. It does this through a single NetworkRequest created lazily by its
 * holder class.
 */
package cn.telvobex.talk.network;

import java.util.HashMap;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkRequest {

    private NetworkRequest() {

    }

    public static NetworkRequest getInstance() {
        return NetworkRequest.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final NetworkRequest INSTANCE = new NetworkRequest();
    }

    /**
     * Subscription and unsubscription run on the io scheduler, while onNext, onError and
     * onCompleted reach the subscriber on the main thread.
     */
    private <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        Scheduler scheduler = Schedulers.io();
        o.subscribeOn(scheduler)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * The service is fetched through NetworkClient.getInstance() on every call, so a request made
     * after a token change goes out on a freshly built client.
     */
    public void getDeviceRElation(long deviceId, Subscriber<NetworkResult<HashMap>> subscriber) {
        toSubscribe(NetworkClient.getInstance().getmService().getDeviceRelation(deviceId), subscriber);
    }
}
