/*
 * Shows the merchant's name, account, password and login URL, fetched through MyServiceViewModel.
 * onCreate binds the layout and toolbar, then observes getServiceInfoResult before calling
 * requstServiceInfo. A reply with data and code "200" fills the four fields; every other reply
 * shows a failure toast.
 */
package com.garvivik.easytouch.function.service;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.MyServiceBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.service.ServiceInfoResult;
import com.garvivik.easytouch.function.service.viewmodel.MyServiceViewModel;

public class MyServiceActivity extends BaseActivity {
    private MyServiceBinding binding;
    private MyServiceViewModel viewModel;
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MyServiceActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_service);
        setupToolbar(binding);
        setToolbarTitle("商户信息");

        viewModel= ViewModelProviders.of(this).get(MyServiceViewModel.class);

        viewModel.getServiceInfoResult().observe(this, new Observer<Resource<ServiceInfoResult>>() {
            @Override public void onChanged(@Nullable Resource<ServiceInfoResult> serviceInfoResultResource){
                // The fields are filled only when data is present and its code is exactly "200". A
                // reply with null data, or with a code such as "500", goes to the toast branch.
                if (serviceInfoResultResource.data != null && serviceInfoResultResource.data.getCode().equals("200")){

                    binding.shanghu.setText(serviceInfoResultResource.data.getData().getName());
                    binding.zhanghao.setText(serviceInfoResultResource.data.getData().getAccount());
                    binding.password.setText(serviceInfoResultResource.data.getData().getPassword());
                    binding.weburl.setText(serviceInfoResultResource.data.getData().getLogin_url());
                }else{
                    Toast.makeText(MyServiceActivity.this, "获取商户信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The request starts only after the observer is registered, so its reply reaches the
        // handler above.
        viewModel.requstServiceInfo();
    }
}
