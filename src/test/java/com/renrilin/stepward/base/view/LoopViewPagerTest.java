package com.renrilin.stepward.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoopViewPagerTest {

    @Test
    public void pagesLoopPastTheLastOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewsPagerAdapter pages = new ViewsPagerAdapter();
        for (int i = 0; i < 3; i++) {
            pages.views.add(new View(activity));
        }
        LoopViewPager pager = new LoopViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(pages);

        assertSame(pages, pager.getAdapter());
        assertEquals(5, pager.loopAdapter.getCount());
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
        // the copy after the last page is the first page again
        assertEquals(0, pager.loopAdapter.getRealPosition(4));
        assertEquals(2, pager.loopAdapter.getRealPosition(0));
    }
}
