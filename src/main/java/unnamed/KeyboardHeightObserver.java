package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightObserver {
    public final FrameLayout contentLayout;
    public View contentView;//activity的最外层布局视图
    public FrameLayout.LayoutParams layoutParams;//需要设置的view的布局参数

    public KeyboardHeightObserver(Activity activity) {
        contentLayout = activity.findViewById(android.R.id.content);
        //获取contentView
        contentView = contentLayout.getChildAt(0);
        //为activity绑定监听
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                run(KeyboardHeightObserver.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711611418921L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        //获取需要设置的View的布局参数
        layoutParams = (FrameLayout.LayoutParams) contentView
                .getLayoutParams();
    }

    public static void run(KeyboardHeightObserver item) {
        long start = System.currentTimeMillis();
        item.onLayoutChanged();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418922L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final int getVisibleHeight() {
        long start = System.currentTimeMillis();
        Rect r = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(r);
        int i = r.bottom - r.top;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418922L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    /**
     * Activity 高度变化（区别键盘高度变化，activity高度变化可以包含键盘高度变化）
     */
    public final void onLayoutChanged() {
        long start = System.currentTimeMillis();
        //获取当前Activity的可视高度
        int currentVisibleHeight = this.getVisibleHeight();
        //如果两次可视高度不同,说明Activity尺寸发生变化
        if (currentVisibleHeight != this.lastVisibleHeight) {
            //内容布局的测量高度
            int allDisplayHeight = this.contentLayout.getMeasuredHeight();
            //键盘高度
            int keyboardHeight = allDisplayHeight - currentVisibleHeight;
            //如果键盘高度大于屏幕的1/4，认为界面被键盘遮挡
            if (keyboardHeight > allDisplayHeight / 4) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.layoutParams.height = allDisplayHeight - keyboardHeight + StatusBarUtils.getStatusBarHeight(this.contentLayout.getResources());
                } else {
                    this.layoutParams.height = allDisplayHeight - keyboardHeight;
                }
            } else {
                this.layoutParams.height = allDisplayHeight;
            }
            this.contentView.requestLayout();
            this.lastVisibleHeight = currentVisibleHeight;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418922L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int lastVisibleHeight;//上一次记录的可视高度
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public void removeListener() {
        long start = System.currentTimeMillis();
        if (layoutListener != null && contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418922L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
