/*
 * Holds app-wide constants: distinct integer request codes, a refresh interval, and string keys.
 */
package com.garvivik.easytouch.support.utils;

public class Constants {
  /**
   * The four request codes all differ, so the code handed back with a result identifies which
   * request it answers.
   */
  public static final int REQUEST_CODE_FOR_SCAN = 100;
  public static final int REQUEST_FOR_ADDRESS_EDIT = 200;
  public static final int REQUEST_FOR_ADDRESS_CHOOSE = 201;
  public static final int REQUEST_FOR_ONE_YUAN_TAKE_AWARD = 210;
  public static final int PAY_ORDER_DEFAULT_REFRESH_SECOND = 5;
  public static final String PARAM = "PARAM";
  public static final String PARAM_1 = "PARAM_1";
  public static final String PARAM_2 = "PARAM_2";
  public static final String PARAM_3 = "PARAM_3";
  public static final String PARAM_4 = "PARAM_4";
  public static final String PARAM_5 = "PARAM_5";
  public static final String PARAM_6 = "PARAM_6";
  public static final String PARAM_7 = "PARAM_7";
  /**
   * Its value is the string moduleId, not PARAM_8.
   */
  public static final String PARAM_8 = "moduleId";

  public static final String MOCK_ID = "-1";
}
