/*
 * Loads and saves a device's speed-dial contacts and uploads files, each through its own switchMap
 * pipeline driven by a MutableLiveData trigger. A save packs five name/phone slots from an SOSVO
 * into a JSON array and sends it with a numeric type taken from the DeviceVO supplied alongside
 * it. Loading fetches the current list by IMEI, and uploads hand a list of strings to
 * HttpUploadTempleProcessor. Every result is exposed as a Resource LiveData that must be observed
 * before its request runs, and triggers must be set on the main thread.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.PhoneBook;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.device.T9s4gSpeedPhoneListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.component.HttpUploadTempleProcessor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class QuickDialSettingT9s4gViewModel extends AndroidViewModel {

    private MutableLiveData<List<String>> fileListData = new MutableLiveData<>();
    private MutableLiveData<SOSVO> sosVOData = new MutableLiveData<>();
    private MutableLiveData<String> loading = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> mSettingResult;
    private LiveData<Resource<T9s4gSpeedPhoneListResultBean>> mLoadingResult;
    private LiveData<Resource<BaseHttpBean>> uploadFileResult;
    /**
     * Held only for settingRequest, which reads its type and uuid. It is stored by setSosVO and
     * stays null until then.
     */
    private DeviceVO deviceVO;


    public QuickDialSettingT9s4gViewModel(@NonNull Application application) {
        super(application);

        // A newer SOSVO switches the result to a new request, so emissions from an earlier save
        // are no longer delivered.
        mSettingResult = Transformations.switchMap(sosVOData, new Function<SOSVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(SOSVO input) {
                return settingRequest(input);
            }
        });

        mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<T9s4gSpeedPhoneListResultBean>>>() {
            @Override
            public LiveData<Resource<T9s4gSpeedPhoneListResultBean>> apply(String input) {
                return loadingRequest(input);
            }
        });

        // Each new list replaces the previous upload's LiveData as the source of uploadFileResult.
        uploadFileResult = Transformations.switchMap(fileListData, new Function<List<String>, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(List<String> input) {
                return upload(input);
            }
        });

    }

    /**
     * Returns whatever LiveData HttpUploadTempleProcessor.uploadOneByOne produces for the whole
     * list.
     */
    private LiveData<Resource<BaseHttpBean>> upload(List<String> list) {
        return new HttpUploadTempleProcessor<BaseHttpBean>(list).uploadOneByOne();
    }

    /**
     * Sends all five slots in order, even when some names or phones are empty. The device is
     * addressed by deviceVO's uuid, not by any IMEI inside the SOSVO.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(SOSVO vo) {

        // The list always holds exactly five entries, slots 1 to 5 in that order, so the server
        // sees position as slot number.
        List<PhoneBook> phoneBooks = new ArrayList<>();
        PhoneBook one = new PhoneBook();
        one.setName(vo.getName1());
        one.setPhone(vo.getPhone1());
        phoneBooks.add(one);
        PhoneBook two = new PhoneBook();
        two.setName(vo.getName2());
        two.setPhone(vo.getPhone2());
        phoneBooks.add(two);
        PhoneBook three = new PhoneBook();
        three.setName(vo.getName3());
        three.setPhone(vo.getPhone3());
        phoneBooks.add(three);
        PhoneBook four = new PhoneBook();
        four.setName(vo.getName4());
        four.setPhone(vo.getPhone4());
        phoneBooks.add(four);
        PhoneBook five = new PhoneBook();
        five.setName(vo.getName5());
        five.setPhone(vo.getPhone5());
        phoneBooks.add(five);
        // Gson serialises the whole list as one JSON array string, which is passed as a single
        // request parameter.
        String json = new Gson().toJson(phoneBooks);
        // device types 5 and 6 send their own type, all others send 2
        if (deviceVO.getType() == 5) {
            // Example: a device of type 5 sends 5 and a type 6 sends 6. Any other type, such as 1
            // or 7, falls through to the last branch and sends 2.
            return new HttpRequestTempleProcessor<BaseHttpBean>(
                    ApiManager.getInstance().getNewApiUser().t9s4gSpeedDialSetting(
                            deviceVO.getUuid(),
                            5,
                            json
                            )
            ).request();
        } else if (deviceVO.getType() == 6) {
            return new HttpRequestTempleProcessor<BaseHttpBean>(
                    ApiManager.getInstance().getNewApiUser().t9s4gSpeedDialSetting(
                            deviceVO.getUuid(),
                            6,
                            json
                    )
            ).request();
        } else {
            return new HttpRequestTempleProcessor<BaseHttpBean>(
                    ApiManager.getInstance().getNewApiUser().t9s4gSpeedDialSetting(
                            deviceVO.getUuid(),
                            2,
                            json
                    )
            ).request();
        }

    }

    /**
     * Fetches the saved list through the same newer API family as the save, keyed by IMEI.
     */
    private LiveData<Resource<T9s4gSpeedPhoneListResultBean>> loadingRequest(String imei) {
        return new HttpRequestTempleProcessor<T9s4gSpeedPhoneListResultBean>(
                ApiManager.getInstance().getNewApiUser().t9s4gSpeedPhoneList(
                        imei
                )
        ).request();
    }


    public void uploadFile(List<String> strings) {
        this.fileListData.setValue(strings);
    }

    /**
     * deviceVO must be stored before setValue. An active switchMap runs settingRequest
     * synchronously inside setValue, and settingRequest reads deviceVO straight away.
     */
    public void setSosVO(SOSVO vo, DeviceVO deviceVO) {
        this.deviceVO = deviceVO;
        this.sosVOData.setValue(vo);
    }


    public LiveData<Resource<BaseHttpBean>> getSettingResult() {
        return mSettingResult;
    }

    public void setLoading(String imei) {
        loading.setValue(imei);
    }

    public LiveData<Resource<T9s4gSpeedPhoneListResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }

    public LiveData<Resource<BaseHttpBean>> getUploadFileResult() {
        return uploadFileResult;
    }
}
