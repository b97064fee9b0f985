/*
 * Shows one topic's articles as a paged, refreshable list, with the topic passed in as a
 * ToplistBean. The overrides give the base CustomRecyclerViewActivity its layout, list view,
 * loading mask, page request, response class and the step that pulls the item list out of a
 * response. Adapter callbacks start delete and follow-toggle requests. onResponse sends their
 * results back to the adapter by request type. A SubmitSuccessEvent of type 5 on the EventBus
 * reloads the list.
 */
package cn.telvobex.garvivik.function.topicv4;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicListByTypeBinding;
import cn.telvobex.garvivik.function.perhomev4.adapter.TopicListAdapter;
import cn.telvobex.garvivik.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgListResponse;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.garvivik.model.protocol.topic.TopicDelRequest;
import cn.telvobex.garvivik.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewActivity;
import cn.telvobex.support.http.base.GetRequest;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TopicListActivity extends CustomRecyclerViewActivity<PerTopicListByTypeBinding> {
    private TopicListAdapter adapter;
    /**
     * Set in beforeBindView from the launching Intent; afterBindView and getRequestObj dereference
     * it, so it must be assigned before either runs.
     */
    private ToplistBean typeVO;

    /**
     * Stores vo under "PARAM", the same key beforeBindView reads back with getSerializableExtra,
     * so ToplistBean has to be Serializable.
     */
    public static Intent newIntent(Context context, ToplistBean vo) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra("PARAM", vo);
        return intent;
    }

    @Override
    public int setContent() {
        return R.layout.per_topic_list_by_type;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(PerTopicListByTypeBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(PerTopicListByTypeBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        typeVO = (ToplistBean) getIntent().getSerializableExtra("PARAM");
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setBackgroundColor(R.color.bg_2);
        setToolbarTitle(typeVO.getName());
        // Registration lets onEventMainThread receive SubmitSuccessEvent posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public Request getRequestObj() {
        GetRequest request = new GetRequest();
        RequestParams params = new RequestParams();
        // Builds a new request from the inherited page counter each time; for example, mPage 2 and
        // topic id 7 give page=2, topic_id=7, pageSize=10, and the page size is always 10.
        params.add("page", mPage + "");
        params.add("topic_id", typeVO.getId() + "");
        params.add("pageSize", 10 + "");
        request.setUrl("/api/topic/article/list");
        request.setRequestParams(params);
        return request;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TopMsgListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new TopicListAdapter(this);
        adapter.setListener(new TopicListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO vo) {
                // Passes type 0 and the topic id as the dialog data; onConfirm gets the id back
                // through data.toString() and does not check the type.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, vo.getId());
            }

            @Override
            public void onFollow(TopicVO vo) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(vo.getId());
                // Sends the opposite of the current state: "1" becomes "0", and any other value,
                // null included, becomes "1".
                request.setIs_follow("1".equals(vo.getIs_follow()) ? "0" : "1");
                // The reply is parsed as a plain Response; onResponse tells it apart by the
                // request's class, not by the response.
                TopicListActivity.this.request(request, Response.class);
                showLoadingDialog();
            }
        });
        return adapter;
    }

    @Override
    public void onConfirm(int type, Object data) {
        super.onConfirm(type, data);
        TopicDelRequest request = new TopicDelRequest();
        request.setTid(data.toString());
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // super runs first so the base class still handles page-list replies; the paged GetRequest
        // built in getRequestObj matches neither branch below.
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof TopicDelRequest) {
            // Shows the server's message text for the delete, whatever it says.
            ToastUtils.showToast(response.getErrorMessage());
            // Removes the row locally by the tid that was sent, without reloading the page.
            adapter.delTopic(((TopicDelRequest) request).getTid());
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest topicFollowRequest = (TopicFollowRequest) request;
            // Applies the is_follow value that was sent, so the row shows the new state without a
            // refetch.
            adapter.updateTopicFollow(topicFollowRequest.getTid(), topicFollowRequest.getIs_follow());
        }

    }

    @Override
    public List getResponseList(Response response) {
        // The cast holds because getResponseClz names TopMsgListResponse as the type to parse
        // into.
        return ((TopMsgListResponse) response).getData();
    }

    public void onEventMainThread(SubmitSuccessEvent successEvent) {
        // Only events of type 5 restart the list from a refresh; other types are ignored.
        if (successEvent.getType() == 5) {
            refresh();
        }
    }

}
