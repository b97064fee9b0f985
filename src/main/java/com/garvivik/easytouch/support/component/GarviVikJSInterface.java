/*
 * Bridge object exposed to a WebView's JavaScript. Its annotated methods return user, app and OS
 * details, close the hosting activity, and open native date and address pickers. The choices made
 * in those pickers are pushed back into the page through its showDate and showAddress functions.
 * The activity and WebView given to the constructor are held for the object's life: the activity
 * hosts the dialogs and fragments, and the WebView receives the results. Bridge calls arrive off
 * the UI thread, so the date picker is built inside runOnUiThread.
 */
package com.garvivik.easytouch.support.component;

import android.app.DatePickerDialog;
import android.support.v4.app.FragmentTransaction;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.DatePicker;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.SystemUtils;
import com.garvivik.easytouch.support.view.picker.AddressPicker;
import com.garvivik.easytouch.support.view.picker.AreaVO;

import java.util.Calendar;

public class GarviVikJSInterface {

    private BaseActivity activity;
    private WebView webView;
    public GarviVikJSInterface(BaseActivity activity, WebView webView){
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Reads the key from the user repository on every call, so the page always gets the current
     * value.
     */
    @JavascriptInterface
    public String getOpenKey(){
        String openKey = UserVORepository.getInstance().getOpenKey();
        return openKey;
    }

    /**
     * 获取APP版本名称
     * */
    @JavascriptInterface
    public String getAppVersion(){
        return MyApplication.getVersionName();
    }

    /**
     * 获取手机操作系统版本
     * */
    @JavascriptInterface
    public String getOsVersion(){
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取用户手机号
     * */
    @JavascriptInterface
    public String getUserPhone(){
        // Returns the username of the current user LiveData value; the value must already be set,
        // because getValue() is dereferenced directly.
        return UserVORepository.getInstance().getCurrUserData().getValue().getUsername();
    }

    /**
     * 获取用户昵称
     * */
    @JavascriptInterface
    public String getNickName(){
        return UserVORepository.getInstance().getCurrUserData().getValue().getNickName();
    }

    /**
     * 关闭页面
     * */
    @JavascriptInterface
    public void closePage(){
        // Finishing the host activity closes the page that holds this WebView.
        activity.finish();
    }

    /**
     * 显示日期选择控件
     * @param date 默认选择的日期（空，或者yyyy-MM-dd）
     * */
    @JavascriptInterface
    public void showDatePicker(String date){
        int year;
        int month;
        int dayOfMonth;
        // Parses yyyy-MM-dd text and makes the month zero-based for DatePickerDialog, so
        // 2020-03-15 gives year 2020, month 2 and day 15.
        try {
            String[] d = date.split("-");
            year = StringUtils.parse2Int(d[0]);
            month = StringUtils.parse2Int(d[1])-1;
            dayOfMonth = StringUtils.parse2Int(d[2]);
        }catch (Exception e){
            e.printStackTrace();
            // 默认日期
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month= c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        }
        // Final copies are needed so the anonymous Runnable can capture them.
        final int initYear = year;
        final int initMonth = month;
        final int initDay = dayOfMonth;
        // The dialog must be created on the UI thread, while bridge calls arrive on a background
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker reports a zero-based month, so one is added back before
                        // formatting; a pick of month 2 is sent as month 3.
                        String chooseDay =  year + "-"+ DateTimeUtils.getDateStr(month+1) + "-" +
                                DateTimeUtils.getDateStr(dayOfMonth);
                        // evaluateJavascript runs on the WebView's thread, so the call is posted
                        // to the view.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.evaluateJavascript("javascript:showDate('" + chooseDay + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                    }
                                });
                            }
                        });
                    }
                },
                initYear,initMonth,initDay);
        datePickerDialog.show();
            }
        });
    }

    /**
     * 显示省市区选择控件
     * */
    @JavascriptInterface
    public void showAddressPicker(String provinceCode, String cityCode, String areaCode){
        // Hides the soft keyboard so it does not cover the picker.
        SystemUtils.closeSoftInput(activity, webView);
        AddressPicker addressPicker = AddressPicker.newInstance(false, provinceCode, cityCode, areaCode);
        addressPicker.setOnAddressChooseListener(new AddressPicker.OnAddressChooseListener() {
            @Override
            public void oAddressChoose(AreaVO province, AreaVO city, AreaVO county) {
                final String provinceCode = province.getId();
                final String provinceName = province.getArea_name();
                final String cityCode = city.getId();
                final String cityName = city.getArea_name();
                final String areaCode = county.getId();
                final String areaName = county.getArea_name();

                // Sends the six values as quoted string arguments, in province, city and area
                // order, to the page's showAddress function.
                webView.evaluateJavascript("javascript:showAddress('" + provinceCode + "','" + provinceName + "','"
                        + cityCode + "','" + cityName + "','" + areaCode + "','" + areaName + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });


            }
        });

        // The picker is a fragment added over the activity's content view and placed on the back
        // stack, so Back removes it. commitAllowingStateLoss lets the commit go through even after
        // the activity state has been saved.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(android.R.id.content, addressPicker);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

}
