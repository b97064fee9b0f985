/*
 * Drives the home screen. refresh() fetches the home page. When that call returns code "0", a
 * second call fetches the T9S4G devices, converts them to DeviceVO and appends them to the home
 * page's device list, then re-posts the list. fetchAllDeviceLocation takes devices whose vendor is
 * "2", "5" or "6" and sends them one at a time, every five seconds, to a location request. That
 * request converts the returned coordinates before observers see them. The other triggers
 * (one-code bind, news, menus, recommended shops, service check) each post to a MutableLiveData
 * whose switchMap starts an HTTP request. Both polling Disposables are released in onCleared.
 */
package com.garvivik.easytouch.function.homepage.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.util.Log;

import cn.telvobex.support.utils.UserVOHelper;

import com.baidu.mapapi.model.LatLng;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.T9S4GBean;
import com.garvivik.easytouch.entity.health.HealthArticleListResultBean;
import com.garvivik.easytouch.entity.health.HomeMenuResultBean;
import com.garvivik.easytouch.entity.homepage.HomepageResultBean;
import com.garvivik.easytouch.entity.homepage.OneCodeBindResultBean;
import com.garvivik.easytouch.entity.homepage.RealLocationResultBean;
import com.garvivik.easytouch.entity.homepage.T9S4GListResultBean;
import com.garvivik.easytouch.entity.homepage.T9S4GLocationResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.service.ServiceCheckResult;
import com.garvivik.easytouch.entity.service.ServiceRecommnedResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.utils.MapNaviUtils;
import com.garvivik.easytouch.support.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主页ViewModel
 */

public class MainFragmentViewModel extends AndroidViewModel {

    /**
     * Trigger for the home page load; refresh() always posts true, and the boolean is only logged.
     */
    private final MutableLiveData<Boolean> refreshData = new MutableLiveData<Boolean>();

    private final MutableLiveData<List<DeviceVO>> allDeviceData4SHY = new MutableLiveData<>();
    private final MutableLiveData<List<DeviceVO>> allDeviceData4LP = new MutableLiveData<>();
    /**
     * Holds one device at a time. The T9S4G polling loop posts each pending device here in turn,
     * which starts that device's location request.
     */
    private final MutableLiveData<DeviceVO> allT9s4gData = new MutableLiveData<>();
    private final MutableLiveData<String> oneCodeBind = new MutableLiveData<>();
    private final MutableLiveData<String> news = new MutableLiveData<>();
    private final MutableLiveData<String> recommendShops = new MutableLiveData<>();
    private final MutableLiveData<String> homeMenu = new MutableLiveData<>();
    private final MutableLiveData<String> showService = new MutableLiveData<>();

    /**
     * The cast holds because switchMap returns a MediatorLiveData. getT9s4g relies on it being
     * mutable so it can re-post the merged device list.
     */
    private final MutableLiveData<Resource<HomepageResultBean>> mHomePageData = (MutableLiveData<Resource<HomepageResultBean>>) Transformations.switchMap(refreshData, new Function<Boolean, LiveData<Resource<HomepageResultBean>>>() {
        @Override
        public LiveData<Resource<HomepageResultBean>> apply(Boolean input) {
            Log.e("Test", "load mHomePageData page=" + input);
            return homepageRequest();
        }
    });

    private final LiveData<Resource<RealLocationResultBean>> mDeviceLocationResultData4SHY= Transformations.switchMap(allDeviceData4SHY, new Function<List<DeviceVO>, LiveData<Resource<RealLocationResultBean>>>() {
        @Override
        public LiveData<Resource<RealLocationResultBean>> apply(List<DeviceVO> input) {
            return deviceLocationRequest4SHY(input);
        }
    });

    private final LiveData<Resource<RealLocationResultBean>> mDeviceLocationResultData4LP = Transformations.switchMap(allDeviceData4LP, new Function<List<DeviceVO>, LiveData<Resource<RealLocationResultBean>>>() {
        @Override
        public LiveData<Resource<RealLocationResultBean>> apply(List<DeviceVO> input) {
            return deviceLocationRequest4LP(input);
        }
    });

    /**
     * When the next device is posted, switchMap stops forwarding the previous device's LiveData,
     * so observers only get results for the most recently posted device.
     */
    private final MutableLiveData<Resource<T9S4GLocationResultBean>> mDeviceLocationResultData4T9S4G = (MutableLiveData<Resource<T9S4GLocationResultBean>>) Transformations.switchMap(allT9s4gData, new Function<DeviceVO, LiveData<Resource<T9S4GLocationResultBean>>>() {
        @Override
        public LiveData<Resource<T9S4GLocationResultBean>> apply(DeviceVO input) {
            return deviceLocationRequestT9S4G(input);
        }
    });

