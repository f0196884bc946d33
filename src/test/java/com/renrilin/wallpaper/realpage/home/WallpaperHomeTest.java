package com.renrilin.wallpaper.realpage.home;

import static com.renrilin.wallpaper.testing.WallpaperTestData.category;
import static com.renrilin.wallpaper.testing.WallpaperTestData.page;
import static com.renrilin.wallpaper.testing.WallpaperTestData.record;
import static com.renrilin.wallpaper.testing.WallpaperTestData.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renrilin.stepward.HiddenColorShadow;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperCategoryBean;
import com.renrilin.wallpaper.realpage.home.adapter.LazyLabelAdapter;
import com.renrilin.wallpaper.realpage.home.vm.LazyHomeViewModel;
import com.renrilin.wallpaper.realpage.home.vm.WallPaperCommonViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringCipher;
import unnamed.WallPaperSourceApi;
import unnamed.WallpaperModuleProvider;

/** The pull-to-refresh header paints with hidden colours (HiddenColorShadow reads a blank one as grey). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class WallpaperHomeTest {

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * The provider hands out the home, which asks the server for its categories; the server cannot be reached,
     * so the home stays without labels and pages.
     */
    @Test
    public void theProvidersHomeAsksForItsCategoriesAndWithoutTheServerShowsNone() throws InterruptedException {
        // the tag the blanked strings give every caller
        BaseFragment home = new WallpaperModuleProvider().createFragmentForTag("");
        assertTrue(home instanceof EnjoyFragment);
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        LazyHomeViewModel viewModel = new ViewModelProvider(home).get(LazyHomeViewModel.class);
        boolean[] answered = {false};
        viewModel.getWallPaperCategories().observeForever(categories -> answered[0] = true);
        runUntil(() -> answered[0]);

        assertNull(viewModel.getWallPaperCategories().getValue());
        RecyclerView labels = home.requireView().findViewById(R.id.rv_horizontal_list);
        ViewPager2 pages = home.requireView().findViewById(R.id.viewPage);
        assertEquals(0, labels.getAdapter().getItemCount());
        assertEquals(0, pages.getAdapter().getItemCount());
    }

    /**
     * A category's page shows the wallpapers of its first page; the server cannot be reached, and the first load
     * of a category may use the page the server sent last time. With the argument keys blanked (hidden strings)
     * a page's arguments hold one value; given the keyword there, the page reads category 0.
     */
    @Test
    public void aCategoryPageShowsTheKeptWallpapersOfItsCategory() throws InterruptedException {
        WallPaperSourceApi.cachePage("0", 1, 1, page(record(1, 2, "Lake"), record(2, 1, "Rain"), record(3, 2, "Hills")));
        LazyHomeSecInnerFrg list = new LazyHomeSecInnerFrg();
        Bundle arguments = new Bundle();
        arguments.putString(StringCipher.decrypt(""), "Nature");
        list.setArguments(arguments);

        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView grid = list.requireView().findViewById(R.id.rv_grid_paper_list);
        runUntil(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() > 0);

        // wallpaper rows (not ad rows), and the next load of the category goes to the server
        assertEquals(2, grid.getAdapter().getItemViewType(0));
        assertEquals(2, new ViewModelProvider(list).get(WallPaperCommonViewModel.class).getCurrentPage());
    }

    /** Pressing a label selects it alone and tells the home which one it is. */
    @Test
    public void aPressedLabelIsTheOnlySelectedOne() {
        List<WallPaperCategoryBean> categories = new ArrayList<>(Arrays.asList(category(1, 0, "Nature"), category(2, 0, "City"), category(3, 0, "Sea")));
        categories.get(0).setSelect(true);
        LazyLabelAdapter adapter = new LazyLabelAdapter(host(), categories);
        int[] pressed = {-1};
        adapter.setListener((position, bean) -> pressed[0] = position);
        RecyclerView labels = new RecyclerView(host());
        labels.setLayoutManager(new LinearLayoutManager(labels.getContext(), RecyclerView.HORIZONTAL, false));
        labels.setAdapter(adapter);
        labels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        labels.layout(0, 0, 1080, 200);

        labels.getChildAt(2).findViewById(R.id.rl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pressed[0]);
        assertFalse(categories.get(0).isSelect());
        assertFalse(categories.get(1).isSelect());
        assertTrue(categories.get(2).isSelect());
    }
}
