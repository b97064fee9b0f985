/*
 * Compile-time constants for the network layer: the server root in HOST, the relative endpoint
 * paths that XBApiService's annotations name, and a few flags, numeric codes and parameter values.
 * NetworkClient hands HOST to Retrofit as the base URL, and Retrofit joins each path to it. Every
 * path begins with a slash, so Retrofit resolves it against the root of the host.
 */
package cn.telvobex.talk.network;

public class Constant {
    /**
     * Base URL given to Retrofit in NetworkClient. It has no path of its own, and any path segment
     * added here would be dropped, because every endpoint path below starts with a slash.
     */
    public static final String HOST = "http://baidu.com";

    /**
     * Both permanentDelete overloads in XBApiService post to this path. One sends a single long
     * serverID and the other sends an array of them.
     */
    public static final String DELETESAFEAREA = "/app/safetyarea/deleteSafetyArea";


    /**
     * Used by queryOder, which returns a plain Call, so callers of this endpoint receive the raw
     * body rather than an Observable.
     */
    public static final String QUERYODERSTATE ="/app/topUp/orderQuery";

    /**
     * Because this is a constant false, any branch guarded by it is dead code at compile time.
     */
    public static final boolean DEBUG = false;
    public static final String LOGIN_WAY_PASSWORD = "password";
    /**
     * Static final primitives and strings such as these are inlined into every class that reads
     * them. A changed value only takes effect once those classes are recompiled.
     */
    public static final int REQUEST_SUCCEED_CODE = 20011011;
    public static final int TOKEN_EXIT = 40111011;

    /**
     * This is a full URL, not a path relative to HOST, so it is not one of the endpoint paths that
     * Retrofit joins to the base URL.
     */
    public static final String YUNOS = "http://oss-cn-hangzhou.aliyuncs.com";

    /**
     * Unlike every other member here it is not final, so it can be assigned at runtime, and
     * readers see whatever value was last set.
     */
    public static String WXAPPID = "";
    /**
     * getJpushToken posts the token it is given to this path as the token query parameter.
     */
    public static final String JPUSH_CALL_BACK = "/app/push/addToken";//推送回调

    /**
     * getVerifyCode posts here with the phone number sent as mobilePhone and an int sent as
     * source.
     */
    public static final String GET_VERIFY_CODE = "/app/user/getVerifyCode";
    public static final int STATE_FAILD = -1;
    public static final int SMS_REGISTER = 1;
    public static final int SMS_RESET = 3;

    public static final int STATE_DOWNLOAD = 1;
    /**
     * register and resetPwd both send userName, password and verifyCode to their paths.
     */
    public static final String REGISTER = "/app/user/register";
    public static final String LOGIN = "/app/user/login";
    public static final String LOGINEXIT = "/app/user/loginExit";
    public static final String FOLLOW_DEVICE = "/app/device/userFollow";
    public static final String BIND_BY_IMEI = "imei";
    public static final String BIND_BY_QR = "qr";
    public static final String SAVE_DEVICE = "/app/device/save";
    public static final String IS_APP_USER = "/app/user/userInfo";
    public static final String DEVICE_LIST = "/app/device/list";
    public static final String RESET_PWD = "/app/user/resetpwd";
    public static final String BABY_LIST = "/app/children/list";

    public static final String BABY_ADD = "/app/children/add";
    public static final String BASE_DEVICE_INFO = "/app/device/baseInfo";
    public static final String USER_UNBIND = "/app/device/userUnFollow";
    public static final String DEVICE_FRIENDS = "/app/device/getDeviceFriendNumber";

    public static final String ADD_DEVICE_FRIEND = "/app/device/addDeviceFriend";
    public static final String CHILDREN_DETAIL = "/app/children/detail";
    /**
     * This path is identical to CLOSESAFE, so openSafe and QuerySafearea in XBApiService post the
     * same three parameters to one endpoint. DELETESAFEAREA is a different path.
     */
    public static final String DeleteSafeareaOpen = "/app/safetyarea/deleteSafetyAreaInfo";
    public static final String SHARE_APP_INTERFACE = "/app/user/generalize";
    public static final String CHILDREN_MODIFY = "/app/children/modify";
    //删除宝贝
    public static final String DELETECHILDREN = "/app/children/deleteChildren";
    //上传图片 阿里云
    public static final String HttpOS = "/app/voucher/uploadAliYun";

