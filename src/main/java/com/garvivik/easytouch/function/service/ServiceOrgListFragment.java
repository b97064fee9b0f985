/*
 * Lists organisations for one function id and one area, using the health module's
 * HospitalListViewModel and HospitalListAdapter inside BaseRecyclerViewFragment. newInstance
 * stores the function, province, city and county ids as PARAM_1 to PARAM_4. getViewModel copies
 * them into the view model, and getRecyclerAdapter passes the function id on to the adapter.
 * afterBinding paints the list white.
 */
package com.garvivik.easytouch.function.service;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;

import com.garvivik.easytouch.function.health.adapter.HospitalListAdapter;
import com.garvivik.easytouch.function.health.viewmodel.HospitalListViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewFragment;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class ServiceOrgListFragment extends BaseRecyclerViewFragment {
    /**
     * All four ids are strings. ServiceOrgMainActivity passes "0" for any area level the user has
     * not picked.
     */
    public static ServiceOrgListFragment newInstance(String functionId,String province,String city,String county) {
        ServiceOrgListFragment frg = new ServiceOrgListFragment();
        Bundle b = new Bundle();
        b.putString("PARAM_1", functionId);//ID
        b.putString("PARAM_2", province);//ID
        b.putString("PARAM_3", city);//ID
        b.putString("PARAM_4", county);//ID
        frg.setArguments(b);
        return frg;
    }

    HospitalListViewModel viewModel;

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // The view model is scoped to this fragment, so each replacement fragment gets its own
        // instance carrying its own filter values.
        viewModel = ViewModelProviders.of(this).get(HospitalListViewModel.class);
        viewModel.setFunctionId(getArguments().getString("PARAM_1"));
        viewModel.setProvince_id(getArguments().getString("PARAM_2"));
        viewModel.setCity_id(getArguments().getString("PARAM_3"));
        viewModel.setArea_id(getArguments().getString("PARAM_4"));
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new HospitalListAdapter(getActivity(), getArguments().getString("PARAM_1"),false);
    }

    @Override
    public void afterBinding() {
        super.afterBinding();
        binding.listview.getListView().setBackgroundColor(Color.WHITE);
    }

}
