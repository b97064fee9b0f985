/*
 * Shows a paged friend list: BaseRecyclerViewActivity takes its data source from getViewModel and
 * its rows from getRecyclerAdapter, and onCreate switches on load-more and a header through the
 * shared helper. The toolbar menu adds one action, which opens MyReceiveFriendActivity.
 */
package com.garvivik.easytouch.function.MakeFriends;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.function.MakeFriends.ViewModel.MyFriendViewModel;
import com.garvivik.easytouch.function.MakeFriends.adapter.MyFriendAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class MyFriendActivity extends BaseRecyclerViewActivity {

    private MyFriendViewModel viewModel;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MyFriendActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("我的好友");
        // Turns on load-more paging, so the view model's loadData is asked for later page numbers,
        // and sets the header flag on the base class's helper.
        getHelper().setNeedLoadingMore(true);
        getHelper().setHasHeader(true);
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // Scoped to this activity, so configuration changes return the same MyFriendViewModel
        // instead of a new one.
        viewModel = ViewModelProviders.of(this).get(MyFriendViewModel.class);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Passes false as the second adapter argument, while MakeFriendsFragment passes true to
        // its own adapter.
        return new MyFriendAdapter(this, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_frient, menu);
        // The menu is inflated before delegating, and the base class's return value decides
        // whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only setting_btn is handled here; returning true consumes the tap, and every other item
        // falls through to the base class.
        if (item.getItemId() == R.id.setting_btn) {
            startActivity(MyReceiveFriendActivity.newIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
