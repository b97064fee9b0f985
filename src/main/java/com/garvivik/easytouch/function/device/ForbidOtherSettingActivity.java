/*
 * Shows and changes one switch backed by the device's "gs_refph" general setting. onCreate reads
 * the device, shows the loading mask and asks GeneralSettingManager to refresh. When the refresh
 * finishes, the switch is on unless the stored value equals CLOSE. changeStatus sends the opposite
 * of the switch's state through the manager and flips the switch only after the upload succeeds.
 * loading and setting do the same read and write directly through LtRequest on an io thread with
 * RxJava, delivering results on the main thread, and loading is what the reload button runs.
 */
package com.garvivik.easytouch.function.device;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.telvobex.talk.network.LtRequest;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.ForbidOtherPhoneBinding;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.viewmodel.SOSSettingViewModel;
import com.garvivik.easytouch.support.utils.GeneralSettingManager;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.zendatro.csslibrary.GeneralSetting;
import com.zendatro.csslibrary.GeneralSettingInf;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONException;

public class ForbidOtherSettingActivity extends BaseActivity {

    private ForbidOtherPhoneBinding binding;

    public static Intent newIntent(Context ctx, DeviceVO deviceVO) {
        Intent i = new Intent(ctx, ForbidOtherSettingActivity.class);

        i.putExtra("PARAM_1" , deviceVO);

        return i;
    }
    private DeviceVO deviceVO;
    /**
     * These are the setting values as stored. Only CLOSE is ever compared, so any other value, or
     * no value, counts as on.
     */
    private final String OPEN = "1", CLOSE = "0";

    private SOSSettingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.forbid_other_phone);
        setupToolbar(binding);
        setToolbarTitle("陌生来电设置");

        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                loading();
            }
        });
        // The listener hides the mask before reading. Both lookups use the same device id passed
        // to the refresh.
        GeneralSettingManager.getInstance().refreshGeneralSettings(getApplicationContext(), deviceVO.getDeviceid(),
                new GeneralSettingManager.OnRefreshListener() {
                    @Override
                    public void onRefreshFinished(GeneralSettingManager manager) {
                    binding.loadingMaskView.showFinishLoad();

                    GeneralSettingInf.GSobj gSobj = manager.getGeneralSetting( deviceVO.getDeviceid(), "gs_refph"  );

                    // 未取到设置时默认开启
                    if (gSobj != null && CLOSE.equals(gSobj.getValue()) ) {
                        binding.forbidOther.setChecked(false);
                    } else {
                        binding.forbidOther.setChecked(true);
                    }


                    // This second setting is only logged and never affects the screen.
                    GeneralSettingInf.GSobj gSobj2 = manager.getGeneralSetting( deviceVO.getDeviceid(), "gs_discl" );
                    Log.e("Test", "gSobj.getValue()==="+gSobj2);
                    if ( gSobj2 != null ) {
                        Log.e("Test", "gSobj.getValue()==="+gSobj2.getValue());
                    }

                }
            });
    }


    /**
     * The target state is the opposite of the switch as it stands, so the switch keeps its old
     * state until onGeneralSettingUploadSuccess applies the new one. onPutGeneralSetSuccess only
     * logs and leaves the dialog up until an upload callback arrives.
     */
    public void changeStatus(View view) {

        final boolean setChecked = !binding.forbidOther.isChecked();
        showLoadingDialog();

        GeneralSetting generalSettings = new GeneralSetting();
        // GS4 is an inner class, so it is created through a GeneralSetting instance.
        GeneralSetting.GS4 gsObj = generalSettings.new GS4("gs_refph",setChecked);

        GeneralSettingManager.getInstance().setupGeneralSettings(this, deviceVO.getDeviceid(), gsObj,
                new GeneralSettingManager.OnGeneralSettingsSetupResultListener() {
                    @Override
                    public void onPutGeneralSetSuccess() {
                        Log.e("GeneralSettingManager", "onPutGeneralSetSuccess");
                    }

                    @Override
                    public void onPutGeneralSetFailed() {
                        hiddenLoadingDialog();
                        Log.e("GeneralSettingManager", "onPutGeneralSetFailed");
                        ToastUtils.showToast("设置失败，请重试！");
                    }

                    @Override
                    public void onGeneralSettingUploadFailed() {
                        hiddenLoadingDialog();
                        Log.e("GeneralSettingManager", "onGeneralSettingUploadFailed");
                        ToastUtils.showToast("设置失败，请重试！");
                    }

                    @Override
                    public void onGeneralSettingUploadSuccess() {
                        hiddenLoadingDialog();
                        Log.e("GeneralSettingManager", "onGeneralSettingUploadSuccess");

                        binding.forbidOther.setChecked(setChecked);
                    }
                });

    }

    private void loading( ) {

        // The list is fetched on an io thread and shown on the main thread. Any error, including
        // the rethrown JSONException, replaces the content with the error tip.
        Observable.fromCallable(new Callable<ArrayList<GeneralSettingInf.GSobj>>() {
            @Override
            public ArrayList<GeneralSettingInf.GSobj> call() throws Exception {
                ArrayList<GeneralSettingInf.GSobj> gslist = new ArrayList<GeneralSettingInf.GSobj>();


                try {
                    // A JSONException is logged and rethrown here, so like any other exception it
                    // reaches the error consumer below and the error tip appears.
                    gslist = LtRequest.getInstance().getmCssHttpUtils().synSettingFromCss(deviceVO.getDeviceid());
                }catch (JSONException e){
                    e.printStackTrace();
                    throw e;
                }


                return gslist;
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer< ArrayList<GeneralSettingInf.GSobj>>() {
                    @Override
                    public void accept( ArrayList<GeneralSettingInf.GSobj> gslist) throws Exception {
                        show( gslist );
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("Test", throwable.getMessage(), throwable);
                        binding.loadingMaskView.showLoadErrorTip();
                    }
                });

    }

    /**
     * Writes gs_refph directly through LtRequest instead of GeneralSettingManager. The switch
     * changes only when the call returns true, and every other outcome shows the failure toast.
     */
    private void setting(final boolean isCheck ) {
        showLoadingDialog();

        GeneralSetting generalSettings = new GeneralSetting();
        final GeneralSettingInf.GSobj gsobj = generalSettings.new GS4("gs_refph", isCheck);

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                try {
                    // Only a status of 200 counts as success. Any exception ends up as false and
                    // shows the failure toast.
                    if (LtRequest.getInstance().getmCssHttpUtils().putGeneralSet(deviceVO.getDeviceid(), gsobj).getStatus() == 200)
                        return true;
                }catch (Exception ex ){
                    Log.e("Test", ex.getMessage(), ex);
                }

                return false;
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept( Boolean ret) throws Exception {
                        hiddenLoadingDialog();
                        if ( ret ) {
                            binding.forbidOther.setChecked(isCheck);
                        } else {
                            ToastUtils.showToast("设置失败");
                        }
                    }
                });

    }

    /**
     * Only gs_refph entries affect the switch. When the list has several, the last one wins, and a
     * null list just hides the mask.
     */
    private void show( ArrayList<GeneralSettingInf.GSobj> gslist ) {

        binding.loadingMaskView.showFinishLoad();

        if ( gslist != null ) {
            for (GeneralSettingInf.GSobj gSobj : gslist) {
                String act = gSobj.getAct();
                String value = gSobj.getValue();
                switch (act) {
                    case "gs_refph":
                        boolean isOff = CLOSE.equals(value);
                        binding.forbidOther.setChecked(!isOff);
                        break;
                    default:
                        break;
                }
            }
        }



    }


}
