/*
 * Shows the newer topic feed: a refreshable list of TopMsgBean rows with a header and two tabs,
 * built on CustomRecyclerViewNewFragment. The list loads through a GetRequest into a
 * TopMsgListResponse. The header comes from /api/topic/list as a ToplistResponse, which goes to
 * the adapter and is published through TopicMainFragment.setNtypeList. A delete carries the row's
 * bean through the confirm dialog into onConfirm, which keeps it in delBean and posts a
 * DelTopicRequest, and onResponse then removes that bean from the adapter. Tab highlighting and
 * scrolling use the same position rules as TopicMainListFragment, keyed on hotTopicSize.
 */
package cn.telvobex.garvivik.function.perhomev4;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicMainListBinding;
import cn.telvobex.garvivik.function.perhomev4.adapter.TopicMainListNewAdapter;
import cn.telvobex.garvivik.function.topicv4.TopicAddActivity;
import cn.telvobex.garvivik.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.garvivik.model.protocol.newTopic.DelTopicRequest;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgListResponse;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistResponse;
import cn.telvobex.garvivik.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewNewFragment;
import cn.telvobex.support.http.base.GetRequest;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TopicMainListNewFragment extends CustomRecyclerViewNewFragment<PerTopicMainListBinding> {

    private TopicMainListNewAdapter adapter;
    public static final int TAB_NEW = 0;
    public static final int TAB_HOT = 1;
    /**
     * Length of the hot section, used to map list positions to tabs. As an int field it starts at
     * 0.
     */
    private int hotTopicSize;


    @Override
    public int setContent() {
        return R.layout.per_topic_main_list;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(PerTopicMainListBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(PerTopicMainListBinding binding) {
        return binding.loadingMaskView;
    }

    /**
     * The empty Bundle means getArguments() on the new fragment is never null.
     */
    public static TopicMainListNewFragment newInstance() {
        TopicMainListNewFragment fragment = new TopicMainListNewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        // Registration routes SubmitSuccessEvent posts to onEventMainThread, which greenrobot
        // EventBus calls on the main thread.
        EventBus.getDefault().register(this);
        binding.addTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TopicAddActivity.newIntent(getActivity()));
            }
        });

        binding.addTopic.setBackgroundTintList(ResourceUtils.createColorStateList(Color.parseColor("#1b4f60"),ResourceUtils.getPrimeColor()));
        // Starts on the new tab. setTabStatus catches any failure while it touches the adapter's
        // tab views.
        initTab();
    }

    /**
     * The list request is a bare GetRequest whose reply is parsed as TopMsgListResponse and read
     * by getResponseList.
     */
    @Override
    public Request getRequestObj() {
        return new GetRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TopMsgListResponse.class;
    }

    /**
     * Creates the adapter and stores it in the field that the response handlers and setTabStatus
     * read, so those need this method to have run first. Clicks on the adapter's tab bar arrive
     * through the first listener: the id tab_new selects TAB_NEW and any other id selects TAB_HOT.
     */
    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
         adapter = new TopicMainListNewAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tab_new) {
                    onTabClick(TAB_NEW);
                } else {
                    onTabClick(TAB_HOT);
                }
            }
        });
        adapter.setListener(new TopicMainListNewAdapter.OnClickListener() {
            @Override
            public void onDel(TopMsgBean topMsgBean) {
                // Passes the whole bean, not just its id, as dialog data so that onConfirm can
                // keep it for the later removal.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, topMsgBean);
            }

            @Override
            public void onFollow(TopMsgBean bean) {
            }
        });
        return adapter;
    }

    /**
     * Casts data back to the TopMsgBean from onDel and keeps it in delBean. The request carries
     * the current user's uuid from UserVOHelper and the bean's id as article_id, and it is sent
     * with requestPost rather than request.
     */
    @Override
    public void onConfirm(int type, Object data) {
        super.onConfirm(type, data);
        DelTopicRequest request = new DelTopicRequest();
        request.setUser_uuid(UserVOHelper.getInstance().getT9s4gUUID());
        delBean= (TopMsgBean) data;
        request.setArticle_id(delBean.getId());
        requestPost(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected Request getHeaderRequestObj() {
        // Header data comes from /api/topic/list and is parsed as ToplistResponse.
        GetRequest request=new GetRequest();
        request.setUrl("/api/topic/list");
        return request;
    }

    @Override
    protected Class<? extends Response> getHeaderResponseClz() {
        return ToplistResponse.class;
    }

    /**
     * Bean from the latest confirmed delete. Each onConfirm overwrites it, and onResponse prefers
     * it over the request's article id when removing the row.
     */
    private TopMsgBean delBean;
    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof DelTopicRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            if(delBean!=null){
                adapter.delTopic(delBean);
            }else {
                // Used when no bean was kept: the article id is turned into a String by
                // concatenating it with "" and the row is removed by that key.
                adapter.delTopic(((DelTopicRequest) request).getArticle_id()+"");
            }
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest followRequest = (TopicFollowRequest) request;
            // The follow state is taken from the tid and is_follow stored in the request, not from
            // the reply.
            adapter.updateTopicFollow(followRequest.getTid(), followRequest.getIs_follow());
        }
    }

    @Override
    protected void onHeaderResponse(Response response) {
        super.onHeaderResponse(response);
        // The cast to ArrayList needs getData() to return an ArrayList. The add-topic button is
        // shown on every header reply, with no server flag checked.
        ToplistResponse hot = (ToplistResponse) response;
        adapter.setHeaderData(hot);
        TopicMainFragment.setNtypeList((ArrayList<ToplistBean>) hot.getData());
        binding.addTopic.setVisibility(View.VISIBLE);
    }

    @Override
    public List getResponseList(Response response) {
        // Rows are the data list of the TopMsgListResponse.
        return ((TopMsgListResponse) response).getData();
    }


    /**
     * Every event stops any running scroll first. Type 5 then refreshes, type 8 also resets both
     * tab bars to the new tab before refreshing, and other types do nothing more.
     */
    public void onEventMainThread(SubmitSuccessEvent event) {
        binding.listview.getListView().stopScroll();
        if (event.getType() == 5) {
            refresh();
        } else if (event.getType() == 8) {
            binding.listview.getListView().stopScroll();
            setTabStatus(TAB_NEW);
            refresh();
        }
    }

    private void initTab() {
        setTabStatus(TAB_NEW);
        binding.tabNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(TAB_NEW);
            }
        });
        binding.tabHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(TAB_HOT);
            }
        });
    }


    /**
     * Scrolls first, then restyles, so every click both moves the list and updates both tab bars.
     */
    private void onTabClick(int position) {
        scrollByTabClick(position);
        setTabStatus(position);
    }

    /**
     * Styles the pinned bar and the adapter's bar the same way: the chosen tab gets its indicator
     * and the prime color, and the other gets secondary_text with its indicator hidden. An
     * exception is printed and swallowed, and changes already made stay, so the pinned bar can
     * change while the adapter's bar does not.
     */
    private void setTabStatus(int position) {
        try {
            if (position == TAB_NEW) {
                binding.tabHotIndicator.setVisibility(View.GONE);
                binding.tabNewIndicator.setVisibility(View.VISIBLE);
                binding.tabNew.setTextColor(ResourceUtils.getPrimeColor());
                binding.tabHot.setTextColor(getResources().getColor(R.color.secondary_text));

                adapter.getTabBinding().tabHotIndicator.setVisibility(View.GONE);
                adapter.getTabBinding().tabNewIndicator.setVisibility(View.VISIBLE);
                adapter.getTabBinding().tabNew.setTextColor(ResourceUtils.getPrimeColor());
                adapter.getTabBinding().tabHot.setTextColor(getResources().getColor(R.color.secondary_text));
            } else {
                binding.tabNewIndicator.setVisibility(View.GONE);
                binding.tabHotIndicator.setVisibility(View.VISIBLE);
                binding.tabNew.setTextColor(getResources().getColor(R.color.secondary_text));
                binding.tabHot.setTextColor(ResourceUtils.getPrimeColor());

                adapter.getTabBinding().tabNewIndicator.setVisibility(View.GONE);
                adapter.getTabBinding().tabHotIndicator.setVisibility(View.VISIBLE);
                adapter.getTabBinding().tabNew.setTextColor(getResources().getColor(R.color.secondary_text));
                adapter.getTabBinding().tabHot.setTextColor(ResourceUtils.getPrimeColor());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Places the item from getItemPosition 40dp below the top of the list, the same threshold that
     * isInNewTab checks.
     */
    private void scrollByTabClick(int position) {

        LinearLayoutManager manager = (LinearLayoutManager) binding.listview.getListView().getLayoutManager();
        manager.scrollToPositionWithOffset(getItemPosition(position), ScreenUtils.dp2px(40));
    }

    /**
     * Returns TAB_HOT when isInNewTab is true and TAB_NEW otherwise.
     */
    public int getTabPosition(int lastVisiblePosition) {
        boolean isInNewTab = isInNewTab(lastVisiblePosition);
        Log.e("Test", "isInNewTab=====" + isInNewTab);
        return isInNewTab ? TAB_HOT : TAB_NEW;
    }

    /**
     * Subtracts the two leading items and compares the result with hotTopicSize. Example with
     * hotTopicSize 2: lastVisiblePosition 4 gives 2, which is at least 2, so true. A value of 3
     * gives 1, the last hot slot, so the answer depends on the attached child at index 1 having y
     * at or below 40dp. A value of 2 gives 0, so false.
     */
    private boolean isInNewTab(int lastVisiblePosition) {

        LinearLayoutManager manager = (LinearLayoutManager) binding.listview.getListView().getLayoutManager();
        View lastChild = manager.getChildAt(1);
        int currentPosition = lastVisiblePosition - 2;
        if (currentPosition >= hotTopicSize) {
            return true;
        } else if (currentPosition == hotTopicSize - 1){
            boolean isHidden = lastChild != null && lastChild.getY() <= ScreenUtils.dp2px(40);
            return isHidden;
        }
        return false;
    }


    /**
     * TAB_NEW maps to adapter position 2 and any other index to hotTopicSize + 2, so with
     * hotTopicSize 0 both tabs target position 2.
     */
    public int getItemPosition(int index) {
        if (TAB_NEW == index) {
            return 2;
        } else {
            return hotTopicSize + 2;
        }
    }

}
