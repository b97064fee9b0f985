/*
 * Declares the Retrofit service contract the app uses to reach its backend. Each abstract method
 * describes one HTTP request, and Retrofit generates the code that builds it, sends it and
 * converts the response body into the named bean, delivered through an RxJava 2 Observable. Two
 * request styles coexist. The /mobile endpoints send form-encoded bodies keyed by openKey, usually
 * with the watch's imei. The /api endpoints put every argument in the URL query string and
 * identify users and watches by uuid, user_uuid or device_uuid. The interface keeps no state and
 * enforces no call order, and several paths are shared by more than one method.
 */
package com.garvivik.easytouch.api;

import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsResultBean;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsResultBean;
import com.garvivik.easytouch.entity.MakeFriends.UserActResultBean;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoResultBean;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.AddressBookListResultBean;
import com.garvivik.easytouch.entity.device.BindInfoResult;
import com.garvivik.easytouch.entity.device.BloodResultBean;
import com.garvivik.easytouch.entity.device.BpAlarmResultBean;
import com.garvivik.easytouch.entity.device.BpListResultBean;
import com.garvivik.easytouch.entity.device.BsListResultBean;
import com.garvivik.easytouch.entity.device.ClassForbidSettingResultBean;
import com.garvivik.easytouch.entity.device.DeviceListResultBean;
import com.garvivik.easytouch.entity.device.DeviceTraceResultBean;
import com.garvivik.easytouch.entity.device.DormancyResultBean;
import com.garvivik.easytouch.entity.device.FenceList4LPResultBean;
import com.garvivik.easytouch.entity.device.FenceListResultBean;
import com.garvivik.easytouch.entity.device.HeartRateListResultBean;
import com.garvivik.easytouch.entity.device.HrAlarmResultBean;
import com.garvivik.easytouch.entity.device.LocationSettingListResultBean;
import com.garvivik.easytouch.entity.device.OtherSettingResultBean;
import com.garvivik.easytouch.entity.device.OxygenResultBean;
import com.garvivik.easytouch.entity.device.PrimeAccountResultBean;
import com.garvivik.easytouch.entity.device.SitDownSettingResultBean;
import com.garvivik.easytouch.entity.device.SleepListResultBean;
import com.garvivik.easytouch.entity.device.SosPhoneListResultBean;
import com.garvivik.easytouch.entity.device.SosSMSResultBean;
import com.garvivik.easytouch.entity.device.SosT9S4GPhoneListResultBean;
import com.garvivik.easytouch.entity.device.SpeedPhoneListResultBean;
import com.garvivik.easytouch.entity.device.StepCounterListResultBean;
import com.garvivik.easytouch.entity.device.StepSettingListResultBean;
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
import com.garvivik.easytouch.entity.health.EnrollListResultBean;
import com.garvivik.easytouch.entity.health.HealthArticleListResultBean;
import com.garvivik.easytouch.entity.health.HealthArticleTypeListResultBean;
import com.garvivik.easytouch.entity.health.HealthMainResultBean;
import com.garvivik.easytouch.entity.health.HealthNewsListResultBean;
import com.garvivik.easytouch.entity.health.HealthNewsTypeResultBean;
import com.garvivik.easytouch.entity.health.HomeMenuResultBean;
import com.garvivik.easytouch.entity.health.HospitalDetailResultBean;
import com.garvivik.easytouch.entity.health.HospitalListResultBean;
import com.garvivik.easytouch.entity.health.PhysicalExamResultBean;
import com.garvivik.easytouch.entity.health.ReportDetailResultBean;
import com.garvivik.easytouch.entity.healthreport.ReportDateListResultBean;
import com.garvivik.easytouch.entity.healthreport.ReportDetailListResultBean;
import com.garvivik.easytouch.entity.healthreport.ReportListResultBean;
import com.garvivik.easytouch.entity.healthreport.T9s4gReportDetailListResultBean;
import com.garvivik.easytouch.entity.homepage.ComondityListResultBean;
import com.garvivik.easytouch.entity.homepage.HomepageResultBean;
import com.garvivik.easytouch.entity.homepage.OneCodeBindResultBean;
import com.garvivik.easytouch.entity.homepage.RealLocationResultBean;
import com.garvivik.easytouch.entity.homepage.ShopListResultBean;
import com.garvivik.easytouch.entity.homepage.T9S4GListResultBean;
import com.garvivik.easytouch.entity.homepage.T9S4GLocationResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.login.LoginBean;
import com.garvivik.easytouch.entity.login.T9s4gLoginResultBean;
import com.garvivik.easytouch.entity.message.MessageListResultBean;
import com.garvivik.easytouch.entity.message.T9s4gMessageListResultBean;
import com.garvivik.easytouch.entity.pay.GenerateOrderResponse;
import com.garvivik.easytouch.entity.pay.GetPrepayIdResponse;
import com.garvivik.easytouch.entity.scoialcircles.TopicListResultBean;
import com.garvivik.easytouch.entity.scoialcircles.ToplistNewResponse;
import com.garvivik.easytouch.entity.service.ServiceCheckResult;
import com.garvivik.easytouch.entity.service.ServiceInfoResult;
import com.garvivik.easytouch.entity.service.ServiceRecommnedResultBean;
import com.garvivik.easytouch.entity.setting.CheckInListResultBean;
import com.garvivik.easytouch.entity.setting.OnLineAskListResultBean;
import com.garvivik.easytouch.entity.setting.UserVOResultBean;
import com.garvivik.easytouch.support.view.picker.AdressResultBean;
import com.garvivik.easytouch.support.view.picker.AreaListResponseVO;
import com.garvivik.easytouch.support.view.picker.NAreaListResponseVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. The returned Observables are cold: nothing is sent until
 * subscription, and each new subscriber triggers a fresh request. Building this interface needs an
 * RxJava 2 call adapter and a converter that can produce every bean type named here. Otherwise
 * Retrofit fails when the method is first invoked. A null String passed to a form field or query
 * parameter is left out of the request, while int parameters are always sent.
 */
public interface ApiUser {

    //region LOGIN

    @FormUrlEncoded
    @POST("/mobile/login")
    Observable<LoginBean> login(
            @Field("device_type") String device_type,
            @Field("os_version") String os_version,
            @Field("app_version") String app_version,
            @Field("loginType") String loginType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("open_id") String open_id,
            @Field("token") String token);

    /**
     * Logs in against the /api family. Unlike login above, both credentials travel as URL query
     * parameters on a POST whose body stays empty. The reply is a T9s4gLoginResultBean rather than
     * a LoginBean, so callers must handle the two login results separately. A null account or
     * password is dropped from the URL instead of being sent as an empty value, and the request
     * still goes out with the remaining parameter.
     */
    @POST("/api/login")
    Observable<T9s4gLoginResultBean> t9s4gLogin(
            @Query("account") String account,
            @Query("password") String password);
    //endregion

    //region REGISTER
    @FormUrlEncoded
    @POST("/mobile/register/forgetPassword")
    Observable<BaseHttpBean> forgetPassword(
            @Field("phone") String phone,
            @Field("type") String type,
            @Field("code") String code,
            @Field("newpassword") String newpassword
    );

