// Stand-in for the maker's ad/scene SDK (com.xiang.yun): a full-screen gift box that opens with an animation
// before a reward ad. Here a plain dimmed layer with a gift box that grows in, then runs the caller's next step
// and hides itself.
package com.xiang.yun.component.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CommonRewardGiftView extends FrameLayout {

    private static final long OPEN_MS = 600L;

    private final View giftBox;

    public CommonRewardGiftView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#99000000"));
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        giftBox = new View(context);
        giftBox.setBackgroundColor(Color.parseColor("#FFE53935"));
        addView(giftBox, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void openGiftAnimation(Runnable onOpened) {
        setVisibility(VISIBLE);
        giftBox.setScaleX(0.2f);
        giftBox.setScaleY(0.2f);
        giftBox.animate().scaleX(1f).scaleY(1f).setDuration(OPEN_MS).withEndAction(() -> {
            setVisibility(GONE);
            if (onOpened != null) {
                onOpened.run();
            }
        }).start();
    }
}
