package com.garvivik.easytouch.function.userinfo;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.ActivityUserinfoBinding;
import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsBean;
import com.garvivik.easytouch.entity.MakeFriends.UserActResultBean;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoBean;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoResultBean;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.function.userinfo.adapter.UserActAdapter;
import com.garvivik.easytouch.function.userinfo.viewmodel.UserInfoViewModel;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Another user's page: head, nickname, title, tag and address, the first four photos of the album
 * and the latest topics. The album and topic rows open the whole lists; the add button, shown
 * when asked for, sends a friend request.
 */
public class UserInfoActivity extends BaseActivity {

    private ActivityUserinfoBinding binding;
    private UserInfoViewModel viewModel;
    private MakeFriendsBean user;

    public static Intent newIntent(Context context, MakeFriendsBean user, boolean showAdd) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("PARAM_1", user);
        intent.putExtra("PARAM_2", showAdd);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
        setupToolbar(binding);
        user = (MakeFriendsBean) getIntent().getSerializableExtra("PARAM_1");
        setToolbarTitle(user.getNickname());
        binding.setUserHeadUrl(user.getImg_url());
        binding.setNickName(user.getNickname());
        binding.setTouxian(TextUtils.isEmpty(user.getSymbol()) ? "无头衔" : user.getSymbol());
        binding.setTag(user.getTag());
        binding.userAddress.setText(user.getAddress());
        binding.addUser.setVisibility(getIntent().getBooleanExtra("PARAM_2", false) ? View.VISIBLE : View.GONE);

        final UserActAdapter actAdapter = new UserActAdapter(this, true, user.getImg_url(), user.getUuid());
        actAdapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_HIDDEN);
        binding.newsList.setAdapter(actAdapter);

        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        viewModel.getUserPhotosResult().observe(this, new Observer<Resource<UserPhotoResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UserPhotoResultBean> resource) {
                if (resource.status == Status.SUCCESS && resource.data.getData() != null) {
                    List<UserPhotoBean> photos = resource.data.getData();
                    String[] urls = new String[4];
                    for (int i = 0; i < urls.length && i < photos.size(); i++) {
                        urls[i] = photos.get(i).getImg_url();
                    }
                    binding.setUserimg1(urls[0]);
                    binding.setUserimg2(urls[1]);
                    binding.setUserimg3(urls[2]);
                    binding.setUserimg4(urls[3]);
                }
            }
        });
        viewModel.getUserActivityResult().observe(this, new Observer<Resource<UserActResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UserActResultBean> resource) {
                binding.loadingMaskView.showFinishLoad();
                if (resource.status == Status.SUCCESS) {
                    actAdapter.resetItems(resource.data.getData());
                }
            }
        });
        viewModel.getAddUserResult().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast("200".equals(resource.data.getCode()) ? "好友申请已发送" : resource.data.getMsg());
                }
            }
        });

        binding.addUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.requestAddUser(user.getUuid());
            }
        });
        binding.albumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserPhotoListActivity.newIntent(UserInfoActivity.this, user.getUuid()));
            }
        });
        binding.actsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserActListActivity.newIntent(UserInfoActivity.this, user.getUuid(), user.getImg_url()));
            }
        });

        binding.loadingMaskView.showLoading();
        viewModel.requestPhotos(user.getUuid());
        viewModel.requestAct(user.getUuid());
    }
}
