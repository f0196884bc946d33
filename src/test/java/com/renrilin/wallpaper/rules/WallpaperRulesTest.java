package com.renrilin.wallpaper.rules;

import static com.renrilin.wallpaper.testing.WallpaperTestData.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.realpage.details.view.real.LazyStaticWallpaperView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.FavoriteManager;
import unnamed.WallpaperLoader;
import unnamed.WallpaperSetDialogs;

@RunWith(RobolectricTestRunner.class)
public class WallpaperRulesTest {

    /** The set dialog's choices are the screens 1 (desktop), 3 (lock screen) and 2 (both). */
    @Test
    public void theSetDialogTellsTheChosenScreens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LazyStaticWallpaperView page = new LazyStaticWallpaperView(activity);
        page.bindData(record(5, 2, "Lake"), 0);
        List<Integer> chosen = new ArrayList<>();
        int[] ids = {R.id.iv_desktop, R.id.iv_lockscreen, R.id.iv_set_all};
        for (int id : ids) {
            WallpaperSetDialogs.show(activity, page, 2, 1, (screen, success) -> chosen.add(screen));
            ShadowDialog.getLatestDialog().findViewById(id).performClick();
        }
        assertEquals(List.of(1, 3, 2), chosen);
    }

    @Test
    public void theScreensMapToTheSystemsWallpaperFlags() {
        assertEquals(WallpaperManager.FLAG_SYSTEM, WallpaperLoader.flagsOf(1));
        assertEquals(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, WallpaperLoader.flagsOf(2));
        assertEquals(WallpaperManager.FLAG_LOCK, WallpaperLoader.flagsOf(3));
    }

    /** Marking a wallpaper keeps it among the favorites, unmarking takes it out; each change is told. */
    @Test
    public void aFavoriteIsKeptUntilUnmarked() {
        WallPaperSourceBean.RecordsBean lake = record(5, 2, "Lake");
        List<Boolean> told = new ArrayList<>();

        FavoriteManager.getInstance().updateFavorite(lake, true, told::add);
        assertTrue(FavoriteManager.getInstance().isFavorite(record(5, 2, "Lake")));
        FavoriteManager.getInstance().updateFavorite(lake, false, told::add);

        assertFalse(FavoriteManager.getInstance().isFavorite(lake));
        assertEquals(List.of(true, false), told);
    }
}
