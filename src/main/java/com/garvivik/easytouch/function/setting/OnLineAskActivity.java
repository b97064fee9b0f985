/*
 * Chat-style consultation screen built on CustomRecyclerViewActivity, which takes the list and
 * loading mask from the binding and the view model and adapter from the overrides. The send button
 * hands the typed text to the view model. A successful reply clears the input and reloads the
 * list. viewModel.loop() is started once in onCreate, and every value on getRefreshData reloads
 * the list as well. needUpdateListData skips an update when the last message is unchanged, and
 * each display of data scrolls to the bottom.
 */
package com.garvivik.easytouch.function.setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.OnLineAskListMainBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.setting.OnLineAskVO;
import com.garvivik.easytouch.function.setting.adapter.OnLineAskListAdapter;
import com.garvivik.easytouch.function.setting.viewmodel.OnLineAskViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.CustomRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import java.util.List;

public class OnLineAskActivity extends CustomRecyclerViewActivity<OnLineAskListMainBinding> {

    /**
     * Assigned in getViewModel and used in onCreate right after super.onCreate, so the base class
     * must have called getViewModel by then.
     */
    private OnLineAskViewModel viewModel;
    private OnLineAskListAdapter askListAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, OnLineAskActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("在线咨询");

        binding.replyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected with a toast, but text that passes is sent
                // untrimmed.
                if (StringUtils.isBlank(binding.replyEdt.getText().toString().trim())) {
                    ToastUtils.showToast("请输入发送的内容");
                } else {
                    // The field is cleared only by the reply observer on SUCCESS, so a failed send
                    // leaves the typed text in place.
                    viewModel.setContent(binding.replyEdt.getText().toString());
                }
            }
        });

        viewModel.getReplyResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    binding.replyEdt.setText("");
                    // Reloads through the helper's model so the sent message appears in the list.
                    getHelper().getmModel().refresh();
                }
            }
        });
        viewModel.getRefreshData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Any delivered value, including false or null, triggers a reload.
                getHelper().getmModel().refresh();
            }
        });
        // With load-more off, the whole conversation comes from each refresh.
        getHelper().setNeedLoadingMore(false);
        getHelper().setHasHeader(true);
        // Called after the reply and refresh observers are attached.
        viewModel.loop();

        binding.listview.getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public SwipeRefreshRecyclerView getListView(OnLineAskListMainBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(OnLineAskListMainBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this).get(OnLineAskViewModel.class);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        askListAdapter = new OnLineAskListAdapter(this);
        // Observed with this activity's lifecycle so the adapter receives the current user's
        // header icon; null user values are ignored.
        UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
            @Override
            public void onChanged(@Nullable UserVO userVO) {
                if (userVO != null) {
                    askListAdapter.setUserHeaderUrl(userVO.getHeaderIcon());
                }
            }
        });
        return askListAdapter;
    }

    @Override
    protected void onListDataShow(int size) {
        super.onListDataShow(size);
        // Runs after each display of list data so the newest message stays in view.
        autoScroll2Bottom();
    }

    /**
     * Returns false only when the last message of the current list and of the new data have the
     * same id. For example, last ids "42" and "42" skip the update, while "42" and "43" allow it.
     */
    @Override
    protected boolean needUpdateListData(List datas) {
        try {
            // An empty current list makes get(size - 1) throw, which the catch turns into true,
            // and the same happens for an empty new list.
            List<OnLineAskVO> srcDatas = askListAdapter.getDataSet();
            OnLineAskVO src = srcDatas.get(srcDatas.size() - 1);
            OnLineAskVO target = (OnLineAskVO) datas.get(datas.size() - 1);
            // Only the last item is compared, so changes earlier in the list with an unchanged
            // last id do not count as an update.
            if (src.getId().equals(target.getId())) {
                Log.e("Test", "最后一条相同");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } //没值比较判定不同，需要刷新数据
        return true;
    }

    @Override
    public int setContent() {
        return R.layout.on_line_ask_list_main;
    }
}
