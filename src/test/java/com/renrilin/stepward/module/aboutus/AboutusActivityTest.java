package com.renrilin.stepward.module.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutusActivityTest {

    private static String text(AboutusActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(AboutusActivity activity) {
        activity.findViewById(R.id.activity_aboutus_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheAppAndOpensTheHiddenPageAfterEightTitleTaps() {
        AboutusActivity activity = Robolectric.buildActivity(AboutusActivity.class).setup().get();

        assertEquals(activity.getString(R.string.setting_about_us), text(activity, R.id.tv_title));
        // the version line is the app name followed by the (hidden) version format; the channel line is the
        // (hidden) channel format filled with the app's channel
        assertEquals(activity.getString(R.string.app_name), text(activity, R.id.activity_aboutus_version));
        assertEquals("", text(activity, R.id.activity_aboutus_device_id));

        // the first four taps only count down
        for (int i = 0; i < 4; i++) {
            tap(activity);
        }
        assertEquals(4, activity.tapCountdown);
        assertEquals(0, ShadowToast.shownToastCount());

        // from three taps left on, each tap says how many are left
        for (int left = 3; left >= 0; left--) {
            tap(activity);
            assertEquals(left, activity.tapCountdown);
            assertEquals(activity.getString(R.string.show_channel_count, left), ShadowToast.getTextOfLatestToast());
        }

        // the next tap asks ARouter for the hidden page; its path is a hidden string, blank here, which ARouter refuses
        assertThrows(HandlerException.class, () -> activity.findViewById(R.id.activity_aboutus_title).performClick());
        assertEquals(0, activity.tapCountdown);
    }
}
