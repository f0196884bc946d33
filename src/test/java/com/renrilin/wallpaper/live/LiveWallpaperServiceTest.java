package com.renrilin.wallpaper.live;

import static com.renrilin.wallpaper.testing.WallpaperTestData.addressOf;
import static com.renrilin.wallpaper.testing.WallpaperTestData.runUntil;
import static com.renrilin.wallpaper.testing.WallpaperTestData.servePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.renrilin.stepward.module.wallpaper.LiveWallpaperService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.PushHelper;
import unnamed.WallpaperBitmapManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {

    /** The live wallpaper draws the wallpaper the user set through the app. */
    @Test
    public void drawsTheWallpaperSetThroughTheApp() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap red = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File picture = new File(context.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WallpaperBitmapManager.getInstance().setSource(picture.getPath());

        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperService.LiveEngine engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();
        Bitmap screen = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        engine.drawWallpaper(new Canvas(screen));

        assertEquals(Color.RED, screen.getPixel(100, 150));
    }

    /** A wallpaper handed on by its address (the live branch of setting one) is fetched, then drawn. */
    @Test
    public void drawsAWallpaperGivenByItsAddress() throws IOException, InterruptedException {
        HttpServer server = servePicture(Color.GREEN);
        try {
            WallpaperBitmapManager.getInstance().setSource(addressOf(server, "8.png"));
            LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
            runUntil(() -> WallpaperBitmapManager.getInstance().getCurrentBitmap() != null);

            LiveWallpaperService.LiveEngine engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();
            Bitmap screen = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
            engine.drawWallpaper(new Canvas(screen));
            assertEquals(Color.GREEN, screen.getPixel(100, 150));
        } finally {
            server.stop(0);
        }
    }

    /** The bar asking for notifications shows while they are off, until the user closes it. */
    @Test
    public void theNotificationBarShowsWhileNotificationsAreOffUntilClosed() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertFalse(PushHelper.INSTANCE.isPushSupportedOnRom());

        shadowOf(notifications).setNotificationsEnabled(false);
        assertTrue(PushHelper.INSTANCE.isPushSupportedOnRom());
        assertTrue(PushHelper.INSTANCE.shouldPrompt());

        PushHelper.INSTANCE.markPromptShown();
        assertFalse(PushHelper.INSTANCE.isPushSupportedOnRom());
    }
}
