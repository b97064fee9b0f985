/*
 * Generic base fragment in which the subclass supplies the layout id and extracts the list and
 * loading mask from its binding. onCreateView calls beforeBind, inflates the layout, and builds a
 * RefreshRecyclerViewHelper whose adapter and model come from this fragment. It then initialises,
 * subscribes and starts the helper before afterBind. No data-show listener is attached, so every
 * page updates the adapter.
 */
package com.garvivik.easytouch.support.view.swiperefresh;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;

/**
 * Todo
 * 确保继承的子类的业务逻辑
 */
public abstract class CustomRecyclerViewFragment<VDB extends ViewDataBinding> extends BaseFragment implements IRecyclerViewBuilder {


    protected VDB binding;
    private RefreshRecyclerViewHelper helper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation, so binding is still null.
        beforeBind();
        binding = DataBindingUtil.inflate(inflater, setContent(), container, false);
        // Both views come from the subclass's binding, so the layout must contain them.
        helper = new RefreshRecyclerViewHelper(this, getListView(binding), getLoadingView(binding));
        helper.initView();
        helper.subscribeToModel(this);
        helper.start();
        afterBind();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs. Resuming does not reload the list.
        Log.e("Test","CustomRecyclerViewFragment onResume======================");
    }

    public RefreshRecyclerViewHelper getHelper() {
        return helper;
    }


    public abstract int setContent();

    protected void beforeBind() {

    }

    protected void afterBind() {

    }

    public abstract LoadingMaskView getLoadingView(VDB v);

    public abstract SwipeRefreshRecyclerView getListView(VDB v);
}
