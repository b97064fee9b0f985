/*
 * Shows the signed-in user's profile page. onCreateView inflates the data-bound layout, gets a
 * fragment-scoped MyServiceViewModel and wires the entries on the page to the screens or web pages
 * they open. onResume rebuilds t9s4gUser from the JSON string kept by UserVOHelper, fills in the
 * name, tag, title and avatar, and the settings and activity-list entries pass that object on. The
 * service entry works in two steps: the click only asks the view model to check the merchant
 * service, and the observer registered earlier receives the answer and chooses which activity to
 * start.
 */
package com.garvivik.easytouch.function.homepage;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.telvobex.garvivik.function.shop.SendServiceActivity;
import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.MyFragmentBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.login.T9s4gLoginBean;
import com.garvivik.easytouch.entity.service.ServiceCheckResult;
import com.garvivik.easytouch.function.service.MyServiceActivity;
import com.garvivik.easytouch.function.service.viewmodel.MyServiceViewModel;
import com.garvivik.easytouch.function.setting.CheckInListActivity;
import com.garvivik.easytouch.function.setting.OnLineAskActivity;
import com.garvivik.easytouch.function.setting.SendRecevieActivity;
import com.garvivik.easytouch.function.setting.SettingActivity;
import com.garvivik.easytouch.function.setting.SettingNewActivity;
import com.garvivik.easytouch.function.setting.UserInfoActivity;
import com.garvivik.easytouch.function.userinfo.UserActListActivity;
import com.garvivik.easytouch.function.userinfo.UserPhotoListActivity;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.google.gson.Gson;

public class MyFragment extends BaseFragment {

    private MyFragmentBinding binding;
    private MyServiceViewModel myServiceViewModel;
    private T9s4gLoginBean t9s4gUser;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_fragment, container, false);

        // Scoped to this fragment, so the same MyServiceViewModel instance survives configuration
        // changes for as long as the fragment lives.
        myServiceViewModel=ViewModelProviders.of(this).get(MyServiceViewModel.class);
        WebViewActivity.sysoutCookie(ApiManager.getBaseUrl());
        // Registered once, with the fragment as lifecycle owner. It runs each time the check
        // started by the fuwu click delivers a Resource, and only while the fragment is at least
        // started.
        myServiceViewModel.getCheckServiceResult().observe(this, new Observer<Resource<ServiceCheckResult>>() {
            @Override
            public void onChanged(@Nullable Resource<ServiceCheckResult> serviceCheckResultResource) {
                // Only a body with code "200" counts as success. If getData() is true the user
                // already has a service and goes to MyServiceActivity; if false,
                // SendServiceActivity opens. A null body or any other code shows a short failure
                // toast instead.
                if(serviceCheckResultResource.data!=null&&serviceCheckResultResource.data.getCode().equals("200")){
                    if(serviceCheckResultResource.data.getData()){
                        startActivity(MyServiceActivity.newIntent(getActivity()));
                    }else{
                        startActivity(SendServiceActivity.newIntent(getActivity()));
                    }
                }else{
                    Toast.makeText(getActivity(),"获取商户信息失败！",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // This only starts the repository refresh. The header fields are filled in onResume from
        // UserVOHelper, not from anything this call returns.
        UserVORepository.getInstance().refreshUserData();
        binding.userNameTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserInfoActivity.newIntent(getActivity()));
            }
        });

        //客服电话
        binding.contactsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Uri data = Uri.parse("tel:" + MainFragment2.SERVICE_PHONE);
                intent.setData(data);
                startActivity(intent);
            }
        });
        //在线反馈
        binding.olineAskTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(SendRecevieActivity.newIntent(getActivity()));
            }
        });
        //签到
        binding.checkInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CheckInListActivity.newIntent(getActivity()));
            }
        });
        //帮助中心
        binding.helpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebViewActivity.newIntent(getActivity(), ApiManager.HELP_URL, ""));
            }
        });
        //绑定信息
        binding.bindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the query string for the binding-info page. With an open key of abc, the
                // page loaded is JBXX_URL followed by ?openKey=abc.
                StringBuffer params = new StringBuffer()
                        .append("openKey=").append(UserVORepository.getInstance().getOpenKey())
                ;
                startActivity(WebViewActivity.newIntent(getActivity(), ApiManager.JBXX_URL+"?"+params, ""));
            }
        });
       //设置
        binding.settingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // t9s4gUser is set only in onResume, and only when a stored user string exists, so
                // before that the settings screen receives null.
                startActivity(SettingNewActivity.newIntent(getActivity(),t9s4gUser));
            }
        });
        binding.layout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingNewActivity.newIntent(getActivity(),t9s4gUser));
            }
        });
        //在线反馈
        binding.textView95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OnLineAskActivity.newIntent(getActivity()));
            }
        });
        binding.textView112.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from a static field on HomeActivity. While it is blank the order
                // page is not opened, and a toast asks the user to refresh the home page.
                if(StringUtils.isBlank(HomeActivity.CMALL_ORDER_URL)){
                    ToastUtils.showToast("网络错误，请刷新首页");
                }else {
                    startActivity(WebViewActivity.newIntent(getActivity(),HomeActivity.CMALL_ORDER_URL,""));
                }
            }
        });
        binding.shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingActivity.newIntent(getActivity()));
            }
        });
        binding.xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo list is keyed by the UUID from UserVOHelper, not by the parsed
                // t9s4gUser.
                startActivity(UserPhotoListActivity.newIntent(getActivity(), UserVOHelper.getInstance().getT9s4gUUID()));
            }
        });
        binding.huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the photo list, this passes the avatar URL from t9s4gUser, so it depends
                // on onResume having already parsed a stored user.
                startActivity(UserActListActivity.newIntent(getActivity(), UserVOHelper.getInstance().getT9s4gUUID(),t9s4gUser.getImg_url()));
            }
        });
        binding.fuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No navigation happens here. The result comes back through the observer
                // registered above, which picks the activity.
                myServiceViewModel.requestCheckService();
            }
        });
       return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so changes saved while another screen was in front appear
        // when the user returns.
        String t9s4gUserStr = UserVOHelper.getInstance().getT9s4gUser();
        // With no stored string, the views keep their previous text and t9s4gUser keeps its
        // previous value, which may be null.
        if(!TextUtils.isEmpty(t9s4gUserStr)){
            Gson gson = new Gson();
            t9s4gUser = gson.fromJson(t9s4gUserStr, T9s4gLoginBean.class);
            binding.userNameTv2.setText(t9s4gUser.getNickname());
            binding.userNameTv3.setText(t9s4gUser.getTag());
            // An empty symbol shows a fixed "no title" placeholder rather than leaving the title
            // view blank.
            if(TextUtils.isEmpty(t9s4gUser.getSymbol())){
                binding.touxian.setText("无头衔");
            }else{
                binding.touxian.setText(t9s4gUser.getSymbol());
            }
            // Sets the layout's headUrl binding variable; the layout's binding expressions decide
            // how the avatar is shown from it.
            binding.setHeadUrl(t9s4gUser.getImg_url());
        }

    }


}
