package com.renrilin.wallpaper.realpage.details.view.real;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blizzard.tool.base.activity.AbstractActivity;
import com.renrilin.wallpaper.adapter.WallpaperLayoutManager;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ActivityChargeWallpaperBinding;
import com.renrilin.wallpaper.realpage.details.adapter.LazyWallpaperAdapter;
import com.renrilin.wallpaper.realpage.details.control.impl.LazyControlImpl;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;

import java.util.List;

import unnamed.ActivityState;
import unnamed.WallPaperCache;
import unnamed.WallpaperCallback;
import unnamed.WallpaperItem;

/**
 * The charging wallpaper: the charge receiver keeps the user's charging wallpaper in WallPaperCache and opens
 * this screen when the phone is plugged in, full or low. It shows that wallpaper full screen the way the detail
 * screen does (a live one plays), with a back button and the button that sets it as the wallpaper.
 */
public class ChargeWallPaperActivity extends AbstractActivity<ActivityChargeWallpaperBinding>
        implements WallpaperLayoutManager.OnPageChangedListener, WallpaperCallback {

    @Autowired
    public int selectedPosition;
    @Autowired
    public String wallpaperSource;
    @Autowired
    public int pageIndex;
    @Autowired
    public int fromType;
    @Autowired
    public int startTab;
    @Autowired
    public int itemId;
    @Autowired
    public String sourceKey;
    @Autowired
    public int itemCount;
    // how the wallpaper is set (as the detail screen's setMode)
    @Autowired
    public int displayMode = 1;
    @Autowired
    public int cacheVersion;
    @Autowired
    public boolean fromNotification;

    public LazyControlImpl control;
    public VideoPlayView videoView;
    public WallpaperLayoutManager layoutManager;
    public LazyWallpaperAdapter adapter;
    public WallpaperItem currentItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ActivityChargeWallpaperBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityChargeWallpaperBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        control = new LazyControlImpl(this);
        videoView = new VideoPlayView(this);
        layoutManager = new WallpaperLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setOnPageChangedListener(this);
        adapter = new LazyWallpaperAdapter(this, displayMode);
        binding.activityVideoRecyclerview.setLayoutManager(layoutManager);
        binding.activityVideoRecyclerview.setAdapter(adapter);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llSetCall.setOnClickListener(v -> {
            if (currentItem != null && currentItem.getData() != null) {
                currentItem.showSetWallpaperDialog(null, true, displayMode);
            }
        });
    }

    @Override
    public void initData() {
        List<WallPaperSourceBean.RecordsBean> records = WallPaperCache.getRecords();
        adapter.setRecords(records);
        if (selectedPosition > 0 && selectedPosition < records.size()) {
            binding.activityVideoRecyclerview.scrollToPosition(selectedPosition);
        }
    }

    @Override
    public void onItemSelected(WallpaperItem item, int position) {
        if (item == null || item.getData() == null) {
            return;
        }
        currentItem = item;
        resetPlayerView();
        if (item.getData().getType() == 1) {
            LazyDynamicWallpaperView view = (LazyDynamicWallpaperView) item;
            view.attachVideoView(videoView, position);
            control.showView(view, position, true);
        }
    }

    @Override
    public void onItemDetached(WallpaperItem item, int position) {
    }

    /** The wallpaper was set (or not): once set, the charging screen has done its part. */
    @Override
    public void onResult(boolean success) {
        if (success) {
            finish();
        }
    }

    private void resetPlayerView() {
        videoView.reset();
        ViewParent parent = videoView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoView);
        }
    }

    @Override
    public void finish() {
        ActivityState.active = true;
        super.finish();
    }
}
