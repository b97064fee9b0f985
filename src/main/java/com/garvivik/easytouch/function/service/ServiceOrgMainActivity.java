/*
 * Hosts a service module's screen: a type list (ServiceOrgTypeFragment) above an organisation list
 * (ServiceOrgListFragment), plus an area picker. Both work through the activity-scoped
 * ServiceOrgTypeViewModel. Each time its type LiveData emits, the activity replaces the list
 * fragment with one built from that type's id and the current area ids. Picking an area stores the
 * new ids and passes the current type to refreshTypeList again. The launching intent must carry a
 * HomeMenuBean under "PARAM", as newIntent does.
 */
package com.garvivik.easytouch.function.service;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.telvobex.garvivik.function.shop.SendServiceActivity;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.OrgListMainBinding;
import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.function.homepage.MainFragment2;
import com.garvivik.easytouch.function.service.viewmodel.ServiceOrgTypeViewModel;
import com.garvivik.easytouch.support.view.picker.AddressNewPicker;
import com.garvivik.easytouch.support.view.picker.NAreaListBean;

public class ServiceOrgMainActivity extends BaseActivity {

    OrgListMainBinding binding;
    private HomeMenuBean currTypeVO;
    private HomeMenuBean moduleVO;
    ServiceOrgTypeViewModel serviceOrgTypeViewModel;
    /**
     * "0" is the id sent to the list for an area level nobody has chosen yet.
     */
    private String pId = "0";
    private String cityId = "0";
    private String cId = "0";
    /**
     * The picker reopens at the last chosen province, city and county, starting from empty beans.
     */
    private NAreaListBean mProvince = new NAreaListBean();
    private NAreaListBean mCity = new NAreaListBean();
    private NAreaListBean mCounty = new NAreaListBean();

    private String street;

    public static Intent newIntent(Context context, HomeMenuBean itemVO) {
        Intent intent = new Intent(context, ServiceOrgMainActivity.class);
        intent.putExtra("PARAM", itemVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.org_list_main);

        // A missing extra leaves moduleVO null, and the next getName call then fails.
        moduleVO = (HomeMenuBean) getIntent().getSerializableExtra("PARAM");

        setupToolbar(binding);
        setToolbarTitle(moduleVO.getName());

        serviceOrgTypeViewModel = ViewModelProviders.of(this).get(ServiceOrgTypeViewModel.class);

        // The current type is kept so that a later area change can send it back to the view model.
        // The list fragment is replaced rather than updated, because its filters are fixed in its
        // arguments.
        serviceOrgTypeViewModel.getTypeLiveData().observe(this, new Observer<HomeMenuBean>() {
            @Override
            public void onChanged(@Nullable HomeMenuBean homeMenuBean) {
                currTypeVO = homeMenuBean;

                // For example, type id 12 with no area chosen gives the arguments "12", "0", "0",
                // "0".
                ServiceOrgListFragment serviceOrgListFragment = ServiceOrgListFragment.newInstance(currTypeVO.getId() + "", pId, cityId, cId);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                transaction.replace(R.id.org_list_frg, serviceOrgListFragment);
                transaction.commit();
            }
        });

        initOrgTypeFragment();

        binding.layoutCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPick();
            }
        });
    }

    /**
     * The type fragment receives the module's id as its item code and shares this activity's view
     * model.
     */
    private void initOrgTypeFragment() {
        ServiceOrgTypeFragment serviceOrgTypeFragment = ServiceOrgTypeFragment.newInstance(moduleVO.getId());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.org_type_frg, serviceOrgTypeFragment);
        transaction.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu_shop menu is added only while MainFragment2's static flag is set, and its
        // setting_btn item opens SendServiceActivity.
        if (MainFragment2.isShowSendService) {
            getMenuInflater().inflate(R.menu.menu_shop, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting_btn) {
            startActivity(SendServiceActivity.newIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showAddressPick() {
        AddressNewPicker picker = AddressNewPicker.newInstance(false, mProvince, mCity, mCounty);
        picker.setOnAddressChooseListener(new AddressNewPicker.OnAddressChooseListener() {
            @Override
            public void oAddressChoose(NAreaListBean province, NAreaListBean city, NAreaListBean county) {
                mProvince = province;
                mCity = city;
                mCounty = county;
                pId = province.getId() + "";
                cityId = city.getId() + "";
                cId = county.getId() + "";
                binding.btnProvince.setText(province.getName());
                binding.btnCity.setText(city.getName());
                binding.btnArea.setText(county.getName());
                street = province.getName() + city.getName() + county.getName();

                // Before any type has arrived, the chosen area is only stored, and the first type
                // emission then uses it.
                if (currTypeVO != null) {
                    serviceOrgTypeViewModel.refreshTypeList(currTypeVO);
                }
            }
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, picker);
        transaction.addToBackStack(null);
        // The picker is added over the whole content area and put on the back stack, so Back
        // removes it. Allowing state loss stops the commit from throwing after the state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

}
