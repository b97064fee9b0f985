/*
 * Shows a topic header, a list of TopCommentBean comments and a footer listing the users who liked
 * the topic. The base adapter creates the header and footer through getHeadView and getFootView,
 * and their bindings must exist before the host calls setHeaderData or setFootData. Every data row
 * uses a single comment layout, and a row's only action is a tap that reports a delete request for
 * admins or the comment's author. Likes and deletes are passed to the CommentClickListener instead
 * of being carried out here.
 */
package cn.telvobex.garvivik.function.topicv4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.TopicV4CommentItemNewBinding;
import cn.telvobex.garvivik.databinding.TopicV4DetailFootBinding;
import cn.telvobex.garvivik.databinding.TopicV4DetailHeaderNewBinding;
import cn.telvobex.garvivik.databinding.TopicV4ReplyItemBinding;
import cn.telvobex.garvivik.model.protocol.newTopic.TopCommentBean;
import cn.telvobex.garvivik.model.protocol.newTopic.TopLikeBean;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.vo.UserVO;
import cn.telvobex.garvivik.model.vo.square.CommentAndReplyVO;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

public class TopicCommentListNewAdapter extends BaseRecyclerViewAdapter<TopCommentBean> {

  private TopMsgBean headerVo;
  private TopMsgBean footVo;
  TopicV4DetailHeaderNewBinding headerBinding;
  TopicV4DetailFootBinding footBinding;
  private CommentClickListener listener;
  private Context context;
  private UserVO currUser;

  public TopicCommentListNewAdapter(Context context) {
    super(context, true);
    this.context = context;
    // Snapshot taken once; rows read only its admin flag, while ownership is compared against the
    // UUID fetched from UserVOHelper at bind time.
    currUser = UserVOHelper.getInstance().getCurrUserVO();
  }

  /**
   * Rows fire onDelCommentClick and the header's like button fires onLikeClick.
   */
  public interface CommentClickListener {
    void onCommentClick(CommentAndReplyVO vo);

    void onDelCommentClick(TopCommentBean vo);

    void onFollowClick(String status);

    void onLikeClick();
  }

  @Override
  protected View getHeadView(Context context, ViewGroup parent) {
    headerBinding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.topic_v4_detail_header_new, parent, false);
    return headerBinding.getRoot();
  }

  @Override
  protected View getFootView(Context context, ViewGroup parent) {//添加已点赞用户列表
    footBinding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.topic_v4_detail_foot, parent, false);
    return footBinding.getRoot();
  }

  /**
   * Needs headerBinding from getHeadView. The image list may be null; null or empty hides both
   * image areas, one image uses the single view, and more go to the grid.
   */
  public void setHeaderData(final TopMsgBean vo) {
    headerVo = vo;
    headerBinding.setVo(vo);
    final List<String> imgUrlArray = vo.getImgs_json();//图片数组
    if (imgUrlArray == null || imgUrlArray.size() == 0) {
      headerBinding.imageGridView.setVisibility(View.GONE);
      headerBinding.singleImgContainer.setVisibility(View.GONE);
    } else if (imgUrlArray.size() == 1) {
      headerBinding.singleImgContainer.setVisibility(View.VISIBLE);
      headerBinding.imageGridView.setVisibility(View.GONE);
      headerBinding.singleImg.setVisibility(View.VISIBLE);
      // The tip is hidden but keeps its space until onLargePic confirms this same URL.
      headerBinding.bigPicTip.setVisibility(View.INVISIBLE);
      headerBinding.singleImg.setScaleType(ImageView.ScaleType.FIT_START);
      MyImageLoader
          .loadImage(headerBinding.singleImg, imgUrlArray.get(0), R.color.topic_load_bg);
      headerBinding.singleImg.setLoadUrl(imgUrlArray.get(0));
      headerBinding.singleImg.setLargePicListener(new ImageViewWithRatioListener.LargePicListener() {
        @Override
        public void onLargePic(String urlOfPic) {
          if (imgUrlArray.get(0).equals(urlOfPic)) {
            headerBinding.bigPicTip.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onPicClick(boolean isClickPic) {
          // The gallery opens only when isClickPic is true, always at index 0.
          if (isClickPic) {
            context.startActivity(GalleryAnimationActivity.newIntent(context, imgUrlArray
                .get(0), 0));
          }
        }
      });
    } else {
      headerBinding.imageGridView.setImageUrls(vo.getImgs_json(), true);
      headerBinding.singleImgContainer.setVisibility(View.GONE);
    }

    if (vo.getUser_like_count() != 0) {//当前用户已点赞
      headerBinding.likeBtn.setBackgroundResource(R.drawable.like_p);
    } else {
      headerBinding.likeBtn.setBackgroundResource(R.drawable.like_d);
    }
    // The button only reports the click; its drawable is set from user_like_count only in this
    // method, so the icon changes only when the host calls setHeaderData again with fresh data.
    headerBinding.likeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onLikeClick();
      }
    });


  }


  /**
   * Builds a new LikeUserAdapter on each call and installs it in the footer list, replacing the
   * previous one; footBinding must already exist from getFootView.
   */
  public void setFootData(List<TopLikeBean> data) {
    LikeUserAdapter userAdapter = new LikeUserAdapter(mContext);
    userAdapter.setDataSet(data);
    footBinding.topicLikeList.setAdapter(userAdapter);
  }

  @Override
  public int getItemViewType(int position) {
    // When the base reports type 0 and there is data, the row gets type 5; onCreateItemViewHolder
    // inflates the same layout whatever type it receives.
    if (super.getItemViewType(position) == 0) {
      if (getDataSet().size() != 0) {
        return 5;
      }else {
        return super.getItemViewType(position);
      }
    } else {
      return super.getItemViewType(position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored; every row gets the comment layout and a ViewHolder.
    TopicV4CommentItemNewBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout
            .topic_v4_comment_item_new, parent, false);
    ViewHolder holder = new ViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder1, final int position) {
    // Negative positions and an empty data set return at once, so the holder keeps whatever it
    // showed before.
    if(position<0 || getDataSet().size() <=0){
        return;
    }

    ViewHolder holder = (ViewHolder) holder1;
    // The item is bound only when position is inside the data set.
    if (position < getDataSet().size()) {
      holder.binding.setVo(getDataSet().get(position));
      holder.binding.executePendingBindings();
    }
    // Admins, and users whose UUID equals the comment's user_uuid, get a tap that reports a delete
    // request; rows offer no reply action.
    if (StringUtils.parse2Boolean(currUser.getIs_admin()) || UserVOHelper.getInstance()
        .getT9s4gUUID().equals(getDataSet().get
            (position).getUser_uuid())) {
      holder.binding.container.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onDelCommentClick(getDataSet().get(position));
          }
        }
      });
    } else {
      holder.binding.container.setOnLongClickListener(null);
      // recycled views must not keep a delete listener from a previous binding
      holder.binding.container.setOnClickListener(null);
    }
  }

  public void setListener(CommentClickListener listener) {
    this.listener = listener;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public TopicV4CommentItemNewBinding binding;

    public ViewHolder(View view) {
      super(view);
    }
  }

  public static class ReplyViewHolder extends RecyclerView.ViewHolder {

    private TopicV4ReplyItemBinding binding;

    public ReplyViewHolder(View view) {
      super(view);
    }
  }
}
