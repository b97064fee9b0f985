/*
 * Generic base activity whose subclass chooses the layout. setContent gives the layout id, and
 * getListView and getLoadingView pull the list and mask from the subclass's own binding type.
 * onCreate runs beforeBind, binds the layout, sets up the toolbar, and wires a
 * RefreshRecyclerViewHelper with data-show hooks, then initialises, subscribes and starts it.
 * getListView is called again by refresh and autoScroll2Bottom, so it must keep returning the same
 * view.
 */
package com.garvivik.easytouch.support.view.swiperefresh;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * Todo
 * 泛型可以绑定一下BaseRecyclerViewActivityBinding
 */
public abstract class CustomRecyclerViewActivity<VDB extends ViewDataBinding> extends BaseActivity implements IRecyclerViewBuilder {

    private RefreshRecyclerViewHelper helper;
    protected VDB binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeBind();
        // setContent is read once here, and its layout must produce a binding of type VDB.
        binding = DataBindingUtil.setContentView(this, setContent());
        setupToolbar(binding, true);
        // The abstract getters run against the fresh binding, so the subclass must not return null
        // views.
        helper = new RefreshRecyclerViewHelper(this, getListView(binding), getLoadingView(binding));
        helper.setOnListDataShowListener(new RefreshRecyclerViewHelper.OnListDataShowListener() {
            @Override
            public void onDataShow(int pageIndex) {
                onListDataShow(pageIndex);
            }

            @Override
            public boolean needUpdateData(List data) {
                return needUpdateListData(data);
            }

        });
        helper.initView();
        helper.subscribeToModel(this);
        helper.start();


    }

    public void refresh() {
        RecyclerView.LayoutManager layoutManager = getListView(binding).getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
        getListView(binding).autoRefresh();
    }

    public RefreshRecyclerViewHelper getHelper() {
        return helper;
    }

    /**
     * Needs an adapter on the list. With zero items the target position is -1.
     */
    public void autoScroll2Bottom() {
        RecyclerView.Adapter adapter = getListView(binding).getListView().getAdapter();
        getListView(binding).getListView().scrollToPosition(adapter.getItemCount() - 1);
    }

    protected void beforeBind() {

    }

    /**
     * Returns the layout resource id that onCreate inflates.
     */
    public abstract int setContent();

    /**
     * false skips the adapter update and onListDataShow for that page.
     */
    protected boolean needUpdateListData(List data) {
        return true;
    }

    protected void onListDataShow(int pageIndex) {

    }

    public abstract LoadingMaskView getLoadingView(VDB v);

    public abstract SwipeRefreshRecyclerView getListView(VDB v);

}
