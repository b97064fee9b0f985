package com.garvivik.easytouch.function.health;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;

import com.garvivik.easytouch.entity.health.OneMenu;
import com.garvivik.easytouch.function.health.adapter.HealthNewsListAdapter;
import com.garvivik.easytouch.function.health.viewmodel.HealthNewsListViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

/**
 * The articles of one article type, a page at a time, under the type's title. A row opens the
 * article.
 */
public class HealthNewsTabActivity extends BaseRecyclerViewActivity {

    private OneMenu menu;

    public static Intent newIntent(Context context, OneMenu menu) {
        Intent intent = new Intent(context, HealthNewsTabActivity.class);
        intent.putExtra("PARAM", menu);
        return intent;
    }

    @Override
    protected void beforeViewBinding() {
        menu = (OneMenu) getIntent().getSerializableExtra("PARAM");
    }

    @Override
    protected void afterViewBinding() {
        setToolbarTitle(menu.getTitle());
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        HealthNewsListViewModel viewModel = ViewModelProviders.of(this).get(HealthNewsListViewModel.class);
        viewModel.setmId(menu.getId());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new HealthNewsListAdapter(this);
    }
}
