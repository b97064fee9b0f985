package cn.telvobex.support.view.swiperefresh;

import android.content.Context;

/**
 * The library's name for the app's BaseSwipeRefreshAdapter: a list adapter over dataSet.
 */
public abstract class BaseSwipeRefreshAdapter<T>
        extends com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter<T> {

    public BaseSwipeRefreshAdapter(Context context) {
        super(context);
    }
}
