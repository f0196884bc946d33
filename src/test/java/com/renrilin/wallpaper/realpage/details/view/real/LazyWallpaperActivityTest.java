package com.renrilin.wallpaper.realpage.details.view.real;

import static com.renrilin.wallpaper.testing.WallpaperTestData.record;
import static com.renrilin.wallpaper.testing.WallpaperTestData.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

import unnamed.FavoriteManager;
import unnamed.WallPaperCache;

@RunWith(RobolectricTestRunner.class)
public class LazyWallpaperActivityTest {

    /**
     * The home list keeps its records in WallPaperCache before it opens the detail screen; the screen pages
     * through them, and the page's favorite press (LazyControlView hands it over as a FavoriteEvent) marks the
     * shown wallpaper as a favorite.
     */
    @Test
    public void opensOnTheKeptRecordsAndMarksTheShownOneAsFavorite() throws InterruptedException {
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

        assertTrue(FavoriteManager.getInstance().isFavorite(page.getData()));
        assertTrue(page.binding.controlView.favoriteIcon.isSelected());
        assertFalse(FavoriteManager.getInstance().isFavorite(record(8, 1, "Rain")));
        // leaves the event bus (the default EventBus outlives a test)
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
}
