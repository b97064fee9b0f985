/*
 * Hosts the measurement fragments in a pager and opens it at the module given to create.
 * onActivityCreated calls notifyData to build the pages, then picks the current page from the
 * MODULE_ID argument, using the module id directly as the page index. A static reference to the
 * most recently created instance lets notifyPages rebuild that instance's pages from anywhere.
 * onDestroy clears the reference if it still points here. Whether the pager can scroll is bound to
 * the shared measuring flag.
 */
package com.zendatro.measure;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FragmentMeasurePagerBinding;
import com.zendatro.base.BaseFragment;
import com.zendatro.healthmonitor.App;
import com.zendatro.infs.IMeasureModuleSelector;

public class MeasurePagerFragment extends BaseFragment {
    private FragmentsAdapter mAdapter;
    private FragmentMeasurePagerBinding binding;

    public static MeasurePagerFragment create(int moduleId) {
        Bundle bundle = new Bundle();
        bundle.putInt(IMeasureModuleSelector.MODULE_ID, moduleId);
        // Recorded so notifyPages can reach this instance; a later create replaces it.
        lastCreated = new MeasurePagerFragment();
        lastCreated.setArguments(bundle);
        return lastCreated;
    }

    private static MeasurePagerFragment lastCreated;

    public static void notifyPages() {
        if (lastCreated != null) {
            // Requires that instance's view to exist, since mAdapter is assigned only in
            // onCreateViewDataBinding.
            lastCreated.mAdapter.notifyData();
        }
    }

    @Nullable
    @Override
    public ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewDataBinding(inflater, container, R.layout.fragment_measure_pager);
        mAdapter = new FragmentsAdapter(getChildFragmentManager());
        binding.pager.setAdapter(mAdapter);
        binding.setPagerScrollable(App.get().measuringFlag());
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pages are filled after the pager already has the adapter, so the count is 0 until this
        // runs.
        mAdapter.notifyData();
        Bundle arg = getArguments();
        if (arg != null) {
            int index = arg.getInt(IMeasureModuleSelector.MODULE_ID);
            // Module ids 0 to 3 match the page order in notifyData, e.g. MODULE_BG (3) opens the
            // BG page; a missing key yields 0, the BP page.
            binding.pager.setCurrentItem(index);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if no newer instance has replaced it.
        if (lastCreated == this) {
            lastCreated = null;
        }
        super.onDestroy();
    }

    private class FragmentsAdapter extends FragmentPagerAdapter {
        /**
         * Positions are filled densely from 0, so size() equals the page count.
         */
        private final SparseArray<MeasureFragment> pagerArray = new SparseArray<>();

        private FragmentsAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each call creates new fragment objects for all four positions, replacing the old
         * entries, then tells the pager the data changed.
         */
        void notifyData() {
            pagerArray.put(0, new MeasureBpFragment());
            pagerArray.put(1, new MeasureBtFragment());
            pagerArray.put(2, new MeasureSPO2HFragment());
            pagerArray.put(3, new MeasureBgFragment());
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return pagerArray.get(position);
        }

        @Override
        public int getCount() {
            return pagerArray.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title is the page index as text, e.g. "2".
            return String.valueOf(position);
        }
    }
}
