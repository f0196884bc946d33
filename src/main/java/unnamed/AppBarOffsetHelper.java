package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetHelper {
    public static void setupCoordinator(View rootView, RefreshKernel refreshLayout, AppBarListener listener) {
        try {
            View view = rootView;
            if (view instanceof CoordinatorLayout) {
                refreshLayout.getLayout().setEnableNestedScroll(false);
                addAppBarListeners((ViewGroup) view, listener);
            }
        } catch (Throwable e) {

        }
    }

    public static void addAppBarListeners(ViewGroup vg, AppBarListener listener) {
        for (int i = vg.getChildCount() - 1; i >= 0; i--) {
            View v = vg.getChildAt(i);
            if (v instanceof AppBarLayout) {
                ((AppBarLayout) v).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        listener.onStateChanged(i >= 0, appBarLayout.getTotalScrollRange() + i <= 0);
                    }
                });
            }
        }
    }
}
