/*
 * Lists the articles of one topic, passed in as a ToplistBean, in a paged, pull-to-refresh list
 * backed by TopicListNewAdapter. The overrides give CustomRecyclerViewActivity the layout, views,
 * per-page GET request, response class and list extraction it needs to load pages. The adapter's
 * delete callback goes through a confirm dialog to a TopicDelRequest. Its follow callback sends a
 * TopicFollowRequest at once. onResponse then updates the adapter in place, and a type-5
 * SubmitSuccessEvent triggers refresh().
 */
package cn.telvobex.garvivik.function.topicv4;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicListByTypeBinding;
import cn.telvobex.garvivik.function.perhomev4.adapter.TopicListNewAdapter;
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

public class TopicListNewActivity extends CustomRecyclerViewActivity<PerTopicListByTypeBinding> {
    private TopicListNewAdapter adapter;
    /**
     * Read from the Intent in beforeBindView; afterBindView uses its name and getRequestObj uses
     * its id, so it must be non-null by then.
     */
    private ToplistBean typeVO;

    /**
     * Uses the "PARAM" key that beforeBindView reads, so the two must stay in step.
     */
    public static Intent newIntent(Context context, ToplistBean vo) {
        Intent intent = new Intent(context, TopicListNewActivity.class);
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
        // Needed for onEventMainThread to receive SubmitSuccessEvent posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public Request getRequestObj() {
        GetRequest request = new GetRequest();
        RequestParams params = new RequestParams();
        // mPage comes from the base class; with mPage 1 and topic id 3 the query is page=1,
        // topic_id=3, pageSize=10.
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
        adapter = new TopicListNewAdapter(this);
        adapter.setListener(new TopicListNewAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO vo) {
                // The topic id travels as the confirm dialog's data object and comes back to
                // onConfirm, which turns it into the delete request's tid.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, vo.getId());
            }

            @Override
            public void onFollow(TopicVO vo) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(vo.getId());
                // Flips the follow flag: a current "1" sends "0", and anything else sends "1".
                request.setIs_follow("1".equals(vo.getIs_follow()) ? "0" : "1");
                TopicListNewActivity.this.request(request, Response.class);
                showLoadingDialog();
            }
        });
        return adapter;
    }

    @Override
    public void onConfirm(int type, Object data) {
        // Every confirmation leads to a delete, because type is not checked here.
        super.onConfirm(type, data);
        TopicDelRequest request = new TopicDelRequest();
        request.setTid(data.toString());
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // The base class handles list-page responses first; only delete and follow replies reach
        // the branches below.
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof TopicDelRequest) {
            ToastUtils.showToast(response.getErrorMessage());
            // Drops the deleted topic from the adapter by the tid that was sent.
            adapter.delTopic(((TopicDelRequest) request).getTid());
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            TopicFollowRequest topicFollowRequest = (TopicFollowRequest) request;
            // Updates the row with the flag that was requested, so no reload is needed.
            adapter.updateTopicFollow(topicFollowRequest.getTid(), topicFollowRequest.getIs_follow());
        }
    }

    @Override
    public List getResponseList(Response response) {
        // Safe because getResponseClz declares TopMsgListResponse.
        return ((TopMsgListResponse) response).getData();
    }

    public void onEventMainThread(SubmitSuccessEvent successEvent) {
        // Type 5 is the only event type that reloads this list.
        if (successEvent.getType() == 5) {
            refresh();
        }
    }
}
