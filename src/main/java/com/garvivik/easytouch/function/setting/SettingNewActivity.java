/*
 * Profile screen that shows the login user's avatar, nickname, tag, account and address. It has
 * entries that open the tag, address and nickname editors, an avatar picker, and logout. The user
 * arrives as a Serializable intent extra, but onResume reloads it from the JSON in UserVOHelper,
 * so edits saved by the other screens appear on return. An avatar change runs from the picker
 * result to uploadFile, then to updateT9s4gUserData, then to a save of the JSON and finish. The
 * loading mask is shown at upload and cleared on upload failure or after the update answers.
 * Logout follows the same steps as in SettingActivity and ends in HomeActivity.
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
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.SettingMainNewBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.login.T9s4gLoginBean;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.setting.viewmodel.SettingViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.google.gson.Gson;
import com.zendatro.csslibrary.CssHttpUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class SettingNewActivity extends BaseActivity {

    private SettingMainNewBinding binding;
    private SettingViewModel viewModel;
    /**
     * Set only by the UserVORepository observer and read by the logout handler, so a user must
     * have been delivered before logout is tapped.
     */
    private UserVO userVO;
    /**
     * Shared by the view fill, the upload observer and the update observer. onResume may replace
     * it with a freshly parsed copy, and the avatar upload then edits that copy.
     */
    private T9s4gLoginBean t9s4gUser;

    /**
     * The bean travels as a Serializable extra under the key "user", which onCreate reads back
     * with the same key.
     */
    public static Intent newIntent(Context context, T9s4gLoginBean user) {
        Intent intent = new Intent(context, SettingNewActivity.class);
        intent.putExtra("user", user);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_main_new);
        // Null when the extra is absent; that only skips the view fill further down.
        t9s4gUser = (T9s4gLoginBean) getIntent().getSerializableExtra("user");
        setupToolbar(binding);
        setToolbarTitle("个人信息");
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        binding.logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as in SettingActivity: group names cleared, user flagged logged out,
                // push unbound off the UI thread, talk module logged out, then the view model
                // logout whose result opens HomeActivity.
                clearAllDeviceGroup();
                userVO.setLogin(false);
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
        // Avatar flow: onActivityResult starts uploadFile, and on SUCCESS the first returned URL
        // is set on the user and the whole user is sent for update. Any other status only clears
        // the loading mask.
        viewModel.getUploadFileResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    // Only the first URL from getAvatarUrls is used, which matches the single
                    // photo the picker allows.
                    t9s4gUser.setImg_url(resource.data.getAvatarUrls()[0]);
                    viewModel.updateT9s4gUserData(t9s4gUser);

                } else {
                    binding.loadingMaskView.showFinishLoad();
                }

            }
        });
        viewModel.getUpdateT9s4gUserResulut().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> t9S4GResultBeanResource) {
                // Same "200" test as the address screen. On success the edited t9s4gUser, now
                // holding the new img_url, replaces the stored JSON and the screen closes.
                if (t9S4GResultBeanResource.data != null && t9S4GResultBeanResource.data.getCode().equals("200")){
                    Gson gson = new Gson();
                    String user_str = gson.toJson(t9s4gUser);
                    UserVOHelper.getInstance().saveT9s4gUser(user_str);
                    Toast.makeText(SettingNewActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(SettingNewActivity.this,"修改失败",Toast.LENGTH_SHORT).show();
                }
                // Runs for both outcomes so the loading mask is always cleared.
                binding.loadingMaskView.showFinishLoad();
            }
        });
        viewModel.getLogoutResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // As in SettingActivity, the Boolean value is not read; any emission opens
                // HomeActivity with the flag true.
                startActivity(HomeActivity.newIntent(SettingNewActivity.this, true));
            }
        });
        // Fills the views from the intent copy. onResume repeats this from storage right after
        // onCreate, so the stored user wins whenever one exists.
        if (t9s4gUser !=null){
            binding.setHeadUrl(t9s4gUser.getImg_url());
            binding.nickname.setText(t9s4gUser.getNickname());
            binding.xinqing.setText(t9s4gUser.getTag());
            binding.zhanghaotv.setText(t9s4gUser.getAccount());
            binding.dizhitv.setText(t9s4gUser.getAddress());
        }

        binding.aboutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here aboutTv opens the tag editor, not an about page.
                startActivity(SettingTagActivity.newIntent(SettingNewActivity.this));

            }
        });
        binding.dizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingAddressActivity.newIntent(SettingNewActivity.this));
            }
        });
        binding.removeCacheTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeCacheTv launches a photo picker limited to one image, with a camera entry
                // and GIFs hidden; onActivityResult matches request code 500.
                PhotoPickerIntent intent = new PhotoPickerIntent(SettingNewActivity.this);
                intent.setPhotoCount(1);
                intent.setShowCamera(true);
                intent.setShowGif(false);
                startActivityForResult(intent, 500);
            }
        });
        binding.upgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // upgradeBtn opens the nickname editor on this screen.
                startActivity(SettingNickNameActivity.newIntent(SettingNewActivity.this));
            }
        });
        // Puts the mask in its finished state so the screen is usable until an upload starts.
        binding.loadingMaskView.showFinishLoad();

    }

    private void loadVersionInfo() {
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            return;
        }
        if (upgradeInfo.versionCode > MyApplication.VERSION_CODE) {

        }
    }

    /**
     * Same key scheme as in SettingActivity: each non-blank id in the comma-separated
     * "all_device_id" value gets its "<id>groupName" entry set to "".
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


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return from the editors; an empty stored string keeps
        // the current t9s4gUser and views as they are.
        String user_str = UserVOHelper.getInstance().getT9s4gUser();
        if (!TextUtils.isEmpty(user_str)) {
            Gson gson = new Gson();
            t9s4gUser = gson.fromJson(user_str, T9s4gLoginBean.class);
            if (t9s4gUser !=null){
                binding.setHeadUrl(t9s4gUser.getImg_url());
                binding.nickname.setText(t9s4gUser.getNickname());
                binding.xinqing.setText(t9s4gUser.getTag());
                binding.zhanghaotv.setText(t9s4gUser.getAccount());
                binding.dizhitv.setText(t9s4gUser.getAddress());
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> photos = null;
        // Only request 500 with a result intent is handled. A result with no intent or no selected
        // paths starts nothing, so the mask stays in its finished state.
        if (requestCode == 500 && data != null) {
            // The picked paths come back under "SELECTED_PHOTOS" and are handed as a list to
            // uploadFile.
            photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && photos.size() > 0) {
                binding.loadingMaskView.showLoading();
                viewModel.uploadFile(photos);
            }
        }
    }
}
