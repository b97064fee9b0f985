/*
 * Shows one topic's detail with its comment thread, and lets the user comment, reply, delete and
 * follow. The topic id travels in the launching intent's "PARAM" extra and feeds every request.
 * The header request loads the topic itself, the list request loads its comments, and
 * getResponseList flattens comments and their replies into one list for TopicCommentListAdapter.
 * Adapter clicks switch the input box between comment and reply mode through two shared fields.
 * Each write request sends its result back to onResponse, which clears state and refreshes the
 * list.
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
import cn.telvobex.garvivik.function.topicv4.adapter.TopicCommentListAdapter;
import cn.telvobex.garvivik.model.protocol.topic.DelTopicCommentReplyRequest;
import cn.telvobex.garvivik.model.protocol.topic.DelTopicCommentRequest;
import cn.telvobex.garvivik.model.protocol.topic.SaveTopicCommentReplyRequest;
import cn.telvobex.garvivik.model.protocol.topic.SaveTopicCommentRequest;
import cn.telvobex.garvivik.model.protocol.topic.TopicCommentListRequest;
import cn.telvobex.garvivik.model.protocol.topic.TopicCommentListResponse;
import cn.telvobex.garvivik.model.protocol.topic.TopicDetailRequest;
import cn.telvobex.garvivik.model.protocol.topic.TopicDetailResponse;
import cn.telvobex.garvivik.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.garvivik.model.vo.square.CommentAndReplyVO;
import cn.telvobex.garvivik.model.vo.square.TopicCommentVO;
import cn.telvobex.garvivik.model.vo.square.TopicReplyVO;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.CustomRecyclerViewActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */
public class TopicDetailActivity extends CustomRecyclerViewActivity<TopicV4DetailBinding> {

    /**
     * Fade distance in pixels; it sets the per-pixel alpha step below.
     */
    private static final int alphaHeight = ScreenUtils.dp2px(80);
    private float scrollAlpha = 0;

    /**
     * Created in getRecyclerAdapter; onHeaderResponse and onResponse use it after that.
     */
    private TopicCommentListAdapter adapter;
    private int overallYScroll = 0;
    /**
     * Reply target, set together with cReplyCommentUserId by onCommentClick and cleared after a
     * save; submit picks reply mode only while both are non-blank.
     */
    private String cReplyCommentId = null;
    private String cReplyCommentUserId = null;

