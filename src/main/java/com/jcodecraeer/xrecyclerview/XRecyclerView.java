/*
 * Adds pull-to-refresh and load-more to a RecyclerView. setAdapter wraps the caller's adapter in
 * WrapAdapter, which puts the single RefreshHeader view at position 0 and forwards everything else
 * shifted by one, while DataObserver relays the caller's change notices to the wrapper.
 * onTouchEvent turns vertical finger travel into header height while the header is attached and,
 * on release, asks the header whether to start a refresh. The header's states (normal, release to
 * refresh, refreshing, done) drive its arrow, spinner and text, and also gate the load-more call
 * that onScrollStateChanged makes when scrolling stops at the last position.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.talk.R;

/**
 * RecyclerView with pull-to-refresh: the list is shown behind a refresh header at adapter position
 * 0, so item i of the caller's adapter sits at position i + 1, and the caller's change notices
 * reach the list unchanged. Pulling the header down past its height and letting go calls
 * LoadingListener.onRefresh; the caller ends the refresh with refreshComplete or showError. When
 * the list comes to rest on its last item, LoadingListener.onLoadMore is called unless loading more
 * is turned off.
 */
public class XRecyclerView extends RecyclerView {
    /**
     * Refresh progress style of the platform's small spinner; every other style shows its normal
     * spinner.
     */
    public static final int SYS_PROGRESS = -1;
    /**
     * Finger travel is divided by this, so a 90 px drag opens the header by 30 px.
     */
    private static final float DRAG_RATE = 3;

