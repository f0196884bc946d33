package com.renrilin.stepward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.renrilin.stepward.module.lauch.dialog.AbPrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app the way Android does: the application named in the manifest first, then the manifest's
 * launcher activity, and every activity the app starts after it; the main looper runs in between (its clock
 * moves on, so timed steps such as the splash ad run). Where the app asks for consent, the runner agrees, as a
 * user would. Prints each screen it reaches and writes a picture of the last one to target/app-start.png.
 * Run with {@code mvn -B -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static final Duration STEP = Duration.ofMillis(250);
    /** How long the looper runs on a screen that starts nothing before the run stops. */
    private static final Duration QUIET = Duration.ofSeconds(20);
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        ActivityController<? extends Activity> current = null;
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            ActivityController<? extends Activity> next;
            try {
                next = Robolectric.buildActivity(activityClass(intent), intent).setup();
            } catch (RuntimeException error) {
                System.out.println("[start] screen " + screen + ": " + intent.getComponent().getClassName()
                        + " stopped in its start: " + error);
                break;
            }
            System.out.println("[start] screen " + screen + ": " + next.get().getClass().getName());
            if (current != null) {
                leave(current);
            }
            current = next;
            intent = runUntilNextScreen(app);
        }
        Activity last = current.get();
        File png = new File("target", "app-start.png");
        screenshot(last, png);
        System.out.println("[start] ended on " + last.getClass().getName() + (last.isFinishing() ? " (finishing)" : "")
                + "; picture: " + png.getPath());
    }

    /** Runs the main looper until the app starts another activity, agreeing where consent is asked. */
    private static Intent runUntilNextScreen(Application app) {
        Duration quiet = Duration.ZERO;
        while (quiet.compareTo(QUIET) < 0) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AbPrivacyDialog && dialog.isShowing()) {
                System.out.println("[start] consent dialog " + dialog.getClass().getName() + ": agree");
                dialog.findViewById(R.id.agree).performClick();
                quiet = Duration.ZERO;
                continue;
            }
            quiet = quiet.plus(STEP);
        }
        return null;
    }

    private static void leave(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        if (activity.isFinishing()) {
            controller.pause().stop().destroy();
        } else {
            controller.pause().stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
