/*
 * Loads and saves speed-dial entries and uploads files through three switchMap pipelines, each fed
 * by a MutableLiveData trigger set from the UI on the main thread. Saves and loads use the older
 * API, which needs the current open key from UserVORepository on every call. The save sends four
 * numbered slots, each with a phone, name and image field, taken directly from an SOSVO. Each
 * Resource LiveData result only starts its request once it has an active observer.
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
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.device.SpeedPhoneListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.component.HttpUploadTempleProcessor;

import java.util.List;

public class QuickDialSettingViewModel extends AndroidViewModel {

    private MutableLiveData<List<String>> fileListData = new MutableLiveData<>();
    private MutableLiveData<SOSVO> sosVOData = new MutableLiveData<>();
    private MutableLiveData<String> loading = new MutableLiveData<>();
    /**
     * Fed by setSosVO. A newer SOSVO replaces the request whose results are delivered here.
     */
    private LiveData<Resource<BaseHttpBean>> mSettingResult;
    private LiveData<Resource<SpeedPhoneListResultBean>> mLoadingResult;
    private LiveData<Resource<BaseHttpBean>> uploadFileResult;


    public QuickDialSettingViewModel(@NonNull Application application) {
        super(application);

        mSettingResult = Transformations.switchMap(sosVOData, new Function<SOSVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(SOSVO input) {
                return settingRequest(input);
            }
        });

        mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<SpeedPhoneListResultBean>>>() {
            @Override
            public LiveData<Resource<SpeedPhoneListResultBean>> apply(String input) {
                return loadingRequest(input);
            }
        });

        // Each new list passed to uploadFile starts a separate upload and replaces the previous
        // one as the source of uploadFileResult.
        uploadFileResult = Transformations.switchMap(fileListData, new Function<List<String>, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(List<String> input) {
                return upload(input);


            }
        });

    }

    /**
     * The whole list goes to HttpUploadTempleProcessor in one call, and its LiveData becomes the
     * upload result.
     */
    private LiveData<Resource<BaseHttpBean>> upload(List<String> list) {
        return new HttpUploadTempleProcessor<BaseHttpBean>(list).uploadOneByOne();
    }

    /**
     * Only slots 1 to 4 are sent, as separate parameters grouped by phones, then names, then
     * images. The open key is read from UserVORepository at request time, so it reflects the user
     * logged in at that moment.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(SOSVO vo) {
        //快速拨号设置网络请求提交
        return new HttpRequestTempleProcessor<BaseHttpBean>(
                ApiManager.getInstance().getApiUser().speedDialSetting(
                        UserVORepository.getInstance().getOpenKey(),
                        vo.getImei(),
                        vo.getPhone1(),
                        vo.getPhone2(),
                        vo.getPhone3(),
                        vo.getPhone4(),
                        vo.getName1(),
                        vo.getName2(),
                        vo.getName3(),
                        vo.getName4(),
                        vo.getImg1(),
                        vo.getImg2(),
                        vo.getImg3(),
                        vo.getImg4()
                        )
        ).request();
    }

    /**
     * Fetches the saved entries for one IMEI with the current open key. Each setLoading call
     * issues a new request, even for an unchanged IMEI.
     */
    private LiveData<Resource<SpeedPhoneListResultBean>> loadingRequest(String imei) {
        return new HttpRequestTempleProcessor<SpeedPhoneListResultBean>(
                ApiManager.getInstance().getApiUser().speedPhoneList(
                        UserVORepository.getInstance().getOpenKey(),
                        imei
                )
        ).request();
    }


    public void uploadFile(List<String> strings) {
        this.fileListData.setValue(strings);
    }

    /**
     * Only the SOSVO is needed here, since the request takes the IMEI from the SOSVO itself.
     */
    public void setSosVO(SOSVO vo) {
        this.sosVOData.setValue(vo);
    }


    public LiveData<Resource<BaseHttpBean>> getSettingResult() {
        return mSettingResult;
    }

    public void setLoading(String imei) {
        loading.setValue(imei);
    }

    public LiveData<Resource<SpeedPhoneListResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }

    public LiveData<Resource<BaseHttpBean>> getUploadFileResult() {
        return uploadFileResult;
    }
}
