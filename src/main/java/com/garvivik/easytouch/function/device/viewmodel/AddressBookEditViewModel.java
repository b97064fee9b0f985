/*
 * Sends one address-book contact to the server each time the screen supplies one. setAddBookVO
 * pushes the contact into addressData, and the switchMap behind mAddResult reacts by calling
 * bindDeviceRequest. The request only runs while getAddResult is observed. Each new contact swaps
 * in a fresh result LiveData, so observers see only the latest save's outcome.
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
import com.garvivik.easytouch.entity.device.AddressBookVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class AddressBookEditViewModel extends AndroidViewModel {
    private MutableLiveData<AddressBookVO> addressData=new MutableLiveData<>();
    /**
     * switchMap is lazy: with no active observer on mAddResult, setting addressData starts no
     * request.
     */
    private LiveData<Resource<BaseHttpBean>> mAddResult=Transformations.switchMap(addressData, new Function<AddressBookVO, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(AddressBookVO input) {
            return bindDeviceRequest(input);
        }
    });
    public AddressBookEditViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 保存通讯录联系人
     */
    private LiveData<Resource<BaseHttpBean>> bindDeviceRequest(AddressBookVO vo) {
        // The open key comes from the UserVORepository singleton, and every contact field plus the
        // op type is read from the VO as-is, so the caller must fill them before setAddBookVO.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().telephoneDirector(
                UserVORepository.getInstance().getOpenKey(),
                vo.getDeviceid(), vo.getType(), vo.getPerson_name(),vo.getPerson_tel(), vo.getOptType())).request();
    }

    public LiveData<Resource<BaseHttpBean>> getAddResult(){
        return mAddResult;
    }
    public void setAddBookVO(AddressBookVO vo){
        // Must run on the main thread; setting the same VO again still builds a new request,
        // because each apply returns a new LiveData.
        addressData.setValue(vo);
    }
}
