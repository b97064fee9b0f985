package com.garvivik.easytouch.function.health;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.garvivik.easytouch.entity.health.HealthNewsTypeVO;
import com.garvivik.easytouch.entity.health.OneMenu;
import com.garvivik.easytouch.function.health.adapter.HealthTypeGridAdapter;
import com.garvivik.easytouch.function.health.viewmodel.HealthTypeGridViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

/**
 * The health news types of a home module, as a grid of pictures with their names. The server
 * sends them in one reply, so there is no further page. A type opens its articles.
 */
public class HealthTypeGridActivity extends BaseRecyclerViewActivity {

    private String title, itemCode, mId;

    public static Intent newIntent(Context context, String title, String itemCode, String mId) {
        Intent intent = new Intent(context, HealthTypeGridActivity.class);
        intent.putExtra("PARAM_1", title);
        intent.putExtra("PARAM_2", itemCode);
        intent.putExtra("PARAM_3", mId);
        return intent;
    }

    @Override
    protected void beforeViewBinding() {
        title = getIntent().getStringExtra("PARAM_1");
        itemCode = getIntent().getStringExtra("PARAM_2");
        mId = getIntent().getStringExtra("PARAM_3");
    }

    @Override
    protected void afterViewBinding() {
        setToolbarTitle(title);
        getHelper().setNeedLoadingMore(false);
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        HealthTypeGridViewModel viewModel = ViewModelProviders.of(this).get(HealthTypeGridViewModel.class);
        viewModel.setItemCode(itemCode);
        viewModel.setmId(mId);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new HealthTypeGridAdapter(this, new OnItemClickListener<HealthNewsTypeVO>() {
            @Override
            public void onClick(HealthNewsTypeVO vo) {
                OneMenu menu = new OneMenu();
                menu.setId(vo.getId());
                menu.setTitle(vo.getType());
                startActivity(HealthNewsTabActivity.newIntent(HealthTypeGridActivity.this, menu));
            }
        });
    }
}
