/*
 * Turns payment data from the page into HTTP requests whose results the activity observes. Each
 * setter puts a ProduceJson into an input LiveData, and switchMap maps it to a new
 * HttpRequestTempleProcessor request. Only the latest request's LiveData is forwarded, and no
 * request starts until the result LiveData has an active observer.
 */
package com.garvivik.easytouch.support.component;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.ProduceJson;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.pay.GenerateOrderResponse;
import com.garvivik.easytouch.entity.pay.GetPrepayIdResponse;

public class WebViewModel extends AndroidViewModel {

	private MutableLiveData<ProduceJson> mWeChatPayData = new MutableLiveData<>();
	private MutableLiveData<ProduceJson> mAliPayData = new MutableLiveData<>();
	/**
	 * Each new input value builds a new request LiveData, and switchMap stops forwarding the
	 * previous one. A late reply from an older request is therefore not delivered.
	 */
	private LiveData<Resource<GetPrepayIdResponse>> mWeChatResult = Transformations.switchMap(mWeChatPayData,
			new Function<ProduceJson, LiveData<Resource<GetPrepayIdResponse>>>() {
				@Override
				public LiveData<Resource<GetPrepayIdResponse>> apply(ProduceJson produceJson) {
					return weChatPayRequest(produceJson);
				}
			});
	private LiveData<Resource<GenerateOrderResponse>> mAliResult = Transformations.switchMap(mAliPayData,
			new Function<ProduceJson, LiveData<Resource<GenerateOrderResponse>>>() {
				@Override
				public LiveData<Resource<GenerateOrderResponse>> apply(ProduceJson produceJson) {
					return aliPayRequest(produceJson);
				}
			});
	public WebViewModel(@NonNull Application application) {
		super(application);
	}

	/**
	 * Sends the open key from UserVORepository followed by ProduceJson fields in a fixed order;
	 * aliPayRequest uses the same order against aliPay.
	 */
	private LiveData<Resource<GetPrepayIdResponse>> weChatPayRequest(ProduceJson produceJson) {
		return new HttpRequestTempleProcessor<GetPrepayIdResponse>(
				ApiManager.getInstance().getApiUser()
						.weChatPay(
								UserVORepository.getInstance().getOpenKey(),
								produceJson.getTotal_fee(),
								produceJson.getBody(),
								produceJson.getSubject(),
								produceJson.getNotify_url(),
								produceJson.getOut_trade_no(),
								produceJson.getNonce_str(),
								produceJson.getTime_start())).request();
	}

	private LiveData<Resource<GenerateOrderResponse>> aliPayRequest(ProduceJson produceJson) {
		return new HttpRequestTempleProcessor<GenerateOrderResponse>(
			ApiManager.getInstance().getApiUser()
					.aliPay(
							UserVORepository.getInstance().getOpenKey(),
							produceJson.getTotal_fee(),
							produceJson.getBody(),
							produceJson.getSubject(),
							produceJson.getNotify_url(),
							produceJson.getOut_trade_no(),
							produceJson.getNonce_str(),
							produceJson.getTime_start())).request();
	}

	/**
	 * setValue must run on the main thread. Setting the same object again still dispatches, so a
	 * repeated tap triggers a new request.
	 */
	public void setWeChatPayData(ProduceJson weChatPayData){
		mWeChatPayData.setValue(weChatPayData);
	}

	public LiveData<Resource<GetPrepayIdResponse>> getmWeChatResult() {
		return mWeChatResult;
	}

	public void setAliPayData(ProduceJson aliPayData){
		mAliPayData.setValue(aliPayData);
	}

	public LiveData<Resource<GenerateOrderResponse>> getmAliResult() {
		return mAliResult;
	}
}
