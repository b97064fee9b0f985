/*
 * Shows a topic's detail header followed by a mixed list of comments and replies, each row backed
 * by a CommentAndReplyVO. The base adapter builds the header through getHeadView, and that has to
 * happen before the host calls setHeaderData or setFollowSuccess, because both write through
 * headerBinding and headerVo. getItemViewType takes each data row's type from its item,
 * onCreateItemViewHolder turns that type into a comment or reply holder, and onBindItemViewHolder
 * fills the holder and wires its taps. Follow, delete and comment actions are not carried out here
 * but handed to the CommentClickListener given to setListener, and setFollowSuccess updates the
 * header once the host reports success.
 */
package cn.telvobex.garvivik.function.topicv4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.TopicV4CommentItemBinding;
import cn.telvobex.garvivik.databinding.TopicV4DetailHeaderBinding;
import cn.telvobex.garvivik.databinding.TopicV4ReplyItemBinding;
import cn.telvobex.garvivik.model.vo.UserVO;
import cn.telvobex.garvivik.model.vo.square.CommentAndReplyVO;
import cn.telvobex.garvivik.model.vo.square.TopicReplyVO;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.component.WebViewActivity;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A row holds either a comment (getCom) or a reply (getRep), and the holder class chosen when the
 * row is created decides which of the two is read.
 */
public class TopicCommentListAdapter extends BaseRecyclerViewAdapter<CommentAndReplyVO> {
	
	/**
	 * Set by setHeaderData and changed by setFollowSuccess; the follow button reads it, so header
	 * data has to be set before that button can be used.
	 */
	private TopicVO headerVo;
	TopicV4DetailHeaderBinding headerBinding;
	private CommentClickListener listener;
	private Context context;
	/**
	 * Logged-in user taken once at construction; the admin and ownership checks in
	 * onBindItemViewHolder use this snapshot instead of reading the user again.
	 */
	private UserVO currUser;
	public TopicCommentListAdapter(Context context) {
		super(context);
		this.context = context;
		currUser = UserVOHelper.getInstance().getCurrUserVO();
	}
	
