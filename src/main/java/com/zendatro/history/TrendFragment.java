/*
 * Shows a chart of stored history for one module and can jump to that module's full data list.
 * create stores the module id in the arguments. onCreateViewDataBinding inflates a layout from
 * TREND_LAYOUTS and keeps the binding in a field. onActivityCreated later sets that binding's
 * dataList variable from HistoryDataPool. gotoData starts HistoryActivity for the same module and
 * finishes the host activity.
 */
package com.zendatro.history;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telvobex.garvivik.BR;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.function.health.HistoryActivity;
import com.zendatro.base.BaseFragment;
import com.zendatro.infs.IMeasureModuleSelector;
import com.util.HistoryDataPool;

// 历史记录-趋势界面
public class TrendFragment extends BaseFragment {

    /**
     * In the ECG branch below, this array is indexed by module id; other modules use the entry at
     * index 3.
     */
    private static final int[] TREND_LAYOUTS = new int[]{
            R.layout.fragment_trend_bp,         // 血压
            R.layout.fragment_trend_bt,         // 体温
            R.layout.fragment_trend_spo2h,      // 血氧和心率
            R.layout.fragment_trend_ecg,        // 血糖
            R.layout.fragment_trend_hr,         // 睡眠
            R.layout.fragment_trend_ecg         // 心电
    };

    private int mModuleId;

    public static TrendFragment create(int moduleId) {
        Bundle args = new Bundle();
        args.putInt(IMeasureModuleSelector.MODULE_ID, moduleId);
        TrendFragment fragment = new TrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept from view creation because onActivityCreated sets dataList on it afterwards.
     */
    private ViewDataBinding binding;

    @Nullable
    @Override
    public ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mModuleId = args.getInt(IMeasureModuleSelector.MODULE_ID);
        }
        // Every non-ECG module inflates TREND_LAYOUTS[3]. Only MODULE_ECG indexes by its own id,
        // which must fall within the six entries.
        if(mModuleId != IMeasureModuleSelector.MODULE_ECG) {
            binding = getViewDataBinding(inflater, container, TREND_LAYOUTS[3]);
        } else {
            binding = getViewDataBinding(inflater, container, TREND_LAYOUTS[mModuleId]);
        }
        // The content variable is bound only for non-ECG layouts.
        if(mModuleId != IMeasureModuleSelector.MODULE_ECG) {
            binding.setVariable(BR.content, this);
        }
        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // 加载历史图表数据
        switch (mModuleId) {
            case IMeasureModuleSelector.MODULE_BP:
                binding.setVariable(BR.dataList, HistoryDataPool.get().getBpDataList());
                break;
            case IMeasureModuleSelector.MODULE_BT:
                binding.setVariable(BR.dataList, HistoryDataPool.get().getBtDataList());
                break;
            case IMeasureModuleSelector.MODULE_SPO2H:
                binding.setVariable(BR.dataList, HistoryDataPool.get().getSpO2HDataList());
                break;
            // MODULE_HR is charted from the ECG data list, the same source as MODULE_ECG;
            // unmatched ids set no data.
            case IMeasureModuleSelector.MODULE_HR:
                binding.setVariable(BR.dataList, HistoryDataPool.get().getEcgDataList());
                break;
            case IMeasureModuleSelector.MODULE_ECG:
                binding.setVariable(BR.dataList, HistoryDataPool.get().getEcgDataList());
                break;
        }
        super.onActivityCreated(savedInstanceState);
    }

    public void gotoData() {
        // Finishing the host after starting HistoryActivity removes this screen from the back
        // stack.
        HistoryActivity.newIntent(getActivity(), mModuleId);
        FragmentActivity activity = getActivity();
        if (activity != null) activity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
