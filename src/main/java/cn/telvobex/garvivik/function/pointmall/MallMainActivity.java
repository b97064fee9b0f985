/*
 * Shows the points mall home screen: a two-column grid of goods with a header filled from a
 * HomePageBean, plus links to points records, goods detail, my orders, the rules page and daily
 * check-in. It supplies the base list activity with its layout, list view, loading mask, adapter
 * and header handling, and starts a MallMainPresenter in onCreate; the presenter reaches
 * mPresenter only through setPresenter. Check-in starts in checkIn, while showCheckInLoading,
 * showCheckInSuccess and showCheckInError drive one reused CheckInDialogFragment, whose dismissal
 * can push a new score and sign-in day count into the adapter.
 */
package cn.telvobex.garvivik.function.pointmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PointMallMainBinding;
import cn.telvobex.garvivik.function.pointmall.adpater.PointGoodsListAdapter;
import cn.telvobex.garvivik.function.pointmall.contract.MallMainContract;
import cn.telvobex.garvivik.function.pointmall.presenter.MallMainPresenter;
import cn.telvobex.garvivik.function.pointmall.view.CheckInDialogFragment;
import cn.telvobex.garvivik.model.vo.pointmall.CheckInBean;
import cn.telvobex.garvivik.model.vo.pointmall.HomePageBean;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.component.WebViewActivity;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewContract;
import cn.telvobex.support.view.swiperefresh.restful.CustomRecyclerViewActivity;

public class MallMainActivity extends CustomRecyclerViewActivity<PointMallMainBinding> implements PointGoodsListAdapter.OnClickListener, MallMainContract.View {

    /**
     * Created in getRecyclerAdapter and dereferenced by afterBindView, onShowHeader and the
     * check-in callbacks, so each of those relies on getRecyclerAdapter having run first.
     */
    private PointGoodsListAdapter adapter;
    /**
     * Stays null until onShowHeader receives a header response; until then the rules menu item is
     * ignored.
     */
    private HomePageBean homePageBean;
    /**
     * Assigned only in setPresenter by a cast; checkIn and the dialog's retry call it without a
     * null check.
     */
    private MallMainContract.Presenter mPresenter;
    /**
     * Built lazily on the first showCheckInLoading and kept for reuse, so success or error calls
     * that come before it exists are dropped.
     */
    private CheckInDialogFragment dialogFragment;

    public static Intent newIntent(Context context) {
        return new Intent(context, MallMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("积分商城");
        setToolbarBackgroundColor(Color.WHITE);
        setToolbarTitleColor(Color.BLACK);
        setBackKeyColor(Color.BLACK);
        setStatusBarIsLight();
        binding.toolbarLayout.findViewById(R.id.toolbar_divider).setVisibility(View.GONE);
        new MallMainPresenter(MallMainActivity.this).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_point_mall, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Needs both the menu id and a loaded header; with homePageBean still null the click falls
        // through to super, so the rules page never opens with a null URL.
        if (item.getItemId() == R.id.introduce_btn && homePageBean != null) {
            startActivity(WebViewActivity.newIntent(this, homePageBean.getIntroduce_url(), "积分规则"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int setContent() {
        return R.layout.point_mall_main;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(PointMallMainBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(PointMallMainBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Header mode is switched on in the pre-bind step, ahead of afterBindView.
        setNeedHeader(true);
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        // Two goods per row.
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
        // The footer gets the bottom shadow drawable and 10 dp of bottom padding, converted to
        // pixels by ScreenUtils.dp2px.
        adapter.getFootViewHolder().mFootView.setBackgroundResource(R.drawable.point_mall_shadow_bottom);
        adapter.getFootViewHolder().mFootView.setPadding(0, 0, 0, ScreenUtils.dp2px(10));
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyOrderMainActivity.newIntent(MallMainActivity.this));
            }
        });
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new PointGoodsListAdapter(MallMainActivity.this);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected void onShowHeader(BaseHttpBean baseHttpBean) {
        super.onShowHeader(baseHttpBean);
        // The cast assumes the header response is a HomePageBean; the same object later supplies
        // the rules URL.
        this.homePageBean = (HomePageBean) baseHttpBean;
        adapter.setHeader(homePageBean);
    }

    /**
     * 积分明细
     */
    public void toPointList(View v) {
        startActivity(RecordListActivity.newIntent(this));
    }

    /**
     * 签到
     */
    public void checkIn(View v) {
        mPresenter.checkIn();
    }

    @Override
    public void onItemClick(PointGoodsVO vo) {
        startActivity(GoodsDetailActivity.newIntent(this, vo.getId()));
    }

    @Override
    public void showGoodsListEmpty(boolean isEmpty) {
        adapter.setDataListEmpty(isEmpty);
    }

    @Override
    public void showCheckInLoading() {
        // The listener is attached only once, when the dialog is first created, so every later
        // dismissal and retry goes through this same listener.
        if (dialogFragment == null) {
            dialogFragment = CheckInDialogFragment.newInstance();
            dialogFragment.setListener(new CheckInDialogFragment.DialogListener() {
                @Override
                public void onDismiss(boolean needUpdate, CheckInBean data) {
                    // Only a dismissal flagged for update reads data, passing the new score and
                    // sign-in day count to the adapter.
                    if (needUpdate) {
                        adapter.setPointNext(data.getScore(), data.getSign_days());
                    }
                }

                @Override
                public void onRetry() {
                    mPresenter.checkIn();
                }
            });
        }
        // Returning early keeps a second call, such as one after onRetry while the dialog is still
        // open, from showing the already added fragment again.
        if (dialogFragment.isAdded()) {
            return;
        }
        dialogFragment.show(getFragmentManager(), "dialog");
    }

    @Override
    public void showCheckInSuccess(CheckInBean data) {
        if (dialogFragment != null) {
            dialogFragment.setSuccessData(data);
        }
    }

    @Override
    public void showCheckInError() {
        if (dialogFragment != null) {
            dialogFragment.setError();
        }
    }

    @Override
    public void setPresenter(BaseRecyclerViewContract.Presenter presenter) {
        super.setPresenter(presenter);
        // The cast requires the presenter to implement MallMainContract.Presenter; any other list
        // presenter would throw ClassCastException here.
        mPresenter = (MallMainContract.Presenter) presenter;
    }
}
