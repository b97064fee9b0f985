package com.garvivik.easytouch.support.view.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvivik.easytouch.support.utils.ScreenUtils;

/**
 * Even gaps between the cells of a grid (GridLayoutManager), none along its outer edges: each
 * column gives up the same share of the gaps, so all cells stay equally wide.
 */
public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space = ScreenUtils.dp2px(3);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
