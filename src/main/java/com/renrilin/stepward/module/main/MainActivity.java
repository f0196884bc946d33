/*
 * Hosts the main tabbed screen: a ViewPager whose pages are fragments built by MainPresenter from
 * a tab list, with a MainTabView bound to the pager. onCreate calls init, which creates and starts
 * the presenter, wires the page listener, preloads the exit reward ad and reports startup. The
 * presenter later calls onTabsLoaded to fill the pager or to show the no-network layout. Back
 * presses and finish() pass through timed double-press rules and checkAndFinish, which either
 * shows the preloaded exit ad through tryLoadPending or leaves through exitApp. The flags
 * pendingStart, isResumed, returnedFromAuth and resumeReady are shared by these paths, and the
 * public run* methods expose the private steps to outside callers.
 */
package com.renrilin.stepward.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.main.view.MainTabView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdController;
import unnamed.AdLauncher;
import unnamed.AnalyticsEvents2;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppBootstrap;
import unnamed.AppConfig3;
import unnamed.AppInfo;
import unnamed.AppRouteHelper;
import unnamed.ConsentState;
import unnamed.DeviceUtils2;
import unnamed.ExitAdCloseCallback;
import unnamed.ExitAdLoadCallback;
import unnamed.ExitAdShowCallback;
import unnamed.GuideAdCloseLogger;
import unnamed.GuideAdFailLogger;
import unnamed.GuideAdRewardLogger;
import unnamed.HandlerUtils;
import unnamed.ImageUtils;
import unnamed.MainActivityBackCallback;
import unnamed.MainActivityCallback;
import unnamed.MainActivityCallback2;
import unnamed.MainActivityLoadCallback;
import unnamed.MainInitializer;
import unnamed.MainPresenter;
import unnamed.MainView;
import unnamed.PayloadHolder;
import unnamed.PlaceholderModel;
import unnamed.PrivacyHelper;
import unnamed.RomChecker3;
import unnamed.SensorsTracker;
import unnamed.ServiceLocator2;
import unnamed.ShortcutHelper2;
import unnamed.StatusBarUtils;
import unnamed.StringCipher;
import unnamed.SwitchTabEvent;
import unnamed.WithdrawSuccessEvent;

@Route(path = "/main/MainPage")
public class MainActivity extends BaseActivity implements MainView {
    public static final String ENCRYPTED_1 = StringCipher.decode("");
    public static final String ENCRYPTED_2 = StringCipher.decode("");
    public static final String ENCRYPTED_3 = StringCipher.decode("");
    public static final String ENCRYPTED_4 = StringCipher.decode("");
    public static final String ENCRYPTED_5 = StringCipher.decode("");

    /**
     * Filled by ARouter injection from the extra of the same name. applyPendingTab falls back to
     * it when no tab name is pending, and onTabsLoaded selects it when the presenter has that tab.
     */
    @Autowired(name = "tabId")
    public int tabId;

    /**
     * Takes precedence over tabId in applyPendingTab and is cleared there after one use, so a
     * later new intent without a name selects by tabId.
     */
    @Autowired(name = "tabName")
    public String pendingTabName = null;

    @Autowired(name = "subTabId")
    public int subTabId;

    /**
     * While true, a PlaceholderModel event or selecting tab id 0 calls dismissWithdraw, which
     * clears the flag so the dismissal runs at most once per withdraw mode.
     */
    @Autowired(name = "withdraw")
    public boolean withdrawMode = false;

