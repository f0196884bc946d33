package com.renrilin.wallpaper.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renrilin.wallpaper.bean.WallPaperCategoryBean;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Records and categories as the wallpaper server sends them, and a wait on the main looper. */
public final class WallpaperTestData {

    private WallpaperTestData() {
    }

    /** type 1 a live (video) wallpaper, 2 a static one. */
    public static WallPaperSourceBean.RecordsBean record(long id, int type, String title) {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setId(id);
        record.setType(type);
        record.setTitle(title);
        record.setSourceUrl("https://example.invalid/wallpaper/" + id + (type == 1 ? ".mp4" : ".jpg"));
        record.setSourceUrlSmall("https://example.invalid/wallpaper/" + id + "_small.jpg");
        return record;
    }

    public static WallPaperSourceBean page(WallPaperSourceBean.RecordsBean... records) {
        WallPaperSourceBean page = new WallPaperSourceBean();
        page.setPages(1);
        page.setRecords(Arrays.asList(records));
        return page;
    }

    public static WallPaperCategoryBean category(int id, int type, String name) {
        WallPaperCategoryBean category = new WallPaperCategoryBean();
        category.setId(id);
        category.setType(type);
        category.setName(name);
        return category;
    }

    /**
     * Runs the main looper (its clock moving on) until the condition holds; server requests fail on Volley's
     * threads first, so this also waits in real time.
     */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }
}