    private final LiveData<Resource<OneCodeBindResultBean>> mOneCodeBindResult = Transformations.switchMap(oneCodeBind, new Function<String, LiveData<Resource<OneCodeBindResultBean>>>() {
        @Override
        public LiveData<Resource<OneCodeBindResultBean>> apply(String input) {
            return oneCodeBindRequest(input);
        }
    });

    private final LiveData<Resource<HealthArticleListResultBean>> mNewsResult = Transformations.switchMap(news, new Function<String, LiveData<Resource<HealthArticleListResultBean>>>() {
        @Override
        public LiveData<Resource<HealthArticleListResultBean>> apply(String input) {
            return getNews(input);
        }
    });

    private final LiveData<Resource<ServiceRecommnedResultBean>> mRecommendShops = Transformations.switchMap(recommendShops, new Function<String, LiveData<Resource<ServiceRecommnedResultBean>>>() {
        @Override
        public LiveData<Resource<ServiceRecommnedResultBean>> apply(String input) {
            return getRecommendShops(input);
        }
    });

    private final LiveData<Resource<HomeMenuResultBean>> mHomeMenu = Transformations.switchMap(homeMenu, new Function<String, LiveData<Resource<HomeMenuResultBean>>>() {
        @Override
        public LiveData<Resource<HomeMenuResultBean>> apply(String input) {
            return getHomeMenus(input);
        }
    });

    private final LiveData<Resource<ServiceCheckResult>> mShowService = Transformations.switchMap(showService, new Function<String, LiveData<Resource<ServiceCheckResult>>>() {
        @Override
        public LiveData<Resource<ServiceCheckResult>> apply(String input) {
            return getShowService();
        }
    });

    /**
     * Subscription of the SHY polling loop; stopLoop disposes it, whether the loop is restarted, a
     * location arrives or the model is cleared.
     */
    private Disposable disposable;
    /**
     * Subscription of the T9S4G polling loop, disposed by stopLocationLoop.
     */
    private Disposable locationDisposable;
    /**
     * Queue consumed from the front by the T9S4G loop, one device per tick; fetchLocationT9S4G
     * replaces it on every call.
     */
    private List<DeviceVO> pendingT9s4gDevices;

