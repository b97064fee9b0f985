/*
 * Shows and edits the user's profile: nickname and header image. UserVORepository's refreshed user
 * feeds userVO and the bound views. A chosen photo goes through TakePhotoHandler, is uploaded, and
 * the returned file id is sent through updateUserData. The nickname dialog sends updateUserData
 * with the new name. Each path first records its pending value with setUpdateUserInfo. When
 * getUpdateUserResult reports success, saveInDB copies that pending value into userVO, writes it
 * through the DAO on an IO thread, and refreshes the repository. The refresh then re-emits to the
 * observer and updates the screen. The chain runs upload result, update request, update result,
 * database write, refresh.
 */
package com.garvivik.easytouch.function.setting;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.telvobex.support.gallery.TakePhotoHandler;
import cn.telvobex.support.utils.StringUtils;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.SettingUserInfoActivityBinding;
import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.setting.viewmodel.SettingViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserInfoActivity extends BaseActivity implements TakePhotoHandler.TakePhotoListener {
    private SettingUserInfoActivityBinding binding;
    private TakePhotoHandler takePhotoHandler;
    private AlertDialog updateNickNameDlg;
    private String updateUserName;//修改后的用户昵称
    private String updateUserHeaderIcon;//修改后的用户头像地址
    /**
     * Set from the repository observer. The nickname dialog reads it, and saveInDB modifies and
     * writes it back.
     */
    private UserVO userVO;
    SettingViewModel viewModel;
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_user_info_activity);
        setupToolbar(binding);
        setToolbarTitle("个人设置");
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        // Fires after onPhotoResult started an upload; success chains straight into a user update,
        // so the loading dialog stays visible.
        viewModel.getUploadFileResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    // Records the first returned avatar URL as pending and clears any pending
                    // nickname, so saveInDB will change only the icon.
                    setUpdateUserInfo(resource.data.getAvatarUrls()[0], null);
                    UserVO vo = new UserVO();
                    // The server update receives the file id, while the local record later
                    // receives the URL kept above.
                    vo.setHeaderIcon(resource.data.getId());
                    viewModel.updateUserData(vo);
                } else {
                    // No update request follows a failed upload, so the dialog must be hidden
                    // here.
                    hiddenLoadingDialog();
                }
            }
        });
        viewModel.getUpdateUserResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                // This observer ends both the photo and nickname flows, so it hides the dialog for
                // any status.
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    // Local data is changed only after the server accepts the update.
                    saveInDB();
                }
            }
        });
        takePhotoHandler = new TakePhotoHandler(this);
        takePhotoHandler.setListener(this);
        takePhotoHandler.setCrop(true, true);
        UserVORepository.getInstance().getRefreshedUserData().observe(this, new Observer<UserVO>() {
            @Override
            public void onChanged(@Nullable UserVO user) {
                // Null emissions are skipped, leaving the previous userVO and bindings in place.
                if (null != user) {
                    userVO = user;
                    // A blank nickname falls back to the account username for display.
                    if (StringUtils.isBlank(user.getNickName())) {
                        binding.setNickName(user.getUsername());
                    } else {
                        binding.setNickName(user.getNickName());
                    }
                    binding.setHeadUrl(user.getHeaderIcon());
                }
            }
        });
        // Triggers the first emission of the LiveData observed above.
        UserVORepository.getInstance().refreshUserData();
    }

    @Override
    public void onPhotoResult(List<String> photoPaths) {
        // The dialog shown here is hidden by the upload observer on failure, or by the update
        // observer.
        viewModel.uploadFile(photoPaths);
        showLoadingDialog();
    }

    @Override
    public void onPhotoClick() {

    }

    public void takePhoto(View view) {
        // The chosen photos come back through onActivityResult into onPhotoResult.
        takePhotoHandler.showPhotoDialog();
    }

    /**
     * Both fields are overwritten together, so starting one kind of change discards the other's
     * pending value.
     */
    private void setUpdateUserInfo(String updateUserHeaderIcon, String updateUserName) {
        this.updateUserHeaderIcon = updateUserHeaderIcon;
        this.updateUserName = updateUserName;
    }

    public void changeUserName(View view) {
        updateNickNameDlg = new AlertDialog.Builder(UserInfoActivity.this).create();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.change_username_dialog, null);
        updateNickNameDlg.setView(content);
        // Asks for the keyboard to show as soon as the dialog opens.
        updateNickNameDlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        updateNickNameDlg.show();
        Window window = updateNickNameDlg.getWindow();
        // The layout is set on the window after show(), and the views below are looked up on that
        // window.
        window.setContentView(R.layout.change_username_dialog);
        Button cancelBtn = (Button) window.findViewById(R.id.cancel);
        Button okBtn = (Button) window.findViewById(R.id.ok);
        final EditText username = (EditText) window.findViewById(R.id.username_edt);
        username.setText(userVO.getNickName());
        // Places the cursor after the prefilled current nickname.
        username.setSelection(username.getText().length());
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNickNameDlg.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before both checks. For example, " Tom " when the nickname is
                // "Tom" counts as unchanged and shows the second toast.
                if (StringUtils.isBlank(username.getText().toString().trim())) {
                    Toast.makeText(UserInfoActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                } else if (username.getText().toString().trim().equals(userVO.getNickName())) {
                    Toast.makeText(UserInfoActivity.this, "请输入新的昵称", Toast.LENGTH_SHORT).show();
                } else {
                    updateNickNameDlg.dismiss();
                    showLoadingDialog();
                    UserVO vo = new UserVO();
                    vo.setNickName(username.getText().toString().trim());
                    viewModel.updateUserData(vo);
                    // Records the trimmed name as pending, for saveInDB to apply once the server
                    // reports success.
                    setUpdateUserInfo(null, username.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Applies only non-blank pending values, so the field that was not changed keeps its current
     * value in userVO.
     */
    private void saveInDB() {
        if (StringUtils.isNotBlank(updateUserName)) {
            userVO.setNickName(updateUserName);
        }
        if (StringUtils.isNotBlank(updateUserHeaderIcon)) {
            userVO.setHeaderIcon(updateUserHeaderIcon);
        }
        // The emitted integer carries no meaning; it only gives the chain one item so the DAO
        // update runs on an IO thread.
        Observable.just(1)
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        DatabaseCreator.getInstance(MyApplication.getContext()).getDb().userVODao().updateUser(userVO);
                        return 1;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Runs on the main thread after the write. The refresh re-emits the user
                        // so the nickname and header image views update.
                        UserVORepository.getInstance().refreshUserData();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the handler process camera, gallery or crop results; it reports back through
        // onPhotoResult.
        takePhotoHandler.afterTakePhoto(requestCode, resultCode, data, this);
    }

}