    /**
     * Takes the same eight leading fields as login, in the same order, then adds type and code,
     * names it shares with forgetPassword and sendValidateCode. Retrofit ties none of these calls
     * together: each is an independent request, so any required order, such as asking for a
     * validation code first, is left to callers. The response is only the generic BaseHttpBean, so
     * registering returns no typed session data, unlike login's LoginBean.
     */
    @FormUrlEncoded
    @POST("/mobile/register")
    Observable<BaseHttpBean> register(
            @Field("device_type") String device_type,
            @Field("os_version") String os_version,
            @Field("app_version") String app_version,
            @Field("loginType") String loginType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("open_id") String open_id,
            @Field("token") String token,
            @Field("type") String type,
            @Field("code") String code);


    /**
     * The interface forwards nonce_str and sign exactly as given. How the random string is
     * produced and how sign is computed from the other fields are both decided by the caller. A
     * null nonce_str or sign is left out of the form body rather than posted empty, so the server
     * receives fewer fields, not blank ones. type travels as a String here as in register and
     * forgetPassword, so the caller must use the same textual value in each.
     */
    @FormUrlEncoded
    @POST("/mobile/message/sendValidateCode")
    Observable<BaseHttpBean> sendValidateCode(
            @Field("phone") String phone,
            @Field("type") String type,
            @Field("nonce_str") String nonce_str, //随机字符串
            @Field("sign") String sign);

    //endregion

    //region HOMEPAGE
    @FormUrlEncoded
    @POST("/mobile/homepage")
    Observable<HomepageResultBean> homepage(@Field("openKey") String openKey);

    //绑定手环
    @FormUrlEncoded
    @POST("/mobile/watch/t9/bindDevice")
    Observable<BaseHttpBean> bindDeviceForOldWatch(@Field("openKey") String openKey,
                                         @Field("imei") String imei,
                                         @Field("phone") String phone,
                                         @Field("name") String name,
                                         @Field("onecode_id") String onecodeId,
                                         @Field("device_type") String deviceType);

    /**
     * Binds a watch through the lp branch of /mobile/watch, while bindDeviceForOldWatch above uses
     * the t9 branch with fewer fields. type and category are primitive ints, so they are always
     * posted, 0 included, and a caller cannot omit them. The String fields ak, qr, alias and
     * onecode_id are dropped from the body when null. A bind that lacks one of them can therefore
     * pass null and the field simply does not appear.
     */
    @FormUrlEncoded
    @POST("/mobile/watch/lp/bindDevice")
    Observable<BaseHttpBean> bindDevice(@Field("openKey") String openKey,
                                         @Field("imei") String imei,
                                         @Field("ak") String ak,
                                         @Field("qr") String qr,
                                         @Field("type") int type,
                                         @Field("phone") String phone,
                                         @Field("name") String name,
                                         @Field("category") int category,
                                         @Field("alias") String alias,
                                        @Field("onecode_id") String onecode_id);
    //一键绑定
    @FormUrlEncoded
    @POST("/mobile/homepage/oneCodeBind")
    Observable<OneCodeBindResultBean> oneCodeBind(@Field("openKey") String openKey,
                                                       @Field("onecode") String onecode);

    //上传个人资料
    @FormUrlEncoded
    @POST("/mobile/homepage/PersonInfo")
    Observable<BaseHttpBean> personInfo(@Field("openKey") String openKey,
                                        @Field("nickname") String nickname,
                                        @Field("headerIcon") String headerIcon);

    //获取会员信息
    @FormUrlEncoded
    @POST("/mobile/homepage/getUserInfo")
    Observable<UserVOResultBean> getUserInfo(@Field("openKey") String openKey);

    //保存会员信息
    @FormUrlEncoded
    @POST("/mobile/homepage/saveUserInfo")
    Observable<BaseHttpBean> saveUserInfo(@Field("openKey") String openKey,
                                          @Field("username") String username,
                                          @Field("nickname") String nickname,
                                          @Field("card_no") String card_no,
                                          @Field("gender") String gender,
                                          @Field("age") String age,
                                          @Field("phone") String phone,
                                          @Field("birth_date") String birth_date,
                                          @Field("area_name") String area_name,
                                          @Field("address") String address,
                                          @Field("gduser") String gduser,
                                          @Field("tv_count") String tv_count);

    //获取快捷拨号列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/speedPhoneList")
    Observable<SpeedPhoneListResultBean> speedPhoneList(@Field("openKey") String openKey, @Field("imei") String imei);

    //设置快捷拨号
    @FormUrlEncoded
    @POST("/mobile/watch/t9/speedDialSetting")
    Observable<BaseHttpBean> speedDialSetting(@Field("openKey") String openKey,
                                              @Field("imei") String imei,
                                              @Field("phone1") String phone1,
                                              @Field("phone2") String phone2,
                                              @Field("phone3") String phone3,
                                              @Field("phone4") String phone4,
                                              @Field("name1") String name1,
                                              @Field("name2") String name2,
                                              @Field("name3") String name3,
                                              @Field("name4") String name4,
                                              @Field("img1") String img1,
                                              @Field("img2") String img2,
                                              @Field("img3") String img3,
                                              @Field("img4") String img4);

    //获取实时位置
    @FormUrlEncoded
    @POST("/mobile/watch/t9/getRealLoc")
    Observable<RealLocationResultBean> getRealLoc(@Field("openKey") String openKey, @Field("imei") String imei);

    //获取GPS实时位置
    @FormUrlEncoded
    @POST("/mobile/watch/lp/getGpsLocation")
    Observable<RealLocationResultBean> getGpsLocation(@Field("openKey") String openKey, @Field("imei") String imei);

    /**
     * Posts openKey, imei and timeSecond. timeSecond is a String, so how the duration is formatted
     * is decided by the caller. The reply is only BaseHttpBean. Unlike getRealLoc and
     * getGpsLocation just above, which return RealLocationResultBean, this request yields no typed
     * location data in its response.
     */
    @FormUrlEncoded
    @POST("/mobile/watch/lp/getWatchUrgentLoc")
    Observable<BaseHttpBean> getWatchUrgentLoc(@Field("openKey") String openKey,@Field("imei") String imei,@Field("timeSecond")String timeSecond);

    //设置电子围栏设置
    @FormUrlEncoded
    @POST("/mobile/watch/t9/fenceSetting")
    Observable<BaseHttpBean> fenceSetting(@Field("openKey") String openKey,
                                             @Field("imei") String imei,
                                             @Field("lat") String lat,
                                             @Field("lng") String lng,
                                             @Field("radius") String radius,
                                             @Field("status") String status);
    //小贴士
    @FormUrlEncoded
    @POST("/mobile/notifi")
    Observable<MessageListResultBean> notifi(@Field("openKey") String openKey, @Field("pageNumber") String pageNumber);

    //获取电子围栏设置列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/fenceList")
    Observable<FenceListResultBean> fenceList(@Field("openKey") String openKey,
                                                 @Field("imei") String imei);


    //获取电子围栏设置列表—V2
    @FormUrlEncoded
    @POST("/mobile/watch/lp/fenceList")
    Observable<FenceList4LPResultBean> fenceList4LP(@Field("openKey") String openKey,
                                                 @Field("imei") String imei,
                                                    @Field("pageNumber")String pageNumber);

