/*
 * Reads and saves a device's sleep-mode setting through the older user API. loading pushes an
 * IMEI, and its switchMap calls loadingRequest to fetch the current setting. save pushes a
 * DormancyVO, and its switchMap calls settingRequest to store the new setting. The two streams are
 * independent, so a save does not reload the setting; the screen observes getmLoadingResult and
 * getmSettingResult separately.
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
import com.garvivik.easytouch.entity.device.DormancyResultBean;
import com.garvivik.easytouch.entity.device.DormancyVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class DormancySettingViewModel extends AndroidViewModel {
	
	/**
	 * These fields trigger the two requests, and each new value replaces the request that the
	 * matching result stream follows.
	 */
	private MutableLiveData<DormancyVO> settingData = new MutableLiveData<>();
	private MutableLiveData<String> loadingData = new MutableLiveData<>();
	private LiveData<Resource<BaseHttpBean>> mSettingResult = Transformations
			.switchMap(settingData, new Function<DormancyVO, LiveData<Resource<BaseHttpBean>>>() {
						@Override
						public LiveData<Resource<BaseHttpBean>> apply(DormancyVO input) {
							return settingRequest(input);
						}
					}
			);
	private LiveData<Resource<DormancyResultBean>> mLoadingResult = Transformations
			.switchMap(loadingData, new Function<String, LiveData<Resource<DormancyResultBean>>>() {
						@Override
						public LiveData<Resource<DormancyResultBean>> apply(String input) {
							return loadingRequest(input);
						}
					}
			);
	
	public DormancySettingViewModel(@NonNull Application application) {
		super(application);
	}
	
	private LiveData<Resource<DormancyResultBean>> loadingRequest(String imei) {
		return new HttpRequestTempleProcessor<>(ApiManager.getInstance()
				.getApiUser()
				.getSleepModelSetting(UserVORepository.getInstance().getOpenKey(), imei)).request();
	}
	
	/**
	 * The IMEI, start time, end time and sleep type all come from the DormancyVO, so it must carry
	 * the device's IMEI as well as the new values.
	 */
	private LiveData<Resource<BaseHttpBean>> settingRequest(DormancyVO data) {
		return new HttpRequestTempleProcessor<>(ApiManager.getInstance()
				.getApiUser()
				.sleepModelSetting(UserVORepository.getInstance().getOpenKey(),
						data.getImei(),
						data.getStart_time(),
						data.getEnd_time(),
						data.getSleep_type())).request();
	}
	
	public LiveData<Resource<BaseHttpBean>> getmSettingResult() {
		return mSettingResult;
	}
	
	/**
	 * A request runs only while the matching result LiveData has an active observer, and setValue
	 * must be called on the main thread.
	 */
	public void save(DormancyVO data) {
		settingData.setValue(data);
	}
	
	public void loading(String imei) {
		loadingData.setValue(imei);
	}
	
	public LiveData<Resource<DormancyResultBean>> getmLoadingResult() {
		return mLoadingResult;
	}
}
