/*
 * Runs the login screen. It checks that the account and password are not blank and starts the
 * first login through LoginViewModel. When that login succeeds, it starts the t9s4g login with the
 * same field values. When the t9s4g login succeeds, it opens the home screen and finishes. It
 * fills the account field from the stored current user when that field is empty. Eight quick taps
 * on the debug trigger open a dialog that sets or clears the debug base URL on XHttpClient.
 */
package com.garvivik.easytouch.function.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telvobex.support.http.XHttpClient;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.LoginMainBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.login.LoginBean;
import com.garvivik.easytouch.entity.login.T9s4gLoginResultBean;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;

public class LoginActivity extends BaseActivity {
    private LoginMainBinding binding;
    private LoginViewModel model;

    //调试模式
    int DEBUG_CLICK_THRESHOLD = 8;
    /**
     * Time in milliseconds of the previous tap on the debug trigger. The next tap compares against
     * it to decide whether a run of quick taps continues.
     */
    long lastClickTime;
    /**
     * Length of the current run of taps that are each less than 200 ms apart. A slower tap resets
     * it to 1.
     */
    int clickTimes;


    /**
     * Builds an explicit intent for this screen, for callers that only have a Context.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_main);
        // ViewModelProviders keeps the same LoginViewModel across configuration changes, so the
        // observers below reattach to the same LiveData.
        model = ViewModelProviders.of(this).get(LoginViewModel.class);

        //本地数据
        UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
            @Override
            public void onChanged(@Nullable UserVO userVO) {
                if (userVO != null) {
                    // The stored username is written only into an empty field, so it never
                    // overwrites text the user has already typed.
                    if (StringUtils.isBlank(binding.userName.getText().toString())) {
                        binding.userName.setText(userVO.getUsername());
                    }
                }
            }
        });

        //登陆返回数据
        model.getLoginData().observe(this, new Observer<Resource<LoginBean>>() {
            @Override
            public void onChanged(@Nullable Resource<LoginBean> resource) {
                // Reads the fields again at this moment and chains into the second login. The
                // loading dialog stays up until that second result arrives. On any other status
                // the dialog is hidden here and the chain stops.
                if (resource.status == Status.SUCCESS) {
                    String accountNo = binding.userName.getText().toString().trim();
                    String password = binding.password.getText().toString().trim();
                    model.t9s4gLogin(accountNo, password);
                } else {
                    hiddenLoadingDialog();
                }
            }
        });
        //t9s4g登录返回
        model.getT9s4gLoginData().observe(this, new Observer<Resource<T9s4gLoginResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9s4gLoginResultBean> resource) {
                // Hides the dialog for any result. Only success navigates, so a failed t9s4g login
                // leaves the user on this screen.
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    toHomePage();
                }
            }
        });
    }

    /**
     * Click handler, which is why it takes a View. Values are trimmed before the blank checks, so
     * an input of only spaces counts as blank and shows a toast.
     */
    public void login(View view) {
        String accountNo = binding.userName.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        if (StringUtils.isBlank(accountNo)) {
            ToastUtils.showToast("账号不能为空");
            return;
        }
        if (StringUtils.isBlank(password)) {
            ToastUtils.showToast("密码不能为空");
            return;
        }
        model.login(accountNo, password);
        // Shown only after validation passes. It is hidden by the result observers in onCreate.
        showLoadingDialog(false, 0);
    }

    public void toHomePage() {
        startActivity(HomeActivity.newIntent(this));
        // Finishing removes this screen from the back stack, so Back from home does not return to
        // login.
        finish();
    }

    public void toRegister(View view) {
        startActivity(RegisterActivity.newIntent(this));
    }

    public void toForgetPassword(View view) {
        // Forgot password reuses RegisterActivity with its flag set to true.
        startActivity(RegisterActivity.newIntent(this, true));
    }

    public void toDebugMode(View view) {
        try {
            long currTs = System.currentTimeMillis();
            // Example: taps at 0, 150 and 320 ms count 1, 2, 3, and a tap at 520 ms (a 200 ms gap)
            // resets the count to 1. The dialog opens only when the count equals exactly 8, so a
            // ninth quick tap does not open it again.
            if ((currTs - lastClickTime) < 200) {
                clickTimes++;
            } else {
                clickTimes = 1;
            }
            lastClickTime = currTs;
            if (clickTimes == DEBUG_CLICK_THRESHOLD) {//开启隐藏的调试模式 设置环境配置
                final SettingDebugDialogFragment settingDebugDialogFragment = SettingDebugDialogFragment.newInstance();
                settingDebugDialogFragment.setListener(new SettingDebugDialogFragment.DialogListener() {
                    @Override
                    public void onConfirm(int type, String url) {
                        // Type 1 enables the entered URL. Any other type passes an empty string
                        // instead.
                        if (type == 1) {//启用
                            XHttpClient.setDebugBaseUrl(url);
                        } else {//未启用
                            XHttpClient.setDebugBaseUrl("");
                        }
                    }
                });
                settingDebugDialogFragment.show(getFragmentManager(), "dialog");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.showToast(ex.getMessage());
        }
    }
}
