package com.test.rommatch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.test.rommatch.view.GuideToastView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import unnamed.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class FileProvider4UtilCodeTest {

    @Test
    public void providerSetsUpTheGuideUtilsWhichFollowActivitiesAndShowTheGuide() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.application = null;
        ProviderInfo info = new ProviderInfo();
        info.authority = app.getPackageName() + ".utilcode.provider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(Utils.FileProvider4UtilCode.class).create(info);
        assertSame(app, Utils.getApp());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, Utils.lifecycleCallbacks.activities.getLast());

        GuideToastView guide = new GuideToastView(activity).setLayoutMode(true);
        assertEquals(View.VISIBLE, guide.vivoLayout.getVisibility());
        assertEquals(View.GONE, guide.normalLayout.getVisibility());
        assertEquals(String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager())),
                guide.appName.getText().toString());
    }

    @Test
    public void providerGivesAContentUriForAFileTheAppWroteThatReadsBackThroughIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's own key-value file (PreferenceStore2) under the app's files
        PreferenceManager.getInstance(app).putBoolean("agreed", true);
        File written = new File(app.getFilesDir(), "preference.txt");

        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".utilcode.provider", written);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals("{\"agreed\":true}", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
