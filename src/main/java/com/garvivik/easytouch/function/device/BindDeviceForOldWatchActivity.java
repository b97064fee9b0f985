/*
 * Shows a form for binding a watch by IMEI, holder name and phone number. The IMEI can come
 * prefilled from the launching intent or be filled in from a barcode or QR scan. The bind button
 * checks the fields and builds a DeviceVO that also carries the onecode id and vendor from the
 * intent extras. It then hands the DeviceVO to the view model and shows a loading dialog. The
 * observer on the view model's bind result hides that dialog; on success it toasts the server
 * message, closes the screen and posts a DeviceBindEvent on EventBus.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.DeviceBindByInputForOldWatchBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.eventbus.DeviceBindEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.DeviceBindForOldWatchViewModel;
import com.garvivik.easytouch.support.utils.Constants;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

public class BindDeviceForOldWatchActivity extends BaseActivity {

    private DeviceBindByInputForOldWatchBinding binding;
    private DeviceBindForOldWatchViewModel viewModel;

    /**
     * The imei is stored under both PARAM_1 and PARAM_3. This screen reads only PARAM_1 for the
     * IMEI, PARAM_2 for the onecode id and PARAM_4 for the vendor.
     */
    public static Intent newIntent(Context context, String imei, String onecodeId, String vendor) {
        Intent intent = new Intent(context, BindDeviceForOldWatchActivity.class);
        intent.putExtra("PARAM_1", imei);
        intent.putExtra("PARAM_2", onecodeId);
        intent.putExtra("PARAM_3", imei);
        intent.putExtra("PARAM_4", vendor);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.device_bind_by_input_for_old_watch);
        setupToolbar(binding);
        setToolbarTitle("设备绑定");
        String imei = getIntent().getStringExtra("PARAM_1");
        // A blank or missing imei leaves the field empty, so the user can type it or scan it.
        if (StringUtils.isNotBlank(imei))
            binding.imeiEdt.setText(imei);
        setListener();

        viewModel = ViewModelProviders.of(this).get(DeviceBindForOldWatchViewModel.class);
        // The activity is the lifecycle owner, so results arrive only while it is started. On a
        // non-success status only the dialog is hidden and no message is shown.
        viewModel.getBindResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                hiddenLoadingDialog();
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    ToastUtils.showToast(baseHttpBeanResource.data.getReturn_msg());
                    finish();
                    // The event is still posted after finish(), because finish() does not return
                    // early from this method.
                    EventBus.getDefault().post(new DeviceBindEvent());
                }
            }
        });


        binding.scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScanView();
            }
        });

        binding.bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imei = binding.imeiEdt.getText().toString().trim();
                String userName = binding.userNameEdt.getText().toString().trim();
                String sim = binding.simEdt.getText().toString().trim();
                // The checks run in order, and the first one that fails shows its toast and stops
                // the bind. The holder name is limited to 10 characters after trimming, so an
                // 11-character name is rejected.
                if (StringUtils.isBlank(imei)) {
                    ToastUtils.showToast("IMEI号不能为空");
                    return;
                }
                if (StringUtils.isBlank(userName)) {
                    ToastUtils.showToast("设备持有人不能为空");
                    return;
                }
                if (userName.length() > 10) {
                    ToastUtils.showToast("持有人名称持有人过长，请输入有效名称");
                    return;
                }
                if (StringUtils.isBlank(sim)) {
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                if (!StringUtils.isPhoneNo(sim)) {
                    ToastUtils.showToast("请填写正确的手机号码");
                    return;
                }

                DeviceVO deviceVO = new DeviceVO();
                deviceVO.setDeviceid(imei);
                deviceVO.setName(userName);
                deviceVO.setPhone(sim);
                deviceVO.setOnecode_id(getIntent().getStringExtra("PARAM_2"));
                deviceVO.setVendor(getIntent().getStringExtra("PARAM_4"));
                bindRequest(deviceVO);

            }
        });

    }

    private void setListener() {

    }

    /**
     * The observer on getBindResult registered in onCreate hides the loading dialog shown here
     * once a bind result is posted.
     */
    private void bindRequest(DeviceVO deviceVO) {
        viewModel.setDeviceVO(deviceVO);
        showLoadingDialog();
    }

    private void showScanView() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // The scan result comes back through onActivityResult under this same request code.
        startActivityForResult(intent, Constants.REQUEST_CODE_FOR_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.REQUEST_CODE_FOR_SCAN) {

            if (data == null)
                return;
            //处理扫描结果（在界面上显示）
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // result_type 1 means the scan succeeded. Its result_string is passed through
            // convertT9sBarContent before it fills the IMEI field. Type 2 shows a parse-failure
            // toast, and any other value is ignored. resultCode is not consulted.
            if (extras.getInt("result_type") == 1) {
                String result = extras.getString("result_string");
                binding.imeiEdt.setText(StringUtils.convertT9sBarContent(result));
            } else if (extras.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }

    }
}
