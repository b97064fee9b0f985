package com.garvivik.easytouch.function.health;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HospitalListMainBinding;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.function.health.adapter.HospitalListAdapter;
import com.garvivik.easytouch.function.health.viewmodel.HospitalListViewModel;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.picker.AddressNewPicker;
import com.garvivik.easytouch.support.view.picker.NAreaListBean;
import com.garvivik.easytouch.support.view.swiperefresh.CustomRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

/**
 * The shops of one home module near the phone, or in the area chosen on the area row. A row opens
 * the shop.
 */
public class HospitalListActivity extends CustomRecyclerViewActivity<HospitalListMainBinding> {

    private ModuleVO moduleVO;
    private HospitalListViewModel viewModel;
    private NAreaListBean mProvince = new NAreaListBean();
    private NAreaListBean mCity = new NAreaListBean();
    private NAreaListBean mCounty = new NAreaListBean();

    public static Intent newIntent(Context context, ModuleVO moduleVO) {
        Intent intent = new Intent(context, HospitalListActivity.class);
        intent.putExtra("PARAM", moduleVO);
        return intent;
    }

    @Override
    protected void beforeBind() {
        moduleVO = (ModuleVO) getIntent().getSerializableExtra("PARAM");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(moduleVO.getItemname());
        binding.layoutCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPick();
            }
        });
    }

    private void showAddressPick() {
        AddressNewPicker picker = AddressNewPicker.newInstance(false, mProvince, mCity, mCounty);
        picker.setOnAddressChooseListener(new AddressNewPicker.OnAddressChooseListener() {
            @Override
            public void oAddressChoose(NAreaListBean province, NAreaListBean city, NAreaListBean county) {
                mProvince = province;
                mCity = city;
                mCounty = county;
                binding.btnProvince.setText(province.getName());
                binding.btnCity.setText(city.getName());
                binding.btnArea.setText(county.getName());
                viewModel.setProvince_id(province.getId() + "");
                viewModel.setCity_id(city.getId() + "");
                viewModel.setArea_id(county.getId() + "");
                refresh();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, picker);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int setContent() {
        return R.layout.hospital_list_main;
    }

    @Override
    public LoadingMaskView getLoadingView(HospitalListMainBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(HospitalListMainBinding binding) {
        return binding.listview;
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this).get(HospitalListViewModel.class);
        viewModel.setFunctionId(moduleVO.getId());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new HospitalListAdapter(this, moduleVO.getId());
    }
}
