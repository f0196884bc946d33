package com.renrilin.stepward.module.dialog.videoReward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.time.Duration;

/**
 * The video-reward coin dialog: it shows the coins it is opened with, loads its banner and its reward video; the
 * banner waits for the entry animation (a coin flies in, the card pulses).
 * Once the video is ready the dialog reports the reward to the server and closes when the server has answered
 * (here it cannot be reached: the request fails and the dialog closes all the same, usually before the entry
 * animation has ended, so the banner is not shown).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogRewardActivityTest {

    /**
     * The flying coin is put on the screen through a system service whose name is a hidden string (blank here);
     * the blank name is made to answer with the window manager, the service the dialog reads it as.
     */
    private static void answerTheHiddenWindowServiceName(VideoDialogRewardActivity dialog) {
        ShadowContextImpl base = Shadow.extract(dialog.getBaseContext());
        base.setSystemService("", dialog.getBaseContext().getSystemService(Context.WINDOW_SERVICE));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsItsCoinsAndClosesOnTheServersAnswerOnceTheVideoIsReady() throws InterruptedException {
        ActivityController<VideoDialogRewardActivity> controller = Robolectric.buildActivity(VideoDialogRewardActivity.class);
        answerTheHiddenWindowServiceName(controller.get());
        controller.get().awardCoins = 120;
        VideoDialogRewardActivity dialog = controller.setup().get();
        assertEquals("120", ((TextView) dialog.findViewById(R.id.tv_award_coin)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the reward video is ready", dialog.rewardReady);
        assertTrue("the banner waits for the entry animation", dialog.adPending);

        // the reward request cannot reach the server; its failure closes the dialog
        long deadline = System.currentTimeMillis() + 15000;
        while (!dialog.isFinishing() && System.currentTimeMillis() < deadline) {
            idle(100);
            Thread.sleep(20);
        }
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theCloseButtonCloses() {
        ActivityController<VideoDialogRewardActivity> controller = Robolectric.buildActivity(VideoDialogRewardActivity.class);
        answerTheHiddenWindowServiceName(controller.get());
        VideoDialogRewardActivity dialog = controller.setup().get();
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
