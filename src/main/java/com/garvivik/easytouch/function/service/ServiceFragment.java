/*
 * Builds the service tab from three MainFragmentViewModel streams: homepage data, recommended
 * shops and a menu of service items. onCreateView shows the loading mask, registers one observer
 * per stream and then fires the shop and menu requests. The menu observer clears the mask, and a
 * failed homepage load switches it to an error tip. Tapping a menu item opens
 * ServiceOrgMainActivity only after showGPSContacts passes. Two buttons ask the host HomeActivity
 * to switch to another fragment.
 */
package com.garvivik.easytouch.function.service;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.ServiceFragmentBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.entity.health.HomeMenuResultBean;
import com.garvivik.easytouch.entity.homepage.HomepageResultBean;
import com.garvivik.easytouch.entity.service.ServiceRecommnedResultBean;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.homepage.adapter.FunctionMenuGridViewAdapter;
import com.garvivik.easytouch.function.homepage.viewmodel.MainFragmentViewModel;
import com.garvivik.easytouch.function.service.adapter.RecommendShopAdapter;

import java.util.HashMap;
import java.util.Map;

public class ServiceFragment extends BaseFragment {
    private ServiceFragmentBinding binding;
    private HomepageResultBean homepageResultBean;
    private Map<String, View> viewMap = new HashMap<>();
    private MainFragmentViewModel viewModel;
    public static String SERVICE_PHONE="";




    public static ServiceFragment newInstance(String param) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        args.putString("PARAM", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.service_fragment, container, false);
        viewModel = ViewModelProviders.of(this).get(MainFragmentViewModel.class);

        TextView toolbar_title_tv=(TextView)binding.getRoot().findViewById(R.id.toolbar_title_tv);
        toolbar_title_tv.setText("服务");
        // The mask shown next stays up until the menu observer calls showFinishLoad, whether or
        // not the menu has any items.
        viewModel.refresh();
        binding.loadingMaskView.showLoading();
        viewModel.getHomePageData().observe(this, new Observer<Resource<HomepageResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomepageResultBean> homepageResource) {
                // On SUCCESS the mall and mall-order URLs are copied into HomeActivity's static
                // fields. Any other status replaces the mask with the error tip.
                if (homepageResource.status == Status.SUCCESS) {
                    HomeActivity.CMALL_URL=homepageResource.data.getCmall_url();
                    HomeActivity.CMALL_ORDER_URL=homepageResource.data.getCmall_order_url();
                }else{
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });


        // 推荐商家
        viewModel.getmRecommendShops().observe(this, new Observer<Resource<ServiceRecommnedResultBean>>() {

                @Override
                public void onChanged(@Nullable Resource<ServiceRecommnedResultBean > homeNewsResult) {

                    // A missing response, a null list or an empty list hides the shop list and
                    // returns early. Every non-empty emission builds a fresh adapter and attaches
                    // it.
                    if (homeNewsResult.data == null || homeNewsResult.data.getData() == null || homeNewsResult.data.getData().size() == 0) {
                        binding.newsList.setVisibility(View.GONE);
                        return;
                    }

                    binding.newsList.setVisibility(View.VISIBLE);
                    RecommendShopAdapter adapter = new RecommendShopAdapter(getActivity(),"");
                    adapter.resetItems(homeNewsResult.data.getData());
                    adapter.setFootStatus(2);
                    binding.newsList.setAdapter(adapter);
                }
            });


        // 服务项目
        viewModel.getmHomeMenu().observe(this, new Observer<Resource<HomeMenuResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomeMenuResultBean> homeMenuResultBeanResource) {
                // The mask is finished first, so even an empty menu ends the loading state.
                binding.loadingMaskView.showFinishLoad();
                if (homeMenuResultBeanResource.data == null || homeMenuResultBeanResource.data.getData() == null || homeMenuResultBeanResource.data.getData().size() == 0) {
                    binding.functionGrid.setVisibility(View.GONE);
                    return;
                }
                binding.functionGrid.setVisibility(View.VISIBLE);
                FunctionMenuGridViewAdapter adapter;
                // The grid's existing adapter is reused when there is one, so a repeated emission
                // only swaps its items.
                if (binding.functionGrid.getAdapter() == null) {
                    adapter = new FunctionMenuGridViewAdapter(getActivity(),1);
                    binding.functionGrid.setAdapter(adapter);
                } else {
                    adapter = (FunctionMenuGridViewAdapter) binding.functionGrid.getAdapter();
                }
                adapter.resetItems(homeMenuResultBeanResource.data.getData());
                // The click listener is set again on each emission and captures that emission.
                // Because the adapter was reset with the same list, a position maps to the item
                // shown at it.
                binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        HomeMenuBean itemVO = homeMenuResultBeanResource.data.getData().get(position);
                        // When the check fails, the user is sent to the permission prompt or to
                        // location settings. Nothing opens until the item is tapped again.
                        if (showGPSContacts()) {
                            startActivity(ServiceOrgMainActivity.newIntent(getActivity(), itemVO));
                        }
                    }
                });
            }
        });
        viewModel.requestRecommendShops();
        viewModel.requestHomeMenu("3");
        // Both buttons cast the host to HomeActivity, so this fragment must be attached to a
        // HomeActivity or the cast throws.
        binding.moreTopicBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view){

                ((HomeActivity)getActivity()).showFragment(5);
            }
        });
        binding.moreNewsBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view){

                ((HomeActivity)getActivity()).showFragment(2);
            }
        });
        return binding.getRoot();
    }
    private static final int REQUEST_LOCATION_PERMISSION = 100;//定位权限请求
    private static final int REQUEST_GPS_SETTINGS = 1315;//开启GPS权限
    /**
     * Both location permissions are requested together, though showGPSContacts checks only the
     * fine one.
     */
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private LocationManager lm;

    /**
     * Returns true only when the GPS provider is on and, from API 23, ACCESS_FINE_LOCATION is
     * granted. Below 23 permissions are granted at install, so GPS being on is enough. If the
     * permission is missing, it is requested through the activity, so the result goes to the
     * activity's callback and the method returns false. If GPS is off, it shows a toast, opens the
     * system location settings and returns false.
     */
    public boolean showGPSContacts() {
        lm = (LocationManager) getActivity().getSystemService(getActivity().LOCATION_SERVICE);

        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {

            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), LOCATIONGPS, REQUEST_LOCATION_PERMISSION);
                    return false;
                } else {
                    return true;
                }
            }
            return true;
        } else {
            Toast.makeText(getActivity(), "系统检测到未开启GPS定位服务,请开启", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_GPS_SETTINGS);
        }
        return false;
    }

}
