/*
 * Lays out RadioButtons built from key/value pairs in rows that wrap at the group's actual width.
 * setViewContent stores the list, row gravity and preselected key, then adds a new
 * MultiRowsRadioGroup. That width is only known after layout, so the rows are built in a one-shot
 * global-layout listener. Each button is measured at its natural size, and a row is closed when
 * the next button plus its 10dp side margins would overflow the remaining width. Every built
 * button is also kept in allRadioBtn so setViewReadOnly can disable them all.
 */
package cn.telvobex.support.view.radiogroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.MultiRowsRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的RadioGroup
 */
public class FlowRadioGroup extends LinearLayout {

    private List<RadioVO> promptList;
    private String defaultSelectedId;
    private int mGravity = Gravity.CENTER_HORIZONTAL;

    public static class RadioVO {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public FlowRadioGroup(Context context) {
        this(context, null);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context,attrs);
        init();
    }

    /**
     * Collects buttons from every build and is never cleared, so setViewReadOnly reaches buttons
     * of all groups added so far.
     */
    List<RadioButton> allRadioBtn;

    public void init() {
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);
        allRadioBtn = new ArrayList<>();
    }

    /**
     * Each call adds another group below any earlier ones rather than replacing them.
     */
    public void setViewContent(List<RadioVO> stringList, int gravity, String defaultSelectedId) {
        this.promptList = stringList;
        mGravity = gravity;
        this.defaultSelectedId = defaultSelectedId;
        onBuildView();
    }

    public void onBuildView() {
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(buildRadioLayout(), params);
    }

    MultiRowsRadioGroup group;

    private View buildRadioLayout() {
        final MultiRowsRadioGroup newGroup = new MultiRowsRadioGroup(getContext());
        group = newGroup;
        // The arguments are captured now so the delayed build uses the values of this call, even
        // if setViewContent runs again before layout.
        final List<RadioVO> groupList = promptList;
        final int groupGravity = mGravity;
        final String groupSelectedId = defaultSelectedId;
        group.setOrientation(VERTICAL);
        group.setBackgroundResource(R.color.white);
        group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the rows are built a single time; otherwise each later layout
                // pass would append them again.
                newGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // buildViewAfterParentDraw reads the fields, so they are swapped to this call's
                // values for the build and then restored to the latest ones.
                MultiRowsRadioGroup latestGroup = group;
                List<RadioVO> latestList = promptList;
                int latestGravity = mGravity;
                String latestSelectedId = defaultSelectedId;
                group = newGroup;
                promptList = groupList;
                mGravity = groupGravity;
                defaultSelectedId = groupSelectedId;
                // Read here because the width is only non-zero once the group has been laid out.
                radioGroupWidth = newGroup.getWidth();
                buildViewAfterParentDraw();
                group = latestGroup;
                promptList = latestList;
                mGravity = latestGravity;
                defaultSelectedId = latestSelectedId;
            }
        });

        return group;
    }

    int radioGroupWidth;//实际显示的宽度
    int _remainingWidth;

    private void buildViewAfterParentDraw() {
        Log.e("Test", "radioGroupWidth==" + radioGroupWidth + " screenWidth==" + ScreenUtils.getScreenWidth());
        LayoutParams oneLineLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        _remainingWidth = radioGroupWidth;
        List<RadioButton> rowList = new ArrayList<>();
        for (int i = 0; i < promptList.size(); i++) {
            final RadioButton item = getRadio(promptList.get(i));
            final int[] measureView = measureView(item);

            // Includes the 10dp left and right margins set in getRadioOneLine: a 120px button at
            // density 2 counts as 160px.
            int itemWidth = measureView[0] + ScreenUtils.dp2px(10) * 2;//左右margin
            // With width 600 and items of 160, 200 and 260, the first two leave 240, so the third
            // closes the row and starts a new one with 340 left. The size check keeps a single
            // over-wide item from producing an empty row.
            if (itemWidth > _remainingWidth && rowList.size() != 0) {
                group.addView(getRadioOneLine(rowList), oneLineLp);
                _remainingWidth = radioGroupWidth;
                rowList.clear();
            }
            rowList.add(item);
            _remainingWidth -= itemWidth;
        }
        // Flushes the last, partly filled row.
        if (rowList.size() != 0) {
            group.addView(getRadioOneLine(rowList), oneLineLp);
        }

    }


    private View getRadioOneLine(List<RadioButton> rowList) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(mGravity);
        // The 10dp bottom padding spaces rows apart; the same params object gives every button the
        // margins assumed in the width sum.
        linearLayout.setPadding(0, 0, 0, ScreenUtils.dp2px(10));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(ScreenUtils.dp2px(10), 0, ScreenUtils.dp2px(10), 0);
        for (RadioButton itemRadio : rowList) {
            linearLayout.addView(itemRadio, lp);
            allRadioBtn.add(itemRadio);
        }
        return linearLayout;
    }

    private RadioButton getRadio(RadioVO radio) {

        final RadioButton radioItem = new RadioButton(new ContextThemeWrapper(getContext(),
                android.R.style.Theme_Holo_Light));
        // Removing the button drawable leaves the selector background and text colour to show the
        // checked state.
        radioItem.setButtonDrawable(null);
        radioItem.setTextColor(ResourceUtils.createColorStateList(Color.WHITE, ResourceUtils.getPrimeColor()));
        radioItem.setBackgroundDrawable(
                ResourceUtils.createSelector(
                        ResourceUtils.getPrimeColor(),
                        Paint.Style.FILL,
                        1,
                        ResourceUtils.getSecondColor(),
                        Paint.Style.STROKE,
                        ScreenUtils.sp2px(getResources(), 1),
                        ScreenUtils.dp2px(15)
                ));

        radioItem.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(5), ScreenUtils.dp2px(10), ScreenUtils.dp2px(5));
        radioItem.setText(radio.getValue());
        radioItem.setTextSize(14f);
        // A blank key is never preselected, whatever defaultSelectedId is.
        if (StringUtils.isNotBlank(radio.getKey()) && radio.getKey().equals(defaultSelectedId))
            radioItem.setChecked(true);
        // IDs run 0, 1, 2 and so on across all builds of this instance, so no two buttons in it
        // share an ID.
        radioItem.setId(mIndex++);
        return radioItem;
    }
    int mIndex = 0;

    public void setViewReadOnly() {
        for (int i = 0; i < allRadioBtn.size(); i++) {
            allRadioBtn.get(i).setEnabled(false);
        }
    }

    public int[] measureView(View paramView) {
        // UNSPECIFIED in both directions yields the natural size including padding, returned as
        // width then height.
        paramView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return new int[]{paramView.getMeasuredWidth(), paramView.getMeasuredHeight()};
    }

    public List<RadioVO> getPromptList() {
        return promptList;
    }

    /**
     * Returns the group from the most recent setViewContent call.
     */
    public MultiRowsRadioGroup getGroup() {
        return group;
    }
}
