/*
 * Collects a contact name, a phone number and a type choice, checks them, and submits a new
 * address-book entry for one device. The built AddressBookVO is handed to the view model, and an
 * observer on getAddResult reacts to the outcome. On success it shows the server's message, closes
 * the screen and posts AddressBookChangeEvent so AddressBookActivity reloads its list.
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

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.AddressBookInputLlBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.AddressBookVO;
import com.garvivik.easytouch.entity.eventbus.AddressBookChangeEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.AddressBookEditViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * desc: 添加通讯录联系人
 */

public class AddressEditActivity extends BaseActivity {

    private AddressBookInputLlBinding binding;
    private AddressBookEditViewModel viewModel;
    /**
     * Device id from the PARAM extra; it is stamped on each new entry.
     */
    private String imei;

    public static Intent newIntent(Context packageContext, String imei) {
        Intent intent = new Intent(packageContext, AddressEditActivity.class);
        intent.putExtra("PARAM", imei);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.address_book_input_ll);
        setupToolbar(binding);
        setToolbarTitle("添加");

        imei = getIntent().getStringExtra("PARAM");

        viewModel = ViewModelProviders.of(this).get(AddressBookEditViewModel.class);

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = binding.nameEdt.getText().toString();
                String phone = binding.phoneEdt.getText().toString();
                // The type is "1" when the yes option is checked and "0" otherwise.
                String type = binding.yes.isChecked() ? "1" : "0";

                // Checking stops at the first failure: a blank name first, then a blank phone,
                // then a number that StringUtils.isPhoneNo rejects.
                if (StringUtils.isBlank(name)) {
                    ToastUtils.showToast("请输入联系人称谓");
                    return;
                }
                if (StringUtils.isBlank(phone)) {
                    ToastUtils.showToast("请输入联系人电话");
                    return;
                }
                if (!StringUtils.isPhoneNo(phone)) {
                    ToastUtils.showToast("请输入正确的电话");
                    return;
                }
                AddressBookVO addBookVO = new AddressBookVO();
                addBookVO.setDeviceid(imei);
                addBookVO.setPerson_name(name);
                addBookVO.setPerson_tel(phone);
                addBookVO.setType(type);
                // Every entry built on this screen carries opt type "2".
                addBookVO.setOptType("2");
                // No other call here submits the entry; the outcome is awaited on getAddResult,
                // whose observer closes the loading dialog shown next.
                viewModel.setAddBookVO(addBookVO);
                showLoadingDialog();
            }
        });

        viewModel.getAddResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                // The loading dialog closes for every result, but only SUCCESS finishes the
                // screen; on failure the form stays open for another try.
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    finish();
                    // Posted after finish() is requested; finish only schedules the close, so the
                    // event still goes out.
                    EventBus.getDefault().post(new AddressBookChangeEvent());
                    Log.e("Test", "AddressBookChangeEvent>>>>>>");
                }
            }
        });
    }
}
