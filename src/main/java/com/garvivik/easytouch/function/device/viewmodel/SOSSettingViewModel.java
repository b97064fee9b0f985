/*
 * Drives the SOS settings screens for one device by turning three input LiveData values into
 * network calls. Each setter stores the device and, if given, the switch value in fields, then
 * pushes a value into its trigger. A switchMap on that trigger builds the request and exposes its
 * Resource result to the screen. Every request first checks the device vendor: vendors "2", "5"
 * and "6" use the calls from getNewApiUser() keyed by device uuid, and all others use getApiUser()
 * with the user's open key.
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
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.SOST9s4gPhoneVO;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SOSSettingViewModel extends AndroidViewModel {

    /**
     * Trigger for saving the SOS contacts; each new value sends one settingRequest through
     * mSettingResult.
     */
    private MutableLiveData<SOSVO> sosVOData;
    private MutableLiveData<SOSVO> deviceUserInfoData;
    /**
     * Trigger for loading; it carries the DeviceVO itself, so loadingRequest reads the vendor from
     * this value rather than from the deviceVO field.
     */
    private MutableLiveData<DeviceVO> loading;
    private LiveData<Resource<BaseHttpBean>> mSettingResult;
    private LiveData<Resource<BaseHttpBean>> mSettingDeviceUserResult;
    private LiveData<Resource<BaseHttpBean>> mLoadingResult;
    /**
     * Shared by settingRequest and deviceUserInfoSettingRequest, which read it when their trigger
     * fires. It must be non-null by then, because the vendor check dereferences it.
     */
    private DeviceVO deviceVO;
    /**
     * Only the three-argument setSosVO assigns this, so the two-argument form sends whatever was
     * stored last, which is null if it was never set.
     */
    private String mswitch;
    private int type;//0:联系人列表 1:设备信息



    public SOSSettingViewModel(@NonNull Application application) {
        super(application);
        sosVOData = new MutableLiveData<>();
        deviceUserInfoData = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        // switchMap calls settingRequest each time sosVOData gets a value and then follows that
        // request's LiveData. This only happens while the result LiveData has an active observer.
        mSettingResult = Transformations.switchMap(sosVOData, new Function<SOSVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(SOSVO input) {
                return settingRequest(input);
            }
        });
        mSettingDeviceUserResult = Transformations.switchMap(deviceUserInfoData, new Function<SOSVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(SOSVO input) {
                return deviceUserInfoSettingRequest(input);
            }
        });
        mLoadingResult = Transformations.switchMap(loading, new Function<DeviceVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(DeviceVO input) {
                return loadingRequest(input);
            }
        });
    }

    /**
     * Saves the device user's profile. Vendors "2", "5" and "6" send uuid, device phone, device
     * name, true name, sex and ID card. Other vendors send open key, IMEI, name, sex, birth date,
     * area id and name, address, ID card and phone.
     */
    private LiveData<Resource<BaseHttpBean>> deviceUserInfoSettingRequest(SOSVO input){
        // getVendor() must be non-null here, since equals is called on it.
        if (deviceVO.getVendor().equals("2")||deviceVO.getVendor().equals("5")||deviceVO.getVendor().equals("6")) {
            return new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().sosT9s4gUserInfoSetting(deviceVO.getUuid(),input.getDevice_phone(),
                    deviceVO.getName(),input.getTrue_name(),input.getSex(),input.getId_card())).request();
        } else {
            return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().sosUserInfoSetting(
                    UserVORepository.getInstance().getOpenKey(),
                    input.getImei(),
                    input.getTrue_name(),
                    input.getSex(),
                    input.getBorn_date(),
                    input.getArea_id(),
                    input.getArea_name(),
                    input.getAddress(),
                    input.getId_card(),
                    input.getDevice_phone()
            )).request();
        }
    }

    /**
     * Saves the three SOS contacts. The new-API branch sends them as one JSON string, and the
     * old-API branch sends them as separate fields.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(SOSVO vo) {
        if (deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")) {
            //获取T9s4g联系人提交数据模型
            List<SOST9s4gPhoneVO> t9s4gPhoneVOList = new ArrayList<>();

            // All three contacts are added in slot order 1, 2, 3 even when their name or phone is
            // empty. The receiver therefore always gets a three-element array.
            SOST9s4gPhoneVO sosT9s4gPhoneVO1 = new SOST9s4gPhoneVO();
            sosT9s4gPhoneVO1.setName(vo.getName1());
            sosT9s4gPhoneVO1.setPhone(vo.getPhone1());
            t9s4gPhoneVOList.add(sosT9s4gPhoneVO1);

            SOST9s4gPhoneVO sosT9s4gPhoneVO2 = new SOST9s4gPhoneVO();
            sosT9s4gPhoneVO2.setName(vo.getName2());
            sosT9s4gPhoneVO2.setPhone(vo.getPhone2());
            t9s4gPhoneVOList.add(sosT9s4gPhoneVO2);

            SOST9s4gPhoneVO sosT9s4gPhoneVO3 = new SOST9s4gPhoneVO();
            sosT9s4gPhoneVO3.setName(vo.getName3());
            sosT9s4gPhoneVO3.setPhone(vo.getPhone3());
            t9s4gPhoneVOList.add(sosT9s4gPhoneVO3);

            // Gson turns the list into a JSON array of objects with the SOST9s4gPhoneVO fields,
            // one per slot.
            Gson gson = new Gson();
            String phoneJson = gson.toJson(t9s4gPhoneVOList);
            // The last argument follows the device type: 5 gives "5", 6 gives "6", and any other
            // type, such as 3, falls through to "2".
            if (deviceVO.getType() == 5){
                return new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().t9s4gSosSetting(deviceVO.getUuid(),
                        mswitch, phoneJson, "5")).request();
            } else if (deviceVO.getType() == 6) {
                return new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().t9s4gSosSetting(deviceVO.getUuid(),
                        mswitch, phoneJson, "6")).request();
            } else {
                    return new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().t9s4gSosSetting(deviceVO.getUuid(),
                            mswitch, phoneJson,"2")).request();
            }
        } else {
            // This endpoint carries two named contacts and a third number: the third name goes
            // as an empty string, and the vendor comes from vo, not deviceVO.
            return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().sosSetting(
                    UserVORepository.getInstance().getOpenKey(),
                    vo.getImei(),
                    vo.getPhone1(),
                    vo.getPhone2(),
                    vo.getPhone3(),
                    vo.getName1(),
                    vo.getName2(),
                    "",
                    vo.getVendor(),
                    "4"
            )).request();
        }
    }




    /**
     * Chooses the load call from the vendor of the passed DeviceVO and, for new-API vendors, from
     * the type field.
     */
    private LiveData<Resource<BaseHttpBean>> loadingRequest(DeviceVO vo){
        if (vo.getVendor().equals("2")||vo.getVendor().equals("5")||vo.getVendor().equals("6")) {
            // type must be set before loading emits; setLoading assigns it before calling
            // setValue. Type 0 loads the contact list, and any other value loads the user info.
            if (type == 0){
                return new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().sosT9S4GPhoneList(vo.getUuid())).request();
            } else {
                return new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().sosT9s4gUserInfo(vo.getUuid())).request();
            }
        } else {
            // The old API ignores type and always asks for the phone list by device id.
            return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().sosPhoneList(
                    UserVORepository.getInstance().getOpenKey(),
                    vo.getDeviceid(),
                    vo.getVendor(),
                    "5"
            )).request();
        }
    }

    /**
     * 提交紧急求助联系人设置
     */
    public void setSosVO(SOSVO sosVO, DeviceVO deviceVO) {
        // The field is assigned before setValue so that settingRequest, run from the switchMap,
        // sees this device and not the previous one.
        this.deviceVO = deviceVO;
        sosVOData.setValue(sosVO);
    }

    /**
     * Used when the new-API branch needs the switch value; it is stored before the trigger fires
     * for the same reason as the device.
     */
    public void setSosVO(SOSVO sosVO, DeviceVO deviceVO, String mswitch) {
        this.deviceVO = deviceVO;
        this.mswitch = mswitch;
        sosVOData.setValue(sosVO);
    }

    /**
     * 提交设备用户信息设置
     */
    public void setDeviceUserInfo(SOSVO sosVO, DeviceVO deviceVO) {
        // The device must be stored first, because deviceUserInfoSettingRequest reads the field as
        // soon as the trigger fires.
        this.deviceVO = deviceVO;
        deviceUserInfoData.setValue(sosVO);
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResult() {
        return mSettingResult;
    }

    public LiveData<Resource<BaseHttpBean>> getmSettingDeviceUserResult(){
        return mSettingDeviceUserResult;
    }

    /**
     * 获取sos
     */
    public void setLoading(DeviceVO deviceVO, int type) {
        // type is stored before setValue because loadingRequest reads it synchronously when
        // loading emits.
        this.type = type;
        loading.setValue(deviceVO);
    }

    public LiveData<Resource<BaseHttpBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
