/*
 * Shows a paged list inside a fragment by plugging MakeFriendsViewModel and MakeFriendAdapter into
 * BaseRecyclerViewFragment, which gets them through getViewModel and getRecyclerAdapter.
 * onCreateView only adds a toolbar title once the base view has been built.
 */
package com.garvivik.easytouch.function.MakeFriends;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.function.MakeFriends.ViewModel.MakeFriendsViewModel;
import com.garvivik.easytouch.function.MakeFriends.adapter.MakeFriendAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewFragment;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class MakeFriendsFragment extends BaseRecyclerViewFragment {

    public final static String MESSAGE = "1";
    public final static String SYS_MESSAGE = "2";

    private MakeFriendsViewModel viewModel;

    public static MakeFriendsFragment newInstance() {
        MakeFriendsFragment instance = new MakeFriendsFragment();
        // An empty Bundle is attached so that getArguments() on this instance returns a non-null
        // Bundle.
        instance.setArguments(new Bundle());
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        showToolsBar("交友");
        return view;
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls and
        // configuration changes get back the same MakeFriendsViewModel; the field keeps a typed
        // reference to it.
        viewModel = ViewModelProviders.of(this).get(MakeFriendsViewModel.class);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // getActivity() is null if this runs before the fragment is attached to an activity.
        return new MakeFriendAdapter(getActivity(), true);
    }

}