    //设置电子围栏设置—V2
    @FormUrlEncoded
    @POST("/mobile/watch/lp/fenceSetting")
    Observable<BaseHttpBean> fenceSetting4Lp(@Field("openKey") String openKey,
                                          @Field("imei") String imei,
                                          @Field("lat") String lat,
                                          @Field("lng") String lng,
                                          @Field("radius") String radius,
                                          @Field("optType") String optType,
                                          @Field("recordId") String recordId,
                                          @Field("safeLevel") String safeLevel,
                                          @Field("days") String days,
                                          @Field("inTs") String inTs,
                                          @Field("outTs") String outTs,
                                          @Field("alias") String alias,
                                          @Field("addr") String addr,
                                          @Field("status") String status);


    //获取通讯录
    @FormUrlEncoded
    @POST("/mobile/watch/t9/telephoneDirectorList")
    Observable<BaseHttpBean> telephoneDirectorList(@Field("openKey") String openKey,
                                         @Field("imei") String imei);

    //编辑通讯录
    @FormUrlEncoded
    @POST("/mobile/watch/lp/telephoneDirector")
    Observable<BaseHttpBean> telephoneDirector(@Field("openKey") String openKey,
                                                   @Field("imei") String imei,
                                                   @Field("type") String type,
                                                   @Field("name") String name,
                                                   @Field("tel") String tel,
                                                   @Field("optType") String optType);

    //sos号码设置
    @FormUrlEncoded
    @POST("/mobile/watch/lp/forword")
    Observable<BaseHttpBean> sosSetting(@Field("openKey") String openKey,
                                                 @Field("imei") String imei,
                                                 @Field("phone1") String phone1,
                                                 @Field("phone2") String phone2,
                                                 @Field("phone3") String phone3,
                                                 @Field("name1") String name1,
                                                 @Field("name2") String name2,
                                                 @Field("name3") String name3,
                                                 @Field("vendor") String vendor,
                                                 @Field("classify") String classify);
    //报警记录(心率)
    @FormUrlEncoded
    @POST("/mobile/watch/t9/hrMsgList")
    Observable<HrAlarmResultBean> hrMsgList(@Field("openKey") String openKey,
                                                 @Field("imei") String imei);

    //报警记录(血压报警列表)
    @FormUrlEncoded
    @POST("/mobile/watch/t9/bpMsgList")
    Observable<BpListResultBean> bpMsgList(@Field("openKey") String openKey,
                                            @Field("imei") String imei,
                                            @Field("pageNumber")String pageNumber);

    //报警记录(血糖报警列表)
    @FormUrlEncoded
    @POST("/mobile/watch/t9/bsMsgList")
    Observable<BsListResultBean> bsMsgList(@Field("openKey") String openKey,
                                           @Field("imei") String imei,
                                           @Field("pageNumber")String pageNumber);

    //获取心率报警范围
    @FormUrlEncoded
    @POST("/mobile/watch/t9/hrRangeSmsList")
    Observable<HrAlarmResultBean> hrRangeSmsList(@Field("openKey") String openKey,
                                            @Field("imei") String imei);

    //设置心率报警范围
    @FormUrlEncoded
    @POST("/mobile/watch/t9/setHrAlarmRange")
    Observable<BaseHttpBean> setHrAlarmRange(@Field("openKey") String openKey,
                                           @Field("imei") String imei,
                                           @Field("lower_limit") String lower_limit,
                                             @Field("upper_limit") String upper_limit,
                                             @Field("status") String status);

    //血压警报设置
    @FormUrlEncoded
    @POST("/mobile/watch/t9/bpSetting")
    Observable<BaseHttpBean> bpSetting(@Field("openKey") String openKey,
                                             @Field("imei") String imei,
                                             @Field("maxBp") String maxBp,
                                                 @Field("minBp") String minBp);

    //血压警报获取
    @FormUrlEncoded
    @POST("/mobile/watch/t9/bpSettingList")
    Observable<BpAlarmResultBean> bpSettingList(@Field("openKey") String openKey,
                                       @Field("imei") String imei);

    //意见反馈
    @FormUrlEncoded
    @POST("/mobile/watch/t9/userFeedback")
    Observable<BaseHttpBean> userFeedback(@Field("openKey") String openKey,
                                       @Field("username") String username,
                                          @Field("phone") String phone,
                                       @Field("content") String content);

    //签到
    @FormUrlEncoded
    @POST("/mobile/watch/t9/reach")
    Observable<BaseHttpBean> reach(@Field("openKey") String openKey);

    //签到列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/reachList")
    Observable<CheckInListResultBean> reachList(@Field("openKey") String openKey);

    /**
     * Submits one consultation message as the form field content under openKey and returns only
     * BaseHttpBean. onlineAskList below reads the messages back as OnLineAskListResultBean. The
     * two are independent requests, and nothing here makes one wait for the other.
     */
    @FormUrlEncoded
    @POST("/mobile/watch/t9/onlineAsk")
    Observable<BaseHttpBean> onlineAsk(@Field("openKey") String openKey,
                                        @Field("content") String content);

    //在线咨询列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/onlineAskList")
    Observable<OnLineAskListResultBean> onlineAskList(@Field("openKey") String openKey);

    //获取定位时间设置
    @FormUrlEncoded
    @POST("/mobile/watch/t9/locateTimerList")
    Observable<LocationSettingListResultBean> locateTimerList(@Field("openKey") String openKey,
                                                            @Field("imei") String imei);
    //定位时间设置
    @FormUrlEncoded
    @POST("/mobile/watch/t9/setLocateTimer")
    Observable<BaseHttpBean> setLocateTimer(@Field("openKey") String openKey,
                                                              @Field("imei") String imei,
                                                              @Field("stime") String stime,
                                                              @Field("etime") String etime,
                                                              @Field("min") String min);

    //设置连续心率时间
    @FormUrlEncoded
    @POST("/mobile/watch/t9/setHrTimer")
    Observable<HeartRateListResultBean> setHrTimer(@Field("openKey") String openKey,
                                                    @Field("imei") String imei,
                                                    @Field("stime") String stime,
                                                    @Field("etime") String etime,
                                                    @Field("interval_time") String interval_time);

    //获取实时心率
    @FormUrlEncoded
    @POST("/mobile/watch/t9/realTimeHeartrate")
    Observable<HeartRateListResultBean> realTimeHeartrate(@Field("openKey") String openKey,
                                                   @Field("imei") String imei);

    //获取计步(计步ListLP)
    @FormUrlEncoded
    @POST("/mobile/watch/lp/forword")
    Observable<StepCounterListResultBean> peList(@Field("openKey") String openKey,
                                                 @Field("pageNumber") String pageNumber,
                                                               @Field("imei") String imei,
                                                               @Field("vendor") String vendor,
                                                               @Field("classify") String classify,
                                                               @Field("dateStr") String dateStr);

    //计步设置列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/peSettingList")
    Observable<StepSettingListResultBean> peSettingList(@Field("openKey") String openKey,
                                                        @Field("imei") String imei);