	/**
	 * Callbacks the host implements; apart from setFollowSuccess, the adapter only reports what
	 * the user asked for and changes no data itself.
	 */
	public interface CommentClickListener {
		void onCommentClick(CommentAndReplyVO vo);
		void onDelCommentClick(CommentAndReplyVO vo);
		void onFollowClick(String status);
	}
	@Override
	protected View getHeadView(Context context, ViewGroup parent) {
		headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.topic_v4_detail_header, parent, false);
		headerBinding.followBtn.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (listener != null) {
					// The status sent is the requested new state, the opposite of the current one:
					// is_follow "1" sends "0", and any other value, null included, sends "1".
					listener.onFollowClick("1".equals(headerVo.getIs_follow()) ? "0" : "1");
				}
			}
		});
		return headerBinding.getRoot();
	}
	
	/**
	 * Needs headerBinding, so call it only after the header view exists. Keeps vo for the follow
	 * button and setFollowSuccess, binds it, wires the share link, and lays out the images by how
	 * many there are.
	 */
	public void setHeaderData(final TopicVO vo) {
		headerVo = vo;
		headerBinding.setVo(vo);
		headerBinding.shareContent.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				context.startActivity(WebViewActivity.newIntent(context, vo.getUrl(), vo.getUrlTitle()));
			}
		});
		
		// The images arrive as one string split into a list; zero entries hide both image areas,
		// one entry uses the single-image view, and two or more go to the grid.
		final List<String> imgUrlArray = StringUtils.splitString2List(vo.getImgs());
		if (imgUrlArray.size() == 0) {
			headerBinding.imageGridView.setVisibility(View.GONE);
			headerBinding.singleImgContainer.setVisibility(View.GONE);
		} else if (imgUrlArray.size() == 1) {
			headerBinding.singleImgContainer.setVisibility(View.VISIBLE);
			headerBinding.imageGridView.setVisibility(View.GONE);
			headerBinding.singleImg.setVisibility(View.VISIBLE);
			// The large-picture tip starts out invisible but still takes its space, and is shown
			// only when onLargePic reports the URL loaded here.
			headerBinding.bigPicTip.setVisibility(View.INVISIBLE);
			headerBinding.singleImg.setScaleType(ImageView.ScaleType.FIT_START);
			MyImageLoader.loadImage(headerBinding.singleImg, imgUrlArray.get(0), R.color.topic_load_bg);
			headerBinding.singleImg.setLoadUrl(imgUrlArray.get(0));
			headerBinding.singleImg.setLargePicListener(new ImageViewWithRatioListener.LargePicListener() {
				@Override
				public void onLargePic(String urlOfPic) {
					// Only a report for this header's own image URL shows the tip.
					if (imgUrlArray.get(0).equals(urlOfPic)) {
						headerBinding.bigPicTip.setVisibility(View.VISIBLE);
					}
				}
				@Override
				public void onPicClick(boolean isClickPic) {
					// The gallery opens only when isClickPic is true, always at index 0.
					if (isClickPic)
						context.startActivity(GalleryAnimationActivity.newIntent(context, imgUrlArray
								.get(0), 0));
				}
			});
		} else {
			headerBinding.imageGridView.setImageUrls(StringUtils.splitString2List(vo.getImgs()), true);
			headerBinding.singleImgContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Called by the host after a follow request succeeds; it flips is_follow, moves follow_count
	 * to match, then rebinds. Example: is_follow "1" with count "12" becomes "0" with "11", and
	 * is_follow "0" with "12" becomes "1" with "13".
	 */
	public void setFollowSuccess() {
		if ("1".equals(headerVo.getIs_follow())) {
			headerVo.setFollow_count("" + (StringUtils.parse2Int(headerVo.getFollow_count())- 1));
			headerVo.setIs_follow("0");
		} else {
			headerVo.setIs_follow("1");
			headerVo.setFollow_count("" + (StringUtils.parse2Int(headerVo.getFollow_count())+ 1));
		}
		headerBinding.setVo(headerVo);
	}
	
	@Override
	public int getItemViewType(int position) {
		// Only positions the base adapter reports as type 0 take their type from the data, read at
		// index position - 1 to skip the header row; every other base type, and the case of an
		// empty data set, passes through unchanged.
		if(super.getItemViewType(position) == 0) {
			if(getDataSet().size() != 0)
				return getDataSet().get(position - 1).getType();
			else
				return super.getItemViewType(position);
		} else {
			return super.getItemViewType(position);
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		// Only type 6 gets a reply holder; type 5 and any other value get a comment holder, so
		// each item's getType decides both the layout and the bind branch.
		switch (viewType) {
			case 5:
				TopicV4CommentItemBinding binding =
						DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout
										.topic_v4_comment_item, parent, false);
				ViewHolder holder = new ViewHolder(binding.getRoot());
				holder.binding = binding;
				return holder;
			case 6:
				TopicV4ReplyItemBinding rbinding =
						DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout
								.topic_v4_reply_item, parent, false);
				ReplyViewHolder rholder = new ReplyViewHolder(rbinding.getRoot());
				rholder.binding = rbinding;
				return rholder;
			default:
				TopicV4CommentItemBinding dbinding =
						DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout
										.topic_v4_comment_item, parent, false);
				ViewHolder dholder = new ViewHolder(dbinding.getRoot());
				dholder.binding = dbinding;
				return dholder;
		}
	}
	
	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder1, final int position) {
		// The holder class, fixed by view type when the row was created, picks the branch: reply
		// holders read getRep, and all others read getCom.
		if (holder1 instanceof ReplyViewHolder) {
			TopicReplyVO vo = getDataSet().get(position).getRep();
			ReplyViewHolder holder = (ReplyViewHolder) holder1;
			// Both names and the content are HTML-escaped before going into the coloured font
			// tags, so markup typed by users is shown as plain text; String.valueOf turns a null
			// field into the text "null".
			holder.binding.content.setText(Html.fromHtml("<font color='#FBB227'>" + TextUtils.htmlEncode(String.valueOf(vo.getReplyusername())) + "</font>"
					+ "<font color='#323242'>回复了</font>"
					+ "<font color='#FBB227'>" + TextUtils.htmlEncode(String.valueOf(vo.getCommentusername())) + "</font>"
					+ "<font color='#323242'>:" + TextUtils.htmlEncode(String.valueOf(vo.getContent())) + "</font>"));
			holder.binding.setVo(vo);
			// Applies the binding now rather than on the next frame, so a recycled row does not
			// briefly show the previous item's values.
			holder.binding.executePendingBindings();
			// Long-press delete is offered to admins and to the reply's author. Everyone else has
			// the listener cleared, because this view may be recycled from a row that had one.
			if (StringUtils.parse2Boolean(currUser.getIs_admin()) || currUser.getUserID().equals(getDataSet().get
					(position).getRep().getReplyuserid())) {
				holder.binding.container.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						if (listener != null) {
							listener.onDelCommentClick(getDataSet().get(position));
							return true;
						}
						// With no listener, the long press is reported as not consumed.
						return false;
					}
				});
			} else {
				holder.binding.container.setOnLongClickListener(null);
			}
			// A tap by the reply's author reports a delete request, and anyone else's tap reports
			// a comment request; admins who are not the author take the comment path here.
			holder.binding.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						if (currUser.getUserID().equals(getDataSet().get(position).getRep().getReplyuserid())) {
							listener.onDelCommentClick(getDataSet().get(position));
						} else {
							listener.onCommentClick(getDataSet().get(position));
						}
					}
				}
			});
		} else {
			// Comment rows follow the same rules as replies, with ownership checked against
			// getCom().getUserid().
			ViewHolder holder = (ViewHolder) holder1;
			holder.binding.setVo(getDataSet().get(position).getCom());
			holder.binding.executePendingBindings();
			if (StringUtils.parse2Boolean(currUser.getIs_admin()) || currUser.getUserID().equals(getDataSet().get
					(position).getCom().getUserid())) {
				holder.binding.container.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						if (listener != null) {
							listener.onDelCommentClick(getDataSet().get(position));
							return true;
						}
						return false;
					}
				});
			} else {
				holder.binding.container.setOnLongClickListener(null);
			}
			holder.binding.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						if (currUser.getUserID().equals(getDataSet().get(position).getCom().getUserid())) {
							listener.onDelCommentClick(getDataSet().get(position));
						} else {
							listener.onCommentClick(getDataSet().get(position));
						}
					}
				}
			});
		}
	}
	
	public void setListener(CommentClickListener listener) {
		this.listener = listener;
	}
	
	/**
	 * binding is assigned right after construction in onCreateItemViewHolder, before any bind call
	 * reads it.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TopicV4CommentItemBinding binding;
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
