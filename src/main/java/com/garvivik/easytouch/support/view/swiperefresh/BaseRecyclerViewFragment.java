/*
 * Fragment counterpart of the list base classes. onCreateView inflates a fixed layout, builds a
 * RefreshRecyclerViewHelper over its list and loading mask, and initialises, subscribes and starts
 * the helper before calling the afterBinding hook. No data-show listener is attached, so every
 * page result updates the adapter. The toolbar is shown only through showToolsBar.
 */
package com.garvivik.easytouch.support.view.swiperefresh;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.BaseRecyclerViewFragmentBinding;

/**
 * Todo
 * 确保继承的子类的业务逻辑
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment implements IRecyclerViewBuilder {

    /**
     * Package-private, so other classes in this package can use the helper directly.
     */
    RefreshRecyclerViewHelper helper;
    public BaseRecyclerViewFragmentBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.base_recycler_view_fragment, container, false);
        // The fragment itself supplies the adapter and view model, and serves as lifecycle owner
        // for the model's observers.
        helper = new RefreshRecyclerViewHelper(this, binding.listview, binding.loadingMaskView);
        helper.initView();
        helper.subscribeToModel(this);
        helper.start();
        afterBinding();

        return binding.getRoot();
    }




    /*初始化标题*/
    public void showToolsBar(String title) {
        // Needs onCreateView to have run, since binding is null before that.
        hideToolBar();
        binding.toolbarLayout.setVisibility(View.VISIBLE);
        TextView nameTV = (TextView) binding.getRoot().findViewById(R.id.toolbar_title_tv);
        nameTV.setText(title);
    }

    /**
     * Scrolls to the top for linear and grid managers, then starts a refresh.
     */
    public void refresh(){
        RecyclerView.LayoutManager layoutManager = binding.listview.getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager){
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0,0);
        }
        binding.listview.autoRefresh();
    }

    public RefreshRecyclerViewHelper getHelper() {
        return helper;
    }

    public void afterBinding(){

    }


}
