package com.renrilin.stepward.module.dialog.newUser.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepward.R;
import com.renrilin.stepward.module.dialog.newUser.ad.AdLoadingDialog;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AesCipher;
import unnamed.PrefsStore;

/**
 * The new-user red packet: the loading page plays its ads and then opens the red packet page; opening the red
 * packet counts down and goes on to the result page, which shows the result with its ad. The pages, and the
 * loading dialog of the new user's reward videos, are reached through the app's own route tables and get what
 * their caller hands them as extras.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketFlowTest {

    /** The ads the placeholder SDK serves stay on screen this long (XYAdHandler.SHOW_MS) before they close. */
    private static final Duration AD_ON_SCREEN = Duration.ofMillis(1000);

    private AesCipher cipher;

    /**
     * The pages' ad reports are encrypted with AesCipher, whose algorithm and charset names are hidden strings
     * (blank here); the test gives it a cipher that only encodes, so the reports can be built.
     */
    @Before
    public void giveTheReportsACipher() {
        cipher = AesCipher.instance;
        AesCipher.instance = new AesCipher() {
            @Override
            public String encryptBase64(String src, String charset, String key, String iv) {
                return Base64.encodeToString(src.getBytes(), Base64.NO_WRAP);
            }
        };
    }

    /**
     * ARouter is set up once a process, with the application it is first given (StepwardApplication.onCreate);
     * Robolectric makes a new application for each test in the same process. A navigation made without a context
     * (the red packet page's) starts its page from ARouter's application: it is pointed at this test's.
     */
    @Before
    public void pointARouterAtThisTestsApplication() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreTheCipher() {
        AesCipher.instance = cipher;
        XYAdHandler.setPlaceholderEcpm(0);
    }

    /** The page a route opens, as ARouter starts it: the intent with the route's extras. */
    private static Intent routed(Postcard postcard) {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return nextStarted();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds; the count-downs tick on a worker thread in real time. */
    private static void runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theLoadingPagePlaysTheVideoThenTheOpenAdAndOpensTheRedPacket() throws InterruptedException {
        // a user whose status asks for the video ad followed by the open ad (status 1400)
        PrefsStore.putInt("", 1400);

        // the caller names the video's ad position (an extra under its hidden, blank, name)
        Intent intent = routed(ARouter.getInstance().build("/loading/RED_PACKET_LOADING").withString("", "video-9"));
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("video-9", loading.adPlacement);
        ViewGroup content = loading.findViewById(android.R.id.content);

        assertTrue("the open ad has loaded", loading.isOpenAdShown());
        assertTrue("the video ad is on screen", loading.isAdShowing);
        assertNotNull(content.findViewById(com.xiang.yun.R.id.xy_sdk_placeholder_ad_view));

        // the video ends with its reward; the open ad follows in the page's ad frame
        idle(AD_ON_SCREEN);
        assertTrue(loading.isRewardGranted);
        assertNotNull(loading.getBinding().adLoadOpen.findViewById(com.xiang.yun.R.id.xy_sdk_placeholder_ad_view));
        assertTrue("the progress bar counts the seconds", loading.getBinding().progressBar.getProgress() > 0);

        // the open ad closes: on to the red packet
        idle(AD_ON_SCREEN);
        Intent next = nextStarted();
        assertNotNull("the red packet page is opened", next);
        assertEquals(OpenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void withoutAnAdBeforeTheCountdownEndsTheLoadingPageGoesOnByItself() throws InterruptedException {
        // a user whose status asks for the full-screen reward ad (status 1401)
        PrefsStore.putInt("", 1401);

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the reward ad plays in the page's ad frame",
                loading.getBinding().adLoadOpen.findViewById(com.xiang.yun.R.id.xy_sdk_placeholder_ad_view));

        // the ad is taken away before it can close; the count-down then moves the page on by itself
        loading.splashAd.release();
        loading.isAdShowing = false;
        idle(Duration.ofSeconds(LoadingActivity.MAX_SECONDS + 1));
        assertEquals(LoadingActivity.MAX_SECONDS, loading.getBinding().progressBar.getProgress());
        assertEquals(OpenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void openingTheRedPacketCountsDownToTheResult() throws InterruptedException {
        // the app's default module (1800), whose count-down is six seconds
        PrefsStore.putInt("", 1800);

        OpenActivity open = Robolectric.buildActivity(OpenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View finger = open.findViewById(R.id.new_people_lottie_finger);
        assertTrue(finger.isClickable());
        assertNotNull("the page's flow ad is shown",
                ((ViewGroup) open.findViewById(R.id.new_people_flow_ad)).findViewById(com.xiang.yun.R.id.xy_sdk_placeholder_ad_view));

        // open: the count-down (six seconds for the default module) ticks on the page, then the result opens
        finger.performClick();
        TextView time = open.findViewById(R.id.new_people_tv_time);
        runUntil(() -> time.getText().toString().startsWith("5"), 5000);
        runUntil(open::isFinishing, 10000);
        Intent next = nextStarted();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void closingTheResultAdDuringTheCountdownGoesOnToTheResult() {
        PrefsStore.putInt("", 1800);
        OpenActivity open = Robolectric.buildActivity(OpenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OpenViewModel model = new ViewModelProvider(open).get(OpenViewModel.class);

        // the result ad has opened the red packet (its count-down runs), and the user closes the ad
        model.onAdOpened(true);
        model.checkAndOpen();
        assertTrue(open.isFinishing());
        assertEquals(ResultActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theResultPageShowsItsAdAndCloses() {
        Intent intent = routed(ARouter.getInstance().build("/result/RED_PACKET_RESULT")
                .withString("rewardAmount", "0.3").withString("message", "done").withString("orderId", "order-5"));
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.3", result.rewardAmount);
        assertEquals("done", result.message);
        assertEquals("order-5", result.orderId);
        ViewGroup adFrame = result.findViewById(R.id.new_people_layout_result_flow_ad);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertNotNull(adFrame.findViewById(com.xiang.yun.R.id.xy_sdk_placeholder_ad_view));
        idle(AD_ON_SCREEN);
        assertNull("the flow ad closes after its time", adFrame.findViewById(com.xiang.yun.R.id.xy_sdk_placeholder_ad_view));

        // the result's button goes to the page named by a hidden route (blank here), which ARouter refuses
        assertThrows(HandlerException.class, () -> result.findViewById(R.id.red_packet_layout_click).performClick());

        result.findViewById(R.id.new_people_iv_close).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void theAdLoadingDialogPlaysTheVideoOfTheHandedPositionAndClosesWithoutOne() {
        // the position goes as the dialog's route hands it: an extra, under its hidden (blank) name
        AdLoadingDialog dialog = Robolectric.buildActivity(AdLoadingDialog.class,
                routed(ARouter.getInstance().build("/ad/AD_LOADING_DIALOG").withString("", "reward-3"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reward-3", dialog.adPosition);
        assertTrue("the reward video is on screen", dialog.adShowing);
        assertFalse(dialog.isFinishing());

        AdLoadingDialog withoutPosition = Robolectric.buildActivity(AdLoadingDialog.class,
                routed(ARouter.getInstance().build("/ad/AD_LOADING_DIALOG"))).setup().get();
        assertTrue(withoutPosition.isFinishing());
    }

    private static String reportedEcpm(String report) throws JSONException {
        return new JSONObject(new String(Base64.decode(report, Base64.NO_WRAP))).getString("ecpm");
    }

    /** Opens the loading page for a user whose status asks for the video ad, then the open ad (1400). */
    private static LoadingActivity loadingPage() {
        PrefsStore.putInt("", 1400);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the video ad is on screen", loading.isAdShowing);
        return loading;
    }

    /** The loading page hands its view model the loaded video ad's info: its report carries the ad's eCPM. */
    @Test
    public void theLoadingPageReportsTheEcpmOfTheVideoThatLoaded() throws JSONException {
        XYAdHandler.setPlaceholderEcpm(50);
        assertEquals("50.0", reportedEcpm(loadingPage().getViewModel().getEcpmResult()));

        XYAdHandler.setPlaceholderEcpm(120);
        assertEquals("120.0", reportedEcpm(loadingPage().getViewModel().getEcpmResult()));
    }
}
