package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xiang.yun.R;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's reward-video screen preloads an ad position through AdManager and later shows it with its own
 * listener: the ad the SDK serves is loaded, shown over the screen and closed, and every step reaches the
 * screen's listener in order. An ad that loads once the screen is gone is not requested again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    static final class Recorder extends AdEventLogger {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }

        @Override
        public void onVideoFinish() {
            events.add("video finished");
        }

        @Override
        public void onRewardFinish() {
            events.add("reward");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdFailed(String message) {
            events.add("failed");
        }
    }

    @Test
    public void preloadedAdIsShownOverTheScreenAndReportedToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        AdManager.INSTANCE.loadAd(activity, "reward_position", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a preload shows nothing", content.findViewById(R.id.xy_sdk_placeholder_ad_view));

        Recorder listener = new Recorder();
        AdManager.INSTANCE.showAdWithListener(activity, listener);
        shadowOf(Looper.getMainLooper()).idle();

        View ad = content.findViewById(R.id.xy_sdk_placeholder_ad_view);
        assertNotNull("the loaded ad is shown over the screen", ad);
        assertEquals(List.of("showed"), listener.events);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(XYAdHandler.SHOW_MS));
        assertEquals(List.of("showed", "video finished", "reward", "closed"), listener.events);
        assertNull("the ad is gone once closed", content.findViewById(R.id.xy_sdk_placeholder_ad_view));
    }

    @Test
    public void adLoadedForAScreenThatIsGoneIsNotRequestedAgain() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        AdManager.INSTANCE.loadAd(screen.get(), "reward_position", true);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue("no new request", shadowOf(Looper.getMainLooper()).isIdle());
    }
}