    //选择关系名称和头像
    public static final String SELECTRELATION = "/app/children/selectRelation";
    //修改关系的名称和头像
    public static final String UPDATE_RELATION = "/app/children/updateRelation";
    //修改目标步数
    public static final String CHANGE_HEALTH_RUN_STEPS = "/app/stepCalculate/saveTargetStep";
    //查询目标步数
    public static final String QUERY_STEP_TARGET = "/app/stepCalculate/selectTargetStep";
    //闹钟查询
    public static final String SELECT_ALARM_CLOCK = "/app/alarmClock/selectAlarmClocks";
    //添加闹钟
    public static final String SAVE_ALARM_CLOCK = "/app/alarmClock/saveAlarmClock";
    //删除闹钟
    public static final String DELETE_ALARM_CLOCK = "/app/alarmClock/deleteAlarmClock";

    //删除亲友
    public static final String DELETE_FAMILY = "/app/device/deleteContacts";
    //查询sos
    public static final String SOS_LIST = "/app/device/selectSos";
    //设置sos
    public static final String SET_SOS = "/app/device/setsos";
    //删除sos
    public static final String DELETE_SOS = "/app/device/deleteSos";
    //背景表
    public static final String THEMELIST = "/app/theme/themeList";
    //保存安全区域
    public static final String SAVESAFEAREA = "/app/safetyarea/updateSafetyArea";
    //关闭安全区域
    public static final String CLOSESAFE = "/app/safetyarea/deleteSafetyAreaInfo";
    //修改订制列表
    public static final String SAVETHEMEDETAIL = "/app/theme/saveUserTheme";
    //还原 重置订制
    public static final String RECOVERTHEME = "/app/theme/deleteRecover";
    //查询安全区域
    public static final String QuerySafearea = "/app/safetyarea/selectSafetyArea";
    //生成订单
    public static final String RECHARINDENT = "/app/topUp/getPayIndent";
    //充值列表
    public static final String RECHARLIST = "/app/topUp/setMealList";
    //支付记录
    public static final String RECHAR_CHARGE = "/app/topUp/rechargeRecord";
    /**
     * GetFamilyList posts to CONTRACT_LIST and GetFamilyDetail posts to FAMILY_INFO. The first
     * returns a list of FamilyListBean.DataList and the second returns a single one.
     */
    public static final String CONTRACT_LIST = "/app/device/contractList";
    public static final String FAMILY_INFO = "/app/device/contractInfo";
    public static final String UPDATEPIC = "/app/device/updatePic";
    public static final String BACKGROUNDLIST = "/app/device/background";
    public static final String THEMEINDEXCHANGE = "/app/theme/indexChange";
    public static final String GETHELPERLIST = "/app/feedback/usehelp";
    public static final String FEEDBACK = "/app/feedback/commit";
    public static final String THEMEDETAIL = "/app/theme/details";
    public static final String UPLOADAPP = "/app/user/AppVersion";
    public static final String DELETE_DEVICE_FRIENDS = "/app/device/deleteDeviceFriends";


    public static final String DELETE_AFTERSALES_SERVICE = "/app/afterSalesService/delete";
    public static final String ADD_AFTERSALES_SERVICE = "/app/afterSalesService/commit";
    public static final String AFTERSALES_LIST = "/app/afterSalesService/list";

    public static final String COMPLETE_AFTERSALES_SERVICE = "/app/afterSalesService/complete";
    public static final String AFTER_SALES_DETAIL = "/app/afterSalesService/detail";
    //设备好友列表
    public static final String DEVICEFRIENDS_LIST = "/app/device/v1/selectDeviceFriends";
    /**
     * These two paths sit one level deeper, under /app/device/contract/, than the other device
     * paths.
     */
    public static final String INVITE_FAMILY = "/app/device/contract/invite";
    public static final String SAVE_FAMILY_INFO = "/app/device/contract/save";
    /**
     * The path contains a literal {id} segment, so the id must be filled in before it can be
     * requested. It also lies under /res rather than /app like the rest.
     */
    public static final String USERTIMELINE = "/res/pt30/{id}/timeline";
}
