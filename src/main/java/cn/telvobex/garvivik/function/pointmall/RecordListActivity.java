/*
 * Shows the user's point records as a paged list. onCreate creates a RecordListPresenter bound to
 * this activity and starts it. The presenter fetches each page through getList, pulls the items
 * out with getDataList, and the base classes feed them to the RecordListAdapter returned by
 * getRecyclerAdapter.
 */
package cn.telvobex.garvivik.function.pointmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.function.pointmall.adpater.RecordListAdapter;
import cn.telvobex.garvivik.model.vo.pointmall.PointRecordListBean;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewActivity;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewContract;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewPresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的积分记录
 */
public class RecordListActivity extends BaseRecyclerViewActivity {


    private RecordListAdapter adapter;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, RecordListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("积分记录");
        // The presenter is not stored here; starting it begins loading through the view contract
        // this activity implements.
        new RecordListPresenter(this).start();
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setBackground(R.color.white);
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // A new adapter is created on each call, and the field keeps the latest one.
        adapter = new RecordListAdapter(this);
        return adapter;
    }

    public static class RecordListPresenter extends BaseRecyclerViewPresenter {

        public RecordListPresenter(BaseRecyclerViewContract.View view) {
            super(view);
        }

        @Override
        public List getDataList(int size, BaseHttpBean bean) {
            // The cast assumes getList emits PointRecordListBean, so changing the API call's type
            // means changing this as well.
            return ((PointRecordListBean)bean).getIvList();
        }

        @Override
        public Observable<? extends BaseHttpBean> getList(int size) {
            // Each page request sends the current open key with the size chosen by the base
            // presenter.
            return XHttpClient
                    .getApiService()
                    .integralRecordList(OpenKeyUtils.getOpenKey(), size);
        }
    }
}
