/*
 * Lets the user set one device's fence as a centre point and a radius. On creation it asks the
 * view model for the existing fence and shows a loading mask with a reload action. The first fence
 * returned fills the centre text, the radius and the shared currentPt. MapMainActivity, started
 * for a result, replaces the centre. The setting button checks the point and radius and sends a
 * FenceVO keyed by the device id.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.FenceSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.FenceListResultBean;
import com.garvivik.easytouch.entity.device.FenceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.FenceSettingViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class FenceSettingActivity extends BaseActivity{
    private FenceSettingBinding binding;
    private FenceSettingViewModel viewModel;
    /**
     * Taken from the intent; its deviceid is used both to load the fence and as the submitted
     * imei, and the whole object goes with each view-model call.
     */
    private DeviceVO deviceVO;
    /**
     * Set by the loaded fence or by the map picker's result; it is also passed to MapMainActivity,
     * so the picker gets the current choice.
     */
    private LatLng currentPt;
    public static Intent newIntent(Context context,DeviceVO deviceVO){
        Intent intent = new Intent(context,FenceSettingActivity.class);
        intent.putExtra("PARAM_1",deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.fence_setting);
        setupToolbar(binding);
        setToolbarTitle("电子围栏设置");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(FenceSettingViewModel.class);
        setListener();
        // The payload is typed as BaseHttpBean. Only a FenceListResultBean ends the loading mask
        // and fills the form, so a success of any other type leaves the mask showing.
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                if (resource.status == Status.SUCCESS){
                    if (resource.data instanceof FenceListResultBean){
                        FenceListResultBean resultBean = (FenceListResultBean)resource.data;
                        binding.loadingMaskView.showFinishLoad();
                        if (resultBean.getFenceList() != null && resultBean.getFenceList().size() > 0){
                            // The centre is shown as the raw "lat,lng" strings, for example
                            // "39.9,116.4".
                            binding.centerPointEdt.setText(resultBean.getFenceList().get(0).getLat() + "," + resultBean.getFenceList().get(0).getLng());
                            binding.radiusEdt.setText(resultBean.getFenceList().get(0).getRadius());
                            currentPt = new LatLng(StringUtils.parse2Double(resultBean.getFenceList().get(0).getLat()),StringUtils.parse2Double(resultBean.getFenceList().get(0).getLng()));
                        }
                    }
                }else{
                    binding.loadingMaskView.showLoadErrorTip();
                }

            }
        });

        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS){
                    ToastUtils.showToast(resource.data.getReturn_msg());
                }
            }
        });
        // The request starts only after both observers are registered. The reload action repeats
        // the same call with the same device.
        viewModel.setLoading(deviceVO.getDeviceid(),deviceVO);
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading(deviceVO.getDeviceid(),deviceVO);
            }
        });


    }

private void setListener(){
    // TYPE_NULL gives the field no text input, so the centre can only come back from the map
    // picker.
    binding.centerPointEdt.setInputType(InputType.TYPE_NULL);
    binding.centerPointEdt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
                // Request code 0; onActivityResult does not check it.
                startActivityForResult(MapMainActivity.newIntent(FenceSettingActivity.this,currentPt),0);
        }
    });
    // Gaining focus also opens the picker, so reaching the field without a tap still leads to the
    // map.
    binding.centerPointEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b){
                startActivityForResult(MapMainActivity.newIntent(FenceSettingActivity.this,currentPt),0);
            }
        }
    });
    // Only the centre and the radius are required; the radius text is sent as typed.
    binding.settingBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (currentPt == null){
                ToastUtils.showToast("请选择电子围栏中心点");
                return;
            }
            if (StringUtils.isBlank(binding.radiusEdt.getText().toString())){
                ToastUtils.showToast("围栏半径不能为空");
                return;
            }

            FenceVO fenceVO = new FenceVO();
            // The device id goes into the imei field of the request.
            fenceVO.setImei(deviceVO.getDeviceid());
            fenceVO.setLat(""+currentPt.latitude);
            fenceVO.setLng(""+currentPt.longitude);
            fenceVO.setRadius(binding.radiusEdt.getText().toString());
            viewModel.setFenceVO(fenceVO,deviceVO);
            showLoadingDialog();
        }
    });
}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves currentPt unchanged. requestCode is
        // not checked, so any OK result must carry a LatLng under "PARAM_1".
        if (resultCode == RESULT_OK){
           currentPt = data.getParcelableExtra("PARAM_1");
           binding.centerPointEdt.setText(currentPt.latitude + "," + currentPt.longitude);
        }
    }
}
