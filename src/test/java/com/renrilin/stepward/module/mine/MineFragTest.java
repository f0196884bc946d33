package com.renrilin.stepward.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AppConfig2;

@RunWith(RobolectricTestRunner.class)
public class MineFragTest {

    /**
     * Runs the main looper until the condition holds; the requests fail on Volley's threads, so this also waits in
     * real time.
     */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    @Test
    public void withoutTheServerTheTabKeepsTheNotSignedInStateAndHidesTheWidgetReward() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFrag fragment = new MineFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the tab's ViewPager tells it when it becomes the shown tab
        fragment.setUserVisibleHint(true);
        MineViewModel model = new ViewModelProvider(fragment).get(MineViewModel.class);

        // user info, cash and widget-reward status are asked for; each request fails
        runUntil(() -> model.getErrorLive().getValue() != null && model.getRewardStatusLive().getValue() != null);
        View view = fragment.requireView();

        assertEquals(Boolean.FALSE, model.getRewardStatusLive().getValue());
        assertEquals(View.GONE, view.findViewById(R.id.ll_widget_coin).getVisibility());
        // no user info and no cash came: the coin count and the amount stay at nothing earned
        assertEquals("0", ((TextView) view.findViewById(R.id.mine_tv_cash_bean_num)).getText().toString());
        assertEquals("0.00", ((TextView) view.findViewById(R.id.mine_tv_amount)).getText().toString());
        // no pop-up config came, so the visit counter does not run
        assertEquals(false, model.getPopUpsShown());
        assertEquals(null, model.getPopUpLive().getValue());
        assertEquals(null, model.getUserInfoLive().getValue());
        // the widget is not on the home screen, so the row that adds it is shown
        assertEquals(View.VISIBLE, view.findViewById(R.id.mine_layout_add_widget).getVisibility());
    }

    @Test
    public void aSignedInUserTappingTheBackgroundStaysOnTheTab() {
        AppConfig2.setPhone("13800000000");
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            TaurusMineFragment fragment = new TaurusMineFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            fragment.bgImage.performClick();
            assertNull("the login page is not opened", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            AppConfig2.setPhone("");
        }
    }
}
