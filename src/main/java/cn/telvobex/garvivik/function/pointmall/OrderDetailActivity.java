/*
 * Shows a point-mall order passed in through the launching Intent, and lets the user either submit
 * the exchange or confirm delivery. onCreate reads the order and pay type, then fills the banner,
 * click listeners, QR section and address section. The address either comes from a default-address
 * request, which onResponse stores in addressVO, or from AddressListActivity through
 * onActivityResult. The ok button builds an IntegralExchangeRequest from the order, addressVO and
 * remark text, and the confirm button sends a ConfirmDeliveryRequest. onResponse dispatches on the
 * request or response type and posts EventBus events, and a PaySuccessEvent opens the order list
 * and closes this screen.
 */
package cn.telvobex.garvivik.function.pointmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PointMallOrderDetailBinding;
import com.garvivik.easytouch.function.pointmall.view.BigQRDialogFragment;
import cn.telvobex.garvivik.function.setting.AddressListActivity;
import cn.telvobex.garvivik.model.eventbus.PaySuccessEvent;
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
import cn.telvobex.support.pay.PayHelper;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.ViewUtils;
import cn.telvobex.support.view.banner.BannerVO;
import cn.telvobex.support.view.banner.BannerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    private PointMallOrderDetailBinding binding;
    private PointMallOrderVO pointOrderVO;
    /**
     * Parsed once from the order's buy_count string in onCreate and sent as the request's num.
     */
    private int buyCount;
    /**
     * Chosen delivery address. It stays null until a default-address response with a non-blank id
     * arrives or the user picks one, and the ok button refuses consumption type "2" while it is
     * null.
     */
    private AddressVO addressVO;
    /**
     * Read from "PARAM_2", defaulting to 0 when the extra is missing; for exchange types other
     * than "0" it selects the response class.
     */
    private int payType;
    private PayHelper payHelper;

    /**
     * The "PARAM_1" and "PARAM_2" keys must match the reads in onCreate.
     */
    public static Intent newIntent(Context context, PointMallOrderVO vo, int payType) {
        Intent i = new Intent(context, OrderDetailActivity.class);
        i.putExtra("PARAM_1", vo);
        i.putExtra("PARAM_2", payType);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.point_mall_order_detail);
        setupToolbar(binding, true);
        setToolbarTitle("兑换详情");

        pointOrderVO = getIntent().getParcelableExtra("PARAM_1");
        payType = getIntent().getIntExtra("PARAM_2", 0);
        binding.setVo(pointOrderVO);
        buyCount = StringUtils.parse2Int(pointOrderVO.getBuy_count());

        showBanner();
        setListener();
        showQRImage();
        showAddress();

        // Registration lets onEventMainThread receive PaySuccessEvent.
        EventBus.getDefault().register(this);
    }

    private void showAddress() {
        // Consumption type "2" in status "10" fetches the default address and binds it later in
        // onResponse. Other type "2" statuses show the address stored on the order, and all
        // remaining types get placeholder text.
        if ("2".equals(pointOrderVO.getConsum_type()) && "10".equals(pointOrderVO.getStatus())) {
            //待提货 请求默认地址
            request(new DefaultAddressRequest(), DefaultAddressResponse.class);
            showLoadingDialog();
            return;
        } else if ("2".equals(pointOrderVO.getConsum_type())) {
            binding.setAddress(pointOrderVO.getAddress_info());
            binding.executePendingBindings();
        } else {//线上/线下消费
            setAddressForOnlineAndOffLineGoods();
        }
    }

    private void showQRImage() {
        // The QR section appears only for type "1" orders whose status is not "10". The layout
        // listener only removes itself after the first layout pass.
        if ("1".equals(pointOrderVO.getConsum_type()) && !"10".equals(pointOrderVO.getStatus())){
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
    BigQRDialogFragment dialogFragment;
    /**
     * The dialog is created lazily from the order's qrcode and then reused, and the isAdded check
     * keeps a repeated tap from showing it twice.
     */
    public void showBigQRDialog(View view) {
        if (dialogFragment == null)
            dialogFragment = BigQRDialogFragment.newInstance(pointOrderVO.getQrcode());

        if(dialogFragment.isAdded()){
            return;
        }

        dialogFragment.show(getFragmentManager(), "dialog");
    }

    private void setAddressForOnlineAndOffLineGoods() {
        AddressVO vo = new AddressVO();
        // Type "0" shows the online text and "1" the offline text, while any other type leaves the
        // address text unset. addr and phone are blanked so no detail line is shown.
        if ("0".equals(pointOrderVO.getConsum_type())) {
            vo.setAddress("线上消费");
        } else if ("1".equals(pointOrderVO.getConsum_type())) {
            vo.setAddress("线下消费");
        }
        vo.setAddr("");
        vo.setMob_phone("");
        binding.setAddress(vo);
        binding.executePendingBindings();
    }

    private void setListener() {

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before any request is built: type "2" requires a chosen address
                // and type "0" requires a non-blank remark.
                if ("2".equals(pointOrderVO.getConsum_type()) && addressVO == null) {
                    ToastUtils.showToast("请选择收货地址");
                    return;
                }else if ("0".equals(pointOrderVO.getConsum_type()) && StringUtils.isBlank(binding.remark.getText().toString())) {
                    ToastUtils.showToast("请填写备注信息");
                    return;
                }
                IntegralExchangeRequest request = new IntegralExchangeRequest();
                request.setBusiness_id(pointOrderVO.getId());
                request.setGoods_num(pointOrderVO.getGoods_num());
                request.setPay_type(payType + "");
                request.setExchange_type(pointOrderVO.getExchange_type());
                request.setNum(buyCount + "");
                // Types without a chosen address send an empty address id.
                request.setAddress_id(addressVO == null ? "" : addressVO.getId());
                // The same remark text fills both exchange_info and mark_desc.
                request.setExchange_info(binding.remark.getText().toString());
                request.setMark_desc(binding.remark.getText().toString());

                // Exchange type "0" expects a plain Response. Otherwise payType picks the response
                // class: 1 maps to GenerateOrderResponse and 2 to GetPrepayIdResponse; any other
                // pay type sends nothing.
                if ("0".equals(pointOrderVO.getExchange_type())) {
                    request4RESTful(request, Response.class);
                } else {
                    if (payType == 1) {
                        request4RESTful(request, GenerateOrderResponse.class);
                    } else if (payType == 2) {
                        request4RESTful(request, GetPrepayIdResponse.class);
                    } else {
                        return;
                    }
                }
                // The loading dialog is reached only when a request was actually sent, because an
                // unsupported pay type returns earlier.
                showLoadingDialog();
            }
        });

        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0xc9 is the request code that onActivityResult checks for.
                startActivityForResult(AddressListActivity.newIntent(OrderDetailActivity.this, false), 0xc9);
            }
        });

        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDeliveryRequest request = new ConfirmDeliveryRequest();
                request.setId(pointOrderVO.getId());
                // Only the order id is sent; on success onResponse marks the local order as status
                // "40".
                request4RESTful(request, Response.class);
                showLoadingDialog();
            }
        });
    }

    private void showBanner() {
        int bannerHeight = ScreenUtils.adapterHeight(8, 5, ScreenUtils.dp2px(7) * 2);
        ViewUtils.setHeight(binding.banner, bannerHeight);

        // The image string is split into URLs. An empty result hides the banner, and otherwise the
        // same array goes to the gallery with the tapped position.
        final String[] imageArray = StringUtils.splitString(pointOrderVO.getImgs());
        if (imageArray.length == 0) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);

            binding.banner.hideTitle();

            List<BannerVO> list = new ArrayList<>();
            for (String str : imageArray) {
                BannerVO bannerVO = new BannerVO();
                bannerVO.setImgurl(str);
                list.add(bannerVO);
            }
            binding.banner.setDataList(list);
            binding.banner.setOnItemViewClickListener(new BannerView.OnItemViewClickListener() {
                @Override
                public void onItemClick(int position, BannerVO model, View view) {
                    startActivity(GalleryAnimationActivity.newIntent(OrderDetailActivity.this, imageArray, position));
                }
            });
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // The loading dialog is hidden for every response before dispatching.
        hiddenLoadingDialog();
        //请求默认地址
        if (request instanceof DefaultAddressRequest) {
            // convert2AddressVO returns null when the server has no default address, so addressVO
            // stays null and the ok button keeps asking for one.
            addressVO = convert2AddressVO((DefaultAddressResponse) response);
            binding.setAddress(addressVO);
        } else if (response instanceof GenerateOrderResponse) {

        } else if (response instanceof GetPrepayIdResponse) {

        } else if (request instanceof IntegralExchangeRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            startActivity(MyOrderMainActivity.newIntent(this));
            // PointMallBuySuccessEvent is posted before finish so other screens can react to the
            // completed exchange.
            EventBus.getDefault().post(new PointMallBuySuccessEvent());
            finish();
        } else if (request instanceof ConfirmDeliveryRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            pointOrderVO.setStatus("40");
            EventBus.getDefault().post(new PointMallOrderConfirmEvent());
        }

    }

    private AddressVO convert2AddressVO(DefaultAddressResponse response) {
        // A blank id is treated as "no default address" and yields null rather than an empty
        // AddressVO.
        if (StringUtils.isBlank(response.getId()))
            return null;

        AddressVO vo = new AddressVO();
        vo.setId(response.getId());
        vo.setTrue_name(response.getTrue_name());
        vo.setMob_phone(response.getMob_phone());
        vo.setAddr(response.getAddr());
        vo.setAddress(response.getAddress());

        return vo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0xc9 is used, and the picked address is read
        // from the "PARAM" extra to update both the binding and the field.
        if (requestCode == 0xc9 && resultCode == Activity.RESULT_OK) {
            AddressVO addressVO = data.getParcelableExtra("PARAM");
            binding.setAddress(addressVO);
            this.addressVO = addressVO;
        }
    }

    /**
     * EventBus calls this method on the main thread because of the onEventMainThread name.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        startActivity(MyOrderMainActivity.newIntent(this));
        finish();
    }
}