    //设置计步定时
    @FormUrlEncoded
    @POST("/mobile/watch/t9/peTimer")
    Observable<HeartRateListResultBean> peTimer(@Field("openKey") String openKey,
                                                        @Field("imei") String imei,
                                                        @Field("stime") String stime,
                                                        @Field("etime") String etime,
                               @Field("interval_time") String interval_time);
    //获取心率历史记录
    @FormUrlEncoded
    @POST("/mobile/watch/t9/heartRateList")
    Observable<HeartRateListResultBean> heartRateList(@Field("openKey") String openKey,
                                                   @Field("imei") String imei,
                                                      @Field("pageNumber") String pageNumber);

    //获取历史轨迹
    @FormUrlEncoded
    @POST("/mobile/watch/lp/forword")
    Observable<DeviceTraceResultBean> historyTrack(@Field("openKey") String openKey,
                                                   @Field("imei") String imei,@Field("vendor") String vendor,
                                                   @Field("classify") String classify,@Field("date") String date);

    //设置免打扰
    @FormUrlEncoded
    @POST("/mobile/watch/lp/watchDisable")
    Observable<BaseHttpBean> watchDisable(@Field("openKey") String openKey,
                                                   @Field("imei") String imei,@Field("morning") int morning,
                                                   @Field("mstime") String mstime,@Field("metime") String metime,
                                                   @Field("afternoon") int afternoon,@Field("astime") String astime,@Field("aetime") String aetime,
                                                   @Field("night") int night,@Field("nstime") String nstime,@Field("netime") String netime,
                                                   @Field("repeat1") String repeat1,@Field("repeat2") String repeat2,@Field("repeat3") String repeat3,
                                                   @Field("repeat4") String repeat4,@Field("repeat5") String repeat5,@Field("repeat6") String repeat6,
                                                   @Field("repeat7") String repeat7);

    //设置时间格式
    @FormUrlEncoded
    @POST("/mobile/watch/lp/timeFormatSetting")
    Observable<BaseHttpBean> timeFormatSetting(@Field("openKey") String openKey,
                                    @Field("imei") String imei,@Field("timeType") String timeType);

    //获取时间格式
    @FormUrlEncoded
    @POST("/mobile/watch/lp/getTimeFormatSetting")
    Observable<OtherSettingResultBean> getTimeFormatSetting(@Field("openKey") String openKey,
                                               @Field("imei") String imei);

    //获取免打扰
    @FormUrlEncoded
    @POST("/mobile/watch/lp/getWatchDisableInfo")
    Observable<ClassForbidSettingResultBean> getWatchDisableInfo(@Field("openKey") String openKey,
                                                                  @Field("imei") String imei);

    //睡眠模式设置
    @FormUrlEncoded
    @POST("/mobile/watch/lp/sleepModelSetting")
    Observable<BaseHttpBean> sleepModelSetting(@Field("openKey") String openKey,
                                            @Field("imei") String imei, @Field("start_time") String start_time,
                                            @Field("end_time") String end_time, @Field("sleepType") String sleepType);

    //获取睡眠模式设置
    @FormUrlEncoded
    @POST("/mobile/watch/lp/getSleepModelSetting")
    Observable<DormancyResultBean> getSleepModelSetting(@Field("openKey") String openKey,
                                               @Field("imei") String imei);

    //获取通讯录
    @FormUrlEncoded
    @POST("/mobile/watch/lp/telephoneDirectorList")
    Observable<AddressBookListResultBean> addressBookList(@Field("openKey") String openKey,
                                               @Field("imei") String imei);

    //编辑通讯录
    @FormUrlEncoded
    @POST("/mobile/watch/lp/telephoneDirector")
    Observable<DeviceListResultBean> addressBookList(@Field("openKey") String openKey,
                                                     @Field("imei") String imei,
                                                               @Field("type") String type,
                                                               @Field("tel") String tel,
                                                               @Field("name") String name,
                                                               @Field("optType") String optType);

    //获取主账号信息
    @FormUrlEncoded
    @POST("/mobile/watch/lp/getPrimaryAccount")
    Observable<PrimeAccountResultBean> getPrimaryAccount(@Field("openKey") String openKey,
                                                            @Field("imei") String imei);

    //远程操作
    @FormUrlEncoded
    @POST("/mobile/watch/lp/remoteCommand")
    Observable<BaseHttpBean> remoteCommand(@Field("openKey") String openKey,
                                                 @Field("type")int type,
                                                 @Field("imei") String imei,
                                                 @Field("mode") int mode,
                                                 @Field("time") String time);


    //获取SOS短信号码
    @FormUrlEncoded
    @POST("/mobile/watch/t9/sosSmsList")
    Observable<SosSMSResultBean> sosSmsList(@Field("openKey") String openKey,
                                            @Field("imei") String imei);

    //设置SOS短信号码
    @FormUrlEncoded
    @POST("/mobile/watch/t9/setSosSms")
    Observable<BaseHttpBean> setSosSms(@Field("openKey") String openKey,
                                       @Field("imei") String imei,
                                       @Field("content") String content);

    //获取SOS号码
    @FormUrlEncoded
    @POST("/mobile/watch/lp/forword")
    Observable<SosPhoneListResultBean> sosPhoneList(@Field("openKey") String openKey,
                                                    @Field("imei") String imei,
                                                    @Field("vendor") String vendor,
                                                    @Field("classify") String classify);

    //设置SOS用户信息
    @FormUrlEncoded
    @POST("/mobile/watch/t9/sosUserInfoSetting")
    Observable<BaseHttpBean> sosUserInfoSetting(@Field("openKey") String openKey,
                                                 @Field("imei") String imei,
                                                 @Field("true_name") String true_name,
                                                @Field("sex") String sex,
                                                @Field("born_date") String born_date,
                                                @Field("area_id") String area_id,
                                                @Field("area_name") String area_name,
                                                @Field("address") String address,
                                                @Field("id_card") String id_card,
                                                @Field("device_phone") String device_phone);


    //获取设备列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/deviceList")
    Observable<DeviceListResultBean> deviceList(@Field("openKey") String openKey);

    //解绑设备
    @FormUrlEncoded
    @POST("/mobile/watch/t9/unbundlingDevice")
    Observable<BaseHttpBean> unbindDevice(@Field("openKey") String openKey,
                                                @Field("imei") String imei);

    //解绑设备
    @FormUrlEncoded
    @POST("/mobile/watch/lp/unbundlingDevice")
    Observable<BaseHttpBean> unbindDevice4Lp(@Field("openKey") String openKey,
                                          @Field("imei") String imei);

    //健康首页
    @FormUrlEncoded
    @POST("/mobile/healthy")
    Observable<HealthMainResultBean> healthyMain(@Field("openKey") String openKey,
                                       @Field("pageNumber") String pageNumber);

    //获取健康资讯类型
    @FormUrlEncoded
    @POST("/mobile/healthy/healthDetailList")
    Observable<HealthNewsTypeResultBean> healthyNewsType(@Field("itemcode") String itemcode,
                                            @Field("mid") String mid,
                                            @Field("parentid") String parentid);

    //获取健康咨询列表
    @FormUrlEncoded
    @POST("/mobile/healthy/overlyList")
    Observable<HealthNewsListResultBean> healthyListByType(@Field("openKey") String openKey,
                                       @Field("pageNumber") String pageNumber,
                                       @Field("type") String type,
                                       @Field("mid") String mid,
                                       @Field("parentTypeId") String parentTypeId,
                                       @Field("parentTypeName") String parentTypeName
                                       );
    //获取体检记录
    @FormUrlEncoded
    @POST("/mobile/healthy/reportList")
    Observable<PhysicalExamResultBean> reportList(@Field("openKey") String openKey,
                                                  @Field("pageNumber") String pageNumber,
                                      @Field("mid") String mid
    );

