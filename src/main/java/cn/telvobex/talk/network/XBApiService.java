/*
 * Declares the server's endpoints for Retrofit, which NetworkClient turns into a working
 * implementation. Each method posts to one path from Constant and sends every argument as a URL
 * query parameter, not in the request body. Most methods return an RxJava Observable of
 * NetworkResult typed to the expected bean, for NetworkRequest or a caller to subscribe to. A few
 * return a raw ResponseBody, a plain Call or another bean instead. Gson converts each reply into
 * the declared type.
 */
package cn.telvobex.talk.network;

import cn.telvobex.talk.bean.AppUserInfoBean;
import cn.telvobex.talk.bean.BabyInfo;
import cn.telvobex.talk.bean.BabyInfoBean;
import cn.telvobex.talk.bean.DeviceFriendsBean;
import cn.telvobex.talk.bean.DeviceInfo;
import cn.telvobex.talk.bean.FamilyListBean;
import cn.telvobex.talk.bean.FriendInfoBean;
import cn.telvobex.talk.bean.User;
import cn.telvobex.talk.bean.UserFollowInfo;
import cn.telvobex.talk.bean.XBDeviceListInfo;
import cn.telvobex.talk.page.safeguard.bean.ALKeyBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface XBApiService {
    /**
     * Retrofit URL-encodes each query value, so characters such as & or + in a password or name
     * reach the server intact.
     */
    @POST(Constant.REGISTER)
    Observable<NetworkResult<User>> register(@Query("userName") String userName,
                                             @Query("password") String password,
                                             @Query("verifyCode") String verifyCode);

    /**
     * The Java parameter is named loginType, but the server receives it as loginWay.
     */
    @POST(Constant.LOGIN)
    Observable<NetworkResult<User>> login(@Query("userName") String userName,
                                          @Query("password") String password,
                                          @Query("loginWay") String loginType);

    /**
     * Returns a raw NetworkResult with no type argument, so no payload type is declared for this
     * call.
     */
    @POST(Constant.LOGINEXIT)
    Observable<NetworkResult> loginexit();

    /**
     * The second argument is named imei in Java but is sent as deviceId.
     */
    @POST(Constant.FOLLOW_DEVICE)
    Observable<NetworkResult<UserFollowInfo>> userFollowRequest(@Query("userId") String userId,
                                                                @Query("deviceId") String imei);

    /**
     * Java names map to different wire names: bindType goes as bindId, defaultBabyId as
     * childrenId, bindContent as deviceId and name as childrenName. Callers must pass the
     * arguments in this exact positional order.
     */
    @POST(Constant.SAVE_DEVICE)
    Observable<NetworkResult> saveDevice(@Query("bindId") String bindType,
                                         @Query("childrenId") String defaultBabyId,
                                         @Query("deviceId") String bindContent,
                                         @Query("deviceOutSimNum") String deviceOutSimNum,
                                         @Query("childrenName") String name);

    /**
     * Returns AppUserInfoBean, the same type that InviteFamily returns.
     */
    @POST(Constant.IS_APP_USER)
    Observable<NetworkResult<AppUserInfoBean>> IsAppUser(@Query("mobilePhone") String mobilePhone);

    @POST(Constant.DEVICE_LIST)
    Observable<NetworkResult<XBDeviceListInfo>> getDeviceList(@Query("userId") String userId);

    /**
     * The phone number goes out as mobilePhone here and in IsAppUser, while register and resetPwd
     * send it as userName.
     */
    @POST(Constant.GET_VERIFY_CODE)
    Observable<NetworkResult> getVerifyCode(@Query("mobilePhone") String phone, @Query("source") int type);

    @POST(Constant.RESET_PWD)
    Observable<NetworkResult> resetPwd(@Query("userName") String phone,
                                       @Query("password") String password,
                                       @Query("verifyCode") String code);

    /**
     * deviceId is a String here, while getDeviceRelation and SaveSafearea take a long. A long of
     * 42 and the string "42" produce the same query text.
     */
    @POST(Constant.BABY_LIST)
    Observable<NetworkResult<List<BabyInfo>>> getBabyList(@Query("deviceId") String deviceId);

    @POST(Constant.JPUSH_CALL_BACK)
    Observable<NetworkResult> getJpushToken(@Query("token") String token);


    /**
     * No device or user id is passed, so apart from these three fields the request carries only
     * the headers NetworkClient adds.
     */
    @POST(Constant.BABY_ADD)
    Observable<NetworkResult<BabyInfo>> addBaby(@Query("childrenName") String childrenName,
                                                @Query("sex") String sex,
                                                @Query("birthday") String birthday);


    /**
     * The device id is sent under the generic name param, together with a type string.
     */
    @POST(Constant.BASE_DEVICE_INFO)
    Observable<NetworkResult<DeviceInfo>> getDeviceInfo(@Query("param") String deviceId,
                                                        @Query("type") String type);


    @POST(Constant.USER_UNBIND)
    Observable<NetworkResult> userUnbind(@Query("deviceContactId") String id);


    /**
     * The argument is named userId but is sent as simOutNumber.
     */
    @POST(Constant.DEVICE_FRIENDS)
    Observable<NetworkResult<List<DeviceFriendsBean.DataList>>> GetDeviceFriendsDetail(@Query("simOutNumber") String userId);

    /**
     * The query name includes the literal brackets. One String argument produces a single
     * frLtDeviceIds[] entry, whereas an array or Iterable parameter would make Retrofit repeat it
     * once per element.
     */
    @POST(Constant.DEVICEFRIENDS_LIST)
    Observable<NetworkResult<List<FriendInfoBean>>> GetDeviceFriends(@Query("curLtDeviceId") String deviceTo, @Query("frLtDeviceIds[]") String deviceId);


    /**
     * Same path and parameters as GetDeviceFriends, but returns a plain Call with the raw
     * ResponseBody. The caller must execute or enqueue it and then close the body.
     */
    @POST(Constant.DEVICEFRIENDS_LIST)
    Call<ResponseBody> GetDeviceFriends2(@Query("curLtDeviceId") String deviceTo, @Query("frLtDeviceIds[]") String deviceId);

    /**
     * Both the relation id and a contractId go with the request.
     */
    @POST(Constant.DELETE_DEVICE_FRIENDS)
    Observable<NetworkResult> delete_friend(@Query("deviceFriendsRelationId") String deviceFriendsRelationId, @Query("contractId") String contractId);

    /**
     * Query names are sent exactly as written, so DeviceIdTo keeps its capital D while deviceId
     * does not.
     */
    @POST(Constant.ADD_DEVICE_FRIEND)
    Observable<NetworkResult> addXBFriend(@Query("DeviceIdTo") String DeviceIdTo, @Query("deviceId") String deviceId,
                                          @Query("childrenId") String childrenId, @Query("relation") String relation);


    @POST(Constant.CHILDREN_DETAIL)
    Observable<NetworkResult<BabyInfoBean>> getBabyInfo(@Query("childrenId") String childrenId, @Query("deviceId") String deviceId);

    @POST(Constant.DELETECHILDREN)
    Observable<NetworkResult> DeleteChildren(@Query("childrenId") String childrenId);


    /**
     * Takes eleven positional string fields; height goes out as tall. Retrofit leaves any null
     * argument out of the URL instead of sending it empty.
     */
    @POST(Constant.CHILDREN_MODIFY)
    Observable<NetworkResult> saveInfo(@Query("contractId") String contractId, @Query("childrenName") String childrenName, @Query("simOutNumber") String simOutNumber,
                                       @Query("simNumber") String simNumber, @Query("sex") String sex, @Query("grade") String grade, @Query("birthday") String birthday, @Query("tall") String tall, @Query("weight") String weight, @Query("relation") String relation,
                                       @Query("avatarUrl") String avatarUrl
    );


    /**
     * 删除闹钟
     */
    @POST(Constant.DELETE_ALARM_CLOCK)
    Observable deleteAlarmClock(@Query("clockId") String clockId);

    /**
     * 添加闹钟
     */
    @POST(Constant.SAVE_ALARM_CLOCK)
    Observable<NetworkResult> saveAlarmClock(@Query("deviceId") String deviceId, @Query("desc") String desc, @Query("repeat") String repeat, @Query("time") String time, @Query("ring") int ring);


    /**
     * 选择关系
     */

    @POST(Constant.SELECTRELATION)
    Observable<NetworkResult<HashMap>> getDeviceRelation(@Query("deviceId") long deviceId);

    /**
     * 更新关系修改名称以及头像
     */

    @POST(Constant.UPDATE_RELATION)
    Observable<NetworkResult> updateRelation(@Query("deviceId") String deviceId, @Query("relation") String relation);

    /**
     * sos列表
     */

    @POST(Constant.SOS_LIST)
    Observable<NetworkResult<List<FamilyListBean.DataList>>> soslist(@Query("contractId") String contractId);

    /**
     * 设置
     */

    @POST(Constant.SET_SOS)
    Observable<NetworkResult> setesos(@Query("contractId") String contractId,
                                      @Query("contractIdFrom") String contractIdFrom
    );


    /**
     * 删除
     */

    @POST(Constant.DELETE_SOS)
    Observable<NetworkResult> deletesos(@Query("contractId") String contractId, @Query("contractIdFrom") String contractIdFrom);


    /**
     * Two overloads share this path. Java chooses between them by argument types: two longs select
     * this one, and a long array with a String id selects the next.
     */
    @POST(Constant.DELETESAFEAREA)
    Observable<NetworkResult> permanentDelete(@Query("serverID") long serverID, @Query("deviceId") long deviceId);


    /**
     * For an array, Retrofit repeats serverID once per element. For example, {3, 7} sends
     * serverID=3&serverID=7.
     */
    @POST(Constant.DELETESAFEAREA)
    Observable<NetworkResult> permanentDelete(@Query("serverID") long [] serverID, @Query("deviceId") String deviceId);








    /**
     * 保存安全区域
     */
    @POST(Constant.SAVESAFEAREA)
    Observable<NetworkResult> SaveSafearea(@Query("deviceId") long deviceId,
                                           @Query("serverID") long serverID,
                                           @Query("radius") long scope,
                                           @Query("alias") String name,
                                           @Query("addr") String addr,
                                           @Query("latitude") double latitude,
                                           @Query("longitude") double longitude);

    /**
     * 安全区域开关
     */
    @POST(Constant.DeleteSafeareaOpen)
    Observable<NetworkResult> openSafe(@Query("serverID") String serverID,
                                       @Query("deviceId") String deviceId,
                                       @Query("newServerID") String newServerID
    );


    /**
     * 关闭安全区域
     */
    @POST(Constant.CLOSESAFE)
    Observable<NetworkResult> QuerySafearea(@Query("serverID") String serverID,
                                            @Query("deviceId") String deviceId,
                                            @Query("newServerID") String newServerID
    );

    /**
     * 修改订制
     */
    @POST(Constant.SAVETHEMEDETAIL)
    Observable<NetworkResult> SaveThemeDetail(@Query("userThemeId") String userThemeId,
                                              @Query("themeId") String themeId,
                                              @Query("themeName") String themeName,
                                              @Query("deviceId") String deviceId,
                                              @Query("timeStyle") String timeStyle,
                                              @Query("timeValue") String timeValue,
                                              @Query("backgroundUrl") String backgroundUrl,
                                              @Query("backgroundId") String backgroundId,
                                              @Query("contractId") String contractId
    );

    /**
     * 还原 重置定制
     */
    @POST(Constant.RECOVERTHEME)
    Observable<NetworkResult> RecoverTheme(@Query("contractId") String contractId);


    /**
     * 生成订单
     */
    @POST(Constant.RECHARINDENT)
    Observable<ResponseBody> go2pay(@Query("setMealId") int setMealId,
                                    @Query("deviceId") String deviceId,
                                    @Query("payTypeKey") String payTypeKey
    );


    /**
     * 充值记录列表
     */
    @POST(Constant.RECHAR_CHARGE)
    Observable<ResponseBody> recharCharge(@Query("currentPage") int currentPage
    );

    /**
     * GetFamilyList, GetFamilyDetail and soslist all decode into FamilyListBean.DataList, as a
     * list or as a single item, so a change to that bean affects all three.
     */
    @POST(Constant.CONTRACT_LIST)
    Observable<NetworkResult<List<FamilyListBean.DataList>>> GetFamilyList(@Query("deviceId") String deviceId
    );

    @POST(Constant.FAMILY_INFO)
    Observable<NetworkResult<FamilyListBean.DataList>> GetFamilyDetail(@Query("contractId") String contractId
    );

    /**
     * Sends five fields for the new member and returns an AppUserInfoBean. Any field passed as
     * null is omitted from the URL.
     */
    @POST(Constant.INVITE_FAMILY)
    Observable<NetworkResult<AppUserInfoBean>> InviteFamily(@Query("deviceId") String deviceId,
                                                            @Query("avatarUrl") String avatarUrl,
                                                            @Query("userName") String userName,
                                                            @Query("relation") String relation,
                                                            @Query("simNumber") String simNumber
    );

    /**
     * Takes contractId and contractIdFrom in place of InviteFamily's deviceId. The other four
     * fields are the same.
     */
    @POST(Constant.SAVE_FAMILY_INFO)
    Observable<NetworkResult> SaveFamilyInfo(@Query("contractId") String contractId,
                                             @Query("avatarUrl") String avatarUrl,
                                             @Query("userName") String userName,
                                             @Query("relation") String relation,
                                             @Query("simNumber") String simNumber,
                                             @Query("contractIdFrom") String contractIdFrom
    );

    /**
     * Returns a plain Call, so the reply is not parsed into NetworkResult, and the caller must
     * execute or enqueue it and read the raw body.
     */
    @POST(Constant.QUERYODERSTATE)
    Call<ResponseBody> queryOder(@Query("payOrder") String payOrder
    );

    /**
     * 删除亲友
     */

    @POST(Constant.DELETE_FAMILY)
    Observable<NetworkResult> deletefamily(@Query("contractId") String contractId, @Query("userId") String userId, @Query("contractIdTo") String contractIdTo);

    @POST(Constant.UPDATEPIC)
    Observable<NetworkResult> updateBackground(@Query("contractId") String contractId, @Query("picId") String picId
    );

    /**
     * 修改当前使用的索引
     */

    @POST(Constant.THEMEINDEXCHANGE)
    Observable<NetworkResult> UpdateThemeIndex(@Query("themeId") String themeId, @Query("deviceId") String deviceId, @Query("contractId") String contractId);


    /**
     * Posts with no parameters and wraps the raw ResponseBody in an Observable, leaving parsing to
     * the subscriber.
     */
    @POST(Constant.UPLOADAPP)
    Observable<ResponseBody> uploadAppVersion(
    );

    /**
     * Gson decodes the reply straight into ALKeyBean, without the NetworkResult wrapper used by
     * most calls.
     */
    @POST(Constant.HttpOS)
    Observable<ALKeyBean> getFileKeys();


    /**
     * The userId is passed explicitly here, unlike addBaby, where only the headers go with the
     * fields.
     */
    @POST(Constant.FEEDBACK)
    Observable<NetworkResult> CommitFeedBack(@Query("userId") String userId,
                                             @Query("feedbackType") String feedbackType,
                                             @Query("userFeedback") String userFeedback
    );


    @POST(Constant.DELETE_AFTERSALES_SERVICE)
    Observable<NetworkResult> delete_aftersales(@Query("afterSalesId") String afterSalesId);

    /**
     * Seven string fields for a new after-sales entry. A null argument is left out of the URL
     * rather than sent empty.
     */
    @POST(Constant.ADD_AFTERSALES_SERVICE)
    Observable<NetworkResult> addAfterSlaes(@Query("childrenId") String childrenId,
                                            @Query("deviceId") String deviceId,
                                            @Query("imeiNo") String imeiNo,
                                            @Query("qaDescription") String qaDescription,
                                            @Query("backReceivePersonName") String backReceivePersonName,
                                            @Query("backReceivePersonPhone") String backReceivePersonPhone,
                                            @Query("backReceiveAddress") String backReceiveAddress
    );


    /**
     * Identifies the entry by afterSalesId, as delete_aftersales does, and adds the delivery
     * number and name as two more strings.
     */
    @POST(Constant.COMPLETE_AFTERSALES_SERVICE)
    Observable<NetworkResult> CompletefterSlaes(@Query("afterSalesId") String afterSalesId,
                                                @Query("deliverNo") String deliverNo,
                                                @Query("deliverName") String deliverName
    );
}
