package com.garvivik.easytouch.function.health;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.homepage.ComondityItemBean;
import com.garvivik.easytouch.entity.homepage.ShopItemBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.health.adapter.HospitalDetailAdapter;
import com.garvivik.easytouch.function.health.viewmodel.HospitalDetailViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

/**
 * One shop: its picture, address (opens the map), phone, score and hours as the list's header,
 * then its packages. Tapping a package asks before enrolling in it.
 */
public class HospitalDetailActivity extends BaseRecyclerViewActivity {

    private ShopItemBean hospitalVO;
    private String functionId;
    private boolean isHospital;
    private HospitalDetailViewModel viewModel;

    public static Intent newIntent(Context context, ShopItemBean vo, String functionId, boolean isHospital) {
        Intent intent = new Intent(context, HospitalDetailActivity.class);
        intent.putExtra("PARAM_1", vo);
        intent.putExtra("PARAM_2", functionId);
        intent.putExtra("PARAM_3", isHospital);
        return intent;
    }

    @Override
    protected void beforeViewBinding() {
        hospitalVO = (ShopItemBean) getIntent().getSerializableExtra("PARAM_1");
        functionId = getIntent().getStringExtra("PARAM_2");
        isHospital = getIntent().getBooleanExtra("PARAM_3", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(hospitalVO.getName());
        getHelper().setHasHeader(true);
        viewModel.getmJoinDataResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                }
            }
        });
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this).get(HospitalDetailViewModel.class);
        viewModel.setHospitalId(hospitalVO.getId());
        viewModel.setFunctionId(functionId);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The header is filled as soon as the list creates it.
        return new HospitalDetailAdapter(this, null, new OnItemClickListener<ComondityItemBean>() {
            @Override
            public void onClick(ComondityItemBean item) {
                showConfirmDialog("确定预约“" + item.getName() + "”吗？", 0, item);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the shop on Baidu Maps, which must be installed.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/marker?location="
                            + hospitalVO.getLat() + "," + hospitalVO.getLng() + "&title=" + Uri.encode(hospitalVO.getName())
                            + "&content=" + Uri.encode(hospitalVO.getAddress()) + "&traffic=on")));
                } catch (Exception e) {
                    ToastUtils.showToast("没有安装百度地图，请下载后重试");
                }
            }
        }, isHospital) {
            @Override
            protected View getHeadView(Context context, ViewGroup parent) {
                View header = super.getHeadView(context, parent);
                setHeaderData(hospitalVO);
                return header;
            }
        };
    }

    @Override
    public void onConfirm(int type, Object params) {
        viewModel.setJoinPackage(((ComondityItemBean) params).getId());
        showLoadingDialog();
    }
}