    //获取体检报告详情
    @FormUrlEncoded
    @POST("/mobile/healthy/reportDetail")
    Observable<ReportDetailResultBean> reportDetail(@Field("openKey") String openKey,
                                      @Field("rid") String rid
    );

    //获取健康报告日期列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/reportDateList")
    Observable<ReportDateListResultBean> reportDateList(@Field("imei")String imei,@Field("pageNumber") String pageNumber);

    //获取健康报告列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/reportList")
    Observable<ReportListResultBean> healthReportList(@Field("openKey")String openKey,@Field("imei") String imei,
                                                      @Field("date") String date);

    //上传体检报告
    @FormUrlEncoded
    @POST("/mobile/healthy/uploadReport")
    Observable<BaseHttpBean> uploadReport(@Field("openKey")String openKey,
                                                      @Field("mid") String mid,
                                                      @Field("hid") String hid,
                                                      @Field("pid") String pid,
                                                      @Field("true_name") String true_name,
                                                      @Field("doing_time") String doing_time,
                                                      @Field("doing_result") String doing_result,
                                                      @Field("imgurl") String imgurl,
                                                      @Field("package_name") String package_name
    );

    @Multipart
    @POST("/mobile/fileUpload2")
    Observable<BaseHttpBean> uploadFiles(@Part List<MultipartBody.Part> list);

    //获取体检计划
    @FormUrlEncoded
    @POST("/mobile/healthy/enrollList")
    Observable<EnrollListResultBean> enrollList(@Field("openKey")String openKey,
                                              @Field("pageNumber") String pageNumber,
                                              @Field("mid") String mid,
                                              @Field("status") String status
    );

    //获取医院列表
    @FormUrlEncoded
    @POST("/mobile/healthy/hospitalList")
    Observable<HospitalListResultBean> hospitalList(@Field("openKey")String openKey,
                                                    @Field("pageNumber") String pageNumber,
                                                    @Field("mid") String mid,
                                                    @Field("street") String street,
                                                    @Field("type") String type
    );

    //获取医院套餐列表
    @FormUrlEncoded
    @POST("/mobile/healthy/hospitaPackagelList")
    Observable<HospitalDetailResultBean> hospitaPackagelList(@Field("openKey")String openKey,
                                                    @Field("pageNumber") String pageNumber,
                                                    @Field("hid") String hid
    );

    //获取地区列表
    @FormUrlEncoded
    @POST("/mobile/healthy/areaList")
    Observable<AreaListResponseVO> areaList(@Field("openKey")String openKey,
                                                             @Field("area_parent_id") String area_parent_id,
                                                             @Field("province_id") String province_id,
                                                             @Field("city_id") String city_id
    );
    //保存体检计划
    @FormUrlEncoded
    @POST("/mobile/healthy/saveEnroll")
    Observable<BaseHttpBean> saveEnroll(@Field("openKey")String openKey,
                                                              @Field("mid") String mid,
                                                              @Field("hid") String hid,
                                                              @Field("pid") String pid
    );

    //取消预约体检计划
    @FormUrlEncoded
    @POST("/mobile/healthy/cancelEnroll")
    Observable<EnrollListResultBean> cancelEnroll(@Field("openKey")String openKey,
                                                              @Field("sid") String sid
    );

    //报告评论
    @FormUrlEncoded
    @POST("/mobile/healthy/saveComment")
    Observable<BaseHttpBean> saveComment(@Field("openKey")String openKey,
                                                @Field("mid") String mid,
                                                @Field("hid") String hid,
                                                @Field("pid") String pid,
                                                @Field("score") String score,
                                                @Field("content") String content,
                                                @Field("rid") String rid
    );

    //获取睡眠设置列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/sleepList")
    Observable<SitDownSettingResultBean> sleepList(@Field("openKey") String openKey,
                                          @Field("imei") String imei);


    //设置睡眠定时
    @FormUrlEncoded
    @POST("/mobile/watch/t9/sleepTimer")
    Observable<BaseHttpBean> sleepTimer(@Field("openKey") String openKey,
                                         @Field("imei") String imei,@Field("stime") String stime,
                                         @Field("etime") String etime,
                                         @Field("status") String status);


    //获取久坐提醒列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/sedList")
    Observable<SitDownSettingResultBean> sedList(@Field("openKey") String openKey,
                                          @Field("imei") String imei);


    //设置久坐提醒
    @FormUrlEncoded
    @POST("/mobile/watch/t9/sedTimer")
    Observable<BaseHttpBean> sedTimer(@Field("openKey") String openKey,
                                @Field("imei") String imei,@Field("stime") String stime,
                                @Field("etime") String etime,
                                @Field("status") String status);

    //Sleep List
    @FormUrlEncoded
    @POST("/mobile/watch/t9/sleepMsgList")
    Observable<SleepListResultBean> sleepMsgList(@Field("openKey") String openKey,
                                                 @Field("pageNumber") String pageNumber,
                                                 @Field("imei") String imei
    );

    //获取周报／月报列表
    @FormUrlEncoded
    @POST("/mobile/watch/t9/weekReportList")
    Observable<ReportDetailListResultBean> weekReportList(@Field("openKey") String openKey,@Field("imei") String imei,
                                                          @Field("sdate") String sdate,@Field("edate") String edate,
                                                          @Field("type") String type);

    /**
     * t9s4g接口
     **/
    //设备列表
    @GET("/api/user/device/list")
    Observable<T9S4GListResultBean> t9s4gList(@Query("uuid") String uuid);

    //设备位置
    @GET("/api/device/location")
    Observable<T9S4GLocationResultBean> t9s4gLocation(@Query("device_id") String device_id);

    //地址列表
    @GET("/api/device/address")
    Observable<AdressResultBean> t9s4gArealist();

    //t9s历史轨迹
    @GET("/api/user/device/locus")
    Observable<T9s4gDeviceTraceResltBean> t9s4gHistroyTrack(@Query("uuid") String uuid, @Query("time") String time);

    //电子围栏信息
    @GET("/api/device/get_fence")
    Observable<T9s4gFenceListResultBean> t9s4gFenceList(@Query("uuid") String uuid);

    /**
     * Writes a fence for the watch identified by uuid, and t9s4gFenceList above reads it back with
     * the same uuid. All six values are Strings placed in the query, so the switch, radius and
     * coordinates must already be formatted as text, and a null one disappears from the URL.
     * Arguments are positional, and fence_lng comes before fence_lat here, the reverse of
     * fenceSetting's lat then lng, so callers moving between the two must swap them.
     */
    @POST("/api/device/set_fence")
    Observable<T9S4GResultBean> t9s4gFenceSetting(@Query("uuid") String uuid,
                                                  @Query("fence_switch") String fence_switch,
                                                  @Query("fence_radius") String fence_radius,
                                                  @Query("fence_location") String fence_location,
                                                  @Query("fence_lng") String fence_lng,
                                                  @Query("fence_lat") String fence_lat);

