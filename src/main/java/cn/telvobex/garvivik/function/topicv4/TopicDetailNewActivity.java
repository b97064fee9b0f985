/*
 * Shows one topic article with its comments and likes. A serialized TopMsgBean in the "PARAM"
 * extra supplies the article id used by every request. Three GET requests load the page: a header
 * request for the article, a list request for comments, and a foot request for the like list that
 * feeds the adapter footer. Writes (comment, like, delete, follow) go out as POST or older-style
 * requests, and onResponse routes each result by response or request type to clear input, reload
 * or refresh. Comment and reply rows use the same CommentAndReplyVO types and type codes 5 and 6
 * as the older detail screen.
 */
package cn.telvobex.garvivik.function.topicv4;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.TopicV4DetailBinding;
import cn.telvobex.garvivik.function.topicv4.adapter.TopicCommentListNewAdapter;
import cn.telvobex.garvivik.model.protocol.newTopic.DelTopCommentRequest;
import cn.telvobex.garvivik.model.protocol.newTopic.TopCommentBean;
import cn.telvobex.garvivik.model.protocol.newTopic.TopCommentListResponse;
import cn.telvobex.garvivik.model.protocol.newTopic.TopCommentRequest;
import cn.telvobex.garvivik.model.protocol.newTopic.TopCommentResponse;
import cn.telvobex.garvivik.model.protocol.newTopic.TopHeadResponse;
import cn.telvobex.garvivik.model.protocol.newTopic.TopLikeBean;
import cn.telvobex.garvivik.model.protocol.newTopic.TopLikeRequest;
import cn.telvobex.garvivik.model.protocol.newTopic.TopLikeResponse;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.protocol.newTopic.TopicLikeResponse;
import cn.telvobex.garvivik.model.protocol.topic.DelTopicCommentReplyRequest;
import cn.telvobex.garvivik.model.protocol.topic.SaveTopicCommentReplyRequest;
import cn.telvobex.garvivik.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.garvivik.model.vo.square.CommentAndReplyVO;
import cn.telvobex.garvivik.model.vo.square.TopicCommentVO;
import cn.telvobex.garvivik.model.vo.square.TopicReplyVO;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewActivity;
import cn.telvobex.support.http.base.GetRequest;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 新话题详情
 */
public class TopicDetailNewActivity extends CustomRecyclerViewActivity<TopicV4DetailBinding> {

    /**
     * Fade distance in pixels; it sets the per-pixel alpha step below.
     */
    private static final int alphaHeight = ScreenUtils.dp2px(80);
    private float scrollAlpha = 0;

    /**
     * Created in getRecyclerAdapter; onHeaderResponse and setFootView use it after that.
     */
    private TopicCommentListNewAdapter adapter;
    private int overallYScroll = 0;
    /**
     * Reply target set by onCommentClick and nulled after a comment is saved.
     */
    private String cReplyCommentId = null;
    private String cReplyCommentUserId = null;

    /**
     * The bean is read back with getSerializableExtra, so it must be Serializable; its id is the
     * article id for every request.
     */
    public static Intent newIntent(Context context, TopMsgBean bean) {
        Intent intent = new Intent(context, TopicDetailNewActivity.class);
        intent.putExtra("PARAM", bean);
        return intent;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        setHasHeader(true);
        // Alpha step per scrolled pixel: if dp2px(80) returns 240 px, this is 255 / 240 ≈ 1.06.
        scrollAlpha = 255.0f / alphaHeight;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setToolbarTitle("话题详情");
    }

