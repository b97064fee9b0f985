/*
 * Collects free-text feedback and submits it through SettingViewModel. The screen closes when the
 * server answers with code "200". onCreate loads the stored user JSON and registers the result
 * observer, and the button passes non-empty text to setSendFeedback. The observer then either
 * saves the user back and finishes, or shows a failure toast for any other outcome.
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

public class SendRecevieActivity extends BaseActivity {

    private SettingUserinfoBinding binding;
    private SettingViewModel viewModel;
    /**
     * Parsed from the stored JSON in onCreate and stays null when nothing is stored; after a
     * successful submit it is written back unchanged.
     */
    private T9s4gLoginBean user;

    public static Intent newIntent(Context context) {
        return new Intent(context, SendRecevieActivity.class);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_userinfo);
        setupToolbar(binding);
        setToolbarTitle("意见反馈");
        // A null or empty string skips parsing, which leaves user null.
        String user_str = UserVOHelper.getInstance().getT9s4gUser();
        if (!TextUtils.isEmpty(user_str)){
            Gson gson = new Gson();
            user = gson.fromJson(user_str,T9s4gLoginBean.class);
        }
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        binding.title.setText("输入反馈内容");


        viewModel.getSendFeedbackResulut().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> t9S4GResultBeanResource) {
                // A null resource, null data or any code other than the string "200" lands in the
                // failure branch.
                if (t9S4GResultBeanResource != null && t9S4GResultBeanResource.data != null
                        && t9S4GResultBeanResource.data.getCode().equals("200")){
                    Gson gson = new Gson();
                    // Re-serializes the user read in onCreate and stores it again through
                    // UserVOHelper before the screen closes.
                    String user_str = gson.toJson(user);
                    UserVOHelper.getInstance().saveT9s4gUser(user_str);
                    Toast.makeText(SendRecevieActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(SendRecevieActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edit = binding.edittext.getText().toString();
                // TextUtils.isEmpty refuses only a field with no characters; whitespace-only text
                // is still sent to the view model.
                if (TextUtils.isEmpty(edit)){
                    Toast.makeText(SendRecevieActivity.this,"请输入反馈小心",Toast.LENGTH_SHORT).show();
                }else{
                    viewModel.setSendFeedback(edit);
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

}
