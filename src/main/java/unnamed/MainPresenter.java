package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.business.ab.floatwindow.FloatWindowABBean;
import com.renrilin.stepward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.renrilin.stepward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepward.business.web.SceneSdkWebFragment;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.fake.clickpick.ClickPickFragment;
import com.renrilin.stepward.module.fragment.EmptyFragment;
import com.renrilin.stepward.module.fragment.IdiomFragment;
import com.renrilin.stepward.module.fuli.fragment.DynamicFuLiFragment;
import com.renrilin.stepward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.mine.AuroraMineFragment;
import com.renrilin.stepward.module.mine.DropMineFragment;
import com.renrilin.stepward.module.mine.HappyStepMineFragment;
import com.renrilin.stepward.module.mine.MineFrag;
import com.renrilin.stepward.module.mine.PocketStepMineFragment;
import com.renrilin.stepward.module.mine.RainbowMineFragment;
import com.renrilin.stepward.module.mine.SumMoreStepMineFragment;
import com.renrilin.stepward.module.mine.TaurusMineFragment;
import com.renrilin.stepward.module.mineSetting.SettingMineFragment;
import com.renrilin.stepward.module.steppage.StepFragment;
import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainPresenter implements Destroyable {

    @Nullable
    public Context context;

    @Nullable
    public MainView view;
    public boolean hasTabs;
    public final FuliHelper tabCache;
    // tab 顺序索引，用于 selectTab 判断当前选中哪个 Tab
    public int dynamicFuLiIndex=-1;
    public int fuLiIndex=0;
    public boolean released;
    public boolean pendingInit=true;
    public int settingTabIndex=-1;
    public volatile boolean started;
    // 已创建页面的 tab id
    public final List<Integer> tabIds = new ArrayList<>();

    
    public MainPresenter(Context ctx, MainView v) {
        this.context = ctx;
        Context appCtx = ctx.getApplicationContext();
        tabCache = new FuliHelper(appCtx);
        this.view = v;
        this.released = false;
    }

    private void loadCachedTabs() {
        if (tabCache == null) {
            return;
        }
        String cache = tabCache.getIp();
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        try {
            List<MainTabBean> tabList = (List<MainTabBean>) JSON.parseArray(cache, MainTabBean.class);
            hasTabs = tabList != null && tabList.size() > 0;
            publishTabs(tabList);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public final void loadCachedTabsAsync() {
        ThreadHelper.runOnWorker(new Runnable() {
            @Override
            public void run() {
                loadCachedTabs();
            }
        });
    }

    // 请求失败时回退到本地缓存的 tab 列表
    public final void fetchTabs(final boolean showToastOnFailure, final boolean publish) {
        ConfigRepository.requestMainTabs(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> tabList) {
                if (tabList != null && tabCache != null) {
                    String payload = JSON.toJSONString(tabList);
                    tabCache.setIp(payload);
                }
                if (publish) {
                    publishTabs(tabList);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                loadCachedTabsAsync();
                if (showToastOnFailure) {
                    showToast();
                }
            }
        });
    }

    public final void publishTabs(final List<MainTabBean> tabs) {
        if (released) {
            return;
        }
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                renderTabs(tabs);
            }
        });
    }

    private void renderTabs(List<MainTabBean> tabs) {
        if (released) {
            return;
        }
        view.onTabsLoaded(tabs, hasTabs);
    }

    public final void showToast() {
        String hint = StringDecoder.decode("");
        ToastUtil.show2(context, hint);
    }

    public void start() {
        if (context == null) {
            return;
        }
        if (started) {
            return;
        }
        started = true;
        refreshTabs(false);
        fetchBadgeCount();
        loadMyViewPopups();
        FeatureFlags.refreshAll();
        checkFloatWindowAb();
    }

    public void fetchBadgeCount() {
        ConfigRepository.requestBadgeCount(new IResponse<Integer>() {
            @Override
            public void onSuccess(Integer badge) {
                StringDecoder.decode("");
                String log = StringDecoder.decode("") + badge;
                AppNavigation.count = badge;
            }

            @Override
            public void onFailure(String code, String msg) {
                AppNavigation.count = 0;
            }
        });
    }
    public void registerListeners() {
        String line1 = StringDecoder.decode("") + AppConfig3.isReviewMode()
                + StringDecoder.decode("") + AppConfig3.isSafeMode();
        if (!AppConfig3.isReviewMode() && !AppConfig3.isSafeMode() && !GuideRewardUtils.isFinishGuide()) {
            StringDecoder.decode("");
            view.onGuideFinished();
            ConfigRepository.requestGuideReward(new IResponse<GuideRewardInfo>() {
                @Override
                public void onSuccess(GuideRewardInfo info) {
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            });
        }
    }

    public void loadMyViewPopups() {
        ConfigRequests.fetchPopUpsInfo(new IResponse<ABTestMyViewPopUpsInfo>() {
            @Override
            public void onSuccess(ABTestMyViewPopUpsInfo info) {
                tabCache.setStatus(info.isPopUps(), info.getNum());
            }
            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    /**
     * 从网络拉取 tab 列表。
     */
    public void refreshTabs(boolean showToastOnFailure) {
        boolean publish = true;
        fetchTabs(showToastOnFailure, publish);
    }

    public boolean hasTabRedirect() {
        if (!RomChecker3.isPrimaryRom()) {
            return false;
        }
        boolean flag = tabCache.isEnabled();
        tabCache.setEnabled(false);
        return flag;
    }

    public void initialize() {
        String line1 = StringDecoder.decode("") + AppConfig3.isReviewMode()
                + StringDecoder.decode("") + AppConfig3.isSafeMode();
        if (view == null) {
            return;
        }
        if (!AppConfig3.isReviewMode() && !AppConfig3.isSafeMode()) {
            view.onNotifyIfEligible();
        } else {
            view.onRefreshShortcuts();
        }
    }


    /**
     * 福利动态索引：-1 表示 tab 未找到
     */
    public int getRedirectIndex() {
        return dynamicFuLiIndex;
    }

    /**
     * 按 index 排序后为每个 tab 创建 Fragment。
     */
    @Nullable
    public ArrayList<BaseFragment> createFragments(@Nullable List<MainTabBean> tabList) {
        ArrayList tabFragments=new ArrayList<>();
        if (tabList == null) {
            return null;
        }
        tabIds.clear();
        Collections.sort(tabList, new Comparator<MainTabBean>() {
            @Override
            public int compare(MainTabBean b1, MainTabBean b2) {
                if (b1 == null || b2 == null) {
                    return -1;
                }
                if (b1.getIndex() > b2.getIndex()) {
                    return 1;
                }
                return -1;
            }
        });
        for (int i=0;i<tabList.size();i++) {
            Bundle fragmentArgs = new Bundle();
            MainTabBean tab=tabList.get(i);
            Fragment tmp = null;
            int tabType=tab.getType();
            // type=1 为原生页面
            if (tabType == 1) {
                int tabId = tab.getId();
                // id=0 为福利 tab
                if (tabId == 0) {
                    dynamicFuLiIndex=i;
                    fuLiIndex = i;
                    tmp = new FuLiFragment();
                }else if (tabId == 3 || tabId == 119) {
                    settingTabIndex = i;
                    tmp = new MineFrag();
                } else {
                    switch (tabId) {
                        case 5:
                        case 6:
                            tmp = new EmptyFragment();
                            break;
                        case 4:
                            tmp = new IdiomFragment();
                            break;
                        case 7:
                            tmp = new StepFragment();
                            break;
                        case 8:
                            settingTabIndex = i;
                            tmp = new SettingMineFragment();
                            break;
                        case 21:
                            tmp = ServiceLocator2.getInstance().getNewsService().createNewsFragment();
                            break;
                        case 28:
                            tmp = ServiceLocator2.getInstance().getToolService().createToolFragment();
                            break;
                        case 31:
                            dynamicFuLiIndex=i;
                            tmp = new DynamicFuLiFragment();
                            break;
                        case 49:
                            tmp = ServiceLocator2.getInstance().getStepService().createStepTaskFragment();
                            break;
                        case 57:
                            tmp = new HappyStepMineFragment();
                            break;
                        case 66:
                            tmp = ServiceLocator2.getInstance().getStepService().createStepMineFragment();
                            break;
                        case 67:
                            tmp = ServiceLocator2.getInstance().getStepService().createStepRewardFragment();
                            break;
                        case 68:
                            tmp = new TaurusMineFragment();
                            break;
                        case 69:
                            tmp = ServiceLocator2.getInstance().getToolService().createToolDetailFragment();
                            break;
                        case 70:
                            tmp = ServiceLocator2.getInstance().getToolService().createToolListFragment();
                            break;
                        case 77:
                            tmp = ServiceLocator2.getInstance().getStepService().createStepFragment();
                            break;
                        case 78:
                            tmp = new DropMineFragment();
                            break;
                        case 82:
                            tmp = new PocketStepMineFragment();
                            break;
                        case 99:
                            tmp = new SumMoreStepMineFragment();
                            break;
                        case 101:
                            tmp = new AuroraMineFragment();
                            break;
                        case 102:
                            tmp = new RainbowMineFragment();
                            break;
                        case 228:
                            tmp = ServiceLocator2.getInstance().getHomeFragment();
                            break;
                        case 229:
                        case 231:
                            tmp = ServiceLocator2.getInstance().getProfileFragment();
                            break;
                        case 232:
                            tmp = ServiceLocator2.getInstance().getSettingsFragment();
                            break;
                        case 263:
                            String albumId = ServiceLocator2.getInstance().getAlbumConfig().getAlbumId();
                            tmp = ServiceLocator2.getInstance().getAlbumService().createAlbumDetailFragment(albumId);
                            break;
                        case 247:
                            tmp = ServiceLocator2.getInstance().getWalletService().createWalletFragment();
                            break;
                        case 458:
                        case 461:
                        case 462:
                            tmp = ServiceLocator2.getInstance().getGameService().createGameFragment();
                            break;
                        case 459:
                            tmp = ServiceLocator2.getInstance().getGameService().createGameListFragment();
                            break;
                        case 376:
                            tmp = new ClickPickFragment();
                            break;
                        case 488:
                            tmp = ServiceLocator2.getInstance().getGameService().createGameFragment();
                            break;
                        case 494:
                            tmp = ServiceLocator2.getInstance().getVideoService().createVideoFragment();
                            break;
                        case 495:
                            tmp = ServiceLocator2.getInstance().getVideoService().createShortVideoFragment();
                            break;
                        case 506:
                            tmp = ServiceLocator2.getInstance().getVideoService().createShortVideoFragment();
                            break;
                        case 507:
                        case 164:
                            String albumId4 = ServiceLocator2.getInstance().getAlbumConfig().getAlbumId();
                            tmp = ServiceLocator2.getInstance().getAlbumService().createAlbumFragment(albumId4);
                            break;
                        default:
                            break;
                    }
                }
            } else if (tabType == 2) {
                String url = tab.getUrl();
                tmp = createWebFragment(url);
            } else if (tabType == 4) {
                tmp = new EmptyFragment();
            }
            if (tmp != null) {
                int id = tab.getId();
                String title = tab.getTitle();
                fragmentArgs.putInt(StringDecoder.decode(""), id);
                tabIds.add(id);

                String url = tab.getUrl();
                if (context != null) {
                    boolean restricted = DeviceUtils2.isRestrictedDevice(context);
                    int restrictedValue = restricted?1:0;
                    url = UrlQueryAppender.append(url, StringDecoder.decode("")+restrictedValue);
                }

                fragmentArgs.putString(StringDecoder.decode(""), url);
                fragmentArgs.putString(StringDecoder.decode(""), title);
                tmp.setArguments(fragmentArgs);
                tabFragments.add(tmp);
            }
        }
        return tabFragments;
    }

    public final BaseFragment createWebFragment(String url) {
        return new SceneSdkWebFragment();
    }

    public void onTabShown(String type) {
        if (view == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (AppConfig3.isReviewMode() || AppConfig3.isSafeMode()) {
            return;
        }
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.addCallback(bean -> checkPickFloatWindow(manager, type, bean));
    }

    private void checkPickFloatWindow(final FloatWindowManager manager, final String type, final FloatWindowABBean bean) {
        if (manager.isOtherGroup(bean)) {
            return;
        }
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                updatePickFloatVisibility(manager, bean, type);
            }
        });
    }

    private void updatePickFloatVisibility(FloatWindowManager manager, FloatWindowABBean bean, String type) {
        if (!manager.isTargetGroup(bean)) {
            return;
        }
        boolean visible = !type.equals(StringDecoder.decode(""));
        if (view == null) {
            return;
        }
        view.onLoadingStateChanged(visible);
    }

    public void checkFloatWindowAb() {
        if (context == null) {
            return;
        }
        if (AppConfig3.isReviewMode() || AppConfig3.isSafeMode()) {
            return;
        }
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.init(context);
        manager.addCallback(bean -> checkFloatWindow(manager, bean));
    }

    public void setSelectedIndex(int index) {
        AppNavigation.fromBackground = (index == dynamicFuLiIndex);
        AppNavigation.isColdStart = (index == fuLiIndex);
    }

    public boolean handleTabRedirect(Context ctx, int type) {
        boolean handled = false;
        if (type == 6) {
            onEmptyAction(ctx);
            handled = true;
        }
        return handled;
    }

    public boolean isTabSkipped(int type) {
        if (type == 5 || type == 6) {
            return true;
        }
        return false;
    }

    public boolean handleTabIntercept(@NonNull MainTabBean tab, Context ctx) {
        if (tab != null && tab.getType() == 4) {
            try {
                String title = tab.getStyle();
                AppBootstrap.openWebView(ctx, title);
                return true;
            } catch (Exception err) {
                err.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public boolean hasTab(int tabId) {
        return tabIds.contains(tabId);
    }

    public boolean isFloatTab(int tabId) {
        return tabId == 231;
    }

    private void checkFloatWindow(final FloatWindowManager manager, final FloatWindowABBean bean) {
        if (view == null) {
            return;
        }
        if (manager.isOtherGroup(bean)) {
            return;
        }
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                applyFloatWindowResult(manager, bean);
            }
        });
    }

    private void applyFloatWindowResult(FloatWindowManager manager, FloatWindowABBean bean) {
        if (view == null) {
            return;
        }
        if (manager.isTargetGroup(bean)) {
            view.onTabChanged(bean.getTimes());
        } else {
            view.onLoadingStateChanged(false);
        }
    }

    public final void onEmptyAction(@Nullable Context ctx) {
    }

    @Override
    public void destroy() {
        released = true;
        view = null;
        context = null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
