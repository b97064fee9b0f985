/*
 * Base activity for a screen with a single swipe-refresh list. onCreate runs the beforeViewBinding
 * hook, inflates the fixed layout, sets up the toolbar, and builds a RefreshRecyclerViewHelper
 * from the subclass's adapter and view model. It then initialises, subscribes and starts the
 * helper, and finally calls afterViewBinding. Subclasses can veto adapter updates with
 * needUpdateListData and react to displayed pages in onListDataShow.
 */
package com.garvivik.easytouch.support.view.swiperefresh;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.BtBaseRecyclerViewActivityBinding;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * Todo
 * 泛型可以绑定一下BaseRecyclerViewActivityBinding
 */
public abstract class BTBaseRecyclerViewActivity extends BaseActivity implements IRecyclerViewBuilder {


    private RefreshRecyclerViewHelper helper;
    /**
     * Public, so code outside the class can reach the bound views.
     */
    public BtBaseRecyclerViewActivityBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so binding is still null here.
        beforeViewBinding();

         binding = DataBindingUtil.setContentView(
                 this, R.layout.bt_base_recycler_view_activity);

        setupToolbar(binding, true);
        // The helper needs the list and mask views from the binding, so it must be created after
        // setContentView.
        helper = new RefreshRecyclerViewHelper(this, binding.listview, binding.loadingMaskView);
        // The listener is attached before start, so even the first page goes through the subclass
        // hooks.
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
        // initView must come before subscribeToModel, because subscribing hands the helper's
        // adapter to the model. start then requests page 1 and shows the loading mask.
        helper.initView();
        helper.subscribeToModel(this);
        helper.start();
        afterViewBinding();

    }

    public SwipeRefreshRecyclerView getRecyclerView(){
        return binding.listview;
    }
    public RefreshRecyclerViewHelper getHelper() {
        return helper;
    }

    /**
     * Scrolls to the top first, for linear and grid layouts, so the refresh header can show, then
     * triggers a refresh.
     */
    public void refresh(){
        RecyclerView.LayoutManager layoutManager = binding.listview.getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager){
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0,0);
        }
        binding.listview.autoRefresh();
    }

    protected void beforeViewBinding(){

    }

    protected void afterViewBinding(){

    }

    /**
     * Returning false makes the helper skip the adapter update and onListDataShow. The refresh
     * still completes, and load-more may still stop.
     */
    protected boolean needUpdateListData(List data){
        return true;
    }

    protected void onListDataShow(int pageIndex){

    }


}
