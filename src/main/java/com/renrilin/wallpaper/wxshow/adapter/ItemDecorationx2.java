package com.renrilin.wallpaper.wxshow.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a two-column grid: the space around the grid and between the cells is the same.
 */
public class ItemDecorationx2 extends RecyclerView.ItemDecoration {

    private final int space;

    public ItemDecorationx2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean left = position % 2 == 0;
        outRect.left = left ? space : space / 2;
        outRect.right = left ? space / 2 : space;
        outRect.top = position < 2 ? space : 0;
        outRect.bottom = space;
    }
}
