package com.zendatro.tabs;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FragmentTabContentBinding;
import com.zendatro.base.BaseFragment;
import com.zendatro.infs.IMeasureModuleSelector;

/**
 * Tab 0 of the health monitor: a tile per measure module; a tile opens its measurement in the
 * host activity, which must be an IMeasureModuleSelector.
 */
public class TabContentFragment extends BaseFragment {

    @Nullable
    @Override
    protected ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTabContentBinding binding = getViewDataBinding(inflater, container, R.layout.fragment_tab_content);
        binding.setSelector((IMeasureModuleSelector) getActivity());
        return binding;
    }
}
