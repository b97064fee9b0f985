/*
 * Shows one points-mall order and lets the user exchange it or confirm its delivery. onCreate
 * reads the order and pay type from the intent, fills the banner, QR section and address, and
 * registers for EventBus events. Every network reply arrives in onResponse, which branches on the
 * request or response class. A default-address reply fills addressVO, an order reply starts an
 * Alipay or WeChat payment through PayHelper, and an exchange or delivery reply shows the server
 * message. A paid exchange finishes only when PaySuccessEvent arrives, while a points-only one
 * finishes straight from onResponse.
 */
package com.garvivik.easytouch.function.pointmall;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.telvobex.garvivik.databinding.PointMallOrderDetailBinding;
import cn.telvobex.garvivik.function.pointmall.MyOrderMainActivity;
import cn.telvobex.garvivik.function.setting.AddressListActivity;
import cn.telvobex.garvivik.model.eventbus.PointMallBuySuccessEvent;
import cn.telvobex.garvivik.model.eventbus.PointMallOrderConfirmEvent;
import cn.telvobex.garvivik.model.protocol.GenerateOrderResponse;
import cn.telvobex.garvivik.model.protocol.GetPrepayIdResponse;
import cn.telvobex.garvivik.model.protocol.pointmall.ConfirmDeliveryRequest;
import cn.telvobex.garvivik.model.protocol.pointmall.IntegralExchangeRequest;
import cn.telvobex.garvivik.model.protocol.setting.DefaultAddressRequest;
import cn.telvobex.garvivik.model.protocol.setting.DefaultAddressResponse;
import cn.telvobex.garvivik.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.garvivik.model.vo.setting.AddressVO;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.utils.ViewUtils;
import cn.telvobex.support.view.banner.BannerVO;
import cn.telvobex.support.view.banner.BannerView;

