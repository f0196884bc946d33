package com.renrilin.stepward.business.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renrilin.stepward.business.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppEventBus;
import unnamed.RewardPresenter;
import unnamed.StatEvent;

/**
 * The reward-winning dialog, opened with its content as JSON: it shows the reward, its flow ad and, once the
 * double-reward video has loaded, the double button; the video plays, its reward asks the app's server for the
 * doubled coins (no server here: the request fails) and the button goes away; the more button closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralWinningDialogTest {

    private static final String DIALOG = "{\"reward\":100,\"multiple\":\"2\",\"isShowDoubleBtn\":1,\"position\":\"double\","
            + "\"isShowAd\":1,\"flowPosition\":\"flow\",\"closeType\":0,\"isShowMoreBtn\":1,\"moreBtnText\":\"More\","
            + "\"moreBtnJumpType\":-1,\"newUser\":1}";

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The reward request's progress events, as the dialog receives them. */
    public static class RequestEvents {
        final List<Integer> seen = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(StatEvent event) {
            seen.add(event.getWhat());
        }
    }

    @Test
    public void playsTheDoubleVideoAndClosesByTheMoreButton() throws InterruptedException {
        // the extra's name is a hidden string (blank here)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralWinningDialog.class).putExtra("", DIALOG);
        GeneralWinningDialog dialog = Robolectric.buildActivity(GeneralWinningDialog.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, dialog.dialogBean.getReward());
        assertEquals("100", dialog.tickerView.getText().toString());
        assertEquals(View.VISIBLE, dialog.newUserImage.getVisibility());
        assertTrue(dialog.doubleAdReady);
        assertEquals(View.VISIBLE, dialog.doubleBtn.getVisibility());
        assertTrue("the flow ad was shown in the dialog", dialog.flowAdHandler.isShown());

        // the double video plays; its reward hides the button and asks the server for the doubled reward
        RequestEvents events = new RequestEvents();
        AppEventBus.getInstance().register(events);
        dialog.doubleBtn.performClick();
        idle(10);
        idle(1000);
        assertEquals(View.GONE, dialog.doubleBtn.getVisibility());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull("a loading dialog was shown for the request", loading);
        // the request's URL is a hidden string (blank here): it fails, and the failure takes the loading down
        long deadline = System.currentTimeMillis() + 10000;
        while (events.seen.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle(10);
        }
        AppEventBus.getInstance().unregister(events);
        assertEquals(Arrays.asList(RewardPresenter.EVENT_REQUEST_START, RewardPresenter.EVENT_REQUEST_FAILED), events.seen);
        assertFalse("the loading was taken down when the request failed", loading.isShowing());
        assertEquals("the reward stays undoubled", "100", dialog.tickerView.getText().toString());

        dialog.moreBtn.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void withASimulatedClickTheMoreButtonOpensTheGiftBeforeTheCloseAd() {
        String content = "{\"reward\":100,\"closeDialogPosition\":\"close\",\"simulateClick\":\"1\","
                + "\"isShowMoreBtn\":1,\"moreBtnJumpType\":3}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralWinningDialog.class).putExtra("", content);
        GeneralWinningDialog dialog = Robolectric.buildActivity(GeneralWinningDialog.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the close ad has loaded", dialog.closeAdReady);

        dialog.moreBtn.performClick();
        assertFalse(dialog.isFinishing());
        assertNotNull(dialog.rewardGiftView);
    }

    @Test
    public void withoutContentTheDialogClosesAtOnce() {
        GeneralWinningDialog dialog = Robolectric.buildActivity(GeneralWinningDialog.class).setup().get();
        assertTrue(dialog.isFinishing());
    }
}