    private final RefreshHeader mRefreshHeader;
    private WrapAdapter mWrapAdapter;
    private final AdapterDataObserver mDataObserver = new DataObserver();
    private LoadingListener mLoadingListener;
    private OnSizeChangeListener mOnSizeChangeListener;
    private boolean loadingMoreEnabled = true;
    /**
     * -1 means no previous touch point; onTouchEvent resets it after every gesture ends.
     */
    private float mLastY = -1;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnSizeChangeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // One header per view, reused by every wrapper that setAdapter creates, since WrapAdapter
        // hands out this same instance.
        mRefreshHeader = new RefreshHeader(context);
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshHeader.setProgressStyle(style);
    }

    public void setArrowImageView(int resId) {
        // Replaces only the image; setState still rotates the arrow by 180 degrees in the release
        // state.
        mRefreshHeader.arrow.setImageResource(resId);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        mOnSizeChangeListener = listener;
    }

    /**
     * Ends a refresh: the header says it is done and closes.
     */
    public void refreshComplete() {
        // Takes the same path as showError, only with the stock text; the header closes 500 ms
        // later.
        mRefreshHeader.refreshComplete(getContext().getString(R.string.refresh_done));
    }

    /**
     * Ends a refresh that brought nothing: the header shows message and closes.
     */
    public void showError(String message) {
        mRefreshHeader.refreshComplete(message);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Detaches the relay from the adapter being replaced; otherwise its notices would keep
        // reaching the new wrapper.
        if (mWrapAdapter != null) {
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        // adapter must not be null: both this registration and the wrapper's delegation
        // dereference it.
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangeListener != null) {
            mOnSizeChangeListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more is only checked once scrolling has stopped, only with a listener set and
        // loading enabled, and only for linear layouts, whose last visible position can be read.
        if (state != SCROLL_STATE_IDLE || !loadingMoreEnabled || mLoadingListener == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // The count includes the header row: with 20 caller items the layout has 21 positions, so
        // a last visible position of 20 triggers the call. It fires each time scrolling stops
        // there, as long as the header is not refreshing or showing its result.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1
                && mRefreshHeader.state < RefreshHeader.STATE_REFRESHING) {
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // If the down event never reached this method, the first event seen sets the baseline, so
        // the first move gives a delta of zero rather than a jump.
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used, so the delta does not shift as the list itself
                // moves under the finger.
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (isOnTop()) {
                    // Applied only while the header is attached; onMove ignores upward travel
                    // while the header is closed.
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0
                            && mRefreshHeader.state < RefreshHeader.STATE_REFRESHING) {
                        // Returning without calling super keeps the list from scrolling its
                        // content while the pulled header is growing or shrinking; during a
                        // refresh the list scrolls normally.
                        return false;
                    }
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the gesture and clears the baseline
                // for the next one.
                mLastY = -1;
                // releaseAction runs only when the header is attached; it settles the header's
                // height and returns true only for a pull that passed the threshold, so onRefresh
                // fires once per such release.
                if (isOnTop() && mRefreshHeader.releaseAction() && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        // Every path except the early return above reaches here, so normal scrolling and flinging
        // still work.
        return super.onTouchEvent(e);
    }

    /**
     * The header is laid out only while the list shows its top.
     */
    private boolean isOnTop() {
        // While position 0 is laid out, the header's parent is this list; once it scrolls away and
        // is detached, its parent is null.
        return mRefreshHeader.getParent() != null;
    }

    /**
     * The caller's adapter behind the refresh header at position 0.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * The caller's adapter must not use -5 as a view type, or its rows would be created as the
         * header.
         */
        private static final int TYPE_REFRESH_HEADER = -5;
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // Every holder of this type wraps the one header instance; the anonymous subclass
                // exists because ViewHolder is abstract.
                return new ViewHolder(mRefreshHeader) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The header needs no binding, and wrapper position 3 binds the caller's item 2.
            if (position > 0) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the header, so an empty caller adapter still shows the header
            // alone.
            return adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The caller's view types pass through unchanged, so its own onCreateViewHolder still
            // receives them.
            return position == 0 ? TYPE_REFRESH_HEADER : adapter.getItemViewType(position - 1);
        }
    }

    /**
     * Passes the caller's change notices on to the list as they come.
     */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            // A full change needs no position mapping, so every row, header included, is rebound.
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Only a single-row move is relayed: itemCount is not used.
            mWrapAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * The header that opens as the list is pulled down: an arrow and a hint while pulling, a
     * spinner while refreshing, then the outcome until it closes.
     */
    private static class RefreshHeader extends LinearLayout {
        /**
         * The numeric order matters: comparisons such as state < STATE_REFRESHING treat normal and
         * release as "pulling" and refreshing and done as busy.
         */
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;
        static final int STATE_DONE = 3;

        private final View content;
        final ImageView arrow;
        private final ViewGroup progressHolder;
        private final TextView status;
        private final int openHeight;
        private final Handler handler = new Handler();
        /**
         * Starts at -1 so that the constructor's setState(STATE_NORMAL) passes the equality guard
         * and sets up the views.
         */
        int state = -1;

        RefreshHeader(Context context) {
            super(context);
            // As the height grows, the content stays pinned to the bottom edge, so its lower part
            // appears first.
            setGravity(Gravity.BOTTOM);
            // Height 0 means closed; this layout height is the visible height that onMove and
            // releaseAction change.
            setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
            LayoutInflater.from(context).inflate(R.layout.listview_header, this);
            content = findViewById(R.id.listview_header_content);
            arrow = findViewById(R.id.listview_header_arrow);
            progressHolder = findViewById(R.id.listview_header_progressbar);
            status = findViewById(R.id.refresh_status_textview);
            setProgressStyle(SYS_PROGRESS);
            setState(STATE_NORMAL);
            // Measured at natural size; this height is the threshold a pull must pass and the
            // height the header holds while refreshing.
            content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            openHeight = content.getMeasuredHeight();
        }

        void setProgressStyle(int style) {
            progressHolder.removeAllViews();
            // SYS_PROGRESS gives the small platform spinner; any other value gives the default
            // one. The previous spinner is removed first, so only one is ever shown.
            progressHolder.addView(new ProgressBar(getContext(), null, style == SYS_PROGRESS
                    ? android.R.attr.progressBarStyleSmall : android.R.attr.progressBarStyle));
        }

        int getVisibleHeight() {
            return getLayoutParams().height;
        }

        private void setVisibleHeight(int height) {
            // Clamped at zero because negative layout heights are the special match_parent and
            // wrap_content values.
            getLayoutParams().height = Math.max(height, 0);
            requestLayout();
        }

        void onMove(float delta) {
            // A closed header opens only on downward travel; once open, moves in either direction
            // resize it.
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight(getVisibleHeight() + (int) delta);
                // While refreshing or done, resizing leaves the state alone, so the spinner and
                // result text stay.
                if (state <= STATE_RELEASE_TO_REFRESH) {
                    // With openHeight 60, a height of 61 means release to refresh and 60 means
                    // normal.
                    setState(getVisibleHeight() > openHeight
                            ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /**
         * The finger is lifted: a header pulled past its height starts refreshing (true),
         * anything less closes again.
         */
        boolean releaseAction() {
            boolean refresh = false;
            // Worked: with openHeight 60, a height of 75 in the normal or release state starts a
            // refresh; 75 while already refreshing returns false.
            if (getVisibleHeight() > openHeight && state < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                refresh = true;
            }
            // A refreshing header, new or ongoing, snaps back to openHeight; every other state
            // closes to 0.
            setVisibleHeight(state == STATE_REFRESHING ? openHeight : 0);
            return refresh;
        }

        void refreshComplete(String message) {
            setState(STATE_DONE);
            status.setText(message);
            // The result stays visible for 500 ms before the header closes and returns to normal.
            // The handler was created on the thread that built the view.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibleHeight(0);
                    setState(STATE_NORMAL);
                }
            }, 500);
        }

        private void setState(int state) {
            // onMove calls this on every move, so an unchanged state skips redoing the views.
            if (state == this.state) {
                return;
            }
            // The arrow shows while pulling and points the other way once a release would refresh;
            // in the done state both the arrow and the spinner are hidden.
            arrow.setVisibility(state < STATE_REFRESHING ? View.VISIBLE : View.GONE);
            arrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
            progressHolder.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
            // Done has no case: refreshComplete sets that text itself, after this call.
            switch (state) {
                case STATE_NORMAL:
                    status.setText(R.string.listview_header_hint_normal);
                    break;
                case STATE_RELEASE_TO_REFRESH:
                    status.setText(R.string.listview_header_hint_release);
                    break;
                case STATE_REFRESHING:
                    status.setText(R.string.refreshing);
                    break;
            }
            this.state = state;
        }
    }
}
