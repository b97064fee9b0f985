/*
 * Data binding adapters that turn observable UI state into view changes: a rotation animation on a
 * layout, a frame animation on an image, connection and battery icons, measurement status text and
 * progress, a temperature result background, and a temperature line chart. Two static fields hold
 * the animations last started, so a stop binding acts on whatever the most recent start stored, no
 * matter which view started it. The chart adapter converts records into plotted dots through
 * RxJava and hands the result to the chart in its subscriber.
 */
package com.util;

import android.databinding.BindingAdapter;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvivik.easytouch.R;
import com.zendatro.healthmonitor.App;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.whealthService.MeasureType;
import com.zendatro.widget.BtLineChart;
import com.zendatro.widget.MeasureStatusView;
import com.util.bean.Bt;
import com.util.bean.Dot;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DataBindingAdapters {
    /**
     * Holds the rotation started by the last true binding; the false branch clears the layout's
     * animation only when this is non-null, so a false before any true does nothing.
     */
    private static Animation rotateAnim;

    @BindingAdapter("bind:toggleAnim")
    public static void setBpCircleAnim(final RelativeLayout layout, boolean isBpMeasuring){
        if(isBpMeasuring){
            rotateAnim = AnimationUtils.loadAnimation(layout.getContext(), R.anim.anim_bp_small_circle);
            layout.startAnimation(rotateAnim);
        }else{
            if(null != rotateAnim){
                layout.clearAnimation();
                rotateAnim = null;
            }
        }
    }
    
    /**
     * Frame animation taken from the image's drawable on the last start; it is stopped and dropped
     * on the next start or stop only if it is still running.
     */
    private static AnimationDrawable waitAnim;
    @BindingAdapter("bind:waitAnim")
    public static void setSpo2hWaitAnim(final ImageView imageView, boolean isOxMeasuring){
        if(isOxMeasuring){
            imageView.setVisibility(View.VISIBLE);
            if(null != waitAnim && waitAnim.isRunning()){
                waitAnim.stop();
                waitAnim = null;
            }
            // The cast requires the image's drawable to be an AnimationDrawable; a null drawable
            // leaves nothing to start.
            waitAnim = (AnimationDrawable) imageView.getDrawable();

            if(null != waitAnim){
                waitAnim.start();
            }
        }else{
            if(null != waitAnim && waitAnim.isRunning()){
                waitAnim.stop();
                waitAnim = null;
            }
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("bind:devConnState")
    public static void setDevConnState(ImageView img, int devConnState){
        // The Chinese or English image set is chosen by system language; states 100 and 101 share
        // the disconnected image, 102 shows the connecting image, and any other value hides the
        // view with GONE so it takes no space.
        if(App.get().isSystemLangCn()){
            switch (devConnState){
                case 100:
                case 101:
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.ble_disconnected_cn);
                    break;
                case 102:
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.ble_connecting_cn);
                    break;
                default: //其它状态一律隐藏
                    img.setVisibility(View.GONE);
                    break;
            }
        }else{
            switch (devConnState){
                case 100:
                case 101:
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.ble_disconnected_en);
                    break;
                case 102:
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.ble_connecting_en);
                    break;
                default: //其它状态一律隐藏
                    img.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * 设置血氧电量指示
     * @param devBatteryImg 设备电量标识控件
     * @param devConnState 设备连接状态
     * @param oxBatteryCharge 血氧是否处于充电状态
     * @param oxBatteryPower 血氧电量大小
     */
    @BindingAdapter({"bind:devConnState", "bind:batteryCharge", "bind:batteryPower"})
    public static void setDevBattery(ImageView devBatteryImg, int devConnState, boolean oxBatteryCharge, int oxBatteryPower){
        //设备未连接蓝牙
        if(devConnState < 103){
            // Any state below 103 clears the image and hides it before charging or power are
            // looked at.
            devBatteryImg.setImageDrawable(null);
            devBatteryImg.setVisibility(View.GONE);
            return;
        }

        //设备连接蓝牙且在充电
        if(oxBatteryCharge){
            // Charging takes priority over the power level, so a charging device shows the
            // charging icon whatever the power value is.
            devBatteryImg.setVisibility(View.VISIBLE);
            devBatteryImg.setImageResource(R.drawable.icon_battery_charging);
            return;
        }

        //电量未知时隐藏
        if(oxBatteryPower == -1){
            // A power of -1 hides the icon, while the image from an earlier binding is left set.
            devBatteryImg.setVisibility(View.GONE);
            return;
        }else{
            devBatteryImg.setVisibility(View.VISIBLE);

            //设备连接蓝牙,不处于充电状态
            if(oxBatteryPower < 20){
                // Levels fall into bands below 20, below 50, below 100, and 100 or more; for
                // example 35 picks the less-than-50 icon and 100 the full icon.
                devBatteryImg.setImageResource(R.drawable.icon_battery_power_less_20);
            }else if(oxBatteryPower < 50){
                devBatteryImg.setImageResource(R.drawable.icon_battery_power_less_50);
            }else if(oxBatteryPower < 100){
                devBatteryImg.setImageResource(R.drawable.icon_battery_power_less_100);
            }else {
                devBatteryImg.setImageResource(R.drawable.icon_battery_power_full);
            }
        }
    }

    /**
     * 测量状态
     * @param measureStatusView 测量状态控件
     * @param measureType 体征类型
     * @param msProgress 状态百分比
     */
    @BindingAdapter({"bind:measureType", "bind:measureStatus"})
    public static void setMeasureStatus(MeasureStatusView measureStatusView, MeasureType measureType, int msProgress){
        // Progress is applied even when it is zero or negative; only the text depends on its sign.
        measureStatusView.setMsProgress(msProgress);

        if(msProgress <= 0){
            measureStatusView.setStatusText("");
        }else{
            // Zero means no string was found, and then the current status text is left unchanged;
            // types other than BP and SPO2H always leave it so.
            int statusStrId = 0;

            switch (measureType){
                case BP:
                    statusStrId = Utils.getBpStatusText(msProgress,
                            (int) measureStatusView.getMinValue(),
                            (int) measureStatusView.getMaxValue());
                    break;
                case SPO2H:
                    statusStrId = Utils.getSPO2HStatusText(msProgress);
                    break;
                default:
                    break;
            }

            if(0 != statusStrId){
                measureStatusView.setStatusText(statusStrId);
            }
        }
    }

    @BindingAdapter("bind:measureStatus")
    public static void setBtMeasureStatus(MeasureStatusView measureStatusView, double btValue){

        float val;
        // Temperature is mapped piecewise to progress: below 37.3 it is divided by 0.465 (37.0
        // gives about 79.6), 37.3 to 38.0 spans 81 to 151 (37.5 gives 101), above 38.0 up to 43.0
        // adds 10 per degree up to 201, anything higher is pinned at 201, and zero or negative
        // gives 0.
        if(btValue <= 0){
            val = 0;
        }else if(btValue > 0 && btValue < 37.3){
            val = (float) (btValue / 0.465f);
        }else if(btValue >= 37.3 && btValue <= 38.0){
            val = (float) (81 + (btValue - 37.3) * 100.0); //37.3 ~ 38: 81~151
        }else if(btValue > 38.0 && btValue <= 43.0){
            val = (float) (151 + (btValue - 38.0) * 10.0);
        }else{
            val = 201;
        }
        measureStatusView.setMsProgress(val);


        // Only exactly zero clears the text; negative values still get a status string.
        if(btValue == 0){
            measureStatusView.setStatusText("");
        }else{
            measureStatusView.setStatusText(Utils.getBtStatusText(btValue));
        }
    }

    @BindingAdapter("bind:warmCircle")
    public static void setBtWarmCircle(View warmCircleView, double btValue){
        // The Fahrenheit setting only picks the f or c variant of each background; the thresholds
        // are applied to btValue as given.
        boolean useF = AppSettings.get().isTempF();

        // Zero and values below 37.3 use the normal background, values from 37.3 up to below 38.0
        // the lf one, and 38.0 or more the hf one.
        if(0 != btValue && !(37.3 > btValue)){
            if(36.0 > btValue){
                //测量结果小于36°-低体温
                warmCircleView.setBackgroundResource(useF ? R.drawable.bg_result_circle_bt_f_unept : R.drawable.bg_result_circle_bt_c_unept);
            }else if(38.0 > btValue){
                //测量结果小于38°
                warmCircleView.setBackgroundResource(useF ? R.drawable.bg_result_circle_bt_f_lf : R.drawable.bg_result_circle_bt_c_lf);
            }else{
                //测量结果大于等于38-偏高
                warmCircleView.setBackgroundResource(useF ? R.drawable.bg_result_circle_bt_f_hf : R.drawable.bg_result_circle_bt_c_hf);
            }
        }else{
            //测量结果为0或小于37.3
            warmCircleView.setBackgroundResource(useF ? R.drawable.bg_result_circle_bt_f_nor : R.drawable.bg_result_circle_bt_c_nor);
        }
    }

    @BindingAdapter({"bind:drawChart", "bind:maxDots"})
    public static void setDrawList(final BtLineChart lineChart, List<Bt> dataList, final int maxDots){
        Log.e("cclDebug", "setDrawList size" + dataList.size());

        Observable.just(dataList)
                .map(new Function<List<Bt>, List<Dot[]>>() {
                    @Override
                    public List<Dot[]> apply(List<Bt> btList) throws Exception {
                        List<Dot[]> lines = new ArrayList<>();

                        // A maxDots of 0 plots every record; otherwise exactly maxDots indexes are
                        // tried, and those past the list end throw and are skipped, so a list of 3
                        // with maxDots 5 yields 3 dots.
                        int drawSize = 0 == maxDots ? btList.size() : maxDots;
                        for(int i = 0; i < drawSize; i++){
                            try{
                                Bt data = btList.get(i);

                                // Each record becomes a one-dot line: x comes from its list
                                // position and y from its temperature through the chart's
                                // transforms, and the dot also keeps the timestamp and raw
                                // temperature.
                                float x = lineChart.transformX(i);
                                float y = lineChart.transformY(data.getTemp());
                                Dot[] dots = new Dot[] { Dot.create(data.getTs(), (float) data.getTemp(), x, y) };
                                lines.add(dots);
                            }catch(IndexOutOfBoundsException e){
                                e.printStackTrace();
                            }
                        }

                        return lines;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .subscribe(new LtObserver<List<Dot[]>>() {
                    @Override
                    public void onNext(List<Dot[]> list) {
                        lineChart.setList(list);
                    }
                });
    }
}
