package com.renrilin.stepward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.renrilin.stepward.R;
import com.renrilin.stepward.StepwardApplication;
import com.renrilin.stepward.module.lauch.dialog.GuiGangDialog;
import com.renrilin.stepward.module.lauch.dialog.LongLongDialog;
import com.renrilin.stepward.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kotlin.Unit;

import unnamed.AppBootstrap;
import unnamed.AppBootstrap2;
import unnamed.ConsentManager;
import unnamed.PrivacyManager;
import unnamed.SessionManager2;

@RunWith(RobolectricTestRunner.class)
public class LaunchToMainTest {

    /** A fresh process: the app's singletons that other tests in this JVM may have set up are dropped. */
    @Before
    public void freshProcess() {
        PrivacyManager.instance = null;
        SessionManager2.instance = null;
        ConsentManager.instance = null;
        AppBootstrap.initialized = false;
        AppBootstrap.agreementLoaded = false;
        AppBootstrap.agreementRequested = false;
        AppBootstrap.agreementInfo = null;
        AppBootstrap.agreementHandlers.clear();
        AppBootstrap2.sdkInitialized = false;
    }

    @Test
    public void agreeingInTheConsentDialogLeadsToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof StepwardApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());

        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup();
        idle(Duration.ofMillis(100));

        // the launch flow asks for consent in the app's own dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LongLongDialog);
        assertTrue(dialog.isShowing());
        assertFalse(AppBootstrap.isInitialized());

        dialog.findViewById(R.id.agree).performClick();
        idle(Duration.ofMillis(100));

        assertFalse(dialog.isShowing());
        assertTrue(PrivacyManager.getInstance().isOptedOut());
        assertTrue(AppBootstrap.isInitialized());
        assertTrue(launch.get().isFinishing());

        // the launcher hands over to the splash ad screen
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertNotNull(splashIntent);
        assertEquals(LaunchAdActivity.class.getName(), splashIntent.getComponent().getClassName());
        ActivityController<LaunchAdActivity> splash = Robolectric.buildActivity(LaunchAdActivity.class, splashIntent).setup();

        // the placeholder splash ad loads, shows and closes; the splash screen goes on to the main screen
        idle(Duration.ofSeconds(5));
        assertTrue(splash.get().isFinishing());
        Intent mainIntent = shadowOf(app).getNextStartedActivity();
        assertNotNull(mainIntent);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
    }

    /** The GuiGang style of the consent dialog opens, and agreeing in it closes it with a yes. */
    @Test
    public void theGuiGangConsentDialogOpensAndTakesAYes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Boolean[] answer = {null};
        GuiGangDialog dialog = new GuiGangDialog(host);
        dialog.setResultCallback(agreed -> {
            answer[0] = agreed;
            return Unit.INSTANCE;
        });
        dialog.show();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Boolean.TRUE, answer[0]);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
