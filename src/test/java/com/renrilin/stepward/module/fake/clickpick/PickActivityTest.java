package com.renrilin.stepward.module.fake.clickpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.renrilin.stepward.HiddenColorShadow;
import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The click-pick game: after its preparation time the two tap buttons appear, each tap moves the wave one
 * nineteenth of the board, and once the wave has moved half the board the winner is shown with a button to play
 * again, which puts the board back. The board's colours are hidden strings, blank here: they are read as grey.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class PickActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int tapUntilWinner(View button, View victory) {
        int taps = 0;
        while (victory.getVisibility() != View.VISIBLE && taps < 40) {
            button.performClick();
            idle(10);
            taps++;
        }
        return taps;
    }

    @Test
    public void playsARoundAndStartsAgain() {
        ActivityController<PickActivity> controller = Robolectric.buildActivity(PickActivity.class).setup();
        PickActivity activity = controller.get();
        View board = activity.findViewById(R.id.pick_view);
        View top = activity.findViewById(R.id.pick_iv_top_click);
        View bottom = activity.findViewById(R.id.pick_iv_bottom_click);
        View victory = activity.findViewById(R.id.pick_iv_victory);
        View again = activity.findViewById(R.id.pick_iv_again);
        View preparation = activity.findViewById(R.id.pick_tv_preparation);

        // the preparation screen holds for two seconds, then the tap buttons appear
        idle(2100);
        assertEquals(View.GONE, preparation.getVisibility());
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertTrue("the board is laid out", board.getHeight() > 0);

        // half the board is ten nineteenths: the tenth tap on the bottom button fills the board from below (bottom wins)
        assertEquals(10, tapUntilWinner(bottom, victory));
        assertEquals(R.drawable.ic_click_blue_victory, shadowOf(((android.widget.ImageView) victory).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(View.VISIBLE, again.getVisibility());

        // play again: the board is back in the middle and the tap buttons return
        again.performClick();
        idle(10);
        assertEquals(View.GONE, victory.getVisibility());
        assertEquals(View.VISIBLE, top.getVisibility());

        // the wave starts from the middle again, so the top button now needs ten taps too (top wins)
        assertEquals(10, tapUntilWinner(top, victory));
        assertEquals(R.drawable.ic_click_red_victory, shadowOf(((android.widget.ImageView) victory).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.pick_iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMainTabOpensTheGame() {
        ActivityController<androidx.fragment.app.FragmentActivity> host =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        ClickPickFragment fragment = new ClickPickFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.requireView().findViewById(R.id.click_iv_begin).performClick();

        assertEquals(PickActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
