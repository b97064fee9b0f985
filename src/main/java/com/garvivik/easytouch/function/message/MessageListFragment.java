/*
 * Supplies the shared swipe-refresh list base class with a message list. The static factory stores
 * the message type string in the fragment arguments, and getViewModel passes it to the view model,
 * which needs it when loading pages. MessageListAdapter draws the rows.
 */
package com.garvivik.easytouch.function.message;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.garvivik.easytouch.function.message.adapter.MessageListAdapter;
import com.garvivik.easytouch.function.message.viewmodel.MessageListViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewFragment;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class MessageListFragment extends BaseRecyclerViewFragment {


    private MessageListViewModel viewModel;

    public static final String MESSAGE = "1";
    public static final String SYS_MESSAGE = "2";


    public static MessageListFragment newInstance(String type) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_1",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // ViewModelProviders keeps one instance per fragment across configuration changes, so the
        // type is set again on every call rather than only when the view model is first created.
        viewModel = ViewModelProviders.of(this).get(MessageListViewModel.class);
        viewModel.setType(getArguments().getString("PARAM_1"));
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new MessageListAdapter(getActivity());
    }
}
