package com.renrilin.stepward.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The text of the latest toast, whether it was given as text or as a view holding a TextView. */
    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }

    @Test
    public void theAgreeBoxGatesTheWechatLoginWhichTheSignInServiceRefuses() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().getFragments().get(0);
        String refused = activity.getString(R.string.toast_wechat_authorization_fail);

        // not agreed: the code's "please agree first" message, WeChat is not asked
        fragment.agreeCheckBox.setChecked(false);
        activity.findViewById(R.id.ll_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNotEquals(refused, latestToastText());

        // agreed: WeChat is installed, and the sign-in service refuses the sign-in (not signed in)
        fragment.agreeCheckBox.setChecked(true);
        activity.findViewById(R.id.ll_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(refused, latestToastText());
        assertTrue(!activity.isFinishing());
    }
}
