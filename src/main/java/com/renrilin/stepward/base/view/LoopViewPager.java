package com.renrilin.stepward.base.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that allows the user to scroll through its items cyclic.
 * Use it as normal android {@link ViewPager} component and attach an {@link PagerAdapter} as usual.
 */
public class LoopViewPager extends ViewPager {

    public OnPageChangeListener pageChangeListener;
    public boolean boundaryCaching = false;

    //PagerAdapter that is used internally
    public LoopPagerAdapter loopAdapter;

    //Used pager adapter
    public PagerAdapter adapter;

    /**
     * Standard View constructor. In order to render something, you
     * must call {@link #setAdapter(PagerAdapter)} and pass a valid PagerAdapter.
     */
    public LoopViewPager(Context context) {
        super(context);
        initInternalListener();
    }

    /**
     * Standard View constructor. In order to render something, you
     * must call {@link #setAdapter(PagerAdapter)} and pass a valid PagerAdapter.
     */
    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternalListener();
    }

    @Override
    public PagerAdapter getAdapter() {
        return loopAdapter != null ? loopAdapter.getWrappedAdapter() : adapter;
    }

    @Override
    public int getCurrentItem() {
        return loopAdapter != null ? loopAdapter.getRealPosition(super.getCurrentItem()) : 0;
    }

    public OnPageChangeListener internalPageListener = new OnPageChangeListener() {

        private float lastPositionOffset = -1;
        private float lastSelectedPage = -1;

        @Override
        public void onPageScrollStateChanged(int newState) {
            if(loopAdapter != null) {
                int position = LoopViewPager.super.getCurrentItem();
                int realPosition = loopAdapter.getRealPosition(position);
                if (newState == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == loopAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }
            }

            if(pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(newState);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            if (loopAdapter != null) {
                int realPosition = loopAdapter.getRealPosition(position);

                // Resting on one of the two boundary copies: jump to the matching real page
                if (positionOffset == 0 && lastPositionOffset == 0 && (position == 0 || position == loopAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }
                position = realPosition;
            }

            lastPositionOffset = positionOffset;

            if(pageChangeListener != null) {
                if (loopAdapter != null && position != loopAdapter.getRealCount() - 1) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                } else if (positionOffset > .5) {
                    pageChangeListener.onPageScrolled(0, 0, 0);
                } else {
                    pageChangeListener.onPageScrolled(position, 0, 0);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            position = loopAdapter.getRealPosition(position);

            if(lastSelectedPage != position) {
                lastSelectedPage = position;
                if(pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        }
    };

    public final void initInternalListener() {
        super.setOnPageChangeListener(internalPageListener);
    }

    /**
     * Set a {@link PagerAdapter} that will supply views for this pager
     * as needed. An adapter with more than one page is wrapped by one that
     * supports this pager's cyclic scrolling.
     *
     * @param adapter Adapter to set
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        this.loopAdapter = null;

        if(adapter == null || adapter.getCount() <= 1) {
            //Disable cyclic sliding if only one view is available or the adapter is null
            super.setAdapter(adapter);
            super.setOnPageChangeListener(pageChangeListener);
            return;
        }

        loopAdapter = new LoopPagerAdapter(adapter);
        loopAdapter.setBoundaryCaching2(boundaryCaching);

        super.setAdapter(loopAdapter);
        super.setOnPageChangeListener(internalPageListener);

        setCurrentItem(0, false);
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if(loopAdapter != null) {
            loopAdapter.setBoundaryCaching2(boundaryCaching);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(loopAdapter != null ? loopAdapter.getVirtualPosition(item) : item, smoothScroll);
    }

    /**
     * Set a listener that will be invoked whenever the page changes or is incrementally scrolled.
     * See {@link OnPageChangeListener}.
     *
     * <p>Components that add a listener should take care to remove it when finished.
     *
     * @param listener listener to set
     */
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;

        if(loopAdapter == null) {
            super.setOnPageChangeListener(listener);
        }
    }

    /**
     * Moves to the given item with smooth scrolling, unless it is already the current one.
     *
     * @param item The item to make current
     * @see #setCurrentItem(int, boolean)
     */
    @Override
    public void setCurrentItem(int item) {
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    // PagerAdapter that is used to modify the view handling of the real pagerAdapter
    public class LoopPagerAdapter extends PagerAdapter {

        public PagerAdapter wrappedAdapter;
        public boolean boundaryCachingEnabled;
        public SparseArray<ItemInfo> cachedItems = new SparseArray<ItemInfo>();

        public LoopPagerAdapter(PagerAdapter wrappedAdapter) {
            this.wrappedAdapter = wrappedAdapter;
        }

        @Override
        public void startUpdate(final ViewGroup container) {
            wrappedAdapter.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            boolean doCacheOperations = !(wrappedAdapter instanceof FragmentPagerAdapter) && !(wrappedAdapter instanceof FragmentStatePagerAdapter);
            int realPosition = doCacheOperations ? getRealPosition(position) : position;
            if(boundaryCachingEnabled) {
                final ItemInfo cachedItem = cachedItems.get(position);
                if (cachedItem != null) {
                    cachedItems.remove(position);
                    return cachedItem.object;
                }
            }
            return wrappedAdapter.instantiateItem(container, realPosition);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            final int firstVirtualPosition = getFirstIndex();
            final int lastVirtualPosition = getLastIndex();

            boolean doCacheOperations = !(wrappedAdapter instanceof FragmentPagerAdapter) && !(wrappedAdapter instanceof FragmentStatePagerAdapter);
            int realPosition = doCacheOperations ? getRealPosition(position) : position;
            if(boundaryCachingEnabled && (position == firstVirtualPosition || position == lastVirtualPosition)) {
                cachedItems.put(position, new ItemInfo(container, realPosition, object));
            }
            else {
                wrappedAdapter.destroyItem(container, realPosition, object);
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            wrappedAdapter.setPrimaryItem(container, position, object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            wrappedAdapter.finishUpdate(container);
        }

        @Override
        public int getCount() {
            return wrappedAdapter.getCount() + 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return wrappedAdapter.isViewFromObject(view, object);
        }

        public int getVirtualPosition(int currentPosition) {
            return currentPosition + 1;
        }

        public int getRealPosition(int position) {
            int realCount = getRealCount();
            if(realCount == 0) {
                return 0;
            }
            int realPosition = (position - 1) % realCount;
            if (realPosition < 0)
            {
                realPosition += realCount;
            }
            return realPosition;
        }

        public final int getFirstIndex() {
            return 1;
        }

        public final int getLastIndex() {
            return getFirstIndex() + getRealCount() - 1;
        }

        public int getRealCount() {
            return wrappedAdapter.getCount();
        }

        public void setBoundaryCaching2(boolean flag) {
            this.boundaryCachingEnabled = flag;
        }

        public PagerAdapter getWrappedAdapter() {
            return wrappedAdapter;
        }

        @Override
        public void restoreState(Parcelable bundle, ClassLoader classLoader) {
            wrappedAdapter.restoreState(bundle, classLoader);
        }

        @Override
        public Parcelable saveState() {
            return wrappedAdapter.saveState();
        }

        @Override
        public void notifyDataSetChanged() {
            cachedItems = new SparseArray<LoopViewPager.ItemInfo>();
            super.notifyDataSetChanged();
        }
    }

    public static class ItemInfo {
        public Object object;
        public int position;
        public ViewGroup container;

        public ItemInfo(ViewGroup container, int position, Object object) {
            this.container = container;
            this.position = position;
            this.object = object;
        }
    }

}
