/*
 * Shows a slide-up panel where the user picks how many to buy and how to pay, and reports that
 * choice back. The unit price and remaining limit arrive as arguments. The count selector bounds
 * the quantity, and every count change reprices the total as count times unit price in fen, shown
 * in yuan. Tapping buy hands the pay type and count to the listener, then pops the fragment off
 * the back stack. Tapping outside the panel pops it without notifying anyone. Entry animations run
 * when the view is created and exit animations when it is destroyed.
 */
package cn.telvobex.garvivik.function.pointmall.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PointMallPayTypeAndBuyCountChooseViewBinding;
import cn.telvobex.garvivik.model.vo.FormReferenceVO;
import cn.telvobex.garvivik.model.vo.FormViewVO;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.CountSelectorView;
import cn.telvobex.support.view.radiogroup.FlowRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class BuyCountChooseFragment extends BaseFragment{

    /**
     * Pay-type codes passed to `OnPayTypeChooseListener`. Only `WE_CHAT`, `ZHI_FU_BAO` and `YFT`
     * can be selected by this panel's rows.
     */
    public static final int PAY_TYPE_NONE = 0;
    public static final int PAY_TYPE_ZHI_FU_BAO = 1;
    public static final int PAY_TYPE_WE_CHAT = 2;
    public static final int PAY_TYPE_YFT = 3;
    public static final int PAY_TYPE_YWT = 4;
    public static final int PAY_TYPE_YKT = 5;

    /**
     * Argument keys written by `newInstance` and read back in `onCreateView`.
     */
    public static final String FEE = "FEE";
    public static final String REMAINING_LIMIT = "REMAINING_LIMIT";
    private static final int TRANSLATE_DURATION = 200;
    private static final int ALPHA_DURATION = 300;

    private PointMallPayTypeAndBuyCountChooseViewBinding binding;
    /**
     * Starts as `WE_CHAT`, so a purchase made without tapping any pay row reports
     * `PAY_TYPE_WE_CHAT`.
     */
    private int payType = PAY_TYPE_WE_CHAT;
    /**
     * Price of one unit in fen, since `setTotalFee` passes `count * unitPrice` to
     * `convertFen2Yuan`.
     */
    private int unitPrice;
    private int remainingCount;
    private OnPayTypeChooseListener onPayTypeChooseListener;

    public static BuyCountChooseFragment newInstance(int unitPrice,int remainingLimit) {
        BuyCountChooseFragment fragment = new BuyCountChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FEE, unitPrice);
        bundle.putInt(REMAINING_LIMIT, remainingLimit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.point_mall_pay_type_and_buy_count_choose_view, container, false);
        // Hides the keyboard left open by the previous screen. It needs both an active input
        // method and a focused view whose window token can be used.
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager.isActive()){
            View currentFocus = getActivity().getCurrentFocus();
            if(currentFocus!=null){
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),0);
            }
        }
        unitPrice = getArguments().getInt(FEE);
        remainingCount = getArguments().getInt(REMAINING_LIMIT);
        // Shows the total for the selector's starting count before any selection listener exists.
        setTotalFee(binding.countSelector.getCount());
        //最大可购买次数
        int maxCount = remainingCount;
        binding.countSelector.setMaxCountAndRemainingCount(remainingCount, maxCount);
        // The panel slides up from one own-height below while the backdrop fades in.
        binding.panel.startAnimation(createTranslationInAnimation());
        binding.container.startAnimation(createAlphaInAnimation());
        // An empty listener makes the panel consume its own taps, so they do not fall through to
        // the container and close it.
        binding.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A tap on the backdrop outside the panel closes the panel without calling the listener.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopBackStack();
            }
        });
        binding.countSelector.setOnCountSelectListener(new CountSelectorView.OnCountSelectListener() {
            @Override
            public void onCountSelect(int count) {
                // Reads the count from the selector rather than the callback argument, so both
                // paths use the same source.
                setTotalFee(binding.countSelector.getCount());
            }
        });
        binding.yftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(PAY_TYPE_YFT);
            }
        });
        binding.wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(PAY_TYPE_WE_CHAT);
            }
        });
        binding.zhifubaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(PAY_TYPE_ZHI_FU_BAO);
            }
        });
        binding.buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero count is refused with a toast. Any other count must also pass `isCanBuy`,
                // otherwise the tap does nothing and the panel stays open.
                if(binding.countSelector.getCount()==0){
                    ToastUtils.showToast("购买数量必须大于0");
                    return;
                }
                if(binding.countSelector.isCanBuy(binding.countSelector.getCount())){
                    // The listener is optional; the panel closes after a valid buy either way.
                    if(onPayTypeChooseListener!=null){
                        onPayTypeChooseListener.onPayTypeChoose(payType,binding.countSelector.getCount());
                    }
                    myPopBackStack();
                }
            }
        });

        FormViewVO cellViewData = new FormViewVO();
        cellViewData.setColumnName("尺寸");
        cellViewData.setColumnDesc("尺寸");
        List<FormReferenceVO> infos = new ArrayList<>();
        FormReferenceVO vo1 = new FormReferenceVO();
        vo1.setKey("1");
        vo1.setValue("好的");
        infos.add(vo1);
        FormReferenceVO vo2 = new FormReferenceVO();
        vo2.setKey("2");
        vo2.setValue("好的2");
        infos.add(vo2);
        FormReferenceVO vo3 = new FormReferenceVO();
        vo3.setKey("3");
        vo3.setValue("好的3");
        infos.add(vo3);
        for (int i=0;i<30;i++){
            FormReferenceVO vo = new FormReferenceVO();
            vo.setKey("4");
            vo.setValue("搞个长的吧"+i);
            infos.add(vo);
        }
        cellViewData.setPromptList(infos);
        // Reuses the same list as `RadioVO` entries for the tag group, which compiles only because
        // `FormReferenceVO` is a subtype of `FlowRadioGroup.RadioVO`.
        binding.tagRadioGroup.setViewContent(new ArrayList<FlowRadioGroup.RadioVO>(infos), Gravity.LEFT, null);
        return binding.getRoot();
    }

    /**
     * Total in fen is `count * unitPrice`. For example, 3 units at 150 give 450 fen, which
     * `StringUtils` formats as yuan.
     */
    private void setTotalFee(int count){
        binding.totalFeeTv.setText(StringUtils.convertFen2Yuan(count * unitPrice));
    }

    /**
     * Stores the code, then shows the chosen row's coloured icon and greys the other two. Any
     * other code is stored but leaves the icons unchanged.
     */
    private void setPayType(int payType){
        this.payType =  payType;
        if(payType == PAY_TYPE_WE_CHAT){
            binding.weChatIcon.setImageResource(R.drawable.icon_weixin);
            binding.zhifubaoIcon.setImageResource(R.drawable.icon_zhifubao_gray);
            binding.yftIcon.setImageResource(R.drawable.icon_yft_gray);
        }else  if(payType == PAY_TYPE_ZHI_FU_BAO){
            binding.zhifubaoIcon.setImageResource(R.drawable.icon_zhifubao);
            binding.weChatIcon.setImageResource(R.drawable.icon_weixin_gray);
            binding.yftIcon.setImageResource(R.drawable.icon_yft_gray);
        }else  if(payType == PAY_TYPE_YFT){
            binding.yftIcon.setImageResource(R.drawable.icon_yft);
            binding.weChatIcon.setImageResource(R.drawable.icon_weixin_gray);
            binding.zhifubaoIcon.setImageResource(R.drawable.icon_zhifubao_gray);
        }
    }

    /**
     * Y runs from 1 to 0 of the panel's own height, so the panel rises from fully below into place
     * over 200 ms.
     */
    private Animation createTranslationInAnimation() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(TRANSLATE_DURATION);
        return animation;
    }

    private Animation createAlphaInAnimation() {
        AlphaAnimation alphaIn = new AlphaAnimation(0f, 1f);
        alphaIn.setDuration(ALPHA_DURATION);
        return alphaIn;
    }


    /**
     * `setFillAfter` keeps the panel at its end position one height down instead of snapping back
     * when the animation ends.
     */
    private Animation createTranslationOutAnimation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        mHiddenAction.setDuration(TRANSLATE_DURATION);
        mHiddenAction.setFillAfter(true);
        return mHiddenAction;
    }

    /**
     * `setFillAfter` holds the backdrop at alpha 0 after the 300 ms fade.
     */
    private Animation createAlphaOutAnimation() {
        AlphaAnimation alphaOut = new AlphaAnimation(1f, 0f);
        alphaOut.setDuration(ALPHA_DURATION);
        alphaOut.setFillAfter(true);
        return alphaOut;
    }

    /**
     * Any exception from getting the manager or popping is printed and swallowed, such as popping
     * after state is saved. A close tap therefore never crashes.
     */
    private void myPopBackStack(){
        try {
            getFragmentManager().popBackStack();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroyView() {
        Log.e("BUG","onDestroyView=========");
        // Exit animations start on the panel and backdrop just before the superclass tears the
        // view down.
        binding.panel.startAnimation(createTranslationOutAnimation());
        binding.container.startAnimation(createAlphaOutAnimation());

        super.onDestroyView();
    }

    /**
     * Receives one of the `PAY_TYPE_` codes and a count that was non-zero and accepted by
     * `isCanBuy`.
     */
    public interface OnPayTypeChooseListener{
        void onPayTypeChoose(int payType,int count);
    }

    /**
     * Must be set before the buy tap to receive the choice; `null` is allowed and only skips the
     * callback.
     */
    public void setOnPayTypeChooseListener(OnPayTypeChooseListener onPayTypeChooseListener) {
        this.onPayTypeChooseListener = onPayTypeChooseListener;
    }
}
