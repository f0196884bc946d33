package com.renrilin.wallpaper.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.WallpaperItem;

/**
 * Lays the wallpaper pages out one screen each and snaps a swipe to a whole page. Tells its listener which page
 * is shown once a swipe settles (and the first page once there is one), and which page left the screen.
 */
public class WallpaperLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    public interface OnPageChangedListener {

        void onItemSelected(WallpaperItem item, int position);

        void onItemDetached(WallpaperItem item, int position);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    private OnPageChangedListener listener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public WallpaperLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (recyclerView != null) {
            // After the layout pass: the page's own views may change as it is selected.
            recyclerView.post(this::selectSnappedPage);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectSnappedPage();
        }
    }

    private void selectSnappedPage() {
        View page = snapHelper.findSnapView(this);
        if (page == null) {
            return;
        }
        int position = getPosition(page);
        if (position != selectedPosition) {
            selectedPosition = position;
            if (listener != null && page instanceof WallpaperItem) {
                listener.onItemSelected((WallpaperItem) page, position);
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (listener != null && view instanceof WallpaperItem) {
            listener.onItemDetached((WallpaperItem) view, getPosition(view));
        }
    }
}
