package com.renrilin.stepward.module.dialog.newUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wheel reward tip: back does not leave it; its button opens the wheel page (the app's web page screen, given
 * the page's parameters with the source id) and closes the tip; its close button only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelTipDialogActivityTest {

    /** Opens the tip for a source id, given as ARouter gives it: an extra, here under its hidden (blank) name. */
    private static WheelTipDialogActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WheelTipDialogActivity.class).putExtra("", "wheel-7");
        return Robolectric.buildActivity(WheelTipDialogActivity.class, intent).setup().get();
    }

    @Test
    public void theButtonOpensTheWheelPage() {
        WheelTipDialogActivity tip = open();

        tip.onBackPressed();
        assertFalse(tip.isFinishing());

        tip.findViewById(R.id.iv_wheel_tip_btn).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("wheel-7"));
        assertTrue(tip.isFinishing());
    }

    @Test
    public void theCloseButtonOnlyCloses() {
        WheelTipDialogActivity tip = open();

        tip.findViewById(R.id.iv_wheel_tip_close).performClick();

        assertTrue(tip.isFinishing());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
