/*
 * A horizontal quantity stepper inflated from count_selector_layout, with minus and add buttons,
 * an editable count, an OK button and an "already joined" label. Minus and add rewrite the text
 * through minusCount and addCount, then report getCount to the listener; OK only reports. The
 * limits maxCount and remainingCount start unbounded and are set through
 * setMaxCountAndRemainingCount; isCanBuy checks a count against the smaller of the two and shows a
 * toast on rejection. setCanBuy enables or disables every control at once.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.utils.StringUtils;

public class CountSelectorView extends LinearLayout {

    private TextView add, minus;
    private EditText countEdt;
    private TextView okBtn;
    private OnCountSelectListener onCountSelectListener;
    /**
     * Integer.MAX_VALUE means no limit, so isCanBuy accepts any count until
     * setMaxCountAndRemainingCount is called.
     */
    private int maxCount = Integer.MAX_VALUE;//抽奖次数(上限)
    private int remainingCount = Integer.MAX_VALUE;//抽奖次数(剩余)

    private Context context;
    private TextView boughtCountTv;

    public CountSelectorView(Context context) {
        this(context, null);
    }

    public CountSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs in the constructor, so every view field is set before any public method can be
        // called.
        iniContent();
    }

    private void iniContent() {
        setOrientation(HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.count_selector_layout, this, true);

        minus = (TextView) view.findViewById(R.id.minus);
        add = (TextView) view.findViewById(R.id.add);

        okBtn = (TextView) view.findViewById(R.id.ok_btn);
        countEdt = (EditText) view.findViewById(R.id.count_edt);
        this.boughtCountTv = (TextView)view.findViewById(R.id.bought_count);

        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                countEdt.setText(minusCount(countEdt.getText().toString()));
                if (countEdt.hasFocus()) {
                    // setText can leave the caret away from the end, so it is moved back after the
                    // new digits while the user is typing.
                    countEdt.setSelection(countEdt.getText().toString().length());
                }

                if (onCountSelectListener != null) {
                    onCountSelectListener.onCountSelect(getCount());
                }
            }
        });

        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                countEdt.setText(addCount(countEdt.getText().toString()));
                if (countEdt.hasFocus()) {
                    countEdt.setSelection(countEdt.getText().toString().length());
                }

                if (onCountSelectListener != null) {
                    onCountSelectListener.onCountSelect(getCount());
                }
            }
        });

        okBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCountSelectListener != null) {
                    onCountSelectListener.onCountSelect(getCount());
                }
            }
        });
    }

    /**
     * Returns the new text rather than setting it. A count above the current limit is clamped to
     * that limit, with at least 1: text "7" with max 10 and remaining 3 gives "3", and a limit of
     * 0 gives "1". Otherwise "5" gives "4", and "1" stays "1" with a toast. Empty or non-numeric
     * text becomes "1".
     */
    private String minusCount(String currentCountStr) {
        try {
            int currentCount = Integer.parseInt(currentCountStr);
            int maxPer = Math.min(this.remainingCount,this.maxCount);
            if(currentCount> maxPer){//此时修改了数量
                return ""+Math.max(maxPer,1);
            }
            if (currentCount > 1) {
                return currentCount - 1 + "";
            } else {

                ToastUtils.showToast("购买数量必须大于0");
                return "1";
            }
        } catch (NumberFormatException e) {
            return "1";
        }
    }

    private String addCount(String currentCountStr) {
        try {
            int currentCount = Integer.parseInt(currentCountStr);
            // When the next value is over the limit, isCanBuy has already shown the toast, and the
            // text is returned unchanged.
            if(!isCanBuy(currentCount+1)){
                return currentCountStr;
            }
            // A negative count jumps straight to 1 instead of stepping up.
            if (currentCount < 0) {

                return "1";
            } else {
                return currentCount + 1 + "";
            }
        } catch (NumberFormatException e) {
            return "1";
        }
    }

    /**
     * Blank text counts as 1, which matches what minus and add write for unparsable input.
     */
    public int getCount() {
        if (StringUtils.isBlank(countEdt.getText().toString())) {
            return 1;
        }
        return StringUtils.parse2Int(countEdt.getText().toString());
    }

    /**
     * Programmatic counts go through the same limit check as the add button. A rejected count
     * shows the toast, leaves the text as it is and notifies no one.
     */
    public void setCount(int count) {

        if(!isCanBuy(count)){
            return;
        }

        countEdt.setText(count + "");
        if (countEdt.hasFocus()) {
            countEdt.setSelection(countEdt.getText().toString().length());
        }
        if (onCountSelectListener != null) {
            onCountSelectListener.onCountSelect(getCount());
        }
    }


    public void  setAlreadyBuyCount(String amount){
        boughtCountTv.setText("已参与"+amount);
    }

    /**
     * Toggles every input at once; the enabled state also switches the OK button's label and
     * background between the active and ended looks.
     */
    public void setCanBuy(boolean b) {
        okBtn.setEnabled(b);
        minus.setEnabled(b);
        add.setEnabled(b);
        countEdt.setEnabled(b);
        if (b) {
            okBtn.setText("立即参加");
            okBtn.setBackgroundColor(Color.GREEN);
        } else {
            okBtn.setText("已结束");
            okBtn.setBackgroundResource(R.color.secondary_text);
        }
    }

    /**
     * Only stores the limits. The current text is not re-clamped until the next minus press or
     * limit check.
     */
    public void setMaxCountAndRemainingCount(int maxCount,int remainingCount) {
        this.maxCount = maxCount;
        this.remainingCount = remainingCount;
    }

    public void setOnCountSelectListener(OnCountSelectListener onCountSelectListener) {
        this.onCountSelectListener = onCountSelectListener;
    }

    /**
     * The smaller limit wins. With max 10 and remaining 3, a count of 4 is refused with the
     * remaining-chances toast, or the limit-reached toast when remaining is 0. With max 5 and
     * remaining 8, a count of 6 is refused with the stock toast.
     */
    public boolean isCanBuy(int count){
        if (remainingCount < maxCount) {
            if (count > remainingCount) {
                if(remainingCount == 0){
                    ToastUtils.showToast("此商品限制抢购次数,你的购买次数达到上限");
                }else{
                    ToastUtils.showToast("此商品限制抢购次数,你只剩下 "+(remainingCount)+" 次机会");
                }
                return false;
            }
        } else {

            if (count > maxCount) {
                ToastUtils.showToast("此商品仅剩下 "+(maxCount)+" 次购买机会了");
                return false;
            }
        }

        return true;
    }

    public interface OnCountSelectListener {
        void onCountSelect(int count);
    }
}
