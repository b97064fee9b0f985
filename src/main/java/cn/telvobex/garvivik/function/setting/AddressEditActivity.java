package cn.telvobex.garvivik.function.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.SettingAddressEditBinding;
import cn.telvobex.garvivik.model.protocol.setting.SaveAddressRequest;
import cn.telvobex.garvivik.model.vo.rushbuy.AreaVO;
import cn.telvobex.garvivik.model.vo.setting.AddressVO;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.picker.AddressPicker;

/**
 * Adds a delivery address, or edits the one passed under "PARAM": the receiver (typed or picked
 * from the contacts), the phone, the region from the area picker, the street address and whether
 * it is the default. Saving ends the screen with RESULT_OK.
 */
public class AddressEditActivity extends BaseActivity implements AddressPicker.OnAddressChooseListener {

    private static final int REQUEST_CONTACT = 1;

    private SettingAddressEditBinding binding;
    private AddressVO vo;
    private boolean isDefault;

    public static Intent newIntent(Context context, AddressVO vo) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("PARAM", vo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_address_edit);
        setupToolbar(binding, true);
        setToolbarTitle(getString(R.string.address_edit_title));

        vo = getIntent().getParcelableExtra("PARAM");
        if (vo != null) {
            binding.setVo(vo);
            isDefault = "1".equals(vo.getIs_default());
        }
        showDefault();

        binding.isDefaultAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDefault = !isDefault;
                showDefault();
            }
        });
        binding.addressPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPicker();
            }
        });
        binding.chooseContactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT);
            }
        });
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void showDefault() {
        binding.isDefaultAddress.setImageResource(isDefault ? R.drawable.default_on_icon : R.drawable.default_icon);
    }

    /**
     * The picker lies over this screen on the back stack, like the point mall's pay panel.
     */
    private void showAddressPicker() {
        AddressPicker picker = AddressPicker.newInstance(true, null, null, null);
        picker.setOnAddressChooseListener(this);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, picker)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * The region is shown as the names of the picked province, city and county; a city without
     * counties gives an empty county.
     */
    @Override
    public void oAddressChoose(AreaVO province, AreaVO city, AreaVO county) {
        StringBuilder addr = new StringBuilder();
        for (AreaVO area : new AreaVO[]{province, city, county}) {
            if (area != null && StringUtils.isNotBlank(area.getArea_name())) {
                addr.append(area.getArea_name());
            }
        }
        binding.addressPickResultTv.setText(addr.toString());
    }

    private void save() {
        String name = binding.userNameEdt.getText().toString().trim();
        String phone = binding.phoneEdt.getText().toString().trim();
        String addr = binding.addressPickResultTv.getText().toString();
        String address = binding.addressDetailEdt.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        if (StringUtils.isBlank(phone)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        if (StringUtils.isBlank(addr)) {
            ToastUtils.showToast("请选择所在地区");
            return;
        }
        if (StringUtils.isBlank(address)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        SaveAddressRequest request = new SaveAddressRequest();
        request.setId(vo == null ? "" : vo.getId());
        request.setTrue_name(name);
        request.setMob_phone(phone);
        request.setAddr(addr);
        request.setAddress(address);
        request.setIs_default(isDefault ? "1" : "0");
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        ToastUtils.showToast(response.getErrorMessage());
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * A picked contact fills the receiver and the phone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CONTACT || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                binding.userNameEdt.setText(cursor.getString(0));
                binding.phoneEdt.setText(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
    }
}
