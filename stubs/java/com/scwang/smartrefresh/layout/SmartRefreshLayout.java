// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// a layout around one content view that is pulled down to refresh and pulled up to load more. The header and the
// footer plugged into it follow the pull and are told each state change; the app's listeners start the work and
// call finishRefresh / finishLoadMore when it is done.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected View mRefreshContent;
    protected RefreshState mState = RefreshState.None;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableOverScrollDrag = true;
    protected boolean mEnableFooterTranslationContent = true;
    protected boolean mFooterNoMoreData = false;
    /** How far the content is pulled: positive downwards (refresh), negative upwards (load more). */
    protected int mSpinner;
    protected float mDragRate = 0.5f;
    protected ValueAnimator mAnimator;
    private final int mTouchSlop;
    private float mTouchY;
    private float mDragStartY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshInternal) child;
                ((LayoutParams) child.getLayoutParams()).gravity = Gravity.TOP;
            } else if (child instanceof RefreshInternal && mRefreshFooter == null) {
                mRefreshFooter = (RefreshInternal) child;
                ((LayoutParams) child.getLayoutParams()).gravity = Gravity.BOTTOM;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveSpinner(mSpinner);
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshInternal header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull RefreshInternal footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addView(footer.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** As in the library, a load-more listener turns loading more on unless setEnableLoadMore was called. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        return this;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            int hold = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(hold, 0));
        }
        setNoMoreData(false);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true, false);
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(true, true);
    }

    protected RefreshLayout finishLoadMore(boolean success, boolean noMoreData) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            int hold = mRefreshFooter != null ? mRefreshFooter.onFinish(this, success) : 0;
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(hold, 0));
        }
        if (noMoreData) {
            setNoMoreData(true);
        }
        return this;
    }

    protected void setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof ClassicsFooter) {
            ((ClassicsFooter) mRefreshFooter).setNoMoreData(noMoreData);
        }
    }

    protected void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // ---- dragging ----

    private boolean canPullDown() {
        return (mEnableRefresh || mEnableOverScrollDrag) && !mRefreshContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return (mEnableLoadMore || mEnableOverScrollDrag) && !mRefreshContent.canScrollVertically(1);
    }

    /** Starts a drag when the finger has moved past the touch slop towards an edge the content cannot scroll past. */
    private boolean startDrag(float y) {
        float dy = y - mTouchY;
        if (mRefreshContent == null || mState != RefreshState.None || Math.abs(dy) < mTouchSlop) {
            return false;
        }
        if ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp())) {
            mDragging = true;
            mDragStartY = y - Math.signum(dy) * mTouchSlop;
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev.getY())) {
                    int spinner = (int) ((ev.getY() - mDragStartY) * mDragRate);
                    // a drag stays on the side it started on
                    spinner = mSpinner > 0 ? Math.max(spinner, 0) : mSpinner < 0 ? Math.min(spinner, 0) : spinner;
                    moveSpinner(spinner);
                    updateDragState();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void updateDragState() {
        if (mSpinner > 0 && mEnableRefresh) {
            setState(mSpinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (mSpinner < 0 && mEnableLoadMore && !mFooterNoMoreData) {
            setState(-mSpinner >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            animateSpinner(headerHeight(), () -> {
                setState(RefreshState.Refreshing);
                if (mRefreshHeader != null) {
                    mRefreshHeader.onStartAnimator(this, headerHeight(), headerHeight());
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                }
            });
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            animateSpinner(-footerHeight(), () -> {
                setState(RefreshState.Loading);
                if (mRefreshFooter != null) {
                    mRefreshFooter.onStartAnimator(this, footerHeight(), footerHeight());
                }
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(this);
                }
            });
        } else {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    private int headerHeight() {
        int height = mRefreshHeader != null ? mRefreshHeader.getView().getHeight() : 0;
        return height > 0 ? height : dp(100);
    }

    private int footerHeight() {
        int height = mRefreshFooter != null ? mRefreshFooter.getView().getHeight() : 0;
        return height > 0 ? height : dp(60);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Puts the content, the header and the footer where a pull of {@code spinner} pixels leaves them. */
    protected void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(spinner > 0 || mEnableFooterTranslationContent ? spinner : 0);
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            boolean fixed = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind;
            header.setTranslationY(fixed ? 0 : Math.max(spinner, 0) - header.getHeight());
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            boolean fixed = mRefreshFooter.getSpinnerStyle() == SpinnerStyle.FixedBehind;
            footer.setTranslationY(fixed ? 0 : Math.min(spinner, 0) + footer.getHeight());
        }
    }

    protected void animateSpinner(int to, Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == to) {
            mAnimator = null;
            end.run();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, to).setDuration(300);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    end.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }
}
