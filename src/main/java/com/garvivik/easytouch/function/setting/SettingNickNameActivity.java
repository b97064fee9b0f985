/*
 * Lets the user change their nickname on the locally stored user record. onCreate parses the saved
 * user JSON from UserVOHelper with Gson and observes SettingViewModel's update result. The button
 * copies the text field into that same user object and sends it to updateT9s4gUserData. When the
 * result arrives, a code of "200" writes the modified object back to UserVOHelper and closes the
 * screen. Any other result only shows a failure toast.
 */
package com.garvivik.easytouch.function.setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.SettingUserinfoBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.login.T9s4gLoginBean;
import com.garvivik.easytouch.function.setting.viewmodel.SettingViewModel;
import com.google.gson.Gson;

public class SettingNickNameActivity extends BaseActivity {


    private SettingUserinfoBinding binding;
    private SettingViewModel viewModel;

    /**
     * Shared by the click handler and the result observer: the click sets the new nickname on it,
     * and the success branch persists this same instance.
     */
    private T9s4gLoginBean user;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SettingNickNameActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.setting_userinfo);
        setupToolbar(binding);
        setToolbarTitle("修改昵称");
        String json = UserVOHelper.getInstance().getT9s4gUser();
        // With nothing stored, user stays null here and is only created on the first click.
        if (!TextUtils.isEmpty(json)) {
            user = new Gson().fromJson(json,T9s4gLoginBean.class);
        }
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        binding.title.setText("输入昵称");
        viewModel.getUpdateT9s4gUserResulut().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> resource) {
                // Success needs both a non-null body and the exact string "200". For example, a
                // result with null data or code "500" takes the failure branch and leaves the
                // screen open.
                if (resource.data != null && resource.data.getCode().equals("200")) {
                    // The object already carries the nickname set in onClick, so local storage
                    // only gains it after the server accepts it.
                    String json = new Gson().toJson(user);
                    UserVOHelper.getInstance().saveT9s4gUser(json);
                    Toast.makeText(SettingNickNameActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(SettingNickNameActivity.this,"修改失败",Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored user, a fresh bean is sent that has nothing set by this code
                // except the nickname.
                if (user == null) {
                    user = new T9s4gLoginBean();
                }
                // The raw field text, untrimmed, becomes the nickname.
                user.setNickname(binding.edittext.getText().toString());
                viewModel.updateT9s4gUserData(user);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
