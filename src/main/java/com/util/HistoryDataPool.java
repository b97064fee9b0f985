/*
 * Keeps one shared in-memory cache of the Bp, Bg, Bt, Ecg and SpO2H histories, each ordered newest
 * first, and exposes it to data binding. Each list is filled from the LitePal database through
 * getDataListFromSq. On the main thread the list contents are replaced and notifyChange tells
 * bound views to refresh. The no-argument getters load a list only while it is empty and return it
 * at once, so a binding first sees an empty list and then a change. The two-argument getters
 * reload every time and feed a caller's adapter, and add puts one new record at the front.
 */
package com.util;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.Log;

import com.zendatro.base.SimpleBindingRecyclerAdapter;
import com.util.bean.Bg;
import com.util.bean.Bp;
import com.util.bean.Bt;
import com.util.bean.Ecg;
import com.util.bean.MeasureBean;
import com.util.bean.SpO2H;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class HistoryDataPool extends BaseObservable {
    /**
     * Created on the first get() call and returned by every later call; the private constructor
     * leaves get() as the only way to obtain it.
     */
    private static HistoryDataPool mInstance;

    /**
     * Bp and Bg use ObservableArrayList, so each clear and addAll also fires list-change
     * callbacks; the other three are plain lists and signal updates only through notifyChange.
     */
    private final ObservableList<Bp> bpDataList = new ObservableArrayList<>();
    private final ObservableList<Bg> bgDataList = new ObservableArrayList<>();
    private final List<Bt> btDataList = new ArrayList<>();
    private final List<Ecg> ecgDataList = new ArrayList<>();
    private final List<SpO2H> spo2hDataList = new ArrayList<>();

    private HistoryDataPool() { super();}

    public static HistoryDataPool get() {
        if (null == mInstance) {
            mInstance = new HistoryDataPool();
        }
        return mInstance;
    }

    /**
     * Returns the cached list immediately; when it is empty a load starts and this same list
     * object is filled later on the main thread, so bindings must react to notifyChange rather
     * than to the return value.
     */
    @Bindable
    public List<Bp> getBpDataList() {
        if (bpDataList.isEmpty()) {
            getDataListFromSq(Bp.class).subscribe(new LtObserver<List<Bp>>() {
                @Override
                public void onNext(List<Bp> data) {
                    // An empty result leaves the list empty, so the next call to this getter
                    // queries the database again.
                    if (data.isEmpty()) return;
                    bpDataList.clear();
                    bpDataList.addAll(data);
                    notifyChange();
                }
            });
        }
        return bpDataList;
    }

    /**
     * Always requeries, even when the cache is filled, and returns the cache before the query has
     * finished. On delivery the rows replace both the cache and the caller's list, which is then
     * handed to the adapter; an empty result does clear both.
     */
    public List<Bp> getBpDataList(List<MeasureBean> list, SimpleBindingRecyclerAdapter<MeasureBean> mAdapter) {
        getDataListFromSq(Bp.class).subscribe(new LtObserver<List<Bp>>() {
            @Override
            public void onNext(List<Bp> data) {
                bpDataList.clear();
                bpDataList.addAll(data);
                list.clear();
                list.addAll(data);
                mAdapter.setItems(list);
                notifyChange();
            }
        });
        return bpDataList;
    }

    @Bindable
    public List<Bg> getBgDataList() {
        if(bgDataList.isEmpty()) {
            getDataListFromSq(Bg.class).subscribe(new LtObserver<List<Bg>>() {
                @Override
                public void onNext(List<Bg> data) {
                    if (data.isEmpty()) return;
                    bgDataList.clear();
                    bgDataList.addAll(data);
                    notifyChange();
                }
            });
        }
        return bgDataList;
    }

    public List<Bg> getBgDataList(List<MeasureBean> list, SimpleBindingRecyclerAdapter<MeasureBean> mAdapter) {
        getDataListFromSq(Bg.class).subscribe(new LtObserver<List<Bg>>() {
            @Override
            public void onNext(List<Bg> data) {
                bgDataList.clear();
                bgDataList.addAll(data);
                list.clear();
                list.addAll(data);
                mAdapter.setItems(list);
                notifyChange();
            }
        });
        return bgDataList;
    }

    /**
     * Same lazy load as the Bp getter, but the result goes through setBtDataList, which also logs
     * the new size.
     */
    @Bindable
    public List<Bt> getBtDataList() {
        if(btDataList.isEmpty()) {
            getDataListFromSq(Bt.class).subscribe(new LtObserver<List<Bt>>() {
                @Override
                public void onNext(List<Bt> data) {
                    if (data.isEmpty()) return;
                    setBtDataList(data);
                }
            });
        }
        return btDataList;
    }

    public List<Bt> getBtDataList(List<MeasureBean> list, SimpleBindingRecyclerAdapter<MeasureBean> mAdapter) {
        getDataListFromSq(Bt.class).subscribe(new LtObserver<List<Bt>>() {
            @Override
            public void onNext(List<Bt> data) {
                btDataList.clear();
                btDataList.addAll(data);
                list.clear();
                list.addAll(data);
                mAdapter.setItems(list);
                notifyChange();
            }
        });
        return btDataList;
    }

    @Bindable
    public List<Ecg> getEcgDataList() {
        if(ecgDataList.isEmpty()) {
            getDataListFromSq(Ecg.class).subscribe(new LtObserver<List<Ecg>>() {
                @Override
                public void onNext(List<Ecg> data) {
                    if (data.isEmpty()) return;
                    ecgDataList.clear();
                    ecgDataList.addAll(data);
                    notifyChange();
                }
            });
        }
        return ecgDataList;
    }

    public List<Ecg> getEcgDataList(List<MeasureBean> list, SimpleBindingRecyclerAdapter<MeasureBean> mAdapter) {
        getDataListFromSq(Ecg.class).subscribe(new LtObserver<List<Ecg>>() {
            @Override
            public void onNext(List<Ecg> data) {
                ecgDataList.clear();
                ecgDataList.addAll(data);
                list.clear();
                list.addAll(data);
                mAdapter.setItems(list);
                notifyChange();
            }
        });
        return ecgDataList;
    }

    @Bindable
    public List<SpO2H> getSpO2HDataList() {
        if(spo2hDataList.isEmpty()) {
            getDataListFromSq(SpO2H.class).subscribe(new LtObserver<List<SpO2H>>() {
                @Override
                public void onNext(List<SpO2H> data) {
                    if (data.isEmpty()) return;
                    spo2hDataList.clear();
                    spo2hDataList.addAll(data);
                    notifyChange();
                }
            });
        }
        return spo2hDataList;
    }

    public List<SpO2H> getSpO2HDataList(List<MeasureBean> list, SimpleBindingRecyclerAdapter<MeasureBean> mAdapter) {
        getDataListFromSq(SpO2H.class).subscribe(new LtObserver<List<SpO2H>>() {
            @Override
            public void onNext(List<SpO2H> data) {
                spo2hDataList.clear();
                spo2hDataList.addAll(data);
                list.clear();
                list.addAll(data);
                mAdapter.setItems(list);
                notifyChange();
            }
        });
        return spo2hDataList;
    }

    /**
     * Replaces the Bt cache's contents with the given elements and notifies bindings; each
     * non-empty lazy Bt load ends here.
     */
    public void setBtDataList(List<Bt> data) {
        btDataList.clear();
        btDataList.addAll(data);
        Log.e("cclDebug", "getBtDataList() size:" + btDataList.size());
        notifyChange();
    }

    /**
     * Inserts at index 0 to keep the newest-first order of the query; types are tested Bp, Bt, Bg,
     * Ecg, SpO2H, and any other bean is dropped without notification. Adding to a still-empty list
     * stops its no-argument getter from starting a load, while a load already under way still
     * replaces the list, added record included.
     */
    public void add(MeasureBean data) {
        if (data instanceof Bp) {
            bpDataList.add(0, (Bp) data);
            notifyChange();
        } else if (data instanceof Bt) {
            btDataList.add(0, (Bt) data);
            Log.e("cclDebug", data.toString());
            notifyChange();
        } else if (data instanceof Bg) {
            bgDataList.add(0, (Bg) data);
            notifyChange();
        } else if (data instanceof Ecg) {
            ecgDataList.add(0, (Ecg) data);
            notifyChange();
        } else if (data instanceof SpO2H) {
            spo2hDataList.add(0, (SpO2H) data);
            notifyChange();
        }
    }

    // 在新线程中按时间倒序读取数据库记录，在主线程中回调
    private <T extends MeasureBean> Observable<  List<T>  > getDataListFromSq(final Class<T> obj) {
        return Observable.create(new ObservableOnSubscribe<  List<T>  >() {
            @Override
            public void subscribe(ObservableEmitter<  List<T>  > emitter) throws Exception {
                // The whole table arrives as one list followed by completion; an exception thrown
                // by the query goes to the observer's onError instead.
                emitter.onNext(DataSupport.order("ts desc").find(obj));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

}