    public MainFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The trigger value is not used; the check is made for the UUID held by UserVOHelper.
     */
    private LiveData<Resource<ServiceCheckResult>> getShowService() {
        HttpRequestTempleProcessor<ServiceCheckResult> request = new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().isJoinShop(UserVOHelper.getInstance().getT9s4gUUID()));
        return request.request();
    }

    /**
     * The trigger must be a decimal integer string such as "2"; any other text makes
     * Integer.parseInt throw NumberFormatException inside the switchMap.
     */
    private LiveData<Resource<HomeMenuResultBean>> getHomeMenus(String input) {
        int value = Integer.parseInt(input);
        HttpRequestTempleProcessor<HomeMenuResultBean> request = new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().getHomeMenuList(value));
        return request.request();
    }

    /**
     * Whatever the trigger value, it always fetches page 1 with 10 articles.
     */
    private LiveData<Resource<HealthArticleListResultBean>> getNews(String input) {
        HttpRequestTempleProcessor<HealthArticleListResultBean> request = new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().getHomeArticleList(1, 10));
        return request.request();
    }

    private LiveData<Resource<ServiceRecommnedResultBean>> getRecommendShops(String input) {
        HttpRequestTempleProcessor<ServiceRecommnedResultBean> request = new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().getRecommendShops(1, 10));
        return request.request();
    }

    /**
     * Sends every device ID in one comma-joined request.
     */
    private LiveData<Resource<RealLocationResultBean>> deviceLocationRequest4SHY(List<DeviceVO> deviceVOList) {
        HttpRequestTempleProcessor<RealLocationResultBean> request = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().getRealLoc(UserVORepository.getInstance().getOpenKey(),getAllImei(deviceVOList)));
        request.setOnSuccessListener(new HttpRequestTempleProcessor.OnSuccessListener<RealLocationResultBean>() {
            @Override
            public void onSuccess(RealLocationResultBean bean) {
                // Once any real location comes back, the SHY polling loop is stopped, so later
                // ticks no longer re-request.
                if (bean.getRealLocList() != null && bean.getRealLocList().size() > 0) {
                    stopLoop();
                }
            }
        });
        return request.request();
    }

    private LiveData<Resource<RealLocationResultBean>> deviceLocationRequest4LP(List<DeviceVO> deviceVOList) {
        HttpRequestTempleProcessor<RealLocationResultBean> request = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().getGpsLocation(UserVORepository.getInstance().getOpenKey(),getAllImei(deviceVOList)));
        return request.request();
    }

    /**
     * The success listener chains the T9S4G device fetch, but only when the return code is exactly
     * "0".
     */
    private LiveData<Resource<HomepageResultBean>> homepageRequest() {
        HttpRequestTempleProcessor<HomepageResultBean> request = new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().homepage(UserVORepository.getInstance().getOpenKey()));
        request.setOnSuccessListener(new HttpRequestTempleProcessor.OnSuccessListener() {
            @Override
            public void onSuccess(BaseHttpBean bean) {
                if ("0".equals(bean.getReturn_code())) {
                    getT9s4g();
                }
            }
        });
        return request.request();
    }

    /**
     * The LiveData returned by request() is not kept; the merge into mHomePageData happens
     * entirely in the success listener.
     */
    private void getT9s4g() {
        HttpRequestTempleProcessor<T9S4GListResultBean> request = new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().t9s4gList(UserVOHelper.getInstance().getT9s4gUUID()));
        request.setOnSuccessListener(new HttpRequestTempleProcessor.OnSuccessListener<T9S4GListResultBean>() {
            @Override
            public void onSuccess(T9S4GListResultBean data) {
                // If the home page result has not arrived yet, the T9S4G list is dropped rather
                // than stored. The merge also needs the home page bean's device list to be
                // non-null.
                if (mHomePageData.getValue() != null) {
                    Resource<HomepageResultBean> result = mHomePageData.getValue();
                    for (T9S4GBean t9s4GBean : data.getData()) {
                        DeviceVO deviceVO = new DeviceVO();
                        deviceVO.setId(t9s4GBean.getId() + "");
                        deviceVO.setDeviceid(t9s4GBean.getDevice_id());
                        deviceVO.setName(t9s4GBean.getName());
                        deviceVO.setTurnName(t9s4GBean.getTrue_name());
                        deviceVO.setPhone(t9s4GBean.getPhone());
                        // r_type 1 maps to is_wear "1"; every other r_type, for example 0 or 2,
                        // maps to "0". The raw r_type is kept as well.
                        if (t9s4GBean.getR_type() == 1) {
                            deviceVO.setIs_wear("1");
                        } else {
                            deviceVO.setIs_wear("0");
                        }
                        deviceVO.setR_type(t9s4GBean.getR_type());
                        deviceVO.setWear_days(t9s4GBean.getDay() + "");
                        deviceVO.setVendor(t9s4GBean.getType() + "");
                        // Every converted device is marked primary and offline, whatever the
                        // server reported.
                        deviceVO.setIs_primary("1");
                        deviceVO.setIs_online("0");
                        deviceVO.setVoltage(t9s4GBean.getBattery());
                        deviceVO.setStep_time(t9s4GBean.getStep_time());
                        deviceVO.setUuid(t9s4GBean.getUuid());
                        result.data.getDeviceList().add(deviceVO);
                    }
                    // Re-posting the same Resource notifies observers again, so the UI redraws
                    // with the appended devices. Each successful fetch appends again to whatever
                    // list the current value holds.
                    mHomePageData.setValue(result);
                }
            }
        });
        request.request();

    }

    private LiveData<Resource<T9S4GLocationResultBean>> deviceLocationRequestT9S4G(DeviceVO deviceVO) {
        HttpRequestTempleProcessor<T9S4GLocationResultBean> request = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser().t9s4gLocation(deviceVO.getDeviceid()));
        request.setOnSuccessListener(new HttpRequestTempleProcessor.OnSuccessListener<T9S4GLocationResultBean>() {
            @Override
            public void onSuccess(T9S4GLocationResultBean data) {
                // A response without data is passed through unchanged.
                if (data.getData() != null) {
                    // Parses the returned lat/lng strings to floats, converts them with
                    // MapNaviUtils.GCJ02ToBD09 and writes them back into the same bean as strings.
                    LatLng latLng = MapNaviUtils.GCJ02ToBD09(new LatLng(StringUtils.parse2Float(data.getData().getLat()), StringUtils.parse2Float(data.getData().getLng())));
                    data.getData().setLat(latLng.latitude + "");
                    data.getData().setLng(latLng.longitude + "");
                    // Stamps the device ID and the voltage from the local DeviceVO onto the
                    // result, so an observer can tell which device the location belongs to.
                    data.getData().setDeviceID(deviceVO.getDeviceid());
                    data.getData().setVoltage(deviceVO.getVoltage());
                }
            }
        });
        return request.request();
    }

    private LiveData<Resource<OneCodeBindResultBean>> oneCodeBindRequest(String input) {
        HttpRequestTempleProcessor<OneCodeBindResultBean> request = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().oneCodeBind(UserVORepository.getInstance().getOpenKey(), input));
        return request.request();
    }

    public LiveData<Resource<HomepageResultBean>> getHomePageData() {
        return mHomePageData;
    }

    public void refresh() {
        refreshData.setValue(true);
    }

    /**
     * Each device must have a non-null vendor, since equals is called on it. Only vendors "2", "5"
     * and "6" are collected; for example, vendors "1", "5", "6" give a two-device queue.
     */
    public void fetchAllDeviceLocation(List<DeviceVO> vos) {
        List<DeviceVO> deviceList4SHY = new ArrayList<>();
        List<DeviceVO> deviceList4LP = new ArrayList<>();
        List<DeviceVO> deviceList4T9S4G = new ArrayList<>();
        for (DeviceVO deviceVO : vos) {
            if (deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")) {
                deviceList4T9S4G.add(deviceVO);
            }
        }

        // An empty selection starts no loop and leaves any running T9S4G loop alone.
        if (deviceList4T9S4G.size() > 0) {
            fetchLocationT9S4G(deviceList4T9S4G);
        }
    }

    private void fetchLocationT9S4G(List<DeviceVO> vos) {
        // Disposes any earlier loop first, so only one loop drains pendingT9s4gDevices at a time.
        stopLocationLoop();
        pendingT9s4gDevices = vos;
        // Every 5 seconds, request the location of the next pending device
        locationDisposable = Observable.interval(0, 5, TimeUnit.SECONDS).map(new io.reactivex.functions.Function<Long, String>() {
            @Override
            public String apply(Long aLong) throws Exception {
                return "apply=========" + aLong;
            }
        }).take(20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.e("Zl", "accept");
                        if (pendingT9s4gDevices.size() > 0) {
                            DeviceVO nextDevice = pendingT9s4gDevices.get(0);
                            allT9s4gData.setValue(nextDevice);
                            pendingT9s4gDevices.remove(0);
                        }
                    }
                });
    }

    private void fetchLocation4LP(List<DeviceVO> vos) {
        allDeviceData4LP.setValue(vos);
    }

    /**
     * Re-posts the same list every 5 seconds, at most 20 times. Each post starts a new combined
     * location request, and deviceLocationRequest4SHY ends the loop early as soon as a location is
     * returned.
     */
    private void fetchLocation4SHY(List<DeviceVO> vos) {
        stopLoop();
        disposable = Observable.interval(0, 5, TimeUnit.SECONDS).map(new io.reactivex.functions.Function<Long, String>() {
            @Override
            public String apply(Long aLong) throws Exception {
                return "apply=========" + aLong;
            }
        }).take(20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.e("Test", s);
                        allDeviceData4SHY.setValue(vos);
                    }
                });
    }

    public LiveData<Resource<RealLocationResultBean>> getmDeviceLocationResultData4SHY() {
        return mDeviceLocationResultData4SHY;
    }

    public LiveData<Resource<RealLocationResultBean>> getmDeviceLocationResultData4LP() {
        return mDeviceLocationResultData4LP;
    }

    public MutableLiveData<Resource<T9S4GLocationResultBean>> getmDeviceLocationResultData4T9S4G() {
        return mDeviceLocationResultData4T9S4G;
    }

    public void oneCodeBindSubmit(String val) {
        oneCodeBind.setValue(val);
    }

    public void requestNews(String val) {
        news.setValue(val);
    }

    public LiveData<Resource<HealthArticleListResultBean>> getmNewsResult() {
        return mNewsResult;
    }

    public void requestHomeMenu(String val) {
        homeMenu.setValue(val);
    }

    public LiveData<Resource<HomeMenuResultBean>> getmHomeMenu() {
        return mHomeMenu;
    }

    public LiveData<Resource<OneCodeBindResultBean>> getmOneCodeBindResult() {
        return mOneCodeBindResult;
    }

    /**
     * Joins the device IDs with commas and trims the last one: IDs "a" and "b" give "a,b", and an
     * empty list gives "".
     */
    private String getAllImei(List<DeviceVO> deviceVOList) {
        StringBuffer allImei = new StringBuffer();
        for (DeviceVO deviceVO : deviceVOList) {
            allImei.append(deviceVO.getDeviceid()).append(",");
        }

        return allImei.length() > 0 ? allImei.substring(0, allImei.length() - 1) : "";
    }

    /**
     * Disposes both polling loops, so no tick posts to LiveData after the model is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        stopLoop();
        stopLocationLoop();
    }

    private void stopLoop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void stopLocationLoop() {
        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            locationDisposable.dispose();
        }
    }

    public LiveData<Resource<ServiceRecommnedResultBean>> getmRecommendShops() {
        return mRecommendShops;
    }

    /**
     * The posted empty string is only a trigger; setValue notifies even when the value is equal,
     * so every call starts a new request.
     */
    public void requestRecommendShops() {
        recommendShops.setValue("");
    }

    public LiveData<Resource<ServiceCheckResult>> getmShowService() {
        return mShowService;
    }

    public void requestShowService() {
        showService.setValue("");
    }
}
