package com.renrilin.wallpaper.realpage.details.view.real;

import static com.renrilin.wallpaper.testing.WallpaperTestData.addressOf;
import static com.renrilin.wallpaper.testing.WallpaperTestData.grantStoragePermission;
import static com.renrilin.wallpaper.testing.WallpaperTestData.record;
import static com.renrilin.wallpaper.testing.WallpaperTestData.runUntil;
import static com.renrilin.wallpaper.testing.WallpaperTestData.servePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.view.LoadingDialog;
import com.renrilin.wallpaper.view.dialog.BottomSettingModeDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FavoriteManager;
import unnamed.WallPaperCache;

@RunWith(RobolectricTestRunner.class)
public class LazyWallpaperActivityTest {

    /**
     * The home list keeps its records in WallPaperCache before it opens the detail screen; the screen pages
     * through them, and the page's back button (LazyControlView hands it over as a CloseEvent) leaves the screen
     * as the system's back does, marking nothing as a favorite.
     */
    @Test
    public void opensOnTheKeptRecordsAndThePagesBackButtonLeavesIt() throws InterruptedException {
        WallPaperCache.saveRecords(Arrays.asList(record(7, 2, "Lake"), record(8, 1, "Rain")));

        ActivityController<LazyWallpaperActivity> screen = Robolectric.buildActivity(LazyWallpaperActivity.class).setup();
        LazyWallpaperActivity activity = screen.get();
        runUntil(() -> activity.currentItem != null);

        assertEquals(2, activity.adapter.getItemCount());
        assertTrue(activity.currentItem instanceof LazyStaticWallpaperView);
        LazyStaticWallpaperView page = (LazyStaticWallpaperView) activity.currentItem;
        assertEquals(7, page.getData().getId());
        assertFalse(FavoriteManager.getInstance().isFavorite(page.getData()));

        page.binding.controlView.binding.ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(8888, shadowOf(activity).getResultCode());
        assertFalse(FavoriteManager.getInstance().isFavorite(page.getData()));
        assertFalse(page.binding.controlView.favoriteIcon.isSelected());
        assertFalse(FavoriteManager.getInstance().isFavorite(record(8, 1, "Rain")));
        // leaves the event bus (the default EventBus outlives a test)
        screen.pause().stop().destroy();
    }

    /** The set-call button pressed while no page is shown yet (the list still loading) does nothing. */
    @Test
    public void theSetCallButtonBeforeAnyPageDoesNothing() {
        WallPaperCache.saveRecords(new ArrayList<>());
        ActivityController<LazyWallpaperActivity> screen = Robolectric.buildActivity(LazyWallpaperActivity.class).setup();

        screen.get().findViewById(R.id.ll_set_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        screen.pause().stop().destroy();
    }

    /** A live wallpaper's page gets the screen's video player when it is the page shown. */
    @Test
    public void aLiveWallpaperPagePlaysInTheScreensPlayer() throws InterruptedException {
        WallPaperSourceBean.RecordsBean rain = record(8, 1, "Rain");
        // the host's media player plays what it is told about: a video of one second
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(rain.getSourceUrl())),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallPaperCache.saveRecords(Arrays.asList(rain));

        ActivityController<LazyWallpaperActivity> screen = Robolectric.buildActivity(LazyWallpaperActivity.class).setup();
        LazyWallpaperActivity activity = screen.get();
        runUntil(() -> activity.currentItem != null);

        LazyDynamicWallpaperView page = (LazyDynamicWallpaperView) activity.currentItem;
        assertEquals(activity.videoView, page.getVideoPlayView());
        assertEquals(page.binding.videoParent, activity.videoView.getParent());
        assertEquals(8, activity.videoView.record.getId());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.videoView.mediaPlayer.isPlaying());
        screen.pause().stop().destroy();
    }

    /**
     * Setting a still wallpaper on the desktop: the set button asks on which screens, the picture is downloaded
     * from the wallpaper server and handed to the system's WallpaperManager.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setsAStillWallpaperOnTheDesktop() throws InterruptedException, IOException {
        HttpServer server = servePicture(Color.BLUE);
        try {
            WallPaperSourceBean.RecordsBean lake = record(7, 2, "Lake");
            lake.setSourceUrl(addressOf(server, "7.png"));
            WallPaperCache.saveRecords(Arrays.asList(lake));
            grantStoragePermission();
            ActivityController<LazyWallpaperActivity> screen = setFirstOnDesktop();
            LazyWallpaperActivity activity = screen.get();

            WallpaperManager system = WallpaperManager.getInstance(activity);
            runUntil(() -> shadowOf(system).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
            Bitmap desktop = shadowOf(system).getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(40, desktop.getWidth());
            assertEquals(Color.BLUE, desktop.getPixel(20, 30));
            assertEquals(null, shadowOf(system).getBitmap(WallpaperManager.FLAG_LOCK));
            screen.pause().stop().destroy();
        } finally {
            server.stop(0);
        }
    }

    /** A still wallpaper whose picture cannot be fetched: the loading dialog that setting it opened goes away. */
    @Test
    public void aWallpaperThatCannotBeFetchedClosesItsLoadingDialog() throws InterruptedException {
        WallPaperCache.saveRecords(Arrays.asList(record(7, 2, "Lake")));
        grantStoragePermission();
        ActivityController<LazyWallpaperActivity> screen = setFirstOnDesktop();

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        runUntil(() -> !loading.isShowing());
        screen.pause().stop().destroy();
    }

    /** Opens the detail screen on its first (still) record and asks to set it on the desktop. */
    private static ActivityController<LazyWallpaperActivity> setFirstOnDesktop() throws InterruptedException {
        ActivityController<LazyWallpaperActivity> screen = Robolectric.buildActivity(LazyWallpaperActivity.class).setup();
        LazyWallpaperActivity activity = screen.get();
        runUntil(() -> activity.currentItem != null);
        ((LazyStaticWallpaperView) activity.currentItem).binding.controlView.setWallpaperIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomSettingModeDialog) ShadowDialog.getLatestDialog()).desktopButton.performClick();
        return screen;
    }
}
