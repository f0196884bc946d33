package com.renrilin.wallpaper.realpage.details.view.real;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ViewStaticWallpaperLazyBinding;

import unnamed.ActionItem;
import unnamed.FavoriteManager;
import com.bumptech.glide.Glide;
import unnamed.SelectCallback;
import unnamed.StaticFavoriteCallback;
import unnamed.WallPaperCache;
import unnamed.WallpaperItem;
import unnamed.WallpaperManager2;
import unnamed.WallpaperSetDialogs;

public class LazyStaticWallpaperView extends ConstraintLayout implements WallpaperItem {
    public ViewStaticWallpaperLazyBinding binding;
    public WallPaperSourceBean.RecordsBean wallpaperData;
    public int position;

    public LazyStaticWallpaperView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LazyStaticWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LazyStaticWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View rootView = View.inflate(context, R.layout.view_static_wallpaper_lazy, this);
        binding = ViewStaticWallpaperLazyBinding.bind(rootView);
    }

    @Override
    public int getWallpaperType() {
        return 2; // 2 代表静态壁纸
    }

    @Override
    public void setWallpaper(ActionItem actionItem, boolean isCharge) {
        WallpaperManager2.getInstance().downloadWallpaper(wallpaperData, actionItem, isCharge, WallpaperManager2.MODE_IMAGE);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showSetWallpaperDialog(ActionItem actionItem, boolean isCharge, int sourceId) {
        if (getContext() == null) return;
        WallpaperSetDialogs.show(getContext(), this, 2, sourceId, new SelectCallback() {
            @Override
            public void onStateChanged(int screen, boolean applyAllPage) {
                WallPaperCache.setPageIndex(screen);
                if (screen == 1) {
                    WallpaperManager2.getInstance().applyWallpaperAsync((Activity) getContext(), getData(), sourceId, actionItem, isCharge, 1);
                } else if (screen == 2) {
                    WallpaperManager2.getInstance().applyWallpaperAsync((Activity) getContext(), getData(), sourceId, actionItem, isCharge, 2);
                } else if (screen == 3) {
                    WallpaperManager2.getInstance().applyWallpaperAsync((Activity) getContext(), getData(), sourceId, actionItem, isCharge, 3);
                }
            }
        });
    }

    @Override
    public void showControls() {
        binding.controlView.showMainControls();
    }

    public void onStateChanged(int currentPosition) {
        if (currentPosition == 2) {
            binding.controlView.hideAllControls();
        }
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return wallpaperData;
    }

    @Override
    public void toggleFavorite(boolean isFavorite) {
        // 调用 FavoriteManager 进行数据更新
        FavoriteManager.getInstance().updateFavorite(wallpaperData, isFavorite, new StaticFavoriteCallback(this));
    }

    @Override
    public void bindData(WallPaperSourceBean.RecordsBean wallpaperData, int position) {
        this.wallpaperData = wallpaperData;
        this.position = position;
        Glide.with(getContext())
                .load(wallpaperData.getSourceUrl())
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading)
                .into(binding.staticImage);
        onStateChanged(position);
    }

    public static WallPaperSourceBean.RecordsBean readData(LazyStaticWallpaperView view) {
        return view.wallpaperData;
    }
}
