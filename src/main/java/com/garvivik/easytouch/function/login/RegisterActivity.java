/*
 * Serves both registration and password reset, chosen by the boolean extra "PARAM_1". The mode
 * sets the title, hint, button text, and the SMS type ("1" or "2") given to RegisterViewModel.
 * sendVerifyCode checks the phone number and passes it to the view model. register checks the form
 * and passes either a RegisterVO or a ForgetPasswordVO. The observers hide the loading dialog,
 * show the server message on success, and finish for register or reset. A countdown LiveData
 * drives the verify-code button.
 */
package com.garvivik.easytouch.function.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.RegisterMainBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.login.ForgetPasswordVO;
import com.garvivik.easytouch.entity.login.RegisterVO;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;

public class RegisterActivity extends BaseActivity {

    private RegisterMainBinding binding;
    private RegisterViewModel viewModel;
    /**
     * Read once in onCreate from the intent extra, defaulting to false (registration).
     */
    private boolean isForgotPassword;


    public static Intent newIntent(Context context) {
        // Defaults to registration mode.
        return newIntent(context, false);
    }

    public static Intent newIntent(Context context, boolean isForgotPassword) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // Same key that onCreate reads back.
        intent.putExtra("PARAM_1", isForgotPassword);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isForgotPassword = getIntent().getBooleanExtra("PARAM_1", false);

        binding = DataBindingUtil.setContentView(this, R.layout.register_main);
        setupToolbar(binding);
        if (isForgotPassword) {
            setToolbarTitle("忘记密码");
            binding.password1.setHint("请输入新密码");
            binding.okBtn.setText("确定");
        } else {
            setToolbarTitle("注册");
        }

        // Opens the agreement page at ApiManager.PROTOCOL_URL in a WebViewActivity.
        binding.textView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebViewActivity.newIntent(RegisterActivity.this, ApiManager.PROTOCOL_URL, ""));
            }
        });

        // The checkbox label follows its state. register refuses to continue while the box is
        // unchecked.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    buttonView.setText("同意");
                else
                    buttonView.setText("不同意");
            }
        });

        subscribeToModel();
    }

    private void subscribeToModel() {
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // Set in onCreate, so the SMS type is in place before sendVerifyCode can run.
        if (isForgotPassword)
            viewModel.setSmsType("2");
        else
            viewModel.setSmsType("1");

        Log.e("Test","viewModel==="+viewModel);
        viewModel.getVerifyCodeResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                //验证码请求返回
                hiddenLoadingDialog();
                // The dialog is hidden for every result, but the message is shown only on success,
                // taken from the response data.
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                }
            }
        });

        viewModel.getCountDownNum().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num) {
                //验证码倒计时
                if (num > 0) {
                    binding.verifyCodeBtn.setEnabled(false);
                    binding.verifyCodeBtn.setText(num + "秒后重新获取");
                } else {
                    binding.verifyCodeBtn.setEnabled(true);
                    binding.verifyCodeBtn.setText("重新获取");
                }
            }
        });

        viewModel.getRegisterResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                //注册返回
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    // Success closes this screen and returns to the caller.
                    finish();
                }
            }
        });

        viewModel.getForgetPasswordResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                //忘记密码返回
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    finish();
                }
            }
        });
    }

    public void sendVerifyCode(View view) {
        String phoneNo = binding.phoneNoEdt.getText().toString().trim();
        // Checks the format first. An invalid number shows a toast, sends no request and shows no
        // dialog.
        if (!StringUtils.isPhoneNo(phoneNo)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }

        // Passing the phone number to the view model is the only action here that can request a
        // code. The loading dialog then waits for the verify-code observer.
        viewModel.setPhoneNo(phoneNo);
        showLoadingDialog();
    }

    public void register(View view) {
        String phoneNo = binding.phoneNoEdt.getText().toString().trim();
        String verifyCode = binding.verifyCodeEdt.getText().toString().trim();
        // Passwords are not trimmed, unlike the phone and code, so spaces count toward the length
        // and must match exactly.
        String password1 = binding.password1.getText().toString();
        String password2 = binding.password2.getText().toString();
        // Checks run in order and stop at the first failure, so an unchecked box is reported
        // before an empty phone number.
        if (!binding.checkBox.isChecked()) {
            ToastUtils.showToast("勾选《用户注册协议》及《免责声明》后继续");
            return;
        }
        if (StringUtils.isBlank(phoneNo)) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        if (StringUtils.isBlank(verifyCode)) {
            ToastUtils.showToast("验证码不能为空");
            return;
        }
        if (StringUtils.isBlank(password1)) {
            ToastUtils.showToast("密码不能为空");
            return;
        }
        // Allowed length is 6 to 18 inclusive. A 5-character password is rejected, 6 and 18 pass,
        // and 19 is rejected.
        if (password1.length() < 6) {
            ToastUtils.showToast("密码至少要6位");
            return;
        }
        if (password1.length() > 18) {
            ToastUtils.showToast("密码最大只能18位");
            return;
        }
        if (!StringUtils.validatePassword(password1)) {
            ToastUtils.showToast("密码必须是数字和字母的组合");
            return;
        }
        // equals is case-sensitive, so "Abc123" and "abc123" do not match.
        if (!password1.equals(password2)) {
            ToastUtils.showToast("两次密码不一致");
            return;
        }
        // In registration mode the phone number is used as the username. In reset mode it goes
        // into the phone field with the new password.
        if (isForgotPassword) {
            ForgetPasswordVO forgetPasswordVO = new ForgetPasswordVO();
            forgetPasswordVO.setPhone(phoneNo);
            forgetPasswordVO.setNewpassword(password1);
            forgetPasswordVO.setCode(verifyCode);
            viewModel.setForgetPasswordVO(forgetPasswordVO);
        } else {
            RegisterVO registerVO = new RegisterVO();
            registerVO.setUsername(phoneNo);
            registerVO.setPassword(password1);
            registerVO.setCode(verifyCode);
            viewModel.setRegisterVO(registerVO);
        }
        // Hidden again by the register or forget-password observer when the result arrives.
        showLoadingDialog();
    }
}
