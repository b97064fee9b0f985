/*
 * Loads health news type data for an item code, id and type. setItemCodeAndId packs the three
 * values into one array and sets it on mIdData. switchMap turns each array into a new loadType
 * request, and observers of getTypeData receive the Resource-wrapped result.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.health.HealthNewsTypeResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class HealthNewsTabViewModel extends AndroidViewModel {

    private MutableLiveData<String[]> mIdData = new MutableLiveData<>();
    private LiveData<Resource<HealthNewsTypeResultBean>> typeData = new MutableLiveData<>();

    public HealthNewsTabViewModel(@NonNull Application application) {
        super(application);
        // The constructor replaces the field's initial value with this switchMap. Any observer
        // must attach to what getTypeData returns after construction.
        typeData = Transformations.switchMap(mIdData, new Function<String[], LiveData<Resource<HealthNewsTypeResultBean>>>() {
            @Override
            public LiveData<Resource<HealthNewsTypeResultBean>> apply(String[] args) {
                // The array indexes match the order set in setItemCodeAndId: 0 is itemCode, 1 is
                // id, 2 is type.
                return loadType(args[0], args[1], args[2]);
            }
        });
    }

    public LiveData<Resource<HealthNewsTypeResultBean>> loadType(String itemCode, String id, String type) {
        // Public and callable directly. A direct call returns its own LiveData, which typeData
        // does not publish.
        return new HttpRequestTempleProcessor<HealthNewsTypeResultBean>(ApiManager.getInstance().getApiUser().healthyNewsType(itemCode, id, type)).request();
    }

    public LiveData<Resource<HealthNewsTypeResultBean>> getTypeData() {
        return typeData;
    }

    public void setItemCodeAndId(String itemCode, String id, String type) {
        String[] ss = new String[3];
        ss[0] = itemCode;
        ss[1] = id;
        ss[2] = type;
        // Each call starts a new request while getTypeData is observed. setValue needs the main
        // thread.
        mIdData.setValue(ss);
    }
}