    /**
     * Pages heart-rate history by uuid. page is a String sent as given, so the numbering of the
     * first page follows whatever the caller passes; nothing here converts or defaults it.
     */
    @GET("/api/device/heart/list")
    Observable<T9S4GHeartRateListResultBean> t9s4gHeartRateList(@Query("uuid") String uuid, @Query("page") String page);

    /**
     * Sets the heart alarm bounds as int query values, max_heart first and min_heart second. Both
     * have the same type, so swapping the arguments swaps the bounds without a compile error.
     * Values go out unchanged. getHrScope below reads the range back under the uuid key, whereas
     * the oxygen and blood scope setters use device_uuid.
     */
    @POST("/api/device/set_heart_scope")
    Observable<T9S4GResultBean> setHrScope(@Query("uuid") String uuid, @Query("max_heart") int max_heart, @Query("min_heart") int min_heart);

    /**
     * GET counterpart of setHrScope, returning the stored bounds as T9s4gHeartScopeResultBean for
     * the same uuid.
     */
    @GET("/api/device/heart/scope")
    Observable<T9s4gHeartScopeResultBean> getHrScope(@Query("uuid") String uuid);

    /**
     * Reads the heart measuring schedule from /api/device/heart/time. The matching write,
     * setHeartTime, goes to /api/device/set_heart/time, so the two paths differ by more than the
     * HTTP verb.
     */
    @GET("/api/device/heart/time")
    Observable<T9s4gHeartTimeResultBean> hrTimeList(@Query("uuid") String uuid);

    /**
     * Sets the heart schedule window. heart_start and heart_end are Strings and are dropped when
     * null, while heart_scope is an int and always sent, 0 included. hrTimeList above returns what
     * was stored.
     */
    @POST("/api/device/set_heart/time")
    Observable<T9S4GResultBean> setHeartTime(@Query("uuid") String uuid, @Query("heart_start") String heart_start, @Query("heart_end") String heart_end, @Query("heart_scope") int heart_scope);

    /**
     * Oxygen schedule read, keyed by uuid like hrTimeList. Its path carries a get_oxygen prefix
     * that the heart read lacks, while setOxygenTime below uses the set_oxygen form.
     */
    @GET("/api/device/get_oxygen/time")
    Observable<T9s4gOxygenTimeResultBean> oxygenTimeList(@Query("uuid") String uuid);

    /**
     * Same shape as setHeartTime with oxygen_ names: two String times that vanish when null, and
     * an int oxygen_scope that is always sent, all keyed by uuid.
     */
    @POST("/api/device/set_oxygen/time")
    Observable<T9S4GResultBean> setOxygenTime(@Query("uuid") String uuid, @Query("oxygen_start") String oxygen_start, @Query("oxygen_end") String oxygen_end, @Query("oxygen_scope") int oxygen_scope);

    /**
     * Sets oxygen alarm limits keyed by device_uuid, not uuid, with oxygen_up before oxygen_down,
     * both ints and always present. getOxygen further down reads them from
     * /api/device/oxygen_setting under the same key.
     */
    @POST("/api/device/set_oxygen_scope")
    Observable<T9S4GResultBean> setOxygen(@Query("device_uuid") String device_uuid, @Query("oxygen_up") int oxygen_up, @Query("oxygen_down") int oxygen_down);

    /**
     * Blood counterpart of setOxygen, but blood_up and blood_down are Strings. A null one is
     * dropped from the URL, and the text is passed through unparsed, so a value such as a
     * systolic/diastolic pair must be composed by the caller. getBlood reads the stored values
     * back.
     */
    @POST("/api/device/set_blood_scope")
    Observable<T9S4GResultBean> setBlood(@Query("device_uuid") String device_uuid, @Query("blood_up") String blood_up, @Query("blood_down") String blood_down);

    /**
     * Pages step records by uuid with a String page number and returns
     * T9s4gStepCounterListResultBean. The /mobile equivalent is peList, which goes through the
     * shared forword path with vendor and classify fields.
     */
    @GET("/api/device/get_step")
    Observable<T9s4gStepCounterListResultBean> t9s4gPeList(@Query("uuid") String uuid, @Query("page") String page);

    /**
     * Configures step tracking. type is an int and therefore always present, while step_type and
     * time are Strings omitted when null, so a call can change one without sending the other.
     */
    @POST("/api/device/set_step")
    Observable<T9S4GResultBean> t9s4gPeTimer(@Query("uuid") String uuid, @Query("type") int type, @Query("step_type") String step_type, @Query("time") String time);

    //睡眠记录
    @GET("/api/device/sleep")
    Observable<T9s4gSMListResultBean> t9s4gSMList(@Query("uuid") String uuid, @Query("page") String page);

    //血氧记录
    @GET("/api/device/oxygen")
    Observable<T9s4gXtListResultBean> a200XtList(@Query("uuid") String uuid, @Query("page") String page);

    //血压记录
    @GET("/api/device/pressure")
    Observable<T9s4gXyListResultBean> a200XyList(@Query("uuid") String uuid, @Query("page") String page);

    //获取通讯录
    @GET("/api/device/phone_book")
    Observable<T9s4gSpeedPhoneListResultBean> t9s4gSpeedPhoneList(@Query("uuid") String uuid);

    /**
     * POST to the same path that t9s4gSpeedPhoneList reads with GET, so the verb alone separates
     * write from read. The whole book travels as the single String phone_book, and serialising the
     * entries into that string is the caller's job. type is an int and always sent.
     */
    @POST("/api/device/phone_book")
    Observable<T9S4GResultBean> t9s4gSpeedDialSetting(@Query("uuid") String uuid,
                                                      @Query("type") int type,
                                                      @Query("phone_book") String phone_book);

    /**
     * Requests a live heart reading for a t9s watch by uuid using POST. The a1s and a200 variants
     * below use GET with device_uuid instead. All of them return only T9S4GResultBean, so the
     * reading itself is not typed in this reply.
     */
    @POST("/api/t9s/heart")
    Observable<T9S4GResultBean> t9s4gRealTimeHeartrate(@Query("uuid") String uuid);

    /**
     * a1s variant of the live heart request: a GET keyed by device_uuid rather than uuid.
     */
    @GET("/api/a1s/heart")
    Observable<T9S4GResultBean> a1sRealTimeHeartrate(@Query("device_uuid") String device_uuid);

    /**
     * a200 variant of the live heart request, a GET on /api/a200/heart keyed by device_uuid.
     */
    @GET("/api/a200/heart")
    Observable<T9S4GResultBean> a200RealTimeHeartrate(@Query("device_uuid") String device_uuid);

    /**
     * Sends exactly the same request as a200RealTimeHeartrate: same verb, same path, the single
     * device_uuid parameter and the same result type.
     */
    @GET("/api/a200/heart")
    Observable<T9S4GResultBean> A200XL(@Query("device_uuid") String device_uuid);

    /**
     * Same pattern as A200XL, on /api/a200/oxygen.
     */
    @GET("/api/a200/oxygen")
    Observable<T9S4GResultBean> A200XT(@Query("device_uuid") String device_uuid);

    /**
     * Same pattern on /api/a200/pressure. A200XL, A200XT and A200XY differ only in their paths.
     */
    @GET("/api/a200/pressure")
    Observable<T9S4GResultBean> A200XY(@Query("device_uuid") String device_uuid);

