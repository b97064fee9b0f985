/*
 * Inflates the shop_fragment layout through data binding and returns its root view, with no
 * further logic; newInstance returns a new instance with no arguments.
 */
package com.garvivik.easytouch.function.homepage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.ShopFragmentBinding;

/**
 * 商城页面
 */
public class ShopFragment extends BaseFragment {

    /**
     * Kept as a field so the binding stays reachable after onCreateView returns.
     */
    private ShopFragmentBinding binding;

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.shop_fragment, container, false);

        return binding.getRoot();
    }
}
