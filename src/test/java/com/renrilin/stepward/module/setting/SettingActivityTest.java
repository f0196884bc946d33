package com.renrilin.stepward.module.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig2;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logOutIsOfferedOnlyToASignedInUserKeptAcrossTheApp() {
        AppConfig2.clearCredentials();
        assertEquals(View.GONE, open().binding.logoutAccount.getVisibility());

        // the credentials a WeChat login saves are kept in the store the application opened at start
        AppConfig2.saveCredentials("token-1", "13800000000", "account-1");
        AppConfig2.token = "";
        assertEquals(View.VISIBLE, open().binding.logoutAccount.getVisibility());
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }
}
