package com.renrilin.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.adapter.WallpaperLayoutManager;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ActivityWallpaperDetailsBinding;
import com.renrilin.wallpaper.realpage.details.adapter.LazyWallpaperAdapter;
import com.renrilin.wallpaper.realpage.details.control.impl.LazyControlImpl;
import com.renrilin.wallpaper.realpage.details.view.AdContainer;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.renrilin.wallpaper.realpage.details.vm.WallpaperViewModel;
import com.renrilin.wallpaper.utils.MMVK;
import com.renrilin.wallpaper.view.dialog.CallSettingDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blizzard.tool.base.activity.AbstractActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.ActivityState;
import unnamed.AppEventBus;
import unnamed.WallpaperItem;
import unnamed.AnalyticsTracker;
import unnamed.DialogHelper;
import unnamed.WallpaperCallback;
import unnamed.AnalyticsEvents;
import unnamed.ToastUtils2;
import unnamed.ProgressCallback;
import unnamed.StatusBarHelper;
import unnamed.DownloadEvent;
import unnamed.PushSettings;
import unnamed.StringDecryptor;
import unnamed.FavoriteEvent;
import unnamed.WallpaperManager3;
import unnamed.CloseEvent;
import unnamed.ActionItem;
import unnamed.SettingEvent;
import unnamed.GuideEvent;
import unnamed.Logger3;

@Route(
        path = "/wallpaper/detailActivity"
)
public class LazyWallpaperActivity extends AbstractActivity<ActivityWallpaperDetailsBinding> implements WallpaperLayoutManager.OnPageChangedListener, WallpaperCallback {
    public AdContainer adContainer;
    public LazyControlImpl control;
    public WallpaperItem currentItem;
    public LazyWallpaperAdapter adapter;
    public WallpaperViewModel viewModel;
    public ImageView backButton;
    public TextView infoText;
    public VideoPlayView videoView;
    public ImageView infoIcon;
    public WallpaperManager3 wallpaperManager;
    // onResume 时是否重新检查下载权限
    public boolean pendingDownload;
    // 是否有待完成的设壁纸操作（onResume 时重新检查权限）
    public boolean pendingSet;
    public WallpaperLayoutManager layoutManager;
    public LinearLayout setCallLayout;
    public List<WallPaperSourceBean.RecordsBean> wallpapers = new ArrayList();
    // 待设置壁纸的位置，-1 表示没有
    public int currentPosition;
    @Autowired
    public String pageTag;
    public int lastPosition = -1;
    // 是否已经滑到最后一页,如果滑动到最后一页,就不在请求下一页的数据了
    public boolean reachedEnd;
    @Autowired
    public int sourceType = -1;
    @Autowired
    public int categoryId = -1;
    // 列表初始滚动到的位置
    @Autowired
    public volatile int targetPosition = -1;
    @Autowired
    public int fromType = -1;
    @Autowired
    public int pageCursor = -1;
    @Autowired
    public String keyword = "";
    @Autowired
    public int setMode = 1;
    @Autowired
    public int loadMode = 2;
    @Autowired
    public String sortKey = "";
    @Autowired
    public String searchText = "";
    // 为 1 时点击设置按钮直接下载壁纸，否则弹出来电设置对话框
    @Autowired
    public int actionType = 0;

    @Autowired
    public int sortOrder = 0;

    // 为 false 时隐藏设置与返回按钮，并在返回或停止时直接关闭页面
    @Autowired
    public boolean showDetails = true;
    // 写入当前壁纸数据的入口标签
    public String wpEntry;

    public LazyWallpaperActivity() {

    }


    @Override
    @RequiresApi(
            api = Build.VERSION_CODES.M
    )
    public void initView() {
        control = new LazyControlImpl(this);
        videoView = new VideoPlayView(this);
        infoText = findViewById(R.id.tv_wallpaper_info);
        infoIcon = findViewById(R.id.iv_wallpaper_info);
        setCallLayout = findViewById(R.id.ll_set_call);
        backButton = findViewById(R.id.iv_back);
        adContainer = binding.adContainer;
        layoutManager = new WallpaperLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setOnPageChangedListener(this);
        setMode = getIntent().getIntExtra(StringDecryptor.decrypt(""), 1);

        adapter = new LazyWallpaperAdapter(this, setMode);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);


