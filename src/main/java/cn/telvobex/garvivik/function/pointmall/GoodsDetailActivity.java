/*
 * Shows one point-mall goods item and lets the user redeem it. onCreate reads the goods id from
 * the "PARAM" extra, creates the presenter (which is expected to call setPresenter) and asks it to
 * load the details. The presenter answers with showGoodsDetail, which fills the banner, web
 * content and redeem button, or with showLoadingDetailError. The redeem button opens
 * PayChooseFragment, whose onPayTypeChoose callback starts the order screen, and EventBus success
 * events close the activity.
 */
package cn.telvobex.garvivik.function.pointmall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PointMallGoodsDetailBinding;
import cn.telvobex.garvivik.function.pointmall.contract.GoodsDetailContract;
import cn.telvobex.garvivik.function.pointmall.presenter.GoodsDetailPresenter;
import cn.telvobex.garvivik.function.pointmall.view.PayChooseFragment;
import cn.telvobex.garvivik.model.eventbus.PaySuccessEvent;
import cn.telvobex.garvivik.model.eventbus.PointMallBuySuccessEvent;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.ViewUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.banner.BannerVO;
import cn.telvobex.support.view.banner.BannerView;

import de.greenrobot.event.EventBus;

public class GoodsDetailActivity extends BaseActivity implements PayChooseFragment.OnPayTypeChooseListener, GoodsDetailContract.View {

    private GoodsDetailContract.Presenter mPresenter;

    /**
     * The id goes under "PARAM", the key onCreate reads back.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("PARAM", id);
        return intent;
    }

    private PointMallGoodsDetailBinding binding;

    private String goodsId;
    /**
     * The goods last shown, null until the first successful load; the web reload listener and the
     * pay chooser dereference it.
     */
    private PointGoodsVO pointGoodsVO;
    /**
     * Created in showGoodsDetail whenever the content URL changes, and destroyed in onDestroy.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.point_mall_goods_detail);
        setupToolbar(binding, true);
        setToolbarTitle("商品详情");

        binding.refreshLayout.setColorSchemeResources(R.color.primary);

        goodsId = getIntent().getStringExtra("PARAM");
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayTypeChooseView();
            }
        });
        // mPresenter is only assigned through setPresenter, so the presenter must call it before
        // loadDetail below runs, or that call throws NullPointerException.
        new GoodsDetailPresenter(this).start();

        mPresenter.loadDetail(goodsId);
        setListener();

        // Registration lets the onEventMainThread methods receive purchase and payment success
        // events.
        EventBus.getDefault().register(this);
        int bannerHeight = ScreenUtils.adapterHeight(8, 5, ScreenUtils.dp2px(7) * 2);
        ViewUtils.setHeight(binding.banner, bannerHeight);
    }

    private void setListener() {
        // A no-op listener until showGoodsDetail installs one that opens the gallery for the
        // loaded images.
        binding.banner.setOnItemViewClickListener(new BannerView.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position, BannerVO obj, View view) {

            }
        });
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                mPresenter.loadDetail(goodsId);
            }
        });

        // Reloads the current goods' content URL; it works only after a detail load has created
        // webView and set pointGoodsVO.
        binding.webViewLoadingMask.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                webView.loadUrl(pointGoodsVO.getContentUrl());
            }
        });

        // Pull-to-refresh repeats the same load; both showGoodsDetail and showLoadingDetailError
        // stop the refresh indicator.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadDetail(goodsId);
            }
        });

    }

    @Override
    public void showGoodsDetail(PointGoodsVO vo) {
        binding.refreshLayout.setRefreshing(false);
        binding.loadingMaskView.showFinishLoad();
        // Strike-through is added to the paint's existing flag set.
        binding.sumPriceTv.getPaint().setFlags(binding.sumPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.sellInfo.setText(vo.getFeeInfo());
        binding.setVo(vo);
        // The WebView is rebuilt only on the first load or when the content URL changed, so a
        // refresh with the same URL keeps the loaded page. The check compares against the previous
        // goods, which is why pointGoodsVO is reassigned only further down.
        if (pointGoodsVO == null || !pointGoodsVO.getContentUrl().equals(vo.getContentUrl())) {
            binding.webViewWarp.removeAllViews();
            binding.webViewWarp.setVisibility(View.GONE);
            binding.webViewLoadingMask.showLoading();
            // The new WebView uses the application context; its container stays hidden until
            // MyWebViewClient reports the page finished.
            webView = new WebView(getApplicationContext());
            webVeiwSetting(webView);
            webView.setId(R.id.content_layout);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            binding.webViewWarp.addView(webView, params);
            webView.loadUrl(vo.getContentUrl());
        }
        // An empty image list hides the banner; the gallery listener captures this array and the
        // tapped position.
        final String[] imageArray = StringUtils.splitString(vo.getImgs());
        if (imageArray.length != 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.hideTitle();
            binding.banner.setDataList(imageArray);
            binding.banner.setOnItemViewClickListener(new BannerView.OnItemViewClickListener() {
                @Override
                public void onItemClick(int position, BannerVO obj, View view) {
                    startActivity(GalleryAnimationActivity.newIntent(GoodsDetailActivity.this, imageArray, position));
                }
            });
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        pointGoodsVO = vo;

        // Stock is parsed as an integer, and zero or a negative count disables the button with the
        // sold-out label, e.g. "0" gives a disabled button.
        if (StringUtils.parse2Int(vo.getStock_num()) <= 0) {
            binding.okBtn.setText("已售罄");
            binding.okBtn.setEnabled(false);
        } else {
            binding.okBtn.setText("立即兑换");
            binding.okBtn.setEnabled(true);
        }

    }

    @Override
    public void showLoadingDetailError() {
        binding.refreshLayout.setRefreshing(false);
        binding.loadingMaskView.showLoadErrorTip();
    }

    /**
     * The chooser is added over the content root and put on the back stack;
     * commitAllowingStateLoss avoids an exception if the state was already saved.
     */
    public void showPayTypeChooseView() {
        PayChooseFragment payChooseFragment = PayChooseFragment.newInstance(pointGoodsVO);
        payChooseFragment.setOnPayTypeChooseListener(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(android.R.id.content, payChooseFragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onPayTypeChoose(int payType, int count) {
        // The order screen is opened by the implicit action "com.garvivik.OPEN_ORDER", with the
        // order built for the chosen count.
        Intent intent = new Intent();
        intent.setAction("com.garvivik.OPEN_ORDER");
        intent.putExtra("PARAM_1", pointGoodsVO.toOrder(count));
        intent.putExtra("PARAM_2", payType);
        startActivity(intent);
    }

    /**
     * Either a purchase-success or a payment-success event closes this screen.
     */
    public void onEventMainThread(PointMallBuySuccessEvent event) {
        finish();
    }  public void onEventMainThread(PaySuccessEvent event) {
        finish();
    }

    @SuppressLint("JavascriptInterface")
    private void webVeiwSetting(WebView webView) {
        // JavaScript is turned on for the content page, and MyWebViewClient drives the web loading
        // mask.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void setPresenter(GoodsDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * An error shows the retry tip on the web mask; a finished page hides the mask and reveals the
     * container that was hidden when the WebView was created.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            binding.webViewLoadingMask.showLoadErrorTip();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.webViewLoadingMask.showFinishLoad();
            binding.webViewWarp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its container before destroy is called, and the field is
        // cleared afterwards.
        binding.webViewWarp.removeAllViews();
        if(webView!=null) {
            webView.destroy();
            webView = null;
        }
    }
}
