/*
 * Shows a full-screen vertical pager of wallpapers, opened through an ARouter route. onCreate
 * inflates the layout, injects the extras, builds the pager and one shared video view, then starts
 * paging through WallpaperListPresenter. Loaded pages arrive on the presenter's LiveData, are
 * appended to records and handed to the adapter. Each page selection makes that item current,
 * moves the shared video view onto it when it is a video, and asks the presenter for more pages.
 * The setting button either runs the storage-permission-then-download path or opens a call setting
 * dialog, and EventBus events show the loading dialog, start a download or close the screen.
 */
package com.calvoro.wall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvoro.wall.adapter.WallpaperPagerAdapter;
import com.calvoro.wall.databinding.LazyWallpaperBinding;
import com.calvoro.wall.event.CloseDetailEvent;
import com.calvoro.wall.event.DownloadEvent;
import com.calvoro.wall.event.FavoriteEvent;
import com.calvoro.wall.event.SettingEvent;
import com.calvoro.wall.listener.SetWallpaperListener;
import com.calvoro.wall.paging.WallpaperListPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@Route(path = "/secwallpaper/detailActivity")
public class LazyWallpaperActivity extends AppCompatActivity implements WallpaperLayoutManager.OnPageChangeListener, WallpaperPageCallback {
    private LazyWallpaperBinding binding;
    private WallpaperLayoutManager layoutManager;
    private LazyControlImpl lazyControl;
    private VideoPlayView videoPlayView;

    // 参数
    @Autowired
    String detailId;
    /**
     * Cleared by the permission callbacks. onResume reruns checkStoragePermissionAndDownload only
     * while this is true and pendingPosition is above zero.
     */
    private boolean permissionPending;
    /**
     * When this is true and pendingPosition is above zero, onResume reruns
     * checkStoragePermissionForSetup, and this check takes precedence over permissionPending.
     */
    private boolean downloadPending;
    private WallpaperPageItem currentWallpaper;
    private WallpaperListPresenter detailPresenter;
    /**
     * -1 means nothing is pending. onResume needs a value greater than 0, so position 0 never
     * triggers a pending action.
     */
    private int pendingPosition;
    private TextView wallpaperInfoText;
    /**
     * Set once a load returns an empty list while pageType is 2. After that, onPageSelected stops
     * asking the presenter for more pages.
     */
    private boolean noMorePages;
    private LinearLayout setCallLayout;
    private String wpEntry;
    private ImageView backButton;
    @Autowired
    int pushType = -1;
    @Autowired
    int pageNumber = -1;
    @Autowired
    volatile int lastPagePosition = -1;
    @Autowired
    int listType = -1;
    @Autowired
    int wallpaperType = -1;
    @Autowired
    String paperId = "";
    @Autowired
    int style = 1;
    @Autowired
    int pageType = 2;
    @Autowired
    String searchText = "";
    @Autowired
    String scrollId = "";
    @Autowired
    int settingType = 0;
    @Autowired
    int itemPos = 0;
    private WallpaperPagerAdapter wallpaperAdapter;

    /**
     * Grows with every non-empty page, and the adapter always receives this whole accumulated list
     * rather than only the new page.
     */
    private List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();
    @Autowired
    boolean showSettingAndBack = true;

    /**
     * Leaves permissionPending untouched. Only the failure and permission-callback paths clear
     * that flag as well.
     */
    private void resetPendingState() {
        downloadPending = false;
        pendingPosition = -1;
    }