        if (actionType == 1) {
            binding.setTitleIcon.setVisibility(View.GONE);
            binding.setTitleText.setText(StringDecryptor.decrypt(""));


        } else {
            binding.setTitleIcon.setVisibility(View.VISIBLE);
            binding.setTitleText.setText(StringDecryptor.decrypt(""));


        }


        backButton.setOnClickListener(this::onBackClick);

        if (!showDetails) {
            setCallLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        }

        setCallLayout.setOnClickListener(this::onSetCallClick);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSetCallClick(View view) {

        if (actionType == 1) {
            checkDownloadPermission();

        } else if (currentItem != null) {

            new CallSettingDialog(currentItem.getData()).show(getSupportFragmentManager(), StringDecryptor.decrypt(""));

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);


    }


    public final void updateInfoText() {


        if (currentItem == null ||
                currentItem.getData() == null ||
                infoText.getVisibility() != View.VISIBLE) return;

        String formattedInfo = String.format(StringDecryptor.decrypt(""), currentItem.getData().getCategoryName(), currentItem.getData().getId(), currentItem.getData().getTitle(), currentItem.getData().getSourceUrl());
        infoText.setText(formattedInfo);
    }

    @Override
    public void onResult(boolean isFavorite) {
        if (isFavorite) {
            if (PushSettings.isEnabled()) {
                ToastUtils2.showSuccess(StringDecryptor.decrypt(""));
            }
            resetState();
        } else {
            ToastUtils2.show(StringDecryptor.decrypt(""));
        }
    }

    public final void resetState() {
        wallpaperManager.completeSetting(

                currentItem, setMode
        );
        pendingSet = false;
        currentPosition = -1;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseEvent messageEvent) {

        onBackPressed();

    }

    @Override
    public void finish() {
        ActivityState.isClosed = true;
        super.finish();
    }

