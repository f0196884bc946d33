package com.renrilin.stepward.module.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AnalyticsEvents2;
import unnamed.AppEventBus;
import unnamed.ImageLoader;
import unnamed.ImageOptions2;
import unnamed.StringCipher;

public class MainTabView extends TabLayout {

    public static boolean stopTabClick;
    public List<MainTabBean> tabs;
    public int selectedTabId;

    public MainSectionsPagerAdapter fragmentAdapter;

    public int selectedTextColor;
    public int normalTextColor;

    public boolean exceedStyle;

    public ImageOptions2 imageOptions = new ImageOptions2.OptionsBuilder()
            .setOverrideWidth(5)
            .build();


    public static void setStopTabClick(boolean stopTabClick) {
        MainTabView.stopTabClick = stopTabClick;
    }

    public MainTabView(Context context) {
        super(context);
        initColors(context);
    }


    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors(context);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors(context);
    }

    private void setTabLayoutBg(MainTabBean bean) {
        String bgImage = bean.getBgImage();
        if (!TextUtils.isEmpty(bgImage)) {
            Glide.with(getContext())
                    .load(bgImage)
                    .override(getResources().getDisplayMetrics().widthPixels, SizeUtils.dp2px(57))
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            MainTabView.this.setBackground(drawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }


    public final void updateSelectedTab(Tab tab) {
        if (tab == null) {
            return;
        }
        MainTabBean tabBean = (MainTabBean) tab.getTag();
        if (tabBean == null) {
            return;
        }

        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setTitle(tabBean.getTitle());
        }
        selectedTabId = tabBean.getId();
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }

        GifImageView tabIcon = customView.findViewById(R.id.tab_icon);
        if (tabIcon == null) {
            return;
        }
        int tabId = tabBean.getId();
        loadTabIcon(tabIcon.getContext(), tabIcon, tabBean.getIconSelected(), tabId);

        TextView tabName = customView.findViewById(R.id.tab_name);
        tabName.setTextColor(selectedTextColor);

        if (tabBean.isShowRedPoint() && !exceedStyle) {
            tabBean.clearRedPoint();

            View redPoint = customView.findViewById(R.id.view_red_dot);
            redPoint.setVisibility(View.INVISIBLE);
        }

    }

    @Nullable
    public MainTabBean getTabBean(int index) {
        if (this.tabs != null && index > -1 && index < this.tabs.size()) {
            return this.tabs.get(index);
        }

        return null;
    }

    public int getCurrentTabPosition() {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getId() == selectedTabId) {
                return i;
            }
        }
        return 0;
    }

    public final void resetUnselectedTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null) {
                continue;
            }
            View customView = tab.getCustomView();
            if (customView == null) {
                continue;
            }
            MainTabBean tabBean = (MainTabBean) tab.getTag();
            GifImageView tabIcon = customView.findViewById(R.id.tab_icon);

            if (tabBean == null || tabIcon == null) {
                continue;
            }

            int tabId = tabBean.getId();

            tabIcon.setVisibility(View.VISIBLE);
            loadTabIcon(tabIcon.getContext(), tabIcon, tabBean.getIconUnSelect(), tabId);

            TextView tabName = customView.findViewById(R.id.tab_name);
            tabName.setTextColor(normalTextColor);
        }
    }

    public final void initColors(Context context) {
        normalTextColor = getResources().getColor(R.color.main_tab_color_normal);
        selectedTextColor = getResources().getColor(R.color.main_tab_color_selected);
    }

    public void disableClipChildren(View view, boolean isCenter) {
        if (!exceedStyle && !isCenter) {
            return;
        }
        try {
            ViewGroup tab = (ViewGroup) view.getParent();
            tab.setClipChildren(false);
            ViewGroup ly = (ViewGroup) tab.getParent();
            ly.setClipChildren(false);

            setClipChildren(false);
            ((ViewGroup) getParent()).setClipChildren(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTabs(List<MainTabBean> tabs) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            MainTabBean bean = tabs.get(i);
            if (i == 0) {
                // 第一个tab 即默认tab
                exceedStyle = bean.getAroundStyle() == 1;
                setTabLayoutBg(bean);
                selectedTextColor = bean.getTextColor();
            }
            Tab tab = getTabAt(i);

            if (tab == null) {
                continue;
            }
            tab.setTag(bean);
            setTabCustomView(tab, bean);

            View contentView = tab.getCustomView();
            if (contentView == null) {
                continue;
            }

            disableClipChildren(contentView, bean.isCenter());
            bindTabView(i, bean, contentView);
            AnalyticsEvents2.trackTwoValues(tabs.get(i).getTitle(), StringCipher.decrypt(""));
        }

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(Tab tab) {
                resetUnselectedTabs();
                updateSelectedTab(tab);

                MainTabBean tag = (MainTabBean) tab.getTag();
                if (tag == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }

                AnalyticsEvents2.trackTwoValues(tag.getTitle(), StringCipher.decrypt(""));
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }
        });
    }

    /**
     * tabLayout 里面包含 tab、tab上的点、 tab上的gif
     */
    public final void setTabCustomView(Tab tab, MainTabBean bean) {
        int layoutId = R.layout.view_main_tab;
        if (exceedStyle) {
            layoutId = R.layout.view_main_tab_selected_exceed;
        } else if (bean.isCenter()) {
            layoutId = R.layout.view_main_tab_center_exceed;
        }
        tab.setCustomView(layoutId);
    }

    public final void bindTabView(int position, MainTabBean bean, View contentView) {
        GifImageView tabIcon = contentView.findViewById(R.id.tab_icon);
        TextView tabName = contentView.findViewById(R.id.tab_name);
        View tabCount = contentView.findViewById(R.id.view_red_dot);

        if (bean != null && tabIcon != null && tabName != null && tabCount != null) {
            Context context = getContext().getApplicationContext();
            int tabId = bean.getId();

            if (position == 0) {
                if (context instanceof Activity) {
                    ((Activity) context).setTitle(bean.getTitle());
                }
                selectedTabId = bean.getId();
                loadTabIcon(context, tabIcon, bean.getIconSelected(), tabId);
                tabName.setTextColor(selectedTextColor);
            }

            if (position != 0) {
                loadTabIcon(context, tabIcon, bean.getIconUnSelect(), tabId);
                tabName.setTextColor(normalTextColor);
            }

            tabName.setText(bean.getTitle());

            if (!exceedStyle) {
                tabCount.setVisibility(bean.isShowRedPoint() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        fragmentAdapter = null;
        tabs = null;

        AppEventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (stopTabClick) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (stopTabClick) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void preloadTabImages(List<MainTabBean> tabBeans) {
        if (tabBeans == null || tabBeans.size() == 0) {
            return;
        }

        Context context = getContext().getApplicationContext();
        for (MainTabBean tab : tabBeans) {
            if (tab != null) {
                ImageLoader.preloadImage(context, tab.getIconUnSelect(), imageOptions);
                ImageLoader.preloadImage(context, tab.getIconSelected(), imageOptions);
                if (!TextUtils.isEmpty(tab.getBgImage())) {
                    ImageLoader.preloadImage(context, tab.getBgImage(), imageOptions);
                }
            }
        }
    }

    public final void loadTabIcon(Context context, GifImageView gifImageView, String url, int tabId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            if (url.toLowerCase().endsWith(StringCipher.decrypt(""))) {
                ImageLoader.loadGif(context, gifImageView, url, imageOptions);
            } else {
                ImageLoader.loadImage(context, gifImageView, url, imageOptions);
            }
        } catch (Exception ignore) {
        }
    }

    public void setFragmentAdapter(MainSectionsPagerAdapter fragmentAdapter) {
        this.fragmentAdapter = fragmentAdapter;
    }
}
