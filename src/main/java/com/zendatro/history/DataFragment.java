/*
 * Lists the stored measurements for one module in a RecyclerView. create stores the module id in
 * the fragment's arguments. onCreateViewDataBinding reads that id and picks the title, column
 * header, row layout and adapter; for ECG rows it also opens ECGActivity on tap. onActivityCreated
 * then asks HistoryDataPool to fill the list for that module. While the view is built, the host
 * activity is switched to fullscreen portrait.
 */
package com.zendatro.history;

import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.telvobex.garvivik.BR;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FragmentDataBinding;
import com.zendatro.base.BaseFragment;
import com.zendatro.base.BindingViewHolder;
import com.zendatro.base.SimpleBindingRecyclerAdapter;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.healthmonitor.ECGActivity;
import com.zendatro.infs.IMeasureModuleSelector;
import com.zendatro.widget.CustomRecyclerView;
import com.util.HistoryDataPool;
import com.util.bean.Ecg;
import com.util.bean.MeasureBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DataFragment extends BaseFragment {

    private SimpleBindingRecyclerAdapter<MeasureBean> mAdapter;

    /**
     * Read from the arguments, and left at 0 if none were set. It indexes the title and
     * column-name arrays, so it must be a valid index into both.
     */
    private int mModuleId;

    public static DataFragment create(int moduleId) {
        Bundle args = new Bundle();
        args.putInt(IMeasureModuleSelector.MODULE_ID, moduleId);
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mModuleId = args.getInt(IMeasureModuleSelector.MODULE_ID);
        }
        FragmentDataBinding binding = getViewDataBinding(inflater, container, R.layout.fragment_data);

        // ECG hides the title layout; both branches bind this fragment as content.
        if(mModuleId == IMeasureModuleSelector.MODULE_ECG) {
            binding.setShowTitleLayout(false);
            binding.setContent(this);
        } else {
            binding.setShowTitleLayout(true);
            binding.setContent(this);
        }

        String[] moduleTitleNames = getStringArray(R.array.history_data_titles);
        String[] moduleDataColumnNames = getStringArray(R.array.history_data_column_names);
        binding.setTitle(moduleTitleNames[mModuleId]);
        String columnName = moduleDataColumnNames[mModuleId];
        // For MODULE_BT the column template is formatted with a temperature unit string,
        // Fahrenheit or Celsius depending on AppSettings.
        if (mModuleId == IMeasureModuleSelector.MODULE_BT) {
            columnName = String.format(Locale.getDefault(), columnName, getString(AppSettings.get().isTempF() ? R.string.history_unit_temp_f : R.string.history_unit_temp_c));
        }
        binding.setColumnName(columnName);

        binding.tvStatus.setVisibility(View.VISIBLE);

        if (mModuleId == IMeasureModuleSelector.MODULE_BP) {
            mAdapter = new SimpleBindingRecyclerAdapter<>(getActivity(), BR.item, R.layout.item_data_bp);
        }

        if (mModuleId == IMeasureModuleSelector.MODULE_BT) {
            mAdapter = new SimpleBindingRecyclerAdapter<>(getActivity(), BR.item, R.layout.item_data_bt);
        }

        if (mModuleId == IMeasureModuleSelector.MODULE_HR) {
            mAdapter = new SimpleBindingRecyclerAdapter<>(getActivity(), BR.item, R.layout.item_data_default);
        }

        if (mModuleId == IMeasureModuleSelector.MODULE_SPO2H) {
            mAdapter = new SimpleBindingRecyclerAdapter<>(getActivity(), BR.item, R.layout.item_data_spo2h);
        }

        // MODULE_BG is the only module that hides tvStatus; the others keep the earlier VISIBLE
        // setting.
        if (mModuleId == IMeasureModuleSelector.MODULE_BG) {
            mAdapter = new SimpleBindingRecyclerAdapter<>(getActivity(), BR.item, R.layout.item_data_bg);
            binding.tvStatus.setVisibility(View.GONE);
        }

        if(mModuleId == IMeasureModuleSelector.MODULE_ECG) {
            mAdapter = new SimpleBindingRecyclerAdapter<>(getActivity(), BR.item, R.layout.history_module_ecg_listview_item);
        }
        binding.setAdapter(mAdapter);

        if(mModuleId == IMeasureModuleSelector.MODULE_ECG) {
            // The row click listener is installed only for MODULE_ECG.
            binding.rcv.setOnItemClickListener(new CustomRecyclerView.RecyclerItemClickListener() {
                @Override
                public void onItemClick(BindingViewHolder holder, int position) {
                    // The cast assumes ECG list items are Ecg instances.
                    Ecg ecg = (Ecg)mAdapter.getItems().get(position);
                    ECGActivity.newIntent(getActivity(),ecg);
                }
            });
        }

        // These flags are set on the host activity's window, and nothing here clears them, so they
        // outlast this fragment.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        List<MeasureBean> dataList = new ArrayList<>();
        // 加载历史数据
        switch (mModuleId) {
            case IMeasureModuleSelector.MODULE_BP:
                // HistoryDataPool receives both the local list and the adapter.
                HistoryDataPool.get().getBpDataList(dataList,mAdapter);
                break;
            case IMeasureModuleSelector.MODULE_BT:
                HistoryDataPool.get().getBtDataList(dataList,mAdapter);
                break;
            case IMeasureModuleSelector.MODULE_SPO2H:
                HistoryDataPool.get().getSpO2HDataList(dataList,mAdapter);
                break;
            case IMeasureModuleSelector.MODULE_BG:
                HistoryDataPool.get().getBgDataList(dataList,mAdapter);
                break;
            case IMeasureModuleSelector.MODULE_ECG:
                HistoryDataPool.get().getEcgDataList(dataList,mAdapter);
                break;
        }
        // setItems runs only for a non-empty list. MODULE_HR and unmatched ids fall through the
        // switch and load nothing here.
        if(!dataList.isEmpty()) {
            mAdapter.setItems(dataList);
        }
        super.onActivityCreated(savedInstanceState);
    }
}
