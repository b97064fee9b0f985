/*
 * Collects what is needed to bind a device and sends it through DeviceBindViewModel. A device is
 * identified either by a QR code, scanned or typed, or by a device ID plus a security code, and
 * the form also needs the holder's name, a phone number and a relation picked in the spinner. On a
 * bind tap the mode is worked out again from the fields, the fields that mode needs are checked,
 * and a DeviceVO is built and submitted. A successful result closes the screen and posts
 * DeviceBindEvent, and the scan button's result fills the QR field.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.DeviceBindByInputLlBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.eventbus.DeviceBindEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.DeviceBindViewModel;
import com.garvivik.easytouch.support.utils.Constants;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

public class BindDeviceByInputActivity extends BaseActivity {
    private DeviceBindByInputLlBinding binding;
    private DeviceBindViewModel viewModel;


    /**
     * Delegates with an empty onecode_id, which PARAM_3 then carries into DeviceVO.
     */
    public static Intent newIntent(Context context, String qrCode) {
        return newIntent(context, qrCode,"");
    }

    /**
     * PARAM_2 is "0" (entry by ID) here and "1" in newIntentByQrcode; PARAM_3 becomes DeviceVO's
     * onecode_id.
     */
    public static Intent newIntent(Context context, String qrCode,String onecode_id) {
        Intent intent = new Intent(context, BindDeviceByInputActivity.class);
        intent.putExtra("PARAM_1", qrCode);
        intent.putExtra("PARAM_2", "0");
        intent.putExtra("PARAM_3", onecode_id);
        return intent;
    }

    /**
     * Marks the start as QR mode; onCreate puts the code in the QR field if it is not blank.
     */
    public static Intent newIntentByQrcode(Context context, String qrCode) {
        Intent intent = new Intent(context, BindDeviceByInputActivity.class);
        intent.putExtra("PARAM_1", qrCode);
        intent.putExtra("PARAM_2", "1");
        intent.putExtra("PARAM_3", "");
        return intent;
    }


    /**
     * Set from PARAM_2 at start, but changeRegType recomputes it from the fields before each bind,
     * so the recomputed value is the one sent.
     */
    private int regType;

    /**
     * Spinner entries; the padding spaces are removed before an entry becomes the alias, and their
     * order matters because the alias is looked up by the selected position.
     */
    String[] relations={"  爸 爸  ","  妈 妈  " ,"  爷 爷  " ,"  奶 奶  " ,"  外 公  ","  外 婆  ","  哥 哥  " ,"  姐 姐  " ,"  其 他  " };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.device_bind_by_input_ll);
        setupToolbar(binding);
        setToolbarTitle("设备绑定");
        String qrCode = getIntent().getStringExtra("PARAM_1");
        if (StringUtils.isNotBlank(qrCode)) {
            binding.qrEdt.setText(qrCode);
        }
        regType = StringUtils.parse2Int(getIntent().getStringExtra("PARAM_2"));
        setListener();
        viewModel = ViewModelProviders.of(this).get(DeviceBindViewModel.class);
        // Only success is handled (toast, close, DeviceBindEvent); on any other status the dialog
        // is hidden and the form stays open.
        viewModel.getBindResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    finish();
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
                String akey = binding.akEdt.getText().toString().trim();
                String qrcode = binding.qrEdt.getText().toString().trim();
                String name = binding.userNameEdt.getText().toString().trim();
                String phone = binding.simEdt.getText().toString().trim();
                // ArrayAdapter item IDs equal positions, so the cast ID indexes relations
                // directly; position 1, for example, gives the second entry with its spaces
                // removed.
                String alias = relations[(int) binding.spinner.getSelectedItemId()].replaceAll(" ","");
                Log.e("Test","----"+alias+"---");

                changeRegType();

                // Mode 0 needs the ID and the security code, while mode 1 needs only the QR code;
                // name, phone and alias are checked in both modes.
                if (regType == 0) {
                    if (StringUtils.isBlank(imei)) {
                        ToastUtils.showToast("设备ID不能为空");
                        return;
                    }
                    if (StringUtils.isBlank(akey)) {
                        ToastUtils.showToast("安全码不能为空");
                        return;
                    }
                } else {
                    if (StringUtils.isBlank(qrcode)) {
                        ToastUtils.showToast("请扫码");
                        return;
                    }
                }
                if (StringUtils.isBlank(name)) {
                    ToastUtils.showToast("设备持有人不能为空");
                    return;
                }
                if (StringUtils.isBlank(phone)) {
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                if (StringUtils.isBlank(alias)) {
                    ToastUtils.showToast("与宝贝关系不能为空");
                    return;
                }
                DeviceVO deviceVO = new DeviceVO();
                // All three identifying fields are sent whatever the mode, together with the type.
                deviceVO.setType(regType);
                deviceVO.setDeviceid(imei);
                deviceVO.setAkey(akey);
                deviceVO.setQrcode(qrcode);
                deviceVO.setName(name);
                deviceVO.setPhone(phone);
                deviceVO.setAlias(alias);
                deviceVO.setOnecode_id(getIntent().getStringExtra("PARAM_3"));
                bindRequest(deviceVO);
            }
        });

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,relations);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinner.setAdapter(adapter);

    }

    /**
     * Picks QR mode (1) when the QR field has text or when all three fields are blank, otherwise
     * ID mode (0). For example, ID "123", code "abc" and an empty QR field give 0; all blank gives
     * 1, so the bind click asks for a scan.
     */
    private void changeRegType() {
        String qrcode = binding.qrEdt.getText().toString().trim();
        String imei = binding.imeiEdt.getText().toString().trim();
        String akey = binding.akEdt.getText().toString().trim();
        if (StringUtils.isBlank(qrcode) && StringUtils.isBlank(imei) && StringUtils.isBlank(akey)) {
            regType = 1;
        } else if (StringUtils.isNotBlank(qrcode)) {
            regType = 1;
        } else {
            regType = 0;
        }
    }

    private void setListener() {
    }


    /**
     * Hands the VO to the view model, whose getBindResult reports the outcome; the observer on
     * that result hides the dialog shown here.
     */
    private void bindRequest(DeviceVO deviceVO) {
        viewModel.setDeviceVO(deviceVO);
        showLoadingDialog();
    }

    /**
     * Each call switches the device-ID section between shown and gone.
     */
    public void showBindById(View view) {
        if (binding.bindByIdLayout.getVisibility() == View.GONE) {
            binding.bindByIdLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bindByIdLayout.setVisibility(View.GONE);
        }
    }


    //扫描相关
    private void showScanView() {
        // The result comes back in onActivityResult under REQUEST_CODE_FOR_SCAN.
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, Constants.REQUEST_CODE_FOR_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == Constants.REQUEST_CODE_FOR_SCAN) {
            // data is null when the scanner closes without returning a result, for example when
            // the user backs out.
            if (null == data) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // result_type 1 puts the decoded text in the QR field and 2 shows a failure toast; any
            // other value changes nothing. A filled QR field makes changeRegType choose mode 1.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                binding.qrEdt.setText(result);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(BindDeviceByInputActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }


}
