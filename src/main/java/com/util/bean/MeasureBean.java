package com.util.bean;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import cn.telvobex.garvivik.BR;
import org.litepal.crud.DataSupport;

/**
 * Base of the measurement records: stored by litepal (one table per subclass) and observed by the
 * bindings. It cannot extend BaseObservable as well, so it keeps its own callback registry, which
 * is transient and so not stored.
 */
public class MeasureBean extends DataSupport implements Observable {

    private transient PropertyChangeRegistry callbacks;

    /* 测量时间，毫秒 */
    private long ts;

    @Bindable
    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
        notifyPropertyChanged(BR.ts);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new PropertyChangeRegistry();
        }
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /** Every property changed. */
    public synchronized void notifyChange() {
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, 0, null);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
