/*
 * Builds the social-circles screen: it inflates a data-bound layout, gets a view model scoped to
 * this fragment, and observes two LiveData streams, one feeding the category grid and one feeding
 * the topic list. Both observers are registered with the fragment as lifecycle owner, and then
 * requestHomeMenu and requestTopicList push trigger values that make the view model start its HTTP
 * requests. Each new result hides its view when the data is null or empty and refills it
 * otherwise. The grid result is also written into TopicMainFragment's static ntypeList, so other
 * screens read state that this fragment sets.
 */
package com.garvivik.easytouch.function.socialcircles;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.telvobex.garvivik.function.perhomev4.TopicMainFragment;
import cn.telvobex.garvivik.function.topicv4.TopicAddActivity;
import cn.telvobex.garvivik.function.topicv4.TopicListNewActivity;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.support.utils.ResourceUtils;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.ScoialcirclesFragmentBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.scoialcircles.TopicListResultBean;
import com.garvivik.easytouch.entity.scoialcircles.ToplistNewResponse;
import com.garvivik.easytouch.function.socialcircles.adapter.ScoialcirclesFunctionMenuGridViewAdapter;
import com.garvivik.easytouch.function.socialcircles.adapter.TopicListAdapter;
import com.garvivik.easytouch.function.socialcircles.viewmodel.ScoialcirclesViewModel;

import java.util.ArrayList;
import java.util.List;

public class ScoialcirclesFragment extends BaseFragment {
    private ScoialcirclesFragmentBinding binding;
    private ScoialcirclesViewModel viewModel;
    /**
     * Static and public, so any value here would be shared by every instance and readable from
     * other classes.
     */
    public static List<ToplistBean> ntypeList;

    public static ScoialcirclesFragment newInstance() {
        return new ScoialcirclesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root is inflated with attachToRoot false because the fragment framework attaches the
        // returned view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.scoialcircles_fragment, container, false);
        // Scoping to this fragment keeps the same view model, and its in-flight LiveData, across
        // configuration changes of this fragment.
        viewModel = ViewModelProviders.of(this).get(ScoialcirclesViewModel.class);

        TextView mMenuTitle = binding.getRoot().findViewById(R.id.toolbar_title_tv);
        mMenuTitle.setText("生活圈");

        binding.addTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TopicAddActivity.newIntent(getActivity()));
            }
        });
        // The button tint is a state list built by ResourceUtils from a fixed hex color and the
        // app's prime color.
        binding.addTopic.setBackgroundTintList(
                ResourceUtils.createColorStateList(Color.parseColor("#1b4f60"), ResourceUtils.getPrimeColor())
        );
        // Only the menu observer below ends this loading state, so the mask stays up until the
        // first grid result arrives, whatever the topic list does.
        binding.loadingMaskView.showLoading();
        viewModel.getmHomeMenu().observe(this, new Observer<Resource<ToplistNewResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<ToplistNewResponse> resource) {
                binding.loadingMaskView.showFinishLoad();

                // A missing body, a missing list or an empty list all hide the grid.
                if (resource.data == null || resource.data.getData() == null || resource.data.getData().size() == 0) {
                    binding.functionGrid.setVisibility(View.GONE);
                } else {
                    binding.functionGrid.setVisibility(View.VISIBLE);

                    ScoialcirclesFunctionMenuGridViewAdapter adapter;
                    // The grid adapter is created on the first non-empty result and reused after
                    // that, so later results refresh the same adapter in place.
                    if (binding.functionGrid.getAdapter() == null) {
                        adapter = new ScoialcirclesFunctionMenuGridViewAdapter(getActivity(), ScoialcirclesFunctionMenuGridViewAdapter.STYLE_NO_LINE);
                        binding.functionGrid.setAdapter(adapter);
                    } else {
                        adapter = (ScoialcirclesFunctionMenuGridViewAdapter) binding.functionGrid.getAdapter();
                    }
                    // The raw-typed cast assumes getData returns an ArrayList; any other List
                    // implementation would throw ClassCastException here.
                    TopicMainFragment.ntypeList = (ArrayList) resource.data.getData();

                    adapter.resetItems(resource.data.getData());

                    // The adapter variable is assigned in two branches, so this final copy is what
                    // lets the anonymous click listener capture it.
                    final ScoialcirclesFunctionMenuGridViewAdapter functionAdapter = adapter;

                    binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The item is read from the adapter's current data set at click time,
                            // so it matches the list last passed to resetItems.
                            startActivity(TopicListNewActivity.newIntent(getActivity(), functionAdapter.getDataSet().get(position)));
                        }
                    });
                }
            }
        });
        viewModel.getmTopicLists().observe(this, new Observer<Resource<TopicListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<TopicListResultBean> resource) {
                if (resource.data == null || resource.data.getData() == null || resource.data.getData().size() == 0) {
                    binding.newsList.setVisibility(View.GONE);
                } else {
                    binding.newsList.setVisibility(View.VISIBLE);

                    // Unlike the grid, each topic result gets a brand-new adapter, created with
                    // the home-page flag set to true.
                    TopicListAdapter adapter = new TopicListAdapter(getActivity(), true);
                    adapter.resetItems(resource.data.getData());
                    adapter.setFootStatus(2);
                    binding.newsList.setAdapter(adapter);
                }
            }
        });
        // The menu request passes "1" as its trigger value; the view model's menu fetch does not
        // read it.
        viewModel.requestHomeMenu("1");
        viewModel.requestTopicList();

        return binding.getRoot();
    }


}
