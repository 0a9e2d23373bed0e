package com.valnelin.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：10010 为线性列表（只在项下留白），其余为两列网格（跨两列的头部不留白）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int code;
    private final int spaceDp;

    public SpaceItemDecoration(int code, int spaceDp) {
        this.code = code;
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converted per item from the view's context: spaceDp 10 at density 2 gives 20 px.
        int space = DensityUtil.dpToPx(view.getContext(), spaceDp);
        if (code == 10010) {
            outRect.set(0, 0, 0, space);
            return;
        }
        // Any code but 10010 needs a GridLayoutManager, or this cast throws.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == 1) {
            boolean left = params.getSpanIndex() == 0;
            // Span index 0 is the left column, anything else the right: with space 20, left items
            // get 20 left and 10 right, right items 10 and 20, so the middle gap matches the
            // edges. Items spanning two columns get no offsets.
            outRect.set(left ? space : space / 2, 0, left ? space / 2 : space, space);
        }
    }
}
