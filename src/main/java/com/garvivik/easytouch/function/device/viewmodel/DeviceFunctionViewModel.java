/*
 * Fetches one device's address book: setData pushes an IMEI, the switchMap calls request, which
 * sends the IMEI with the stored open key, and getmResult exposes the result for the most recent
 * IMEI.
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
import com.garvivik.easytouch.entity.device.AddressBookListResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class DeviceFunctionViewModel extends AndroidViewModel {
	private MutableLiveData<String> mLiveData = new MutableLiveData<>();
	private LiveData<Resource<AddressBookListResultBean>> mResult = Transformations.switchMap(mLiveData,
			new Function<String, LiveData<Resource<AddressBookListResultBean>>>() {
				@Override
				public LiveData<Resource<AddressBookListResultBean>> apply(String input) {
					return request(input);
				}
			});
	
	public DeviceFunctionViewModel(@NonNull Application application) {
		super(application);
	}
	
	/**
	 * A new LiveData is made for each IMEI, so earlier lookups stop reaching getmResult once a
	 * newer IMEI is set.
	 */
	private LiveData<Resource<AddressBookListResultBean>> request(String imei) {
		return new HttpRequestTempleProcessor<>(ApiManager.getInstance()
				.getApiUser()
				.addressBookList(UserVORepository.getInstance().getOpenKey(), imei)).request();
	}
	
	public LiveData<Resource<AddressBookListResultBean>> getmResult() {
		return mResult;
	}
	
	/**
	 * Calling this again with the same IMEI still issues a new request, which is how the list is
	 * reloaded.
	 */
	public void setData(String imei) {
		mLiveData.setValue(imei);
	}
}
