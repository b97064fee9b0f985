/*
 * Shows the type list for one module item code and reports the picked type through
 * ServiceOrgTypeViewModel, which ServiceOrgMainActivity also observes. getViewModel hands the item
 * code to the shared view model. The adapter's click handler calls refreshTypeList only when the
 * tapped type differs from the current one. afterBinding turns off load-more paging.
 */
package com.garvivik.easytouch.function.service;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.function.service.adapter.OrgTypeAdapter;
import com.garvivik.easytouch.function.service.viewmodel.ServiceOrgTypeViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewFragment;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class ServiceOrgTypeFragment extends BaseRecyclerViewFragment {
    public static ServiceOrgTypeFragment newInstance(int itemCode) {
        ServiceOrgTypeFragment frg = new ServiceOrgTypeFragment();
        Bundle b = new Bundle();
        b.putInt("PARAM_1", itemCode);
        frg.setArguments(b);
        return frg;
    }

    private ServiceOrgTypeViewModel serviceOrgTypeViewModel;
    @Override
    public BaseRecyclerViewModel getViewModel() {
        // The view model is scoped to the activity, not the fragment, so this is the same instance
        // whose type LiveData ServiceOrgMainActivity observes.
        serviceOrgTypeViewModel = ViewModelProviders.of(getActivity()).get(ServiceOrgTypeViewModel.class);
        serviceOrgTypeViewModel.setItemCode(getArguments().getInt("PARAM_1"));
        return serviceOrgTypeViewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new OrgTypeAdapter(getActivity(),new OnItemClickListener<HomeMenuBean>() {
            @Override
            public void onClick(HomeMenuBean itemVO) {
                // A null item is ignored.
                if (itemVO == null || !StringUtils.isNotBlank(itemVO.getId() + "")) {
                    return;
                }
                // Tapping the type already selected does nothing. When no type is set yet, any tap
                // goes through, so for example a first tap on id 7 calls refreshTypeList.
                if (serviceOrgTypeViewModel.getCurrType() == null || itemVO.getId() != serviceOrgTypeViewModel.getCurrType().getId()) {
                    serviceOrgTypeViewModel.refreshTypeList(itemVO);
                }
            }
        });
    }

    @Override
    public void afterBinding() {
        super.afterBinding();
        // The type list is loaded in a single request, without paging.
        getHelper().setNeedLoadingMore(false);
    }

    @Override public void onResume(){
        super.onResume();
    }
}
