/*
 * Lists health articles in a RecyclerView, binding each HealthArticleListBean to a data-bound row.
 * Tapping a row opens WebViewActivity with the article's title and body. The hasLine flag defaults
 * to true and decides, when a row is created, whether its container gets the gridview_item_ali_bg
 * background.
 */
package com.garvivik.easytouch.function.health.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HealthNewsListItemBinding;
import com.garvivik.easytouch.entity.Girl;
import com.garvivik.easytouch.entity.health.HealthArticleListBean;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class HealthNewsListAdapter extends BaseRecyclerViewAdapter<HealthArticleListBean> {

    private Context context = null;
    private OnItemClickListener<Girl> mGirlClickListener = null;
    private boolean hasLine = true;

    public HealthNewsListAdapter(Context context, boolean hasLine) {
        super(context);
        this.context = context;
        this.hasLine = hasLine;
    }

    /**
     * Convenience constructor, equivalent to passing hasLine = true.
     */
    public HealthNewsListAdapter(Context context) {
        this(context, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HealthNewsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_news_list_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        Log.e("Test", "hasLine======" + hasLine);
        // Applied at creation rather than at binding because hasLine is fixed per adapter, so each
        // holder needs the background only once.
        if (hasLine) {
            binding.container.setBackgroundResource(R.drawable.gridview_item_ali_bg);
        }
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final HealthArticleListBean vo = getDataSet().get(position);
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();
        // The row's bean is captured as final so the click opens the article that was bound here.
        // The Context given to the constructor is the one that starts the activity.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(WebViewActivity.newFIntent(context, vo.getTitle(), vo.getBody()));
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private HealthNewsListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
