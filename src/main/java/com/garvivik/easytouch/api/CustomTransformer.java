/*
 * Checks every BaseHttpBean that a network Observable emits, and moves the work onto RxJava
 * schedulers. A caller applies it with compose. The mapper first looks for the response's concrete
 * class in a fixed instanceof chain and passes the bean straight through when its getCode() is
 * "200". Anything the chain does not return, including listed types whose code differs, is then
 * judged by getReturn_code(): "0" passes, and any other value or null raises FEException, which
 * RxJava delivers to the subscriber's onError. Subscription starts on the IO scheduler, and
 * results and errors are delivered on the Android main thread.
 */
package com.garvivik.easytouch.api;

import android.util.Log;

import com.garvivik.easytouch.common.FEException;
import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsResultBean;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsResultBean;
import com.garvivik.easytouch.entity.MakeFriends.UserActResultBean;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoResultBean;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.BindInfoResult;
import com.garvivik.easytouch.entity.device.BloodResultBean;
import com.garvivik.easytouch.entity.device.OxygenResultBean;
import com.garvivik.easytouch.entity.device.SosT9S4GPhoneListResultBean;
import com.garvivik.easytouch.entity.device.T9S4GHeartRateListResultBean;
import com.garvivik.easytouch.entity.device.T9s4gDeviceTraceResltBean;
import com.garvivik.easytouch.entity.device.T9s4gDeviceUserInfoResultBean;
import com.garvivik.easytouch.entity.device.T9s4gFenceListResultBean;
import com.garvivik.easytouch.entity.device.T9s4gHeartScopeResultBean;
import com.garvivik.easytouch.entity.device.T9s4gHeartTimeResultBean;
import com.garvivik.easytouch.entity.device.T9s4gOxygenTimeResultBean;
import com.garvivik.easytouch.entity.device.T9s4gSMListResultBean;
import com.garvivik.easytouch.entity.device.T9s4gSpeedPhoneListResultBean;
import com.garvivik.easytouch.entity.device.T9s4gStepCounterListResultBean;
import com.garvivik.easytouch.entity.device.T9s4gXtListResultBean;
import com.garvivik.easytouch.entity.device.T9s4gXyListResultBean;
import com.garvivik.easytouch.entity.health.HealthArticleListResultBean;
import com.garvivik.easytouch.entity.health.HealthArticleTypeListResultBean;
import com.garvivik.easytouch.entity.health.HomeMenuResultBean;
import com.garvivik.easytouch.entity.healthreport.T9s4gReportDetailListResultBean;
import com.garvivik.easytouch.entity.homepage.ComondityListResultBean;
import com.garvivik.easytouch.entity.homepage.ShopListResultBean;
import com.garvivik.easytouch.entity.homepage.T9S4GListResultBean;
import com.garvivik.easytouch.entity.homepage.T9S4GLocationResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.message.T9s4gMessageListResultBean;
import com.garvivik.easytouch.entity.scoialcircles.TopicListResultBean;
import com.garvivik.easytouch.entity.scoialcircles.ToplistNewResponse;
import com.garvivik.easytouch.entity.service.ServiceCheckResult;
import com.garvivik.easytouch.entity.service.ServiceInfoResult;
import com.garvivik.easytouch.entity.service.ServiceRecommnedResultBean;
import com.garvivik.easytouch.support.view.picker.AdressResultBean;
import com.garvivik.easytouch.support.view.picker.NAreaListResponseVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The only state is the static tag, so one instance can be shared by many streams. Because it is a
 * raw ObservableTransformer, item types are not checked at compile time: an upstream item that is
 * not a BaseHttpBean fails with a ClassCastException inside map, which also arrives at onError.
 */
