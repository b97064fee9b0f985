package com.garvivik.easytouch.function.userinfo;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;

import com.garvivik.easytouch.function.userinfo.adapter.UserActAdapter;
import com.garvivik.easytouch.function.userinfo.viewmodel.UserActListViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

/**
 * The topics a user posted, a page at a time, each row with the user's head. A row opens the
 * topic.
 */
public class UserActListActivity extends BaseRecyclerViewActivity {

    private String uuid;
    private String imgUrl;

    public static Intent newIntent(Context context, String uuid, String imgUrl) {
        Intent intent = new Intent(context, UserActListActivity.class);
        intent.putExtra("PARAM_1", uuid);
        intent.putExtra("PARAM_2", imgUrl);
        return intent;
    }

    @Override
    protected void beforeViewBinding() {
        uuid = getIntent().getStringExtra("PARAM_1");
        imgUrl = getIntent().getStringExtra("PARAM_2");
    }

    @Override
    protected void afterViewBinding() {
        setToolbarTitle("动态");
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        UserActListViewModel viewModel = ViewModelProviders.of(this).get(UserActListViewModel.class);
        viewModel.setUuid(uuid);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new UserActAdapter(this, true, imgUrl, uuid);
    }
}
