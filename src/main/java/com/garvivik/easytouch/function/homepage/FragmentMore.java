/*
 * Menu fragment whose rows each open another screen when tapped. Four rows start activities
 * directly: the device list, check-in list, about-us and settings screens. Two rows open web pages
 * through WebViewActivity. Each click builds a fresh intent from the hosting activity, and the
 * only state kept is the binding.
 */
package com.garvivik.easytouch.function.homepage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.FragmentMoreBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.function.device.DeviceListActivity;
import com.garvivik.easytouch.function.setting.AboutUsActivity;
import com.garvivik.easytouch.function.setting.CheckInListActivity;
import com.garvivik.easytouch.function.setting.SettingActivity;
import com.garvivik.easytouch.support.component.WebViewActivity;

public class FragmentMore extends BaseFragment {

    /**
     * The inflated layout, used in onCreateView to reach each row view and to return the root.
     */
    private FragmentMoreBinding binding;

    /**
     * Takes no arguments, so no Bundle has to be set before the fragment is attached.
     */
    public static FragmentMore newInstance() {
        return new FragmentMore();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        binding.tvDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DeviceListActivity.newIntent(getActivity()));
            }
        });
        binding.tvMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a key=value string from the current user's open key, read at click time
                // so it reflects whoever is logged in then. It goes with JBXX_URL to the
                // four-argument WebViewActivity.newIntent, whose last argument is left empty.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("openKey=").append(UserVORepository.getInstance().getOpenKey());
                startActivity(WebViewActivity.newIntent(getActivity(), ApiManager.JBXX_URL, stringBuffer.toString(), ""));
            }
        });
        binding.tvCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CheckInListActivity.newIntent(getActivity()));
            }
        });
        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutUsActivity.newIntent(getActivity()));
            }
        });
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingActivity.newIntent(getActivity()));
            }
        });
        binding.myOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the member row, this row sends no open key. It uses the three-argument
                // newIntent with a fixed path appended to the base URL, which is read at click
                // time.
                startActivity(WebViewActivity.newIntent(getActivity(), ApiManager.getBaseUrl() + "/wap/sso.html?ssoLoginOrder=1", ""));
            }
        });

        return binding.getRoot();
    }

}
