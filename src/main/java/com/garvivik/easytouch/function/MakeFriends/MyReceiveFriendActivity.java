/*
 * Lists received friend requests and lets the user accept one. The adapter calls addUser through
 * AddListener, which hands the bean to MyRecevieFrientViewModel.requstAddUser, and the view
 * model's addUserResult LiveData brings the server reply back here, where it is shown as a toast.
 * afterViewBinding reads the viewModel field, so getViewModel must have run before that hook.
 */
package com.garvivik.easytouch.function.MakeFriends;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsBean;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsBean;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.function.MakeFriends.ViewModel.MyRecevieFrientViewModel;
import com.garvivik.easytouch.function.MakeFriends.adapter.RecevieFriendAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class MyReceiveFriendActivity extends BaseRecyclerViewActivity implements RecevieFriendAdapter.AddListener {

    private MyRecevieFrientViewModel viewModel;

    private MakeFriendsBean bean;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MyReceiveFriendActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("我收到的");
        // Enables paging and a header row for the received-request list through the base helper.
        getHelper().setNeedLoadingMore(true);
        getHelper().setHasHeader(true);
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this).get(MyRecevieFrientViewModel.class);
        return viewModel;
    }

    @Override
    protected void afterViewBinding() {
        super.afterViewBinding();
        // The activity is the lifecycle owner, so callbacks stop once it is destroyed, and each
        // requstAddUser call produces one new result for this observer.
        viewModel.getAddUserResult().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> resource) {
                // A resource whose data is null shows no toast.
                if (resource.data == null) {
                    return;
                }
                // A code of "200" counts as success; any other code shows the server's msg text,
                // and equals requires getCode() to be non-null.
                if (resource.data.getCode().equals("200")) {
                    Toast.makeText(MyReceiveFriendActivity.this, "通过成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyReceiveFriendActivity.this, resource.data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // This activity is passed both as the context and as the AddListener that receives addUser
        // calls from the rows.
        return new RecevieFriendAdapter(this, this);
    }

    @Override
    public void addUser(RecevieFriendsBean bean) {
        // Only forwards the bean; the request and its result are handled through the view model's
        // LiveData.
        viewModel.requstAddUser(bean);
    }
}