    /**
     * Reads SOS settings by uuid. t9s4gSosSetting below posts to the same path, so the verb alone
     * selects read or write.
     */
    @GET("/api/device/sos_setting")
    Observable<SosT9S4GPhoneListResultBean> sosT9S4GPhoneList(@Query("uuid") String uuid);

    /**
     * Writes SOS settings. sos_switch, sos_setting and type are all Strings, so each one is
     * omitted from the URL when null. sos_setting is a single String, so any list it represents
     * must be encoded into it by the caller.
     */
    @POST("/api/device/sos_setting")
    Observable<T9S4GResultBean> t9s4gSosSetting(@Query("uuid") String uuid, @Query("sos_switch") String sos_switch,
                                                @Query("sos_setting") String sos_setting,
                                                @Query("type") String type);

    /**
     * Fetches statistics for a period given by type, start_time and end_time, all Strings sent as
     * given. The /mobile counterpart is weekReportList, which names its bounds sdate and edate and
     * also takes openKey and imei.
     */
    @GET("/api/device/statistics")
    Observable<T9s4gReportDetailListResultBean> t9s4gWeekReportList(@Query("uuid") String uuid,
                                                                    @Query("type") String type,
                                                                    @Query("start_time") String start_time,
                                                                    @Query("end_time") String end_time);

    /**
     * The only /api request keyed by imei alone. The bind methods below also send imei, but always
     * together with a uuid.
     */
    @GET("/api/device/is_bind")
    Observable<BindInfoResult> getBindDeviceInfo(@Query("imei") String imei);

    /**
     * Binds a t9s watch. This method, bindDeviceForA1S and bindDeviceForA200 take the same
     * thirteen String parameters in the same order and differ only in path, so choosing the method
     * is what selects the device family. Every value goes in the URL query, and null ones are
     * dropped. Because province_id through street_id are Strings here, an unknown area can be
     * passed as null and is then left out.
     */
    @POST("/api/device/bind_t9s")
    Observable<T9S4GResultBean> bindDeviceForT9sWatch(@Query("uuid") String uuid,
                                                @Query("true_name") String true_name,
                                                      @Query("imei") String imei,
                                                      @Query("name") String name,
                                                      @Query("phone") String phone,
                                                      @Query("id_card") String id_card,
                                                      @Query("address") String address,
                                                      @Query("area_name") String area_name,
                                                      @Query("sex") String sex,
                                                      @Query("province_id") String province_id,
                                                      @Query("city_id") String city_id,
                                                      @Query("area_id") String area_id,
                                                      @Query("street_id") String street_id);

    /**
     * a1s bind, identical in parameters and their order to bindDeviceForT9sWatch; only the path
     * differs.
     */
    @POST("/api/a1s/bind")
    Observable<T9S4GResultBean> bindDeviceForA1S(@Query("uuid") String uuid,
                                                      @Query("true_name") String true_name,
                                                      @Query("imei") String imei,
                                                      @Query("name") String name,
                                                      @Query("phone") String phone,
                                                      @Query("id_card") String id_card,
                                                      @Query("address") String address,
                                                      @Query("area_name") String area_name,
                                                      @Query("sex") String sex,
                                                      @Query("province_id") String province_id,
                                                      @Query("city_id") String city_id,
                                                      @Query("area_id") String area_id,
                                                      @Query("street_id") String street_id);

    /**
     * a200 bind, identical in parameters and their order to the two bind methods above; only the
     * path differs.
     */
    @POST("/api/a200/bind")
    Observable<T9S4GResultBean> bindDeviceForA200(@Query("uuid") String uuid,
                                                      @Query("true_name") String true_name,
                                                      @Query("imei") String imei,
                                                      @Query("name") String name,
                                                      @Query("phone") String phone,
                                                      @Query("id_card") String id_card,
                                                      @Query("address") String address,
                                                      @Query("area_name") String area_name,
                                                      @Query("sex") String sex,
                                                      @Query("province_id") String province_id,
                                                      @Query("city_id") String city_id,
                                                      @Query("area_id") String area_id,
                                                      @Query("street_id") String street_id);

    /**
     * Unbinds using two distinct keys, user_uuid and watch_uuid. Both are Strings, so passing them
     * in the wrong order compiles and sends the values under swapped names.
     */
    @POST("/api/device/unbind")
    Observable<T9S4GResultBean> unbindDeviceT9s4g(@Query("user_uuid") String user_uuid,
                                                  @Query("watch_uuid") String watch_uuid);

    /**
     * Edits the user profile. The four area ids are ints, unlike the String ids of the bind calls,
     * so they are always sent, 0 included. The String fields vanish from the URL when null. A
     * caller that only wants to change nickname must still pass values for every area id, since
     * there is no way to omit them.
     */
    @POST("/api/user/info/edit")
    Observable<T9S4GResultBean> updateT9s4gUserInfo(@Query("user_uuid") String user_uuid,
                                                    @Query("nickname") String nickname,
                                                    @Query("tag") String tag,
                                                    @Query("img_url") String img_url,
                                                    @Query("address") String address,
                                                    @Query("province_id") int province_id,
                                                    @Query("city_id") int city_id,
                                                    @Query("area_id") int area_id,
                                                    @Query("street_id") int street_id);

    /**
     * Sends feedback text as the query parameter named body. The message itself becomes part of
     * the URL rather than a request body. The /mobile variant userFeedback instead posts it as a
     * form field together with username and phone.
     */
    @POST("/api/app/message/feedback")
    Observable<T9S4GResultBean> sendFeedBack(
            @Query("user_uuid") String user_uuid,
            @Query("body") String body);

    /**
     * Reads watch owner info by uuid. sosT9s4gUserInfoSetting below writes to the same path with
     * POST.
     */
    @GET("/api/device/watch_info")
    Observable<T9s4gDeviceUserInfoResultBean> sosT9s4gUserInfo(@Query("uuid") String uuid);

    /**
     * Writes the owner info that sosT9s4gUserInfo reads. phone, name, true_name, sex and id_card
     * are Strings, so a null one is left out of the URL rather than sent empty.
     */
    @POST("/api/device/watch_info")
    Observable<T9S4GResultBean> sosT9s4gUserInfoSetting(@Query("uuid") String uuid,
                                                @Query("phone") String phone,
                                                        @Query("name") String name,
                                                        @Query("true_name") String true_name,
                                                        @Query("sex") String sex,
                                                        @Query("id_card") String id_card);

    /**
     * Sends no parameters at all, neither openKey nor any uuid, and returns the article categories
     * as HealthArticleTypeListResultBean.
     */
    @GET("/api/article/type/list")
    Observable<HealthArticleTypeListResultBean> getArticleTypeList();

    /**
     * Pages the public friend listing with int page and pageSize, both always sent. No user id is
     * included, unlike getMyFriendList, which adds user_uuid.
     */
    @GET("/api/user/friend/piazza/list")
    Observable<MakeFriendsResultBean> getFriendList(@Query("page") int page, @Query("pageSize") int pageSize);

