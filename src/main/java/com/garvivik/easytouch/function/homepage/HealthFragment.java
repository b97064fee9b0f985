/*
 * Health home screen built on the shared swipe-refresh list fragment. This subclass supplies the
 * layout, list view, loading mask, view model and adapter, and fills in the bind hooks.
 * getViewModel obtains the HealthViewModel and starts the banner and menu requests. afterBind
 * subscribes to the view model's LiveData so that header, banner and menu results are pushed into
 * the adapter. afterBind relies on getViewModel and getRecyclerAdapter having already set the two
 * shared fields.
 */
package com.garvivik.easytouch.function.homepage;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HealthMainBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.health.HealthArticleTypeListResultBean;
import com.garvivik.easytouch.entity.health.HealthMainResultBean;
import com.garvivik.easytouch.function.homepage.adapter.HealthMainAdapter;
import com.garvivik.easytouch.function.homepage.viewmodel.HealthViewModel;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.CustomRecyclerViewFragment;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class HealthFragment extends CustomRecyclerViewFragment<HealthMainBinding> {

    private HealthViewModel healthViewModel;
    private HealthMainAdapter healthMainAdapter;

    /**
     * Keeps param in the arguments Bundle so it survives the fragment being recreated by the
     * system.
     */
    public static HealthFragment newInstance(String param) {
        HealthFragment fragment = new HealthFragment();
        Bundle args = new Bundle();
        args.putString("PARAM", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(HealthMainBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(HealthMainBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so the same instance comes
        // back after a configuration change. requestBanner and requestMenu are still called again
        // each time this method runs.
        healthViewModel = ViewModelProviders.of(this).get(HealthViewModel.class);
        healthViewModel.requestBanner("1");
        healthViewModel.requestMenu("1");
        return healthViewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        healthMainAdapter = new HealthMainAdapter(getActivity());
        return healthMainAdapter;
    }
    @Override
    protected void beforeBind() {
        super.beforeBind();

    }

    @Override
    protected void afterBind() {
        super.afterBind();
        // Both this observer and the banner observer call setHeaderData, so whichever emits last
        // decides the header.
        healthViewModel.getHeaderData().observe(this, new Observer<HealthMainResultBean>() {
            @Override
            public void onChanged(@Nullable HealthMainResultBean data) {
                healthMainAdapter.setHeaderData(data);

            }
        });
        healthViewModel.getmBannerResult().observe(this, new Observer<Resource<HealthMainResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HealthMainResultBean> resource) {
                // Only SUCCESS results reach the adapter. Other statuses leave the current header
                // as it is.
                if (resource.status == Status.SUCCESS) {
                    healthMainAdapter.setHeaderData(resource.data);
                }

            }
        });
        healthViewModel.getmMenuResult().observe(this, new Observer<Resource<HealthArticleTypeListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HealthArticleTypeListResultBean> resource) {
                // As with the banner, only a successful menu result replaces the adapter's menu.
                if (resource.status == Status.SUCCESS) {
                    healthMainAdapter.setMenu(resource.data);
                }

            }
        });
        // Marks the list helper as having a header, matching the header content the observers
        // above feed to the adapter.
        getHelper().setHasHeader(true);

    }

    @Override
    public int setContent() {
        // This layout must contain the listview and loadingMaskView views that getListView and
        // getLoadingView return from the binding.
        return R.layout.health_main;
    }

}
