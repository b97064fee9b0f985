/*
 * Shared constants: generic parameter key names, the default interval in seconds for refreshing
 * order status during payment, a "-1" ID value, and request codes for editing addresses, choosing
 * addresses and the one-yuan award flow.
 */
package cn.telvobex.support.utils;

public class Constants {

    /**
     * Each key's string value equals its constant name, so all keys are distinct.
     */
    public static final String PARAM = "PARAM"; // 参数
    public static final String PARAM_1 = "PARAM_1";
    public static final String PARAM_2 = "PARAM_2";
    public static final String PARAM_3 = "PARAM_3";
    public static final String PARAM_4 = "PARAM_4";
    public static final String PARAM_5 = "PARAM_5";
    public static final String PARAM_6 = "PARAM_6";
    public static final String PARAM_7 = "PARAM_7";
    public static final String PARAM_8 = "PARAM_8";
    public static final String PARAM_9 = "PARAM_9";
    public static final String PARAM_10 = "PARAM_10";
    public static final String PARAM_11 = "PARAM_11";

    // 支付时的订单状态刷新默认时间间隔
    public static final int PAY_ORDER_DEFAULT_REFRESH_SECOND = 5;

    public static final String MOCK_ID = "-1";

    public static final int REQUEST_FOR_ADDRESS_EDIT = 200; // 编辑地址时请求码
    public static final int REQUEST_FOR_ADDRESS_CHOOSE = 201; // 选择地址时请求码
    public static final int REQUEST_FOR_ONE_YUAN_TAKE_AWARD = 210; // 一元领奖时请求码


}