    private void startDownload() {
        if (currentWallpaper == null) {
            return;
        }
        // The loading dialog shown by the download or favorite events is closed on both outcomes,
        // and failure also clears permissionPending.
        currentWallpaper.downloadWallpaper(new SetWallpaperListener() {
            // 下载设置回调
            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean bean, File file) {
                resetPendingState();
                // 关闭加载对话框
                LoadingDialogHelper.dismiss();
            }

            @Override
            public void onFailure() {
                permissionPending = false;
                pendingPosition = -1;
                downloadPending = false;
                // 关闭加载对话框
                LoadingDialogHelper.dismiss();
            }
        },false,style);
    }

    /**
     * 更新壁纸信息显示
     */
    private void updateWallpaperInfo() {
        // The update is skipped while the info text is hidden, so the text is refreshed only on
        // page changes that happen while it is visible.
        if (currentWallpaper != null && currentWallpaper.getData() != null && wallpaperInfoText.getVisibility() == View.VISIBLE) {
            String info = String.format("壁纸信息：\n分类：%s\nID：%s\n名称：%s\n链接：%s",
                    currentWallpaper.getData().getCategoryName(),
                    currentWallpaper.getData().getId(),
                    currentWallpaper.getData().getTitle(),
                    currentWallpaper.getData().getSourceUrl());
            wallpaperInfoText.setText(info);
        }
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 设置最后页面位置
     */
    private void setLastPagePosition(Integer result) {
        lastPagePosition = result;
    }

    /**
     * 设置按钮点击事件
     */
    private void onSettingClicked(View view) {
        // settingType 1 takes the download path. Every other value, including the default 0, opens
        // the call setting dialog for the current item.
        if (settingType == 1) {
            // 设为壁纸 - 检查存储权限
            checkStoragePermissionAndDownload();
        } else {
            // 设置来电秀 - 显示对话框
            if (currentWallpaper == null) {
                return;
            }
            CallSettingDialog dialog = new CallSettingDialog(currentWallpaper.getData());
            dialog.showDialog(getSupportFragmentManager(), "CallSettingDialog");
        }
    }

    /**
     * 检查存储权限并下载
     */
    private void checkStoragePermissionAndDownload() {
        // If the permission is missing and the wallpermission flag shows the guide already ran
        // once, only a toast is shown and nothing is requested again.
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (AppPrefs.INSTANCE.getBoolean("wallpermission", false)) {
                ToastUtils.showShort("请到设置页打开存储权限");
                return;
            }

            PermissionGuideActivity.startPermissionGuideForPermissions(
                    this,
                    "为了能正常读取设备识别号码，保证您能正常保存图片、视频或缓存信息到手机上使用，我们会向系统申请“读取手机状态和身份、启用写入外部存储卡权限”。，否则会影响正常使用",
                    (success, grantedList, deniedList) -> {
                        // The flag is stored on either outcome, so later calls made without the
                        // permission go to the toast branch instead of the guide.
                        AppPrefs.INSTANCE.putBoolean("wallpermission", true);
                        if (success) {
                            permissionPending = false;
                            pendingPosition = -1;
                            downloadPending = false;
                            startDownload();
                        } else {
                            permissionPending = false;
                            pendingPosition = -1;
                            downloadPending = false;
                            AppToast.showFailure("未获得存储权限");
                        }
                    },
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            );
        } else {
            startDownload();
        }
    }

    /**
     * 存储权限已就绪回调
     */
    private void onStoragePermissionReady() {
    }

    /**
     * 检查存储权限并准备设置
     */
    private void checkStoragePermissionForSetup() {
        // Follows the same permission flow as checkStoragePermissionAndDownload, but success ends
        // in onStoragePermissionReady instead of a download.
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (AppPrefs.INSTANCE.getBoolean("wallpermission", false)) {
                ToastUtils.showShort("请到设置页打开存储权限");
                return;
            }

            PermissionGuideActivity.startPermissionGuideForPermissions(
                    this,
                    "为了能正常读取设备识别号码，保证您能正常保存图片、视频或缓存信息到手机上使用，我们会向系统申请“读取手机状态和身份、启用写入外部存储卡权限”。，否则会影响正常使用",
                    (success, grantedList, deniedList) -> {
                        AppPrefs.INSTANCE.putBoolean("wallpermission", true);
                        if (success) {
                            resetPendingState();
                            onStoragePermissionReady();
                        } else {
                            resetPendingState();
                            AppToast.showFailure("未获得存储权限");
                        }
                    },
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            );
        } else {
            onStoragePermissionReady();
        }
    }

    private void releaseVideoView() {
        // The single VideoPlayView is reset and detached from its current page, so it can be
        // attached to another page's view without still having a parent.
        videoPlayView.resetPlayer();
        ViewParent parent = videoPlayView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoPlayView);
        }
    }

    private void onSettingCanceled() {
        LoadingDialogHelper.dismiss();
        AppToast.showFailure("取消设置");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseDetailEvent event) {
        // Routed through onBackPressed so the same result-code logic applies as for a back press.
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onPageRelease(WallpaperPageItem wallpaperPageItem, int i) {

    }

    @Override
    public void onSetWallpaperResult(boolean success) {
        if (success) {
            AppToast.showSuccess("设置成功");
            resetPendingState();
        } else {
            AppToast.showFailure("设置失败");
        }
    }

    @Override
    public void onPageSelected(WallpaperPageItem item, int position) {
        // Items without data are ignored, which leaves the previous page as currentWallpaper.
        if (item == null || item.getData() == null) {
            return;
        }
        currentWallpaper = item;
        // 将wpEntry传递给Bean
        item.getData().setWpEntry(wpEntry);
        updateWallpaperInfo();
        
        // 处理视频播放控制
        if (item.getData().getType() == 1) {
            // 视频壁纸 - 检查是否已经在播放
            if (videoPlayView.isPlayingRecord(item.getData())) {
                // 当前已经在播放，不需要重新播放
                return;
            }

            // 否则释放播放视图并重新绑定播放
            releaseVideoView();

            // Video items (type 1) must be LazyDynamicWallpaperView instances for this cast. At
            // this point the shared view was not already playing this record, so it was detached
            // above and is now attached to this page before lazy playback starts.
            LazyDynamicWallpaperView dynamicWallpaperView = (LazyDynamicWallpaperView) item;
            dynamicWallpaperView.attachVideoPlayView(videoPlayView, position);

            // 使用懒加载播放视频
            lazyControl.bindAndPlay(dynamicWallpaperView, position, showSettingAndBack);
        } else {
            // 非视频壁纸：移除视频播放视图
            releaseVideoView();
        }
        
        // Push entries (pushType 1) never load further pages. Otherwise, at position 18 with 20
        // records loaded, the presenter receives position 18, count 20 and page size 20, and
        // decides itself whether to load.
        if (pushType != 1) {
            if (noMorePages) {
                return;
            }
            detailPresenter.loadMoreIfNeeded(paperId, position,records.size(), wallpaperType, listType, pageType, 20);
        }
        String s = "============== onPageSelected, play url = " + item.getData().getSourceUrl();
    }

    public void loadIntentParams() {
        // Reads several extras again with its own defaults, overwriting what ARouter injected.
        // onCreate calls this after initViews, so the adapter and layout manager already exist
        // when the observers below run.
        paperId = getIntent().getStringExtra("paperId");
        wallpaperType = getIntent().getIntExtra("wallpaperType", -1);
        pageNumber = getIntent().getIntExtra("pageNumber", -1);
        lastPagePosition = getIntent().getIntExtra("lastPagePosition", -1);
        listType = getIntent().getIntExtra("listType", -1);
        pageType = getIntent().getIntExtra("pageType", 2);
        String s1 = "参数: pageNumber = " + pageNumber + ",lastPagePosition=" + lastPagePosition + ",listType=" + listType;
        detailPresenter = new WallpaperListPresenter(this, pageNumber);
        detailPresenter.recordsLiveData.observe(this, new Observer<List<WallPaperSourceBean.RecordsBean>>() {

            @Override
            public void onChanged(List<WallPaperSourceBean.RecordsBean> records) {
                if (records == null) {
                    return;
                }
                if (records.size() > 0) {
                    LazyWallpaperActivity.this.records.addAll(records);

                    wallpaperAdapter.setRecords(LazyWallpaperActivity.this.records);

                    // The start position is restored only for the first page. For example,
                    // lastPagePosition 5 with 20 items and the pager at 0 scrolls to 5. A value of
                    // -1, a value equal to the current position, or one past the loaded items is
                    // left alone.
                    if (detailPresenter.currentPage == 0 && (lastPagePosition >= 0) && (lastPagePosition != layoutManager.getCurrentPosition()) && lastPagePosition < layoutManager.getItemCount()) {
                        binding.recyclerView.scrollToPosition(lastPagePosition);
                    }
                } else {
                    // An empty page with pageType 2 marks the end of the list, while for other
                    // page types an empty result changes nothing.
                    if (pageType == 2) {
                        noMorePages = true;
                    }
                }
            }
        });
        detailPresenter.lastPositionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setLastPagePosition(integer);
            }
        });
        detailPresenter.setStartPosition(lastPagePosition);
        detailPresenter.loadData();
    }

    public void initViews() {
        lazyControl = new LazyControlImpl(this);
        
        // 初始化VideoPlayView
        videoPlayView = new VideoPlayView(this);
        
        wallpaperInfoText = findViewById(R.id.tv_wallpaper_info);
        ImageView wallpaperInfoButton = findViewById(R.id.iv_wallpaper_info);
        setCallLayout = findViewById(R.id.ll_set_call);
        backButton = findViewById(R.id.iv_back);
        layoutManager = new WallpaperLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setOnPageChangeListener(this);
        // style is read from the Intent again, with the same default 1 as the field, before the
        // adapter is built with it.
        style = getIntent().getIntExtra("style", 1);
        wallpaperAdapter = new WallpaperPagerAdapter(this,style);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(wallpaperAdapter);
        
        // 显示图标
        if (settingType == 1) {
            // 设为壁纸
            binding.callIcon.setVisibility(View.GONE);
            // Only the button label and the call icon depend on settingType here. The click
            // handling branches on it again in onSettingClicked.
            binding.setCallText.setText("设置壁纸");
        } else {
            // 设置充电音
            binding.callIcon.setVisibility(View.VISIBLE);
            binding.setCallText.setText("设置充电音");
        }
        backButton.setOnClickListener(this::onBackClicked);
        // Hidden controls still get their click listeners below, but they cannot be tapped while
        // gone.
        if(!showSettingAndBack){
            setCallLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        }

        setCallLayout.setOnClickListener(this::onSettingClicked);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String s = " requestCode ----- " + requestCode + ", " + resultCode;
        // Branches on resultCode only, and requestCode is not checked. RESULT_CANCELED (0) and 1
        // count as a cancelled setting, RESULT_OK (-1) counts as success, and other codes do
        // nothing.
        switch (resultCode) {
            case RESULT_CANCELED:
            case 1:
                onSettingCanceled();
                break;

            case -1:
                ToastUtils.showShort("设置成功");
                resetPendingState();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the controls are shown, the caller receives result code 8888. Otherwise the
        // activity finishes without setting a result.
        if(!showSettingAndBack){
            finish();
        }else{
            setResult(8888);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LazyWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection runs before initViews, which reads settingType and showSettingAndBack from the
        // injected fields.
        ARouter.getInstance().inject(this);
        ActivityStyleHelper.apply(this, true);
        EventBus.getDefault().register(this);
        // Any exception while loading the native player libraries is ignored and setup continues.
        // native_profileBegin is paired with native_profileEnd in onStop.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
        }
        // initViews must run before loadIntentParams, because the records observer there uses
        // wallpaperAdapter, layoutManager and binding.
        initViews();
        loadIntentParams();
        DetailPageState.isShowing = true;
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog still open from a download or favorite event before the
        // activity's window goes away.
        LoadingDialogHelper.dismiss();
        // Matches the EventBus registration in onCreate, so no events reach this instance after
        // destruction.
        EventBus.getDefault().unregister(this);
        detailPresenter.release();
        final AppPrefs prefs = AppPrefs.INSTANCE;

        // The guide flag is reset to false only if it is currently set.
        if (prefs.isFlagSet("GUIDE_SHOULD_FINISH_ACTIVITY")) {
            prefs.putBoolean("GUIDE_SHOULD_FINISH_ACTIVITY", false);
        }

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownload(DownloadEvent event) {
        // Events that arrive while the activity is finishing are dropped, so no dialog is shown on
        // a closing screen.
        if (isFinishing()) {
            return;
        }
        LoadingDialogHelper.show(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavorite(FavoriteEvent event) {
        if (isFinishing()) {
            return;
        }
        LoadingDialogHelper.show(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pending work runs only when pendingPosition is above 0, and downloadPending wins when
        // both flags are set.
        DetailPageState.isShowing = true;
        
        // 权限检查完成后执行待处理的操作
        if (downloadPending && pendingPosition > 0) {
            // 下载待处理
            checkStoragePermissionForSetup();
        } else if (permissionPending && pendingPosition > 0) {
            // 权限检查待处理
            checkStoragePermissionAndDownload();
        } 
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetting(SettingEvent event) {
        int i1 = listType;
        // Every SettingEvent runs the permission-then-download path for the current wallpaper,
        // whatever settingType is.
        checkStoragePermissionAndDownload();
    }

    @Override
    protected void onStop() {
        super.onStop();
        IjkMediaPlayer.native_profileEnd();
        // Without the setting and back controls the screen does not survive being stopped, and it
        // finishes as soon as it leaves the foreground.
        if(!showSettingAndBack){
            finish();
        }
    }
}
