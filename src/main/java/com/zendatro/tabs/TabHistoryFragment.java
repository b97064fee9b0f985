/*
 * Builds the history tab by inflating five cards into one vertical container, in this order: blood
 * pressure, temperature, blood oxygen, heart rate and ECG. Each card gets the host activity as its
 * selector. Only the temperature card also gets data: the temperature list from the shared history
 * pool, which its chart draws.
 */
package com.zendatro.tabs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.ContentHistoryItemBpBinding;
import com.garvivik.easytouch.databinding.ContentHistoryItemBtBinding;
import com.garvivik.easytouch.databinding.ContentHistoryItemEcgBinding;
import com.garvivik.easytouch.databinding.ContentHistoryItemHrBinding;
import com.garvivik.easytouch.databinding.ContentHistoryItemSpo2hBinding;
import com.util.HistoryDataPool;
import com.zendatro.base.BaseFragment;
import com.zendatro.infs.IMeasureModuleSelector;

/**
 * Tab 1 of the health monitor: a card per module's history (the temperature card with its recent
 * chart); a card opens that module's record list in the host activity, which must be an
 * IMeasureModuleSelector.
 */
public class TabHistoryFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_history, container, false);
        LinearLayout items = view.findViewById(R.id.ll_history_items);
        // The cast throws a ClassCastException when the host activity does not implement
        // IMeasureModuleSelector.
        IMeasureModuleSelector selector = (IMeasureModuleSelector) getActivity();

        // With attachToParent true, each card is appended to the container, so the order of these
        // calls is the order on screen.
        ContentHistoryItemBpBinding bp = DataBindingUtil.inflate(inflater, R.layout.content_history_item_bp, items, true);
        bp.setSelector(selector);
        ContentHistoryItemBtBinding bt = DataBindingUtil.inflate(inflater, R.layout.content_history_item_bt, items, true);
        bt.setDataList(HistoryDataPool.get().getBtDataList());
        bt.setSelector(selector);
        ContentHistoryItemSpo2hBinding spo2h = DataBindingUtil.inflate(inflater, R.layout.content_history_item_spo2h, items, true);
        spo2h.setSelector(selector);
        ContentHistoryItemHrBinding hr = DataBindingUtil.inflate(inflater, R.layout.content_history_item_hr, items, true);
        hr.setSelector(selector);
        ContentHistoryItemEcgBinding ecg = DataBindingUtil.inflate(inflater, R.layout.content_history_item_ecg, items, true);
        ecg.setSelector(selector);
        return view;
    }
}
