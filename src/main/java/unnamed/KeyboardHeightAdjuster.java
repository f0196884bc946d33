package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class KeyboardHeightAdjuster {

    public Activity activity;
    public View contentView;
    public boolean translucent;
    public FrameLayout.LayoutParams contentLayoutParams;
    public int previousHeight;

    public static void attach(Activity activity,boolean translucent) {
        new KeyboardHeightAdjuster(activity, translucent);
    }

    public KeyboardHeightAdjuster(Activity activity,boolean translucent) {
        this.translucent = translucent;
        this.activity = new WeakReference<>(activity).get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);

        if (this.contentView == null) {
            return;
        }

        this.contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        resizeFromListener(KeyboardHeightAdjuster.this);
                    }
                });

        this.contentLayoutParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    public static void resizeFromListener(KeyboardHeightAdjuster adjuster) {
        adjuster.possiblyResizeContent();
    }

    public final int computeUsableHeight() {
        if (contentView == null) return 0;
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public final void possiblyResizeContent() {
        if (contentView == null || contentLayoutParams == null || activity == null) return;

        int usableHeight = computeUsableHeight();

        if (usableHeight != previousHeight) {
            Rect rect = new Rect();
            View view = contentView.getRootView();

            // visible frame of the root view
            view.getWindowVisibleDisplayFrame(rect);
            int usableHeightSansNavBar = rect.bottom - rect.top;
            if(!translucent){
                usableHeightSansNavBar +=  DeviceState2.getStatusBarHeight(activity);
            }
            int heightDifference = usableHeightSansNavBar - usableHeight;

            if (heightDifference > (usableHeightSansNavBar / 4)) {
                // keyboard is probably visible now
                contentLayoutParams.height = usableHeightSansNavBar - heightDifference;
            } else {
                // keyboard is hidden again
                contentLayoutParams.height = usableHeightSansNavBar;
            }

            // resize the content view
            contentView.requestLayout();
            previousHeight = usableHeight;
        }
    }
}