    //获取用户照片列表
    @GET("/api/user/photo/list")
    Observable<UserPhotoResultBean> getUserPhotos(@Query("user_uuid")String user_uuid, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Form-encoded POST where img_url[] is a List. Retrofit writes one pair per element, in list
     * order, all under the name img_url[], and skips null elements. An empty list therefore sends
     * only user_uuid. The brackets are part of the field name as written.
     */
    @FormUrlEncoded
    @POST("/api/user/photo/create")
    Observable<T9S4GResultBean> addPhotos(
            @Field("user_uuid")String user_uuid,
            @Field("img_url[]")List<String> img_url);

    /**
     * Same list encoding as addPhotos, one photo_uuid[] pair per element, so a single call can
     * remove several photos; an empty list sends only user_uuid.
     */
    @FormUrlEncoded
    @POST("/api/user/photo/del")
    Observable<T9S4GResultBean> delPhotos(
            @Field("user_uuid")String user_uuid,
            @Field("photo_uuid[]")List<String> photo_uuid);

    /**
     * Sends a friend request from user_uuid to friend_uuid as query parameters. Both are Strings,
     * so swapping them compiles and reverses who applies to whom.
     */
    @POST("/api/user/friend/apply")
    Observable<T9S4GResultBean> followUser(
            @Query("user_uuid")String user_uuid,
            @Query("friend_uuid")String friend_uuid);

    //获取用户动态列表
    @GET("/api/user/topic/list")
    Observable<UserActResultBean> getUserActs(@Query("user_uuid")String user_uuid, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Pages friend applications for user_uuid. type, page and pageSize are ints and always sent.
     * The result type RecevieFriendsResultBean is shared with getMyFriendList below, so both lists
     * are parsed into the same shape.
     */
    @GET("/api/user/friend/apply_list")
    Observable<RecevieFriendsResultBean> getApplyList(@Query("user_uuid")String user_uuid,
                                                      @Query("type") int type,
                                                      @Query("page")int page,
                                                        @Query("pageSize")int pageSize);

    /**
     * Answers one application identified by apply_uuid rather than by a user uuid. status is an
     * int and always sent.
     */
    @POST("/api/user/friend/check")
    Observable<T9S4GResultBean> checkFriend(@Query("apply_uuid") String  apply_uuid, @Query("status") int status);

    /**
     * Pages topic articles with int page and pageSize and no user key. It is distinct from
     * getHomeArticleList and getArticleListByID, which read /api/article paths and return
     * HealthArticleListResultBean.
     */
    @GET("/api/topic/article/list")
    Observable<TopicListResultBean> getArticleList(@Query("page") int page, @Query("pageSize") int pageSize);

    //获取我的朋友列表
    @GET("/api/user/friend/list")
    Observable<RecevieFriendsResultBean> getMyFriendList(@Query("user_uuid")String user_uuid, @Query("page") int page, @Query("pageSize") int pageSize);

    //获取话题列表
    @GET("/api/topic/list")
    Observable<ToplistNewResponse> getScoialcirclesMenuList();

    //获取首页文章列表
    @GET("/api/article/home/list")
    Observable<HealthArticleListResultBean> getHomeArticleList(@Query("page") int page, @Query("pageSize") int pageSize);

    //按类型获取文章列表
    @GET("/api/article/list")
    Observable<HealthArticleListResultBean> getArticleListByID(@Query("type_id") int type_id, @Query("page") int page, @Query("pageSize") int pageSize);

    //获取首页菜单列表
    @GET("/api/service/type/list")
    Observable<HomeMenuResultBean> getHomeMenuList(@Query("type") int type);

    //获取首页推荐服务
    @GET("/api/service/shop/home/list")
    Observable<ServiceRecommnedResultBean> getRecommendShops(@Query("page") int page, @Query("pageSize") int pageSize);

    //获取首页二级菜单列表
    @GET("/api/service/type/list")
    Observable<HomeMenuResultBean> getHomeTwoMenuList(@Query("type") String type,
                                                      @Query("id") int id);

    //获取服务提供者信息
    @GET("/api/user/service/info")
    Observable<ServiceInfoResult> getServiceInfo(@Query("user_uuid") String user_uuid);

    //获取我服务者状态
    @GET("/api/user/service/status")
    Observable<ServiceCheckResult> checkServiceInfo(@Query("user_uuid") String user_uuid);

    //根据服务和Adcode查询服务商店列表
    @GET("/api/service/shop/list")
    Observable<ShopListResultBean> shopList(@Query("type_id") String type_id,
                                            @Query("adcode") String adcode,
                                            @Query("page") String page,
                                            @Query("pageSize") String pageSize,
                                            @Query("lat") String lat,
                                            @Query("lng") String lng,
                                            @Query("radius") String radius);

    //获取商品列表
    @GET("/api/service/commodity/list")
    Observable<ComondityListResultBean> getComondityInfo(@Query("shop_id") String shop_id,
                                                         @Query("page") String page,
                                                         @Query("pageSize") String pageSize);

    //判断是否能成为服务提供者
    @GET("/api/service/is_join_shop")
    Observable<ServiceCheckResult> isJoinShop(@Query("user_uuid") String user_uuid);

    /**
     * Area lookup for the /api side. level and pid are Strings, so a null pid is simply left out
     * of the query. The /mobile areaList instead takes area_parent_id, province_id and city_id
     * under openKey.
     */
    @GET("/api/service/area/list")
    Observable<NAreaListResponseVO> nAreaList(@Query("level") String level, @Query("pid") String pid);

    /**
     * Reads the oxygen limits that setOxygen writes, using the same device_uuid key.
     */
    @GET("/api/device/oxygen_setting")
    Observable<OxygenResultBean> getOxygen(@Query("device_uuid") String device_uuid);

    /**
     * Reads the blood limits that setBlood writes, again keyed by device_uuid rather than uuid.
     */
    @GET("/api/device/blood_setting")
    Observable<BloodResultBean> getBlood(@Query("device_uuid") String device_uuid);

    /**
     * Pages app messages for user_uuid. page and type are ints, so both are always sent.
     */
    @GET("/api/app/message/list")
    Observable<T9s4gMessageListResultBean> getMessage(@Query("user_uuid") String user_uuid, @Query("page") int page, @Query("type") int type);

    //region pay
    @FormUrlEncoded
    @POST("/mobile/weixin/pay/shopPay")
    Observable<GetPrepayIdResponse> weChatPay(@Field("openKey") String openKey,
                                              @Field("total_fee") String total_fee,
                                              @Field("body") String body,
                                              @Field("subject") String subject,
                                              @Field("notify_url") String notify_url,
                                              @Field("out_trade_no") String out_trade_no,
                                              @Field("nonce_str") String nonce_str,
                                              @Field("time_start") String time_start);

    /**
     * Takes the same eight fields, in the same order, as weChatPay above. It differs only in path
     * and in returning GenerateOrderResponse instead of GetPrepayIdResponse. The order number,
     * nonce, start time and notify_url are all supplied by the caller, and a null one is omitted
     * from the form body.
     */
    @FormUrlEncoded
    @POST("/mobile/ali/pay/shopPay")
    Observable<GenerateOrderResponse> aliPay(@Field("openKey") String openKey,
                                              @Field("total_fee") String total_fee,
                                              @Field("body") String body,
                                              @Field("subject") String subject,
                                              @Field("notify_url") String notify_url,
                                              @Field("out_trade_no") String out_trade_no,
                                              @Field("nonce_str") String nonce_str,
                                              @Field("time_start") String time_start);
    //endregion
}