public class CustomTransformer implements ObservableTransformer {
    /**
     * Log tag used when a response is rejected.
     */
    private static String TAG="CustomTransformer";
    /**
     * Returns the upstream wrapped in validation plus thread switching. Nothing runs until a
     * subscriber subscribes to the returned source.
     */
    @Override
    public ObservableSource apply(Observable upstream) {
      // The order is map, then subscribeOn(io), then observeOn(main). subscribeOn moves the
      // upstream subscription, and so the request and this map, off the main thread unless the
      // upstream switches threads itself. observeOn only affects what comes after it, so callers
      // update the UI in onNext and onError without posting to the main thread.
      return   upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).map(new Function<BaseHttpBean, BaseHttpBean>() {
            // Returns the very instance it was given, never a new object. Its only other effects
            // are a log line and a thrown exception. The first instanceof that matches decides the
            // branch, so a class extending another listed class gets its own branch only if it
            // appears earlier in the chain.
            @Override
            public BaseHttpBean apply(BaseHttpBean baseHttpBean) throws Exception {
                // Typical branch: cast, compare getCode() with the literal "200", and return on a
                // match. A bean whose code is "404" does not return here. Control leaves the whole
                // chain and reaches the return_code check below.
                if(baseHttpBean instanceof T9S4GListResultBean){       //todo 如果是T9S4GListResultBean 取返回码
                    T9S4GListResultBean t9S4GResultBean= (T9S4GListResultBean) baseHttpBean;
                    // The comparison is exact, so a padded value such as " 200" does not match and
                    // falls through like any other code.
                    if(t9S4GResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof T9S4GLocationResultBean){       //todo 如果是T9S4GLocationResultBean 取返回码
                    T9S4GLocationResultBean t9S4GLocationResultBean= (T9S4GLocationResultBean) baseHttpBean;
                    if(t9S4GLocationResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof T9S4GHeartRateListResultBean){       //todo 如果是T9S4GHeartRateListResultBean 取返回码
                    T9S4GHeartRateListResultBean resultBean= (T9S4GHeartRateListResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof SosT9S4GPhoneListResultBean){       //todo 如果是SosT9S4GPhoneListResultBean 取返回码
                    SosT9S4GPhoneListResultBean resultBean= (SosT9S4GPhoneListResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof T9S4GResultBean){       //todo 如果是T9S4GResultBean 取返回码
                    T9S4GResultBean t9S4GResultBean= (T9S4GResultBean) baseHttpBean;
                    if(t9S4GResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                    // Unlike most branches, this one returns the bean whatever its code. A
                    // T9S4GResultBean, or a subclass not matched earlier, therefore never reaches
                    // the return_code check and never raises FEException here.
                    return baseHttpBean;
                }else if(baseHttpBean instanceof T9s4gDeviceUserInfoResultBean){       //todo 如果是T9s4gDeviceUserInfoResultBean 取返回码
                    T9s4gDeviceUserInfoResultBean t9s4gDeviceUserInfoResultBean= (T9s4gDeviceUserInfoResultBean) baseHttpBean;
                    if(t9s4gDeviceUserInfoResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof T9s4gStepCounterListResultBean){       //todo 如果是T9s4gStepCounterListResultBean 取返回码
                    T9s4gStepCounterListResultBean resultBean= (T9s4gStepCounterListResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof T9s4gFenceListResultBean){       //todo 如果是T9s4gFenceListResultBean 取返回码
                    T9s4gFenceListResultBean resultBean= (T9s4gFenceListResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof T9s4gSpeedPhoneListResultBean){       //todo 如果是T9s4gSpeedPhoneListResultBean 取返回码
                    T9s4gSpeedPhoneListResultBean resultBean= (T9s4gSpeedPhoneListResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof T9s4gDeviceTraceResltBean){       //todo 如果是T9s4gDeviceTraceResltBean 取返回码
                    T9s4gDeviceTraceResltBean resultBean= (T9s4gDeviceTraceResltBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof AdressResultBean){       //todo 如果是AdressResultBean 取返回码
                    AdressResultBean resultBean= (AdressResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof BindInfoResult){       //todo 如果是BindInfoResult 取返回码
                    BindInfoResult bindInfoResult= (BindInfoResult) baseHttpBean;
                    if(bindInfoResult.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof T9s4gMessageListResultBean){       //todo 如果是T9s4gMessageListResultBean 取返回码
                    T9s4gMessageListResultBean t9s4gMessageListResultBean= (T9s4gMessageListResultBean) baseHttpBean;
                    if(t9s4gMessageListResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof HealthArticleListResultBean){       //todo 如果是HealthArticleListResultBean 取返回码
                    HealthArticleListResultBean healthArticleListResultBean= (HealthArticleListResultBean) baseHttpBean;
                    if(healthArticleListResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof HealthArticleTypeListResultBean){       //todo 如果是HealthArticleTypeListResultBean 取返回码
                    HealthArticleTypeListResultBean resultBean= (HealthArticleTypeListResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof HomeMenuResultBean){       //todo 如果是HomeMenuResultBean 取返回码
                    HomeMenuResultBean bean= (HomeMenuResultBean) baseHttpBean;
                    if(bean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof  NAreaListResponseVO){
                    NAreaListResponseVO resultBean= (  NAreaListResponseVO) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof  ShopListResultBean){
                    ShopListResultBean resultBean= (  ShopListResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof  ComondityListResultBean){
                    ComondityListResultBean resultBean= (  ComondityListResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                } else if(baseHttpBean instanceof T9s4gReportDetailListResultBean){
                    T9s4gReportDetailListResultBean listResultBean= (T9s4gReportDetailListResultBean) baseHttpBean;
                    if(listResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof MakeFriendsResultBean){
                    MakeFriendsResultBean listResultBean= (MakeFriendsResultBean) baseHttpBean;
                    if(listResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof ToplistNewResponse){
                    ToplistNewResponse listResultBean= (ToplistNewResponse) baseHttpBean;
                    if(listResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof UserPhotoResultBean){
                    UserPhotoResultBean listResultBean= (UserPhotoResultBean) baseHttpBean;
                    if(listResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof UserActResultBean){
                    UserActResultBean listResultBean= (UserActResultBean) baseHttpBean;
                    if(listResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof RecevieFriendsResultBean){
                    RecevieFriendsResultBean listResultBean= (RecevieFriendsResultBean) baseHttpBean;
                    if(listResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }
                else if(baseHttpBean instanceof ServiceInfoResult){
                    ServiceInfoResult resultBean= (ServiceInfoResult) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                    // Same unconditional pass-through as for T9S4GResultBean: a ServiceInfoResult
                    // is returned whether or not its code is "200".
                    return baseHttpBean;
                }else if(baseHttpBean instanceof ServiceCheckResult){
                    ServiceCheckResult resultBean= (ServiceCheckResult) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                    // ServiceCheckResult is likewise returned regardless of its code, so it
                    // bypasses the return_code rule.
                    return baseHttpBean;
                }else if(baseHttpBean instanceof ServiceRecommnedResultBean){       //todo 如果是ServiceRecommnedResultBean 取返回码
                    ServiceRecommnedResultBean resultBean= (ServiceRecommnedResultBean) baseHttpBean;
                    if(resultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof TopicListResultBean) {
                    TopicListResultBean topicListResultBean= (TopicListResultBean) baseHttpBean;
                    if(topicListResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof T9s4gHeartScopeResultBean) {
                    T9s4gHeartScopeResultBean heartScopeResultBean= (T9s4gHeartScopeResultBean) baseHttpBean;
                    if(heartScopeResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof T9s4gHeartTimeResultBean) {
                    T9s4gHeartTimeResultBean heartTimeResultBean= (T9s4gHeartTimeResultBean) baseHttpBean;
                    if(heartTimeResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof T9s4gXyListResultBean) {
                    T9s4gXyListResultBean  t9s4gXyListResultBean= (T9s4gXyListResultBean) baseHttpBean;
                    if(t9s4gXyListResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof T9s4gXtListResultBean) {
                    T9s4gXtListResultBean  t9s4gXtListResultBean= (T9s4gXtListResultBean) baseHttpBean;
                    if(t9s4gXtListResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof BloodResultBean) {
                    BloodResultBean  bloodResultBean= (BloodResultBean) baseHttpBean;
                    if(bloodResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                } else if(baseHttpBean instanceof OxygenResultBean) {
                    OxygenResultBean  oxygenResultBean= (OxygenResultBean) baseHttpBean;
                    if(oxygenResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof T9s4gOxygenTimeResultBean){
                    T9s4gOxygenTimeResultBean t9s4gOxygenTimeResultBean = (T9s4gOxygenTimeResultBean)baseHttpBean;
                    if(t9s4gOxygenTimeResultBean.getCode().equals("200")){
                        return baseHttpBean;
                    }
                }else if(baseHttpBean instanceof T9s4gSMListResultBean) {
                    T9s4gSMListResultBean  t9s4gSMListResultBean= (T9s4gSMListResultBean) baseHttpBean;
                    if (t9s4gSMListResultBean.getCode().equals("200")) {
                        return baseHttpBean;
                    }
                }
                // General rule for everything not returned above: the bean passes only when
                // getReturn_code() equals "0". Putting the constant first makes a null return code
                // count as a failure instead of throwing NullPointerException. Example: a
                // T9s4gSMListResultBean with code "500" and return_code "0" still passes, while
                // one with return_code "1" is rejected.
                if( !"0".equals(baseHttpBean.getReturn_code())){
                    // String concatenation logs the rejected bean through its toString before the
                    // error is raised.
                    Log.e(TAG,"new FEException=============="+baseHttpBean);
                    // The message is return_msg when it is present and otherwise a fixed fallback
                    // text. Throwing inside map ends the stream, and this FEException reaches
                    // onError on the main thread, with no further items.
                    throw new FEException(null==baseHttpBean.getReturn_msg()?"数据无法解析":baseHttpBean.getReturn_msg());
                }
                // Reached only when return_code is exactly "0".
                return  baseHttpBean;
            }
        })  .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
