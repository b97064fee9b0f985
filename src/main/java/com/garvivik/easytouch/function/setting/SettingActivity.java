/*
 * Settings screen for logout, the about page, upgrade checks and a cache entry. A logout tap uses
 * the UserVO last pushed by UserVORepository's LiveData. It clears per-device group names in
 * shared preferences, unbinds push on a worker thread, logs out of the talk module and hands the
 * user to SettingViewModel.setLogoutUser. The view model's logout result then opens HomeActivity.
 * loadVersionInfo runs once at the end of onCreate to mark that a newer build is available.
 */
package com.garvivik.easytouch.function.setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.SettingMainBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.setting.viewmodel.SettingViewModel;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.zendatro.csslibrary.CssHttpUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class SettingActivity extends BaseActivity {

    private SettingMainBinding binding;
    private SettingViewModel viewModel;
    /**
     * Set only by the repository observer; the logout handler dereferences it, so it depends on
     * that LiveData having delivered a user before the tap.
     */
    private UserVO userVO;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_main);
        setupToolbar(binding);
        setToolbarTitle("设置");
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        binding.logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllDeviceGroup();
                // Flags the in-memory user as logged out before it is passed to setLogoutUser
                // below.
                userVO.setLogin(false);
                // unbindPush runs on a plain Thread, off the UI thread; nothing waits for it, so
                // the logout steps after it continue at once.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        CssHttpUtils.getInstance(MyApplication.getContext()).unbindPush();
                    }
                }.start();
                TalkDataInstance.getInstance().talkLogout();
                viewModel.setLogoutUser(userVO);
            }
        });

        UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
            @Override
            public void onChanged(@Nullable UserVO newUserVO) {
                userVO = newUserVO;
            }
        });

        // Any emission, whether true, false or null, navigates to HomeActivity with the flag true;
        // the value itself is never read.
        viewModel.getLogoutResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                startActivity(HomeActivity.newIntent(SettingActivity.this, true));
            }
        });
        binding.aboutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The version name is appended as a query parameter, e.g. a version name of 2.1.0
                // yields ABOUT_URL followed by "?version=2.1.0"; the page opens with an empty
                // third argument.
                startActivity(WebViewActivity.newIntent(SettingActivity.this, ApiManager.ABOUT_URL + "?version=" + MyApplication.VERSION_NAME, ""));
            }
        });
        binding.removeCacheTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("清理成功");
            }
        });
        binding.upgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks Bugly's Beta module to check for an upgrade each time the button is tapped.
                Beta.checkUpgrade(true, false);
            }
        });
        loadVersionInfo();

    }

    /**
     * Shows textView83 only when Bugly reports an upgrade whose versionCode exceeds the running
     * build's. For example, an offered code of 15 against a local VERSION_CODE of 14 makes it
     * visible. With no upgrade info, or with an equal or lower code, the view keeps its layout
     * visibility.
     */
    private void loadVersionInfo() {
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            return;
        }
        if (upgradeInfo.versionCode > MyApplication.VERSION_CODE) {
            binding.textView83.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blanks the stored group name of each device listed under "all_device_id", which is a
     * comma-separated list. For example, "a1,,b2" splits to "a1", "" and "b2"; the blank entry is
     * skipped, and "a1groupName" and "b2groupName" are set to "". String.split also drops trailing
     * empty pieces, so "a1," yields one id.
     */
    private void clearAllDeviceGroup() {
        String allDeviceId = SharedPreferenceUtil.getString("all_device_id");
        String[] split = allDeviceId.split(",");
        for (String deviceId : split) {
            if (StringUtils.isNotBlank(deviceId)) {
                SharedPreferenceUtil.putString(deviceId + "groupName", "");
            }
        }
    }

}