    /**
     * The tid goes into the "PARAM" extra, which each request builder in this class reads back.
     */
    public static Intent newIntent(Context context, String tid) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("PARAM", tid);
        return intent;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        setHasHeader(true);
        // Alpha step per scrolled pixel: if dp2px(80) returns 240 px, this is 255 / 240 ≈ 1.06, so
        // full opacity comes after 240 px.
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
        // The listener closes over this activity's fields, so clicks change the reply target and
        // binding state held here.
        adapter = new TopicCommentListAdapter(this);
        adapter.setListener(new TopicCommentListAdapter.CommentClickListener() {
            @Override
            public void onCommentClick(CommentAndReplyVO com) {
                // Type 5 is a top-level comment: the reply goes to that comment and its author.
                if (com.getType() == 5) {
                    TopicCommentVO tc = com.getCom();
                    cReplyCommentId = tc.getId();
                    cReplyCommentUserId = tc.getUserid();
                    binding.replyEdt.setHint("回复" + tc.getUsername());
                    SystemUtils.openSoftInput(TopicDetailActivity.this, binding.replyEdt);
                } else {
                    // Type 6 is a reply row: the new reply still attaches to the parent comment
                    // (getCommentid), addressed to the user who wrote that reply.
                    TopicReplyVO tr = com.getRep();
                    cReplyCommentId = tr.getCommentid();
                    cReplyCommentUserId = tr.getReplyuserid();
                    binding.replyEdt.setHint("回复" + tr.getReplyusername());
                    SystemUtils.openSoftInput(TopicDetailActivity.this, binding.replyEdt);
                }

            }

            @Override
            public void onDelCommentClick(CommentAndReplyVO com) {
                // A comment is deleted by its own id with no user id; a reply also sends its reply
                // user id.
                if (com.getType() == 5) {
                    delComment(5, com.getCom().getId(), "");
                } else {
                    delComment(6, com.getRep().getId(), com.getRep().getReplyuserid());
                }
            }

            @Override
            public void onFollowClick(String isFollow) {
                submitFollow(isFollow);
            }
        });
        return adapter;
    }

    /**
     * Flattens the tree into display order: each comment (type 5) is followed at once by its
     * replies (type 6). Example: comment A with replies r1, r2 and comment B with none gives [A,
     * r1, r2, B].
     */
    @Override
    public List getResponseList(Response response) {
        TopicCommentListResponse resp = (TopicCommentListResponse) response;
        List list = new ArrayList();
        List<TopicCommentVO> listCo = resp.getTopicCommentList();
        for (int i = 0; i < listCo.size(); i++) {
            TopicCommentVO vo = listCo.get(i);
            CommentAndReplyVO cvo = new CommentAndReplyVO();
            cvo.setType(5);
            cvo.setCom(vo);
            list.add(cvo);
            // A null or empty reply list adds only the comment row.
            if (vo.getReplyList() == null || vo.getReplyList().size() == 0) {
                continue;
            }
            for (TopicReplyVO vo2 : vo.getReplyList()) {
                CommentAndReplyVO cvo2 = new CommentAndReplyVO();
                cvo2.setType(6);
                cvo2.setRep(vo2);
                list.add(cvo2);
            }
        }
        return list;
    }

    @Override
    public Request getRequestObj() {
        // The list request needs only the topic id from the intent.
        return new TopicCommentListRequest(getIntent().getStringExtra("PARAM"));
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TopicCommentListResponse.class;
    }

    @Override
    protected void onHeaderResponse(Response response) {
        TopicDetailResponse resp = (TopicDetailResponse) response;
        adapter.setHeaderData(resp.getTopicDetail());
        // The reply bar shows only when is_reply is exactly "1"; any other value, null included,
        // hides it.
        if ("1".equals(resp.getTopicDetail().getIs_reply()))
            binding.replyLyt.setVisibility(View.VISIBLE);
        else
            binding.replyLyt.setVisibility(View.GONE);
    }

    @Override
    protected Class<? extends Response> getHeaderResponseClz() {
        return TopicDetailResponse.class;
    }

    @Override
    protected Request getHeaderRequestObj() {
        TopicDetailRequest req = new TopicDetailRequest();
        req.setTid(getIntent().getStringExtra("PARAM"));
        return req;
    }

    public void close(View view) {
        finish();
    }

    /**
     * Reply mode needs both target fields set; otherwise the text is posted as a new top-level
     * comment.
     */
    public void submit(View view) {
        if (StringUtils.isNotBlank(cReplyCommentId) && StringUtils.isNotBlank(cReplyCommentUserId)) {
            submitReply();
        } else {
            submitComment();
        }
    }

    public void submitComment() {
        // Blank input stops with a toast before any request or loading dialog.
        if (StringUtils.isBlank(binding.replyEdt.getText().toString())) {
            ToastUtils.showToast("评论内容不能为空");
            return;
        }
        SaveTopicCommentRequest req = new SaveTopicCommentRequest();
        req.setTid(getIntent().getStringExtra("PARAM"));
        req.setContent(binding.replyEdt.getText().toString());
        // The loading dialog is hidden in onResponse when this request type comes back.
        request(req, Response.class);
        showLoadingDialog();
    }

    public void submitReply() {
        if (StringUtils.isBlank(binding.replyEdt.getText().toString())) {
            ToastUtils.showToast("回复内容不能为空");
            return;
        }
        // Comment id and comment user id come from the last onCommentClick.
        SaveTopicCommentReplyRequest req = new SaveTopicCommentReplyRequest();
        req.setCommentid(cReplyCommentId);
        req.setCommentuserid(cReplyCommentUserId);
        req.setContent(binding.replyEdt.getText().toString());
        request(req, Response.class);
        showLoadingDialog();
    }

    /**
     * The confirm dialog sends the delete only on the positive button; cancel just dismisses it.
     */
    private void delComment(final int type, final String id, final String replyUserId) {//type 5:评论 6：回复
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        AlertDialog alert;
        builder.setMessage(getString(R.string.del_comment_confirm));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Type 6 deletes a reply by reply id and reply user id; any other type deletes a
                // comment by comment id and topic id.
                if (type == 6) {
                    DelTopicCommentReplyRequest request = new DelTopicCommentReplyRequest();
                    request.setRid(id);
                    request.setReplyuserid(replyUserId);
                    request(request, Response.class);
                } else {
                    DelTopicCommentRequest request = new DelTopicCommentRequest();
                    request.setCommentid(id);
                    request.setTid(getIntent().getStringExtra("PARAM"));
                    request(request, Response.class);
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

    /**
     * type is passed through as is_follow unchanged; the adapter supplies the value.
     */
    public void submitFollow(String type) {
        TopicFollowRequest req = new TopicFollowRequest();
        req.setTid(getIntent().getStringExtra("PARAM"));
        req.setIs_follow(type);
        request(req, Response.class);
        showLoadingDialog();
    }

    /**
     * Dispatches on the request object, since each write uses the generic Response class.
     */
    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // After a save, the input is cleared, its hint reset and the reply target nulled, so the
        // next submit posts a top-level comment.
        if (request instanceof SaveTopicCommentRequest || request instanceof SaveTopicCommentReplyRequest) {
            hiddenLoadingDialog();
            SystemUtils.closeSoftInputByActivity(this);
            binding.replyEdt.setText("");
            binding.replyEdt.setHint(R.string.reply_hint);
            cReplyCommentId = null;
            cReplyCommentUserId = null;
            ToastUtils.showToast(response.getErrorMessage());
            // Reload the thread so the new item shows, and reset the stored scroll offset to
            // match.
            refresh();
            overallYScroll = 0;
        } else if (request instanceof DelTopicCommentRequest || request instanceof DelTopicCommentReplyRequest) {
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            refresh();
            overallYScroll = 0;
        } else if (request instanceof TopicFollowRequest) {
            hiddenLoadingDialog();
            adapter.setFollowSuccess();
        }
    }
}
