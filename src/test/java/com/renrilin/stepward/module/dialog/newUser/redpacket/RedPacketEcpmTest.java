package com.renrilin.stepward.module.dialog.newUser.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AesCipher;
import unnamed.PrefsStore;

/**
 * The red packet's loading page hands its view model the info of the video ad that loaded: the eCPM the ad
 * reports is the one the page's ad report carries.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketEcpmTest {

    private AesCipher cipher;

    /** The reports' cipher names are hidden strings (blank here): a cipher that only encodes lets them be read. */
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

    @After
    public void restore() {
        AesCipher.instance = cipher;
        XYAdHandler.setPlaceholderEcpm(0);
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

    @Test
    public void theLoadingPageReportsTheEcpmOfTheVideoThatLoaded() throws JSONException {
        XYAdHandler.setPlaceholderEcpm(50);
        assertEquals("50.0", reportedEcpm(loadingPage().getViewModel().getEcpmResult()));

        XYAdHandler.setPlaceholderEcpm(120);
        assertEquals("120.0", reportedEcpm(loadingPage().getViewModel().getEcpmResult()));
    }
}
