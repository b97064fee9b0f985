/*
 * Lays rows out in a vertical list and gives each row a click listener when it is attached to the
 * window. A click looks up the row's holder and adapter position and passes them to the listener
 * that is set at that moment.
 */
package com.zendatro.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zendatro.base.BindingViewHolder;

/**
 * A vertical list of binding rows that reports a click on a row.
 */
public class CustomRecyclerView extends RecyclerView {

    public interface RecyclerItemClickListener {
        void onItemClick(BindingViewHolder holder, int position);
    }

    private RecyclerItemClickListener mItemClickListener;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // If no listener is set when the row is attached, the row's click listener is
                // cleared. Rows already on screen keep what they had until they are attached
                // again.
                view.setOnClickListener(mItemClickListener == null ? null : new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHolder holder = getChildViewHolder(v);
                        int position = holder.getAdapterPosition();
                        // The listener is checked again because it may have been set to null after
                        // attach. Holders that are not BindingViewHolders are ignored.
                        // NO_POSITION, which a row has while its item is being removed or the
                        // layout is pending, is skipped so that no stale index is reported.
                        if (mItemClickListener != null && holder instanceof BindingViewHolder
                                && position != NO_POSITION) {
                            mItemClickListener.onItemClick((BindingViewHolder) holder, position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /** Rows attached from now on report clicks to the listener; null stops reporting. */
    public void setOnItemClickListener(RecyclerItemClickListener listener) {
        mItemClickListener = listener;
    }
}
