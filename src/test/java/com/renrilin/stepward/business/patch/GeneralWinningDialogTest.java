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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The reward-winning dialog, opened with its content as JSON: it shows the reward, its flow ad and, once the
 * double-reward video has loaded, the double button; the video plays, its reward asks for the doubled coins
 * (no server here: the request ends at once) and the button goes away; the more button closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralWinningDialogTest {

    private static final String DIALOG = "{\"reward\":100,\"multiple\":\"2\",\"isShowDoubleBtn\":1,\"position\":\"double\","
            + "\"isShowAd\":1,\"flowPosition\":\"flow\",\"closeType\":0,\"isShowMoreBtn\":1,\"moreBtnText\":\"More\","
            + "\"moreBtnJumpType\":-1,\"newUser\":1}";

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsTheDoubleVideoAndClosesByTheMoreButton() {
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

        // the double video plays; its reward hides the button and asks for the doubled reward
        dialog.doubleBtn.performClick();
        idle(10);
        idle(1000);
        assertEquals(View.GONE, dialog.doubleBtn.getVisibility());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull("a loading dialog was shown for the request", loading);
        assertFalse("and taken down when the request ended", loading.isShowing());

        dialog.moreBtn.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void withoutContentTheDialogClosesAtOnce() {
        GeneralWinningDialog dialog = Robolectric.buildActivity(GeneralWinningDialog.class).setup().get();
        assertTrue(dialog.isFinishing());
    }
}
