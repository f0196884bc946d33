/*
 * Shows one static image wallpaper page, reported as type 2. bindData stores the record and loads
 * the full-size image into wallpaperImage, with the same loading drawable used as placeholder and
 * error image. setWallpaper opens a type dialog, records the choice and passes choices 1 to 3 to
 * WallpaperSetter.setStaticWallpaper. resetView only closes the control view's settings panel.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvoro.wall.databinding.ViewStaticWallpaperLazyBinding;
import com.calvoro.wall.listener.SetWallpaperListener;

public class LazyStaticWallpaperView extends ConstraintLayout implements WallpaperPageView {
    private ViewStaticWallpaperLazyBinding viewHolder;
    /**
     * Null until bindData; setWallpaper passes it to WallpaperSetter.
     */
    private WallPaperSourceBean.RecordsBean record;

    public LazyStaticWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View viewBind = ViewGroup.inflate(context, R.layout.view_static_wallpaper_lazy, this);
        viewHolder = ViewStaticWallpaperLazyBinding.bind(viewBind);
    }

    @Override
    public com.calvoro.wall.WallPaperSourceBean.RecordsBean getData() {
        return record;
    }

    @Override
    public int getWallpaperType() {
        return 2;
    }

    @Override
    public void setWallpaper(SetWallpaperListener listener, boolean flag, final int position) {
        if (getContext() == null) return;
        // The 2 passed to the dialog is the same value getWallpaperType returns.
        WallpaperTypeDialog.show(getContext(), this, 2, position, new OnWallpaperTypeSelectedListener() {
            @Override
            public void onSelected(int i, boolean checked) {
                WallpaperStats.record(i);
                // Each branch passes i itself as the last argument; any choice other than 1, 2 or
                // 3 is recorded but sets nothing. The cast requires the context to be an Activity.
                if (i == 1) {
                    WallpaperSetter.getInstance().setStaticWallpaper((Activity) getContext(), record, position, listener, flag, 1);
                } else if (i == 2) {
                    WallpaperSetter.getInstance().setStaticWallpaper((Activity) getContext(), record, position, listener, flag, 2);
                } else if (i == 3) {
                    WallpaperSetter.getInstance().setStaticWallpaper((Activity) getContext(), record, position, listener, flag, 3);
                }
            }
        });
    }

    @Override
    public void bindData(com.calvoro.wall.WallPaperSourceBean.RecordsBean recordsBean, int position) {
        this.record = recordsBean;
        // Uses the full source URL, unlike the dynamic page's small preview URL.
        com.bumptech.glide.Glide.with(getContext()).load(recordsBean.getSourceUrl())
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading)
                .into(viewHolder.wallpaperImage);
        onPositionSelected(position);
    }

    @Override
    public void resetView() {
        // No image reload here, unlike the dynamic page's resetView.
        viewHolder.controlView.hideSettingsPanel();
    }

    public void onPositionSelected(int position) {
        // Position 2 hides the favorite and download actions.
        if (position == 2) viewHolder.controlView.hideActionViews();
    }
}
