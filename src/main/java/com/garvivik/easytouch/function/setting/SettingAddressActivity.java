/*
 * Lets the user pick a province, city, county and street and saves them as the address of the
 * stored login user. Each picker choice updates the four id fields and the text field. The save
 * button copies the text and ids onto the user, creating one if none was stored, and calls
 * SettingViewModel.updateT9s4gUserData. The update observer persists the user JSON through
 * UserVOHelper and closes on code "200"; otherwise it shows a failure toast and stays open. The
 * picker callback and the save handler share the id fields, so a save sends the ids of the last
 * pick, or the starting values if there was none.
 */
package com.garvivik.easytouch.function.setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.SettingAddressBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.login.T9s4gLoginBean;
import com.garvivik.easytouch.function.setting.viewmodel.SettingViewModel;
import com.garvivik.easytouch.support.view.picker.AreaVO;
import com.garvivik.easytouch.support.view.picker.T9s4gAddressPicker;
import com.google.gson.Gson;

public class SettingAddressActivity extends BaseActivity  {

    private SettingViewModel viewModel;
    private SettingAddressBinding binding;
    /**
     * Loaded from stored JSON in onCreate; it is null when nothing is stored, and the save handler
     * then creates a new bean.
     */
    private T9s4gLoginBean user;
    /**
     * Ids are held as strings because the picker takes and returns them that way. The save handler
     * parses each with Integer.parseInt, so every value must remain a decimal integer string.
     * These starting values are passed to the picker as its initial selection.
     */
    private String pId = "1";
    private String cityId = "2";
    private String cId ="3";
    // "0" means no street selected
    private String sId = "0";

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingAddressActivity.class);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_address);
        setupToolbar(binding);
        setToolbarTitle("地址");

        String user_str = UserVOHelper.getInstance().getT9s4gUser();
        if (!TextUtils.isEmpty(user_str)){
            Gson gson = new Gson();
            user = gson.fromJson(user_str,T9s4gLoginBean.class);
        }
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        viewModel.getUpdateT9s4gUserResulut().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> t9S4GResultBeanResource) {
                // Success needs a non-null payload whose code is the string "200". The stored JSON
                // is then replaced with the edited user, so later readers of UserVOHelper, such as
                // SettingNewActivity.onResume, show the new address.
                if (t9S4GResultBeanResource.data != null && t9S4GResultBeanResource.data.getCode().equals("200")){
                    Gson gson = new Gson();
                    String user_str = gson.toJson(user);
                    UserVOHelper.getInstance().saveT9s4gUser(user_str);
                    Toast.makeText(SettingAddressActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(SettingAddressActivity.this,"修改失败",Toast.LENGTH_SHORT).show();
                }
            }
        });


        binding.edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPick();
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user, a fresh bean is sent that holds only the address fields.
                // Nothing has been picked yet, so there is no address to save.
                if (TextUtils.isEmpty(binding.edittext.getText())) {
                    Toast.makeText(SettingAddressActivity.this,"请选择地址",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (user == null)
                    user = new T9s4gLoginBean();
                // The address string is the text built by the picker callback: the chosen area
                // names joined by single spaces, two to four of them depending on how deep the
                // pick went.
                user.setAddress(binding.edittext.getText().toString());
                // Example after a pick with no street: pId "11", cityId "1101", cId "110101" and
                // sId "0" are sent as 11, 1101, 110101 and 0.
                user.setProvince_id(Integer.parseInt(pId));
                user.setCity_id(Integer.parseInt(cityId));
                user.setArea_id(Integer.parseInt(cId));
                user.setStreet_id(Integer.parseInt(sId));
                viewModel.updateT9s4gUserData(user);
            }
        });

    }


    /**
     * Opens T9s4gAddressPicker as a fragment over android.R.id.content, seeded with the current
     * province, city and county ids; the street id is not passed. The callback writes the chosen
     * ids back into the fields and rebuilds the text field from the chosen names.
     */
    public void showAddressPick() {
        T9s4gAddressPicker picker = T9s4gAddressPicker.newInstance(false, pId, cityId, cId);
        picker.setOnAddressChooseListener(new T9s4gAddressPicker.OnAddressChooseListener() {
            @Override
            public void oAddressChoose(AreaVO province, AreaVO city, AreaVO county, AreaVO street) {
                SettingAddressActivity.this.pId = province.getId();
                SettingAddressActivity.this.cityId = city.getId();
                // county and street may be null, while province and city are read without a
                // check.
                if (county != null){
                    cId = county.getId();
                    // With a street, all four names are shown and its id is kept; without one, sId
                    // falls back to "0" and only three names are shown.
                    if (street != null){
                        sId= street.getId();
                        binding.edittext.setText(province.getArea_name()+" "+city.getArea_name()+" "+
                                county.getArea_name()+" "+street.getArea_name());
                    }else{
                        sId = "0";
                        binding.edittext.setText(province.getArea_name()+" "+city.getArea_name()+" "+
                                county.getArea_name());
                    }

                }else{
                    // With no county, cId and sId return to "0" so an earlier area and street are
                    // not sent along with a new city.
                    cId = "0";
                    sId = "0";
                    binding.edittext.setText(province.getArea_name()+" "+city.getArea_name());
                }

            }
        });
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(android.R.id.content, picker);
        // Putting the transaction on the back stack lets the Back key remove the picker instead of
        // closing the activity.
        fragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss commits even after the activity state has been saved, instead of
        // throwing; the transaction may then be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
