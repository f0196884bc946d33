package com.renrilin.stepward.business.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.module.main.adapter.MainFragmentStatePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The fragment pager adapters show their fragments as the pages of a pager. */
@RunWith(RobolectricTestRunner.class)
public class CommomFragmentPagerAdapterTest {

    public static class Page extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("page");
            return text;
        }

        @Override
        public void loadData() {
        }

        @Override
        public boolean isDataRequired() {
            return false;
        }
    }

    private static void showIn(FragmentActivity activity, PagerAdapter adapter, BaseFragment page) {
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isAdded());
        assertEquals(pager, page.getView().getParent());
    }

    @Test
    public void bothAdaptersShowTheirFragmentsInAPager() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CommomFragmentPagerAdapter common = new CommomFragmentPagerAdapter(activity.getSupportFragmentManager()) { };
        common.fragments = new ArrayList<>();
        common.fragments.add(new Page());
        showIn(activity, common, common.fragments.get(0));

        MainFragmentStatePagerAdapter main = new MainFragmentStatePagerAdapter(activity.getSupportFragmentManager()) { };
        main.fragments = new ArrayList<>();
        main.fragments.add(new Page());
        showIn(activity, main, main.fragments.get(0));
    }
}
