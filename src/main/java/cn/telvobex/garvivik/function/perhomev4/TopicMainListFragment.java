/*
 * Shows a refreshable list of topics with a header and two tabs, "new" and "hot", on top of
 * CustomRecyclerViewFragment. The base class is given a HomeSquareRequest for both the list and
 * the header. The header reply feeds the adapter, publishes square types to TopicMainFragment and
 * decides whether the add-topic button shows, while the list reply supplies new-topic rows. Delete
 * and follow actions from adapter rows send requests, and onResponse patches the adapter in place
 * from the values those requests carried. Tab state is mirrored between the fragment's own tab bar
 * and the one inside the adapter, and tab clicks scroll to positions derived from hotTopicSize.
 */
package cn.telvobex.garvivik.function.perhomev4;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicMainListBinding;
import cn.telvobex.garvivik.function.perhomev4.adapter.TopicMainListAdapter;
import cn.telvobex.garvivik.function.topicv4.TopicAddActivity;
import cn.telvobex.garvivik.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.garvivik.model.protocol.homepage.HomeSquareRequest;
import cn.telvobex.garvivik.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.garvivik.model.protocol.topic.TopicDelRequest;
import cn.telvobex.garvivik.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TopicMainListFragment extends CustomRecyclerViewFragment<PerTopicMainListBinding> {

    private TopicMainListAdapter adapter;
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
     * With the empty Bundle attached, getArguments() on the new fragment returns that Bundle
     * rather than null.
     */
    public static TopicMainListFragment newInstance() {
        TopicMainListFragment fragment = new TopicMainListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        // Registering lets greenrobot EventBus deliver SubmitSuccessEvent posts to
        // onEventMainThread, which it finds by name and calls on the main thread.
        EventBus.getDefault().register(this);
        binding.addTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TopicAddActivity.newIntent(getActivity()));
            }
        });

        // Button tint is built by ResourceUtils from one fixed color and the app's prime color.
        binding.addTopic.setBackgroundTintList(ResourceUtils.createColorStateList(Color.parseColor("#1b4f60"),ResourceUtils.getPrimeColor()));
        // Starts on the new tab. Because setTabStatus also touches the adapter's tab views, any
        // failure there is caught inside it.
        initTab();
    }

    @Override
    public Request getRequestObj() {
        return new HomeSquareRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return HomeSquareResponse.class;
    }

    /**
     * Creates the adapter and stores it in the field that setTabStatus, onResponse and
     * onHeaderResponse read, so those need this method to have run first. Clicks on the adapter's
     * own tab bar arrive through the first listener: the id tab_new selects TAB_NEW and any other
     * id selects TAB_HOT.
     */
    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
         adapter = new TopicMainListAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tab_new) {
                    onTabClick(TAB_NEW);
                } else {
                    onTabClick(TAB_HOT);
                }
            }
        });
        adapter.setListener(new TopicMainListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO topicVO) {
                // Dialog type 0 and the topic id come back to onConfirm if the user agrees.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, topicVO.getId());
            }

            @Override
            public void onFollow(TopicVO topicVO) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(topicVO.getId());
                // Sends the opposite of the current state: "1" becomes "0", and any other value,
                // null included, becomes "1".
                request.setIs_follow("1".equals(topicVO.getIs_follow()) ? "0" : "1");
                request(request, Response.class);
                showLoadingDialog();
            }
        });
        return adapter;
    }

    /**
     * Ignores type and takes data as the topic id from onDel, converting it with toString(), so
     * data must not be null.
     */
    @Override
    public void onConfirm(int type, Object data) {
        super.onConfirm(type, data);
        TopicDelRequest request = new TopicDelRequest();
        request.setTid(data.toString());
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected Request getHeaderRequestObj() {
        return new HomeSquareRequest();
    }

    @Override
    protected Class<? extends Response> getHeaderResponseClz() {
        return HomeSquareResponse.class;
    }

    /**
     * Runs after the base class for every finished request and hides the loading dialog shown by
     * delete and follow. The adapter is patched from values stored in the request, not the
     * response body, so a follow row takes exactly the is_follow value that was sent.
     */
    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof TopicDelRequest) {
            // The response's error message becomes the toast text, then the row whose id matches
            // the request's tid is removed.
            ToastUtils.showToast(response.getErrorMessage());
            adapter.delTopic(((TopicDelRequest) request).getTid());
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest followRequest = (TopicFollowRequest) request;
            adapter.updateTopicFollow(followRequest.getTid(), followRequest.getIs_follow());
        }
    }

    /**
     * The adapter gets the whole header response and the square type list is published through
     * TopicMainFragment's static setter. The add-topic button shows only when park_open_topic
     * equals "1" exactly.
     */
    @Override
    protected void onHeaderResponse(Response response) {
        super.onHeaderResponse(response);
        HomeSquareResponse hot = (HomeSquareResponse) response;
        adapter.setHeaderData(hot);
        TopicMainFragment.setTypeList(hot.getSquareTypeList());
        binding.addTopic.setVisibility("1".equals(hot.getPark_open_topic()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public List getResponseList(Response response) {
        // Rows come from the new-topic list inside the same response type used for the header.
        return ((HomeSquareResponse) response).getNewTopicList();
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
     * Styles the pinned bar and the adapter's bar the same way: the chosen tab shows its indicator
     * in the prime color, and the other hides its indicator and uses secondary_text. An exception
     * is printed and swallowed, and lines already run stay applied, so the pinned bar can change
     * while the adapter's bar does not.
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
     * Places the item from getItemPosition 40dp below the top of the list, the same 40dp threshold
     * isInNewTab uses.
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
     * Subtracts the two leading items that getItemPosition also skips, then compares the result
     * with hotTopicSize. Example with hotTopicSize 3: lastVisiblePosition 5 gives 3, which is at
     * least 3, so true. A value of 4 gives 2, the last hot slot, so the answer depends on the
     * attached child at index 1 sitting at or above 40dp. A value of 3 gives 1, so false.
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
     * hotTopicSize 4 the hot tab scrolls to position 6.
     */
    public int getItemPosition(int index) {
        if (TAB_NEW == index) {
            return 2;
        } else {
            return hotTopicSize + 2;
        }
    }

}