    @Override
    public ActivityWallpaperDetailsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWallpaperDetailsBinding.inflate(inflater);
    }

    @Override
    public void onItemSelected(WallpaperItem item, int position) {
        if (item == null || item.getData() == null) {
            return;
        }
        if (currentItem != null) {
            if (position < lastPosition) {
                AnalyticsEvents.trackFullEvent(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        currentItem.getData().getType(),
                        currentItem.getData().getCategoryName(),
                        currentItem.getData().getId(),
                        item.getData().getTitle(),
                        item.getData().getWpEntry());
            } else {
                AnalyticsEvents.trackFullEvent(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        currentItem.getData().getType(),
                        currentItem.getData().getCategoryName(),
                        currentItem.getData().getId(),
                        item.getData().getTitle(),
                        item.getData().getWpEntry());
            }
        }
        lastPosition = position;
        currentItem = item;
        // 保存入口标签到当前数据
        item.getData().setWpEntry(wpEntry);
        updateInfoText();
        if (item.getData().getType() == 1) {
            if (videoView.isPlayingRecord(item.getData())) {
                return;
            }
            resetPlayerView();
            LazyDynamicWallpaperView view = (LazyDynamicWallpaperView) item;
            view.attachVideoView(videoView, position);
            control.showView(view, position, showDetails);
        } else {
            resetPlayerView();
        }

        if (sourceType != 1) {
            if (reachedEnd) {
                return;
            }
            viewModel.requestPage(keyword, position, wallpapers.size(), pageCursor, fromType, loadMode, 20);
        }
        String TAG = StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + item.getData().getSourceUrl();


    }

    @Override
    public void initData() {
        // 从 Intent 中取所有业务参数
        keyword = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        pageCursor = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);
        categoryId = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);
        targetPosition = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);
        fromType = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);

        loadMode = getIntent().getIntExtra(StringDecryptor.decrypt(""), 2);

        String TAG = StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + categoryId + StringDecryptor.decrypt("") + targetPosition + StringDecryptor.decrypt("") + fromType;
        viewModel = new WallpaperViewModel(this, categoryId);

        // 列表数据回调
        viewModel.recordsLiveData.observe(this, new Observer<List<WallPaperSourceBean.RecordsBean>>() {
            @Override
            public void onChanged(List<WallPaperSourceBean.RecordsBean> recordsBeans) {
                if (recordsBeans == null) {
                    return;
                }

                if (recordsBeans.size() > 0) {
                    wallpapers.addAll(recordsBeans);
                    adapter.setRecords(wallpapers);
                    if (viewModel.totalPages == 0 &&
                            targetPosition >= 0 &&
                            targetPosition != layoutManager.findFirstVisibleItemPosition() &&
                            targetPosition < layoutManager.getItemCount()) {
                        binding.recyclerView.scrollToPosition(targetPosition);
                    }
                } else {

                    // 数据为空且 loadMode 为 2 时不再请求下一页
                    if (loadMode == 2) {
                        reachedEnd = true;
                    }
                }


            }
        });


        viewModel.indexLiveData.observe(this, (getVM) -> setTargetPosition(getVM));

        viewModel.loadRecords(targetPosition);
        viewModel.resetFlag();
        wallpaperManager = new WallpaperManager3(this, adContainer);

    }

    private void setTargetPosition(Integer getVM) {

        targetPosition = getVM;
    }

    /**
     * 重置视频播放器并从父容器中移除。
     */
    public final void resetPlayerView() {
        videoView.reset();
        ViewParent parent = videoView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String TAG = StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + requestCode + StringDecryptor.decrypt("") + resultCode;
        switch (resultCode) {
            case 0:
            case 1:
                showSaveResult();
                break;
            case RESULT_OK:
                resetState();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        if (!showDetails) {
            finish();
            Logger3.logInfo(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        }
        if (currentItem != null && currentItem.getData() != null) {
            AnalyticsEvents.trackFullEvent(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    currentItem.getData().getType(),
                    currentItem.getData().getCategoryName(),
                    currentItem.getData().getId(),
                    currentItem.getData().getTitle(),
                    currentItem.getData().getWpEntry());
        }
        setResult(8888);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarHelper.setStatusBarStyle(this, true);
        AnalyticsEvents.trackSimpleEvent(StringDecryptor.decrypt(""));
        AppEventBus.getInstance().register(this);
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin(StringDecryptor.decrypt(""));
        } catch (Exception e) {
            String TAG = StringDecryptor.decrypt("");
        }
    }

    @Override
    public void onDestroy() {
        DialogHelper.dismissLoading();
        AppEventBus.getInstance().unregister(this);
        viewModel.checkActivityContext();
        MMVK prefs = MMVK.INSTANCE;

        if (prefs.getBoolean(StringDecryptor.decrypt(""))) {
            prefs.putBoolean(StringDecryptor.decrypt(""), false);

            AnalyticsEvents.trackBooleanEvent(StringDecryptor.decrypt(""), false);

            AnalyticsTracker.trackToggleEvent(StringDecryptor.decrypt(""), true);
            AnalyticsTracker.trackToggleEvent(StringDecryptor.decrypt(""), true);
        }

        ActivityState.isClosed = true;
        super.onDestroy();
    }

    // 下载事件 ------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownload(DownloadEvent messageEvent) {


        AnalyticsEvents.trackFullEvent(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                currentItem.getData().getType(),
                currentItem.getData().getCategoryName(),
                currentItem.getData().getId(),
                currentItem.getData().getTitle(),
                currentItem.getData().getWpEntry());
        AnalyticsEvents.trackSingleValueAlt(StringDecryptor.decrypt(""));
        if (!isFinishing()) {
            DialogHelper.showLoading(LazyWallpaperActivity.this);
        }
        wallpaperManager.download(
                currentItem,
                new ProgressCallback() {
                    @Override
                    public void onComplete(int position) {
                        pendingSet = true;
                        currentPosition = position;
                        checkSetPermission();
                    }
                }
        );
    }

    //收藏

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavorite(FavoriteEvent messageEvent

    ) {

        if (!isFinishing()) {
            DialogHelper.showLoading(LazyWallpaperActivity.this);
        }
        wallpaperManager.favorite(currentItem);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetting(SettingEvent messageEvent) {

        AnalyticsEvents.trackSingleValueAlt(StringDecryptor.decrypt(""));

        if (fromType == 2) {
            AnalyticsEvents.trackFullEvent(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    currentItem.getData().getType(),
                    currentItem.getData().getCategoryName(),
                    currentItem.getData().getId(),
                    currentItem.getData().getTitle(),
                    currentItem.getData().getWpEntry());

        } else {

            AnalyticsEvents.trackFullEvent(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    currentItem.getData().getType(),
                    currentItem.getData().getCategoryName(),
                    currentItem.getData().getId(),
                    currentItem.getData().getTitle(),
                    currentItem.getData().getWpEntry());
        }


        checkDownloadPermission();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (pendingSet && currentPosition > 0) {
            checkSetPermission();

        } else if (pendingDownload && currentPosition > 0) {
            checkDownloadPermission();

        }

    }

    /**
     * 停止时结束播放器性能分析；非详情模式下直接关闭页面。
     */
    @Override
    public void onStop() {
        super.onStop();
        IjkMediaPlayer.native_profileEnd();
        if (!showDetails) {
            finish();
            Logger3.logInfo(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }


    //引导事件

    @Subscribe
    public void onUserGuide(GuideEvent messageEvent) {
        if (messageEvent.type == 0) {

            AnalyticsEvents.trackFullEvent(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    currentItem.getData().getType(),
                    currentItem.getData().getCategoryName(),
                    currentItem.getData().getId(),
                    currentItem.getData().getTitle(),
                    currentItem.getData().getWpEntry());

        } else {

            AnalyticsEvents.trackFullEvent(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    currentItem.getData().getType(),
                    currentItem.getData().getCategoryName(),
                    currentItem.getData().getId(),
                    currentItem.getData().getTitle(),
                    currentItem.getData().getWpEntry());

        }


    }

    public final void showSaveResult() {

        DialogHelper.dismissLoading();
        ToastUtils2.show(StringDecryptor.decrypt(""));

    }

    /**
     * 检查下载权限，有权限直接下载壁纸，无权限弹出权限请求。
     */
    public final void checkDownloadPermission() {
        if (!PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
            PermissionUtils.permission(StringDecryptor.decrypt(""))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            pendingDownload = false;
                            currentPosition = -1;
                            pendingSet = false;
                            downloadWallpaper();
                            AnalyticsEvents.trackPermissionResult(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }

                        @Override
                        public void onDenied() {
                            pendingDownload = false;
                            currentPosition = -1;
                            pendingSet = false;
                            ToastUtils2.show(StringDecryptor.decrypt(""));
                            AnalyticsEvents.trackPermissionResult(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }
                    }).request();
        } else {
            downloadWallpaper();
        }
    }

    /**
     * 检查设置壁纸权限，有权限直接调用设壁纸流程，无权限弹出权限请求。
     */
    public final void checkSetPermission() {
        if (!PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
            PermissionUtils.permission(StringDecryptor.decrypt(""))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            pendingSet = false;
                            setWallpaper();
                            AnalyticsEvents.trackPermissionResult(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }

                        @Override
                        public void onDenied() {
                            pendingSet = false;
                            currentPosition = -1;
                            ToastUtils2.show(StringDecryptor.decrypt(""));
                            AnalyticsEvents.trackPermissionResult(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }
                    }).request();
        } else {
            setWallpaper();
        }
    }

    public final void setWallpaper() {
        currentItem.setWallpaper(
                new ActionItem() {
                    @Override
                    public void onDownloaded(WallPaperSourceBean.RecordsBean data, @Nullable File file) {
                        DialogHelper.dismissLoading();

                        wallpaperManager.setWallpaper(

                                currentItem,
                                currentPosition,
                                setMode
                        );

                        pendingSet = false;
                        currentPosition = -1;
                    }

                    @Override
                    public void fail() {
                        DialogHelper.dismissLoading();
                        pendingSet = false;
                        currentPosition = -1;
                    }
                }
                ,
                false
        );

    }

    public final void downloadWallpaper() {
        if (currentItem == null) {
            return;
        }
        currentItem.showSetWallpaperDialog(new ActionItem() {
            @Override
            public void onDownloaded(WallPaperSourceBean.RecordsBean data, @Nullable File file) {
                pendingSet = false;
                currentPosition = -1;
            }

            @Override
            public void fail() {
                pendingDownload = false;
                currentPosition = -1;
                pendingSet = false;
            }
        }, false, setMode);
    }

    @Override
    public void onItemDetached(WallpaperItem item, int position) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