    /**
     * Set only when onTabsLoaded receives a null list.
     */
    public boolean listLoadFailed = false;
    /**
     * Index of the last page the presenter accepted. onPageSelected restores it when a tab is
     * intercepted, and getCurrentFragment reads it, so finish() and onBackPressed act on this
     * page.
     */
    public int currentTabIndex = 0;
    /**
     * Shared by the 2-second double-press window in finish() and the 6-second window in
     * checkAndFinish, and both write it. It starts at 0, so the first comparison always sees a
     * very large gap.
     */
    public long lastBackPressTime;
    /**
     * On the ROM branches of onBackPressed and in handleBackExit, the first press only shows the
     * reward notification; once this is true, later presses go to checkAndFinish.
     */
    public boolean exitHintShown = false;
    /**
     * Together with finishDelayed, lets checkAndFinish exit on a second press within 6 seconds;
     * when both are false, every press only tries to show the exit ad.
     */
    public boolean backAllowed = false;
    public boolean finishDelayed = false;
    /**
     * Records that the exit ad was requested while it could not be shown; showGuideOrDefer shows
     * it as soon as it is called.
     */
    public boolean pendingStart = false;
    /**
     * Assigned only in showGuideOrDefer and never cleared in this class, so after that call every
     * tryLoadPending shows the exit ad immediately.
     */
    public boolean isResumed;
    /**
     * Together with resumeReady, forms a handshake: whichever of onActivityResult with request 1
     * and onAuthReturn runs second is the one that shows switchDialog.
     */
    public boolean returnedFromAuth = false;
    public boolean resumeReady = false;
    /**
     * Guide reward ad built by initDialogController. It is only created while the guide is
     * unfinished.
     */
    public AdController switchDialog = null;

    public MainTabView switchTabView;
    public ViewPager mViewPager;
    public ConstraintLayout containerLayout;
    public FrameLayout loadingLayout, noNetworkLayout;
    public ArrayList<BaseFragment> fragments;
    /**
     * Exit reward ad built and loaded in initPrivacyGate. It stays null in review or safe mode, or
     * when sInitDone is set, and tryLoadPending then only sets pendingStart.
     */
    public AdController dialogController;

    public MainSectionsPagerAdapter mSectionsPagerAdapter;
    public MainPresenter mainPresenter;
    /**
     * Static, so it outlives this activity instance. When true, initPrivacyGate returns without
     * building the exit ad.
     */
    public static boolean sInitDone = false;

    {
        // 接收网页经 AppEventBus 发来的提现、切换 tab 事件（下面的 @Subscribe 方法）
        eventBusEnabled = true;
    }

    private Unit checkExit() {
        checkAndFinish();
        return null;
    }

    public static Unit logStartEvent() {
        String tag = AppRouteHelper.INSTANCE.getRouteTag();
        String msg = StringCipher.decode("") + tag;
        return null;
    }

    public static Unit logCloseEvent() {
        String msg = StringCipher.decode("") + AppRouteHelper.INSTANCE.getRouteTag();
        return null;
    }

    public static Unit logRewardEvent() {
        String msg = StringCipher.decode("") + AppRouteHelper.INSTANCE.getRouteTag();
        return null;
    }

    public static Unit logFailEvent(String error) {
        String msg = StringCipher.decode("") + AppRouteHelper.INSTANCE.getRouteTag() + error;
        return null;
    }