    @Override
    public int setContent() {
        return R.layout.topic_v4_detail;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(TopicV4DetailBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(TopicV4DetailBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new TopicCommentListNewAdapter(this);
        adapter.setListener(new TopicCommentListNewAdapter.CommentClickListener() {
            @Override
            public void onCommentClick(CommentAndReplyVO com) {
                // Type 5 rows target the comment and its author; other rows target the parent
                // comment and the reply's user.
                if (com.getType() == 5) {
                    TopicCommentVO tc = com.getCom();
                    cReplyCommentId = tc.getId();
                    cReplyCommentUserId = tc.getUserid();
                    binding.replyEdt.setHint("回复" + tc.getUsername());
                    SystemUtils.openSoftInput(TopicDetailNewActivity.this, binding.replyEdt);
                } else {
                    TopicReplyVO tr = com.getRep();
                    cReplyCommentId = tr.getCommentid();
                    cReplyCommentUserId = tr.getReplyuserid();
                    binding.replyEdt.setHint("回复" + tr.getReplyusername());
                    SystemUtils.openSoftInput(TopicDetailNewActivity.this, binding.replyEdt);
                }

            }

            @Override
            public void onDelCommentClick(TopCommentBean bean) {
                // Deletes here always use type 5; the numeric bean id is turned into a string and
                // parsed back to int in delComment.
                delComment(5, bean.getId()+"", "");
            }

            @Override
            public void onFollowClick(String isFollow) {
                submitFollow(isFollow);
            }

            // A like sends a POST; its TopicLikeResponse then triggers a reload in onResponse.
            @Override
            public void onLikeClick() {
                sendLikeRequestObj();
            }
        });
        return adapter;
    }

    /**
     * The server list goes to the adapter as it is, with no flattening of replies.
     */
    @Override
    public List getResponseList(Response response) {
        TopCommentListResponse resp = (TopCommentListResponse) response;
        return resp.getData();
    }

    /**
     * The query is fixed to page 1 with 10 items, keyed by the current user's uuid and the article
     * id.
     */
    @Override
    public Request getRequestObj() {
        GetRequest req = new GetRequest();
        req.setUrl("/api/topic/article/comment/list");
        RequestParams params = new RequestParams();
        params.add("user_uuid", UserVOHelper.getInstance().getT9s4gUUID());
        params.add("article_id", ((TopMsgBean) getIntent().getSerializableExtra("PARAM")).getId() + "");
        params.add("page", "1");
        params.add("pageSize", "10");
        req.setRequestParams(params);
        return req;
    }

    public void sendLikeRequestObj() {
        TopLikeRequest req = new TopLikeRequest();
        req.setArticle_id(((TopMsgBean)getIntent().getSerializableExtra("PARAM")).getId());
        req.setUrl("/api/topic/article/like");
        req.setUser_uuid(UserVOHelper.getInstance().getT9s4gUUID());
        // The response class TopicLikeResponse is what onResponse matches to react to a like.
        requestPost(req,TopicLikeResponse.class);
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TopCommentListResponse.class;
    }

    @Override
    protected void onHeaderResponse(Response response) {
        TopHeadResponse resp = (TopHeadResponse) response;
        adapter.setHeaderData(resp.getData());
    }



    @Override
    protected Class<? extends Response> getHeaderResponseClz() {
        return TopHeadResponse.class;
    }

    /**
     * The foot pair loads the like list; its TopLikeResponse feeds setFootView.
     */
    @Override
    protected Class<? extends Response> getFootResponseClz(){
        return TopLikeResponse.class;
    }

    /**
     * The article header needs both the user uuid and the article id.
     */
    @Override
    protected Request getHeaderRequestObj() {
        GetRequest req = new GetRequest();
        req.setUrl("/api/topic/article/show");
        RequestParams params = new RequestParams();
        params.add("user_uuid", UserVOHelper.getInstance().getT9s4gUUID());
        params.add("article_id", ((TopMsgBean)getIntent().getSerializableExtra("PARAM")).getId()+"");
        req.setRequestParams(params);
        return req;
    }

    /**
     * The like list is keyed only by article id, with no user uuid.
     */
    @Override
    protected Request getFootRequestObj() {
        GetRequest req = new GetRequest();
        req.setUrl("/api/topic/article/like/list");
        RequestParams params = new RequestParams();
        params.add("article_id", ((TopMsgBean)getIntent().getSerializableExtra("PARAM")).getId()+"");
        req.setRequestParams(params);
        return req;
    }

    public void close(View view) {
        finish();
    }

    /**
     * The submit button always posts a top-level comment, whatever the reply target fields hold.
     */
    public void submit(View view) {
        submitComment();
    }

    /**
     * Blank input stops with a toast before any request or loading dialog.
     */
    public void submitComment() {
        if (StringUtils.isBlank(binding.replyEdt.getText().toString())) {
            ToastUtils.showToast("评论内容不能为空");
            return;
        }
        TopCommentRequest req = new TopCommentRequest();
        req.setArticle_id(((TopMsgBean)getIntent().getSerializableExtra("PARAM")).getId());
        req.setBody(binding.replyEdt.getText().toString());
        req.setUrl("/api/topic/article/comment/create");
        req.setUser_uuid(UserVOHelper.getInstance().getT9s4gUUID());
        // Parsed as TopCommentResponse, which onResponse matches to clear the input and refresh.
        requestPost(req, TopCommentResponse.class);
        showLoadingDialog();
    }

    /**
     * Uses the older reply protocol with the target from onCommentClick.
     */
    public void submitReply() {
        if (StringUtils.isBlank(binding.replyEdt.getText().toString())) {
            ToastUtils.showToast("回复内容不能为空");
            return;
        }
        SaveTopicCommentReplyRequest req = new SaveTopicCommentReplyRequest();
        req.setCommentid(cReplyCommentId);
        req.setCommentuserid(cReplyCommentUserId);
        req.setContent(binding.replyEdt.getText().toString());
        request(req, Response.class);
        showLoadingDialog();
    }

    /**
     * Confirm dialog; the delete goes out only on the positive button.
     */
    private void delComment(final int type, final String id, final String replyUserId) {//type 5:评论 6：回复
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        AlertDialog alert;
        builder.setMessage(getString(R.string.del_comment_confirm));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Type 6 uses the older reply-delete request; any other type posts a new-style
                // comment delete with the user uuid.
                if (type == 6) {
                    DelTopicCommentReplyRequest request = new DelTopicCommentReplyRequest();
                    request.setRid(id);
                    request.setReplyuserid(replyUserId);
                    request(request, Response.class);
                } else {
                    DelTopCommentRequest request = new DelTopCommentRequest();
                    request.setUser_uuid(UserVOHelper.getInstance().getT9s4gUUID());
                    // id must be a decimal integer string; from onDelCommentClick it is the bean's
                    // numeric id turned into a string.
                    request.setComment_id(Integer.parseInt(id));
                    requestPost(request, Response.class);
                }
                showLoadingDialog();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert = builder.create();
        alert.show();
    }

    public void submitFollow(String type) {
        TopicFollowRequest req = new TopicFollowRequest();
        // The follow request takes the article id as its tid, converted to a string.
        req.setTid(((TopMsgBean) getIntent().getSerializableExtra("PARAM")).getId() + "");
        req.setIs_follow(type);
        request(req, Response.class);
        showLoadingDialog();
    }

    /**
     * Hands the loaded like list to the adapter footer.
     */
    public void setFootView(List<TopLikeBean> list){
        adapter.setFootData(list);
    }

    /**
     * Response types are checked first; the delete is sent with Response.class, so it falls
     * through to the request-type check at the end.
     */
    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // After a like, the inherited no-argument request() is called, and nothing else is cleared
        // or hidden here.
        if(response instanceof  TopicLikeResponse){
            request();
        }else if(response instanceof  TopCommentResponse){
            hiddenLoadingDialog();
            SystemUtils.closeSoftInputByActivity(this);
            binding.replyEdt.setText("");
            binding.replyEdt.setHint(R.string.reply_hint);
            cReplyCommentId = null;
            cReplyCommentUserId = null;
            ToastUtils.showToast(response.getErrorMessage());
            refresh();
            overallYScroll = 0;
        }else if(response instanceof  TopLikeResponse){
            setFootView(((TopLikeResponse)response).getData());
        } else if (request instanceof DelTopCommentRequest) {
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            refresh();
            overallYScroll = 0;
        }
    }
}