import com.garvivik.easytouch.entity.eventbus.PaySuccessEvent;
import com.garvivik.easytouch.function.pointmall.view.BigQRDialogFragment;
import com.garvivik.easytouch.support.pay.PayHelper;
import com.garvivik.easytouch.support.utils.Constants;
import com.garvivik.easytouch.wxapi.WXPayEntryActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    private PointMallOrderDetailBinding binding;
    private PointMallOrderVO pointOrderVO;
    private int buyCount;
    /**
     * The address sent with the exchange. It is set only by the default-address reply or by a
     * choice from the address list, and is null until then or when the user has no default
     * address.
     */
    private AddressVO addressVO;
    private PayHelper payHelper;
    /**
     * The payment method passed in by the caller. Values 1 and 2 pick the reply class in the OK
     * handler; any other value sends no exchange request unless the exchange type is points-only.
     */
    private int payType;

    public static Intent newIntent(Context context, PointMallOrderVO pointMallOrderVO, int payType) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("PARAM_1", pointMallOrderVO);
        intent.putExtra("PARAM_2", payType);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.garvivik.easytouch.R.layout.point_mall_order_detail);
        setupToolbar(binding,true);
        setToolbarTitle("兑换详情1111");
        pointOrderVO = getIntent().getParcelableExtra("PARAM_1");
        payType = getIntent().getIntExtra("PARAM_2", 0);
        binding.setVo(pointOrderVO);
        buyCount = StringUtils.parse2Int(pointOrderVO.getBuy_count());
        showBanner();
        setListener();
        showQRImage();
        showAddress();
        payHelper = new PayHelper(this);
        // Registering here is what lets onEventMainThread receive PaySuccessEvent.
        EventBus.getDefault().register(this);
    }

    // Consumption type "2" is a physical good; status "10" means not yet delivered
    private void showAddress() {
        // The default address arrives later in onResponse; until it does, addressVO is null and
        // the OK button refuses to submit a physical good.
        if ("2".equals(pointOrderVO.getConsum_type()) && "10".equals(pointOrderVO.getStatus())) {
            request(new DefaultAddressRequest(), DefaultAddressResponse.class);
            showLoadingDialog();
        } else if ("2".equals(pointOrderVO.getConsum_type())) {
            // For other statuses the address saved on the order is displayed, and the field used
            // for submitting is left unset.
            binding.setAddress(pointOrderVO.getAddress_info());
            binding.executePendingBindings();
        } else {
            setAddressForOnlineAndOffLineGoods();
        }
    }

    private void showQRImage() {
        // The QR section appears only for consumption type "1" once the order is no longer in
        // status "10".
        if ("1".equals(pointOrderVO.getConsum_type()) && !"10".equals(pointOrderVO.getStatus())) {
            binding.qrLayout.setVisibility(View.VISIBLE);
            binding.qrImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.qrImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        } else {
            binding.qrLayout.setVisibility(View.GONE);
        }
    }

    private BigQRDialogFragment dialogFragment;
    public void showBigQRDialog(View view){
        // The dialog is built once with the order's QR code and reused on later taps.
        if(dialogFragment == null){
            dialogFragment = BigQRDialogFragment.newInstance(pointOrderVO.getQrcode());
        }
        // Showing a dialog fragment that is already attached would throw, so a repeated tap while
        // the dialog is open does nothing.
        if(dialogFragment.isAdded()){
            return;
        }
        dialogFragment.show(getFragmentManager(), "dialog");
    }

    private void setAddressForOnlineAndOffLineGoods() {
        // This local variable shadows the field, so for online and offline goods addressVO stays
        // null and the exchange request sends an empty address id.
        AddressVO addressVO = new AddressVO();
        if ("0".equals(pointOrderVO.getConsum_type())) {
            addressVO.setAddress("线上消费");
        } else if ("1".equals(pointOrderVO.getConsum_type())) {
            addressVO.setAddress("线下消费");
        }
        String userName = UserVOHelper.getInstance().getCurrUserVO().getUsername();
        addressVO.setAddr("");
        addressVO.setTrue_name("用户名：" + userName);
        addressVO.setMob_phone("");
        binding.setAddress(addressVO);
        binding.executePendingBindings();
        // Set after executePendingBindings, so the pending binding values are applied first and
        // this two-coloured HTML is what nameTv ends up showing.
        binding.nameTv.setText(Html.fromHtml("<font color='#36a6cf'>用户名</font> <font color='#444444'>" + userName + "</font> "));
    }

    private void setListener() {
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run before any request is built: physical goods (type "2") need a chosen
                // address, and type "0" needs a non-blank remark.
                if ("2".equals(pointOrderVO.getConsum_type()) && addressVO == null) {
                    ToastUtils.showToast("请选择收货地址");
                    return;
                }

                if("0".equals(pointOrderVO.getConsum_type()) && StringUtils.isBlank(binding.remark.getText().toString())){
                    ToastUtils.showToast("请填写备注信息");
                    return;
                }

                // The remark text goes into both exchange_info and mark_desc, and address_id is
                // empty when no address was chosen. The reply class requested below picks the
                // branch in onResponse: for example, exchange type "1" with payType 2 asks for a
                // GetPrepayIdResponse, which leads to a WeChat payment, while exchange type "0"
                // gets a plain Response whatever payType is.
                IntegralExchangeRequest req = new IntegralExchangeRequest();
                req.setBusiness_id(pointOrderVO.getId());
                req.setGoods_num(pointOrderVO.getGoods_num());
                req.setPay_type("" + payType);
                req.setExchange_type(pointOrderVO.getExchange_type());
                req.setNum("" + buyCount);
                req.setAddress_id(addressVO == null ? "" : addressVO.getId());
                req.setExchange_info(binding.remark.getText().toString());
                req.setMark_desc(binding.remark.getText().toString());
                // Exchange type "0" is paid with points only; otherwise 1 = Alipay, 2 = WeChat
                if ("0".equals(pointOrderVO.getExchange_type())) {
                    request4RESTful(req, Response.class);
                } else if (payType == 1) {
                    request4RESTful(req, GenerateOrderResponse.class);
                } else if (payType == 2) {
                    request4RESTful(req, GetPrepayIdResponse.class);
                } else {
                    // Any other pay type sends nothing, so there is no reply to wait for.
                    return;
                }
                // onResponse hides it.
                showLoadingDialog();
            }
        });

        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back in onActivityResult.
                startActivityForResult(AddressListActivity.newIntent(OrderDetailActivity.this, false), Constants.REQUEST_FOR_ADDRESS_CHOOSE);
            }
        });
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply is handled in onResponse, which marks the order status "40" locally
                // and posts PointMallOrderConfirmEvent.
                ConfirmDeliveryRequest request = new ConfirmDeliveryRequest();
                request.setId(pointOrderVO.getId());
                request4RESTful(request, Response.class);
                showLoadingDialog();
            }
        });
    }

    private void showBanner() {
        int height = ScreenUtils.adapterHeight(8, 5, ScreenUtils.dp2px(7) * 2);
        ViewUtils.setHeight(binding.banner, height);

        // An empty split hides the banner. Otherwise each image becomes one banner item, and
        // tapping one opens the gallery on the full array at the tapped position.
        String[] imageArray = StringUtils.splitString(pointOrderVO.getImgs());
        if (imageArray.length != 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.hideTitle();
            List<BannerVO> list = new ArrayList<>();
            for (String url : imageArray) {
                BannerVO vo = new BannerVO();
                vo.setImgurl(url);
                list.add(vo);
            }
            binding.banner.setDataList(list);
            binding.banner.setOnItemViewClickListener(new BannerView.OnItemViewClickListener() {
                @Override
                public void onItemClick(int position, BannerVO vo, View view) {
                    startActivity(GalleryAnimationActivity.newIntent(OrderDetailActivity.this, imageArray, position));
                }
            });
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Each reply hides the loading dialog shown by whichever action sent the request.
        hiddenLoadingDialog();
        // Order matters here. The payment replies are matched by response class before the
        // IntegralExchangeRequest branch, so only a points-only exchange, which asks for a plain
        // Response, reaches that branch and finishes here; paid exchanges wait for PaySuccessEvent
        // instead.
        if (request instanceof DefaultAddressRequest) {
            // This can set addressVO to null when the user has no default address, which keeps the
            // OK button blocked until an address is chosen from the list.
            addressVO = convert2AddressVO((DefaultAddressResponse) response);
            binding.setAddress(addressVO);
        } else if (response instanceof GenerateOrderResponse) {
            GenerateOrderResponse orderResponse = (GenerateOrderResponse) response;
            payHelper.payForAli(orderResponse.getOrderInfo());
        } else if (response instanceof GetPrepayIdResponse) {
            GetPrepayIdResponse weChatPayResponse = (GetPrepayIdResponse) response;
            payHelper.payForWeChat(weChatPayResponse.getAppid(), weChatPayResponse.getMch_id(), weChatPayResponse.getPrepay_id()
                    , weChatPayResponse.getNonce_str(), weChatPayResponse.getTimestamp(), weChatPayResponse.getPackageValue()
                    , weChatPayResponse.getSign(), WXPayEntryActivity.GENERAL);
        } else if (request instanceof IntegralExchangeRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            startActivity(MyOrderMainActivity.newIntent(this));
            EventBus.getDefault().post(new PointMallBuySuccessEvent());
            finish();
        } else if (request instanceof ConfirmDeliveryRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            // Only the local order object is updated, and the activity stays open.
            pointOrderVO.setStatus("40");
            EventBus.getDefault().post(new PointMallOrderConfirmEvent());
        }
    }

    private AddressVO convert2AddressVO(DefaultAddressResponse response) {
        // A blank id means the user has no default address, and that is reported as null.
        if (StringUtils.isBlank(response.getId())) {
            return null;
        }
        AddressVO addressVO = new AddressVO();
        addressVO.setId(response.getId());
        addressVO.setTrue_name(response.getTrue_name());
        addressVO.setMob_phone(response.getMob_phone());
        addressVO.setAddr(response.getAddr());
        addressVO.setAddress(response.getAddress());
        return addressVO;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous address in place.
        if (requestCode == Constants.REQUEST_FOR_ADDRESS_CHOOSE && resultCode == RESULT_OK) {
            AddressVO vo = data.getParcelableExtra("PARAM");
            binding.setAddress(vo);
            addressVO = vo;
        }
    }

    /**
     * EventBus calls this on the main thread for each PaySuccessEvent posted while this activity
     * is registered; it opens the order list and closes this page.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        startActivity(MyOrderMainActivity.newIntent(OrderDetailActivity.this));
        finish();
    }

}