    private Unit showAppToast() {
        Toast.makeText(this, StringCipher.decode("")
                + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * With backAllowed true and finishDelayed false, checkAndFinish takes its timed branch on
     * backAllowed alone.
     */
    private Unit markExitRequested() {
        backAllowed = true;
        finishDelayed = false;
        return null;
    }

    @Subscribe
    public void onSwitchTabEvent(SwitchTabEvent event) {
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    /**
     * Overridden so finish() does not close the screen directly. It acts only when there is no
     * current fragment or that fragment reports shouldLazyLoad; otherwise the call is ignored. In
     * review or safe mode it exits at once, and in other modes it needs two calls within 2000 ms.
     */
    @Override
    public void finish() {
        BaseFragment baseFragment = getCurrentFragment();
        if (baseFragment == null || baseFragment.shouldLazyLoad()) {
            if (AppConfig3.isReviewMode() || AppConfig3.isSafeMode()) {
                exitApp();
            } else {
                // Example: calls at t=0 and t=1500 ms exit on the second call. Calls at t=0 and
                // t=2500 ms show the toast again and move the window start to 2500.
                if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000L) {
                    Toast.makeText(this, StringCipher.decode("") + getResources().getString(R.string.app_name),
                            Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    exitApp();
                }
            }
        }
    }

    @Override
    public void onRefreshShortcuts() {
        ShortcutHelper2.INSTANCE.updateShortcuts(this);
    }

    /**
     * Sets finishDelayed, so the next checkAndFinish can exit on a second press within 6 seconds.
     */
    private Unit markTabSwitchRequested(String position) {
        finishDelayed = true;
        return null;
    }

    /**
     * setupTabListener does nothing unless initView has already assigned mViewPager. The presenter
     * is created first so the page listener and the retry button find it non-null.
     */
    public final void init() {
        initPresenter();
        setupTabListener();
        // The launch manager is told the main screen was created only on ROMs that pass
        // isPrimaryOrSecondaryRom.
        if (RomChecker3.isPrimaryOrSecondaryRom()) {
            ServiceLocator2.getInstance().getLaunchManager().onMainCreated(this);
        }
        // The exit ad starts loading before PrivacyHelper is marked, so it has time to load before
        // the first back press.
        initPrivacyGate();
        PrivacyHelper.setMainCreated(true);
        reportAppStartup();
    }

    @Override
    public void initView() {
        AnalyticsTracker.trackToggleEvent(StringCipher.decode(""), true);
        mViewPager = findViewById(R.id.main_fragment_container);
        switchTabView = findViewById(R.id.main_tablayout);
        loadingLayout = findViewById(R.id.layout_loading);
        noNetworkLayout = findViewById(R.id.layout_no_network);
        containerLayout = findViewById(R.id.container_main);

        findViewById(R.id.no_network_retry_view)
                .setOnClickListener(v -> onRetryClick(v));
        noNetworkLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        fragments = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCipher.decode(""), StringCipher.decode(""));
            AnalyticsEvents2.trackEvent(StringCipher.decode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    private void onRetryClick(View v) {
        // A retry before init has created the presenter only records the click.
        if (mainPresenter != null) {
            mainPresenter.refreshTabs(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStepDialogEvent(PayloadHolder event) {

    }

    /**
     * Runs on the main thread. The string built from withdrawMode is not passed anywhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWebWithdraw(PlaceholderModel event) {
        String msg = StringCipher.decode("") + withdrawMode;
        if (event != null && withdrawMode) {
            dismissWithdraw();
        }
    }

    /**
     * Runs on the main thread and shows the withdraw-success UI through AppInfo for any non-null
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pointThreeWithdrawSuccess(WithdrawSuccessEvent withdrawSuccessEvent) {
        if (withdrawSuccessEvent != null) {
            String msg = StringCipher.decode("");
            AppInfo.INSTANCE.showWithdrawSuccess(this);
        }
    }

    /**
     * Posts a request through AppBootstrap and clears withdrawMode. It is called from
     * showWebWithdraw and from selectTabById when tab id 0 is chosen.
     */
    public final void dismissWithdraw() {
        AppBootstrap.postRequest(StringCipher.decode(""), "");
        withdrawMode = false;
    }

    /**
     * 处理 intent 中携带的跳转数据
     */
    public final void handleIntentPayload() {
        // Reads a JSON string extra and acts only when both the type key and the url key are
        // present. Type 1 builds an ARouter route from the url; any other value opens the url in a
        // web view. It runs from both onCreate and onNewIntent.
        if (getIntent() == null) {
            return;
        }
        if (getIntent().hasExtra(StringCipher.decode(""))) {
            String intentData = getIntent().getStringExtra(StringCipher.decode(""));
            if (!TextUtils.isEmpty(intentData)) {
                try {
                    JSONObject intentObj = new JSONObject(intentData);
                    if (intentObj.has(StringCipher.decode("")) &&
                            intentObj.has(StringCipher.decode(""))) {
                        // optInt yields 0 for a non-numeric value, so such a payload takes the
                        // web-view branch.
                        int type = intentObj.optInt(StringCipher.decode(""));
                        String url = intentObj.optString(StringCipher.decode(""));
                        if (type == 1) {
                            ARouter.getInstance().build(Uri.parse(url)).navigation();
                        } else {
                            AppBootstrap.openWebView(Utils.getApp(), url);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is printed and ignored, and no navigation happens.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * When backAllowed or finishDelayed is set, a press more than 6000 ms after the previous one
     * shows the exit ad, and a press within 6000 ms exits. With neither flag set, every press only
     * tries the ad. Example: with a flag set and the last press at t=0, a press at t=4000 exits,
     * while a press at t=7000 shows the ad and moves the window start to 7000.
     */
    public final void checkAndFinish() {
        if (backAllowed || finishDelayed) {
            StringCipher.decode("");
            long diff = System.currentTimeMillis() - lastBackPressTime;
            String timeInfo = StringCipher.decode("") + diff;
            if (System.currentTimeMillis() - lastBackPressTime > 6000L) {
                tryLoadPending();
            } else {
                exitApp();
            }
        } else {
            tryLoadPending();
        }
        // Updated on every path, so the next press is always measured from this one.
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * The ad is shown only after showGuideOrDefer has set isResumed and the exit controller
     * exists. Otherwise the request is kept in pendingStart.
     */
    public final void tryLoadPending() {
        if (isResumed && dialogController != null) {
            dialogController.show(this);
            pendingStart = false;
        } else {
            pendingStart = true;
        }
    }

    /**
     * Scans the adapter pages and compares the int stored under a key in each page's arguments
     * with id. The first match gets a smooth scroll and an analytics event carrying that page's
     * name. Pages without arguments are skipped.
     */
    public final void selectTabById(int id) {
        if (mViewPager == null || mSectionsPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
            Fragment fragment = mSectionsPagerAdapter.getItem(i);
            if (fragment != null && fragment.getArguments() != null) {
                int fragmentTabId = fragment.getArguments().getInt(StringCipher.decode(""));
                // Ids 0 and 31 match each other in both directions. For example, selectTabById(31)
                // selects a page whose stored id is 0, and selectTabById(0) selects a page stored
                // as 31 when it comes first.
                if (fragmentTabId == id || (fragmentTabId == 0 && id == 31) || (id == 0 && fragmentTabId == 31)) {
                    mViewPager.setCurrentItem(i, true);
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put(StringCipher.decode(""), getFragment(i).getPageName());
                        obj.put(StringCipher.decode(""), StringCipher.decode(""));
                        AnalyticsTracker2.getInstance(MainActivity.this).dispatchEvent(StringCipher.decode(""), obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        // Runs whether or not a page matched, so asking for tab 0 always ends withdraw mode.
        if (withdrawMode && id == 0) {
            dismissWithdraw();
        }
    }

    /**
     * Like selectTabById, but it matches the string argument with equals and sends no analytics
     * and no withdraw handling.
     */
    public final void selectTabByName(String tabName) {
        if (mViewPager == null || mSectionsPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
            Fragment fragment = mSectionsPagerAdapter.getItem(i);
            if (fragment != null && fragment.getArguments() != null) {
                String currentTabName = fragment.getArguments().getString(StringCipher.decode(""));
                if (currentTabName.equals(tabName)) {
                    mViewPager.setCurrentItem(i, true);
                    break;
                }
            }
        }
    }

    public final void reportAppStartup() {
        // Only the label sent with the startup event depends on DeviceUtils2.isEnabled.
        String action = DeviceUtils2.isEnabled(this) ? StringCipher.decode("") : StringCipher.decode("");
        SensorsTracker.trackEvent(
                StringCipher.decode(""),
                StringCipher.decode(""),
                StringCipher.decode(""),
                StringCipher.decode(""),
                action
        );
    }

    public final void initPrivacyGate() {
        // In normal mode the exit ad is built with callbacks bound to this activity and loading
        // starts at once, so checkAndFinish can show it later.
        if (!AppConfig3.isSafeMode() && !AppConfig3.isReviewMode()) {
            if (sInitDone) {
                return;
            }
            dialogController = AdLauncher.loadRewardAd(
                    this,
                    StringCipher.decode(""),
                    null,
                    new ExitAdLoadCallback(this),
                    new ExitAdShowCallback(this),
                    new ExitAdCloseCallback(this),
                    new MainActivityCallback(this),
                    new MainActivityCallback2(this)
            );
            dialogController.load();
        }
    }

    /**
     * Called only from checkGuideFinished while the guide is unfinished. It builds the guide ad
     * under the current route tag and loads it right away.
     */
    public final void initDialogController() {
        switchDialog = AdLauncher.loadRewardAd(
                MainActivity.this,
                AppRouteHelper.INSTANCE.getRouteTag(),
                null,
                new MainActivityLoadCallback(this),
                MainInitializer.INSTANCE,
                GuideAdCloseLogger.INSTANCE,
                GuideAdRewardLogger.INSTANCE,
                GuideAdFailLogger.INSTANCE
        );
        switchDialog.load();
    }

    private Unit onAuthReturn() {
        // Shows the guide ad now if the request-1 result has already arrived. Setting resumeReady
        // afterwards lets a later result show it from onActivityResult instead.
        if (returnedFromAuth) {
            String tag = AppRouteHelper.INSTANCE.getRouteTag();
            String msg = StringCipher.decode("") + tag;
            switchDialog.show(this);
        }
        resumeReady = true;
        return null;
    }

    private Unit showExitToast() {
        Toast.makeText(this, StringCipher.decode("")
                + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * A pending name is consumed once. Otherwise tabId is reused on every new intent.
     */
    public final void applyPendingTab() {
        if (pendingTabName != null) {
            selectTabByName(pendingTabName);
            pendingTabName = null;
        } else {
            selectTabById(tabId);
        }
    }

    public final void setupTabListener() {
        if (mViewPager == null) {
            return;
        }
        // Binds the tab view to the pager so taps and swipes stay in step.
        switchTabView.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (switchTabView == null) {
                    return;
                }
                // Both a null tab bean and a missing presenter skip all handling, so
                // currentTabIndex then keeps its old value.
                MainTabBean currentBean = switchTabView.getTabBean(position);
                int currentTabId = -1;
                if (currentBean != null) {
                    currentTabId = currentBean.getId();
                }
                if (mainPresenter != null && currentBean != null) {
                    reportTabSelected(currentBean.getTitle());
                    mainPresenter.setSelectedIndex(position);
                    // When the presenter intercepts or redirects, both the presenter index and the
                    // pager go back to currentTabIndex. setCurrentItem then re-enters
                    // onPageSelected for that earlier position.
                    if (mainPresenter.handleTabIntercept(currentBean, MainActivity.this) || mainPresenter.handleTabRedirect(MainActivity.this, currentTabId)) {
                        mainPresenter.setSelectedIndex(currentTabIndex);
                        mViewPager.setCurrentItem(currentTabIndex);
                    } else {
                        currentTabIndex = position;
                    }
                    // Called for the selected bean's title whether or not the switch was reverted.
                    mainPresenter.onTabShown(currentBean.getTitle());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public Unit runCheckExit() {
        checkExit();
        return null;
    }

    /**
     * The presenter is initialized, then its listeners are registered, then it is started, in that
     * order.
     */
    public final void initPresenter() {
        mainPresenter = new MainPresenter(this, this);
        mainPresenter.initialize();
        mainPresenter.registerListeners();
        mainPresenter.start();
    }

    public Unit runDeferredOpen() {
        showGuideOrDefer();
        return null;
    }

    public Unit runShowToast() {
        showExitToast();
        return null;
    }

    public Unit runShowAppToast() {
        showAppToast();
        return null;
    }

    public Unit runAuthReturn() {
        onAuthReturn();
        return null;
    }

    /**
     * Presenter callback with the tab list. A non-null list hides both overlays and rebuilds
     * fragments, adapter and tabs; a null list marks the failure.
     */
    @Override
    public void onTabsLoaded(List<MainTabBean> tabList, boolean isLocalCache) {
        if (mViewPager == null) {
            return;
        }
        if (tabList != null) {
            switchTabView.preloadTabImages(tabList);
            noNetworkLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            fragments = mainPresenter.createFragments(tabList);
            mSectionsPagerAdapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
            mSectionsPagerAdapter.setFragments(fragments);
            switchTabView.setFragmentAdapter(mSectionsPagerAdapter);
            mViewPager.setAdapter(mSectionsPagerAdapter);
            // Keeping every page offscreen-alive means the fragments list and the pager positions
            // refer to the same live fragment instances.
            mViewPager.setOffscreenPageLimit(fragments.size());
            mSectionsPagerAdapter.notifyDataSetChanged();
            switchTabView.setTabs(tabList);

            // 处理单个tab时隐藏tab
            if(RomChecker3.isPrimaryRom()){
                if (tabList != null && tabList.size() == 1) {
                    switchTabView.setVisibility(View.GONE);
                }
            }

            try {
                // The first tab is reported as the initial selection.
                reportTabSelected(tabList.get(0).getTitle());

                JSONObject obj = new JSONObject();
                obj.put(StringCipher.decode(""), tabList.get(0).getTitle());
                obj.put(StringCipher.decode(""), StringCipher.decode(""));
                AnalyticsTracker2.getInstance(MainActivity.this).dispatchEvent(StringCipher.decode(""), obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (mainPresenter != null) {
                mainPresenter.setSelectedIndex(0);
            }
            // 跳过开头连续被 presenter 标记的 tab
            for (MainTabBean mainTabBean : tabList) {
                if (mainPresenter != null && mainPresenter.isTabSkipped(mainTabBean.getId())) {
                    currentTabIndex++;
                } else {
                    break;
                }
            }
            if (currentTabIndex >= tabList.size()) {
                currentTabIndex = 0;
            }
            // From a nonzero start, a presenter redirect sends the pager to tab id 0 (or 31), and
            // otherwise the pager moves to the computed index. From 0, an intent tabId the
            // presenter knows wins over the redirect.
            if (mainPresenter != null) {
                boolean isSaveTab = mainPresenter.hasTabRedirect();
                if (currentTabIndex != 0) {
                    mainPresenter.setSelectedIndex(currentTabIndex);
                    if (isSaveTab) {
                        mainPresenter.setSelectedIndex(mainPresenter.getRedirectIndex());
                        selectTabById(0);
                    } else {
                        mViewPager.setCurrentItem(currentTabIndex);
                    }
                } else {
                    if (mainPresenter.hasTab(tabId)) {
                        selectTabById(tabId);
                    } else if (isSaveTab) {
                        mainPresenter.setSelectedIndex(mainPresenter.getRedirectIndex());
                        selectTabById(0);
                    }
                }
            } else {
                mViewPager.setCurrentItem(currentTabIndex);
            }
        } else {
            listLoadFailed = true;
            // A failed local-cache read keeps the loading layout up; only a failed network load
            // shows the retry screen.
            if (!isLocalCache) {
                noNetworkLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reached through onGuideFinished. Without a presenter it does nothing. An unfinished guide
     * builds the guide ad and asks the route helper for the launch route; a finished guide marks
     * ConsentState loaded. Both branches mark the guide as checked.
     */
    public final void checkGuideFinished() {
        if (mainPresenter == null) {
            return;
        }
        if (!GuideRewardUtils.isFinishGuide()) {
            String msg = StringCipher.decode("");
            initDialogController();
            AppRouteHelper.INSTANCE.getLaunchRoute(this);
            AnalyticsTracker.trackToggleEvent(StringCipher.decode(""), true);
        } else {
            String msg = StringCipher.decode("");
            ConsentState.setLoaded(true);
        }
        PrivacyHelper.setGuideChecked(true);
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(currentTabIndex);
    }

    /**
     * Returns null for an empty list or an out-of-range position. For example, position 3 with
     * three fragments gives null.
     */
    public final BaseFragment getFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            if (position >= 0 && position <= fragments.size() - 1) {
                return fragments.get(position);
            }
        }
        return null;
    }

    public Unit runMarkExit() {
        markExitRequested();
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public final void reportTabSelected(String tabName) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCipher.decode(""), tabName);
            AnalyticsEvents2.trackEvent(StringCipher.decode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Review and safe mode use the default back handling and skip all ad and widget prompts.
        if (AppConfig3.isReviewMode() || AppConfig3.isSafeMode()) {
            super.onBackPressed();
        } else {
            BaseFragment fragment = getCurrentFragment();
            // A current fragment that reports isDataRequired swallows the press entirely.
            if (fragment != null && fragment.isDataRequired()) {
                return;
            }

            if (ServiceLocator2.getInstance().getConfig().isBackWidgetEnabled()) {
                Rom rom = Rom.INSTANCE;
                // On these ROMs the first press only shows the reward notification, and later
                // presses go to checkAndFinish.
                if (rom.isBrandTwo() || rom.isHuawei()) {
                    if (exitHintShown) {
                        checkAndFinish();
                    } else {
                        ShortcutHelper2.INSTANCE.showRewardNotification(this, false);
                    }
                    exitHintShown = true;
                } else if (rom.isVivo()) {
                    ServiceLocator2.getInstance().getWidgetManager().requestAddWidget(this);
                    // handleBackExit runs 200 ms later on the main thread, after requestAddWidget
                    // has been issued, and checks isWidgetAdded at that point.
                    HandlerUtils.postDelayedOnMain(() -> handleBackExit(), 200L);
                } else {
                    ServiceLocator2.getInstance().getWidgetManager().showAddWidgetDialog(this, true, new MainActivityBackCallback(this));
                }
            } else {
                checkAndFinish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this, false);
        init();
        // The intent payload is handled after init, so the presenter and the exit ad exist before
        // any navigation it starts.
        handleIntentPayload();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reapplies the injected tab fields before handling the payload.
        applyPendingTab();
        handleIntentPayload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogController != null) {
            // Only the exit ad is destroyed here, and ConsentState is reset for the next instance.
            dialogController.destroy();
        }
        ConsentState.reset();
    }

    /**
     * Calls super.finish directly, because this class's finish() would run the double-press gate
     * again. It then clears PrivacyHelper and marks the widget manager inactive.
     */
    public void exitApp() {
        super.finish();
        PrivacyHelper.clear();
        ServiceLocator2.getInstance().getWidgetManager().setActive(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 sets returnedFromAuth and shows the guide ad only if onAuthReturn has already
        // set resumeReady.
        if (requestCode == 1) {
            String info = StringCipher.decode("");
            returnedFromAuth = true;
            if (resumeReady && switchDialog != null) {
                switchDialog.show(this);
            }
        }
        // 选图返回，解码后交给回调
        if (requestCode == 131 && data != null) {
            Uri selectedImage = data.getData();
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            Bitmap bitmap = imageUtils.decodeSampledBitmap(selectedImage);
            // A null callback or a failed decode drops the image silently.
            if (imageUtils.getCallback() != null && bitmap != null) {
                imageUtils.getCallback().onLoaded(bitmap);
            }
        }
        // Every result, including requests 1 and 131, is also forwarded to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public Unit onTabSwitchAction(String position) {
        markTabSwitchRequested(position);
        return null;
    }

    private void handleBackExit() {
        // Without the widget it uses the same hint-then-exit rule as the first ROM branch; with
        // the widget added, every press goes straight to checkAndFinish.
        if (!ServiceLocator2.getInstance().getWidgetManager().isWidgetAdded(this)) {
            if(exitHintShown) {
                checkAndFinish();
            }else{
                ShortcutHelper2.INSTANCE.showRewardNotification(this, false);
            }
            exitHintShown = true;
        } else {
            checkAndFinish();
        }
    }

    @Override
    public boolean isBackAllowed() {
        return true;
    }

    @Override
    public void onTabChanged(int position) {
    }

    private Unit showGuideOrDefer() {
        // Shows an exit ad that was requested earlier. pendingStart stays set and isResumed stays
        // false in that branch, so the next request is deferred again.
        if (pendingStart) {
            dialogController.show(this);
        } else {
            isResumed = true;
        }
        return null;
    }

    @Override
    public void onGuideFinished() {
        checkGuideFinished();
    }

    @Override
    public void onLoadingStateChanged(boolean show) {
    }

    @Override
    public void onNotifyIfEligible() {
        // Delegates the eligibility check and the notification to ShortcutHelper2.
        String info = StringCipher.decode("");
        ShortcutHelper2.INSTANCE.notifyIfEligible(this);
    }
}
