/*
 * Loads a device's address-book list for a refreshable RecyclerView and deletes single entries.
 * BaseRecyclerViewModel calls loadData and then getDataList, so setImei must come before the first
 * load. Deletion goes through delAddressBook, whose switchMap calls delReq only while
 * getDelResultData is observed. Each new deletion replaces the previous result LiveData.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.AddressBookListResultBean;
import com.garvivik.easytouch.entity.device.AddressBookVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class AddressBookListViewModel extends BaseRecyclerViewModel{
    private String imei;
    private final MutableLiveData<AddressBookVO> delAddressBook=new MutableLiveData<>();
    private final LiveData<Resource<BaseHttpBean>> delResultData = Transformations.switchMap(delAddressBook, new Function<AddressBookVO, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(AddressBookVO vo) {
            return delReq(vo);
        }
    });

    public AddressBookListViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 删除通讯录
     * @param vo
     */
    private LiveData<Resource<BaseHttpBean>> delReq(AddressBookVO vo) {
        // The caller's VO is changed in place: its op type becomes "1" before the same
        // telephoneDirector call used for saving is issued, and it keeps that value afterwards.
        vo.setOptType("1");
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().telephoneDirector(
                UserVORepository.getInstance().getOpenKey(),
                vo.getDeviceid(), vo.getType(), vo.getPerson_name(),vo.getPerson_tel(), vo.getOptType())).request();
    }


    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
        // page is not used, so every refresh or page request asks for the whole list of the
        // current imei.
        return ApiManager.getInstance().getApiUser().addressBookList(UserVORepository.getInstance().getOpenKey(),imei);
    }

    @Override
    public List getDataList(int page, BaseHttpBean bean) {
        // Relies on loadData's response being an AddressBookListResultBean; any other bean type
        // makes this cast throw ClassCastException.
        return  ((AddressBookListResultBean)bean).getList();
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void delAddressBook(AddressBookVO vo) {
        // Must run on the main thread; each value set here becomes one delete request once the
        // result is observed.
        delAddressBook.setValue(vo);
    }

    public LiveData<Resource<BaseHttpBean>> getDelResultData(){
        return delResultData;
    }
}
