/*
 * Integer codes for payment types; zero is the default and the other codes run from one to five.
 */
package cn.telvobex.support.pay;

public class PayHelper {

    // 支付类型
    public static final int PAY_TYPE_NONE = 0; // 默认值
    public static final int PAY_TYPE_ZHI_FU_BAO = 1; // 支付宝
    public static final int PAY_TYPE_WE_CHAT = 2; // 微信
    public static final int PAY_TYPE_YFT = 3;
    public static final int PAY_TYPE_YWT = 4;
    public static final int PAY_TYPE_YKT = 5;
}
