/*
 * Collects user feedback made of a name, a phone number and a content text, then submits it
 * through FeedbackViewModel. The button handler checks the three fields in order and stops at the
 * first blank one with a toast. Otherwise it builds a FeedbackVO, calls saveData and shows a
 * loading dialog. The observer on getSettingResult hides that dialog for every emitted result.
 * Only on SUCCESS does it show the server's return message and close the screen, so a failed
 * submit leaves the form filled in for another try.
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

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.UserFeedbackBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.setting.FeedbackVO;
import com.garvivik.easytouch.function.setting.viewmodel.FeedbackViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;

public class UserFeedbackActivity extends BaseActivity {

    private UserFeedbackBinding binding;
    private FeedbackViewModel viewModel;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, UserFeedbackActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_feedback);
        setupToolbar(binding);
        setToolbarTitle("意见反馈");
        viewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        // The click handler and the result observer are independent; the observer reacts to
        // whatever saveData later posts.
        setListener();
        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                // Hidden before the status check, so a failed result does not leave the dialog on
                // screen.
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    // The toast text comes from the server response rather than a fixed string.
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    finish();
                }
            }
        });
    }

    /**
     * Wires the submit button: validate, build the request object, send it, then show progress.
     */
    private void setListener() {
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run name, phone, content, and each returns early. For example, with name
                // and phone both blank only the name toast appears.
                if (StringUtils.isBlank(binding.name1Edt.getText().toString())) {
                    ToastUtils.showToast("姓名不能为空");
                    return;
                }
                if (StringUtils.isBlank(binding.phone1Edt.getText().toString())) {
                    ToastUtils.showToast("电话不能为空");
                    return;
                }
                if (StringUtils.isBlank(binding.name2Edt.getText().toString())) {
                    ToastUtils.showToast("反馈内容不能为空");
                    return;
                }
                // The feedback content is read from name2Edt, the third field checked above.
                FeedbackVO vo = new FeedbackVO();
                vo.setUsername(binding.name1Edt.getText().toString());
                vo.setPhone(binding.phone1Edt.getText().toString());
                vo.setContent(binding.name2Edt.getText().toString());
                viewModel.saveData(vo);
                // Shown after saveData has been called; the settings result observer is what hides
                // it again.
                showLoadingDialog();
            }
        });
    }
}
