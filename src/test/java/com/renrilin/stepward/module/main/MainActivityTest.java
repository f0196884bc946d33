package com.renrilin.stepward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.xiang.yun.component.views.ObservableWebView;
import com.renrilin.stepward.R;
import com.renrilin.stepward.business.web.SceneSdkWebFragment;
import com.renrilin.stepward.module.fragment.EmptyFragment;
import com.renrilin.stepward.module.fragment.IdiomFragment;
import com.renrilin.stepward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.mineSetting.SettingMineFragment;
import com.renrilin.stepward.module.steppage.StepFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AppEventBus;
import unnamed.CallbackDispatcher;
import unnamed.FuliHelper;
import unnamed.StepManager;
import unnamed.ThreadHelper;
import unnamed.WithdrawSuccessEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each test runs like a fresh process: the app-wide helpers that keep the application and the
     * worker thread in static fields are pointed at this test's application again.
     */
    @Before
    public void freshProcess() {
        Utils.init(RuntimeEnvironment.getApplication());
        ThreadHelper.workerThread = null;
        ThreadHelper.workerHandler = null;
        ThreadHelper.mainHandler = null;
        StepManager.instance = null;
    }

    /**
     * Puts the list where the app caches it (MainPresenter.fetchTabs: FuliHelper.setIp of the list as JSON).
     */
    private static void cacheTabs(List<MainTabBean> tabs) {
        new FuliHelper(RuntimeEnvironment.getApplication()).setIp(JSON.toJSONString(tabs));
    }

    private static MainTabBean tab(int id, int index, int type, String title) {
        MainTabBean tab = new MainTabBean();
        tab.id = id;
        tab.index = index;
        tab.type = type;
        tab.title = title;
        tab.url = "https://example.invalid/" + title;
        tab.textColor = 0xFF333333;
        return tab;
    }

    /**
     * Runs the main looper (its clock moving on) until the condition holds; the tab request fails on
     * Volley's threads and the cache is read on the app's worker thread, so this also waits in real time.
     */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    private static String tabTitle(MainActivity activity, int position) {
        TabLayout.Tab tab = activity.switchTabView.getTabAt(position);
        return ((TextView) tab.getCustomView().findViewById(R.id.tab_name)).getText().toString();
    }

    @Test
    public void showsTheCachedTabsEachWithItsFragment() throws InterruptedException {
        cacheTabs(Arrays.asList(
                tab(8, 4, 1, "Settings"),
                tab(4, 0, 1, "Idiom"),
                tab(7, 1, 1, "Steps"),
                tab(600, 2, 2, "Web"),
                tab(601, 3, 4, "Placeholder")));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.mSectionsPagerAdapter != null);

        // the tabs come in the order of their index, one fragment per tab, by type and id
        assertEquals(5, activity.switchTabView.getTabCount());
        assertEquals(Arrays.asList("Idiom", "Steps", "Web", "Placeholder", "Settings"),
                Arrays.asList(tabTitle(activity, 0), tabTitle(activity, 1), tabTitle(activity, 2),
                        tabTitle(activity, 3), tabTitle(activity, 4)));
        assertEquals(IdiomFragment.class, activity.fragments.get(0).getClass());
        assertEquals(StepFragment.class, activity.fragments.get(1).getClass());
        assertEquals(SceneSdkWebFragment.class, activity.fragments.get(2).getClass());
        assertEquals(EmptyFragment.class, activity.fragments.get(3).getClass());
        assertEquals(SettingMineFragment.class, activity.fragments.get(4).getClass());

        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertTrue(activity.fragments.get(0).isAdded());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertEquals(View.GONE, activity.noNetworkLayout.getVisibility());

        // choosing a tab shows its fragment
        activity.switchTabView.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertEquals(1, activity.currentTabIndex);
    }

    @Test
    public void theStepTabShowsTodaysStepsAsTheStepCounterCountsThem() throws InterruptedException {
        cacheTabs(Arrays.asList(tab(7, 0, 1, "Steps")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.mSectionsPagerAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        StepFragment steps = (StepFragment) activity.fragments.get(0);
        TextView count = (TextView) steps.binding.getRoot().getChildAt(0);
        assertEquals("0", count.getText().toString());

        // the device's step counter, counted by the app's step manager (as the welfare tab starts it)
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(stepCounter);
        StepManager.getInstance(activity).startStepListener();
        // the first reading of the day starts today's count; 250 steps later the tab shows them
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{1000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{1250}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("250", count.getText().toString());
    }

    @Test
    public void withNoCachedTabsAndNoServerItStaysOnTheLoadingLayout() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // retry asks the server again; its failure is told with a toast
        activity.findViewById(R.id.no_network_retry_view).performClick();
        runUntil(() -> ShadowToast.shownToastCount() > 0);

        assertNull(activity.mSectionsPagerAdapter);
        assertEquals(0, activity.switchTabView.getTabCount());
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        assertEquals(View.GONE, activity.noNetworkLayout.getVisibility());
    }

    @Test
    public void theWelfareTabLoadsTheSdkWebPageWithTheAppsBridge() throws InterruptedException {
        cacheTabs(Arrays.asList(tab(0, 0, 1, "Welfare"), tab(4, 1, 1, "Idiom")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // the fragment asks for the activity manager under a hidden service name; answer that name with it
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        context.setSystemService("", activity.getSystemService(ActivityManager.class));
        controller.start().resume().visible();
        runUntil(() -> activity.mSectionsPagerAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();

        FuLiFragment welfare = (FuLiFragment) activity.fragments.get(0);
        assertTrue(welfare.webFragment.isResumed());
        // the page reaches the app through the bridge object the fragment adds to the SDK's web view
        assertTrue(shadowOf(welfare.webView.getWebView()).getJavascriptInterface(ObservableWebView.BRIDGE_NAME)
                instanceof CallbackDispatcher);
    }

    @Test
    public void aWithdrawSuccessFromTheWebPageIsShown() throws InterruptedException {
        cacheTabs(Arrays.asList(tab(4, 0, 1, "Idiom")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.mSectionsPagerAdapter != null);

        // what BridgeCommandHandler posts when the page reports a withdrawal
        AppEventBus.getInstance().post(new WithdrawSuccessEvent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.start_withdraw_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backPressShowsTheExitRewardAdAndTheNextBackPressLeaves() throws InterruptedException {
        cacheTabs(Arrays.asList(tab(4, 0, 1, "Idiom"), tab(7, 1, 1, "Steps")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the exit ad is loaded when the screen starts
        runUntil(() -> activity.mSectionsPagerAdapter != null && activity.isResumed);

        activity.onBackPressed();
        // the ad is shown, rewarded and closed; the screen stays
        runUntil(() -> activity.backAllowed);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
