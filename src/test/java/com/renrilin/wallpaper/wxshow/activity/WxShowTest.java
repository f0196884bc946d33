package com.renrilin.wallpaper.wxshow.activity;

import static com.renrilin.wallpaper.testing.WallpaperTestData.record;
import static com.renrilin.wallpaper.testing.WallpaperTestData.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.wxshow.adapter.LazyWxShowListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WxShowTest {

    /**
     * The call-show list, reached by its route, asks for its category, then its videos; without the server it shows none. Given
     * videos, it shows them, and a press opens the preview on the pressed one.
     */
    @Test
    public void theListOpensThePreviewOfAPressedVideo() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LazyWxShowListFragment list = (LazyWxShowListFragment) ARouter.getInstance().build("/wallpaper/wxShowListFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView grid = list.requireView().findViewById(R.id.recyclerView);
        assertEquals(0, grid.getAdapter().getItemCount());

        ((LazyWxShowListAdapter) grid.getAdapter()).updateData(
                Arrays.asList(record(41, 1, "Beach"), record(42, 1, "Snow")), 31, 1);
        runUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LazyWxShowPreviewActivity.class.getName(), next.getComponent().getClassName());
        LazyWxShowPreviewActivity preview = Robolectric.buildActivity(LazyWxShowPreviewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Snow", ((TextView) preview.findViewById(R.id.tv_wallpaper_info)).getText().toString());
    }
}
