package unnamed;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blizzard.tool.base.R;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

public class TipWindowManager {
    public static final int Y_OFFSET = SizeUtils.dp2px(100.0F);

    public volatile static TipWindowManager instance;
    public WeakReference<View> tipViewRef;

    public static TipWindowManager getInstance() {
        if (instance == null) {
            synchronized (TipWindowManager.class) {
                if (instance == null) {
                    instance = new TipWindowManager();
                }
            }
        }
        return instance;
    }

    public void showImageTip(CharSequence message, String imageUrl) {
        showTip(true, message, imageUrl, -1);
    }

    public void showIconTip(CharSequence message, @DrawableRes int icon) {
        showTip(false, message, "", icon);
    }

    public final void showTip(boolean isImageIcon, CharSequence message, String imageUrl, @DrawableRes int icon) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (isImageIcon && TextUtils.isEmpty(imageUrl)) {
            return;
        }
        removeTip();

        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        tipViewRef = new WeakReference<>(LayoutInflater.from(activity).inflate(R.layout.huyi_window_video_tip, null));
        TextView messageView = tipViewRef.get().findViewById(R.id.tv_message);
        messageView.setText(message);

        ImageView iconView = tipViewRef.get().findViewById(R.id.iv_icon);
        if (isImageIcon) {
            Glide.with(activity).load(imageUrl).into(iconView);
        } else {
            if (icon != -1) {
                iconView.setImageResource(icon);
            }
        }

        tipViewRef.get().setLayoutParams(createLayoutParams());
        try {
            final WindowManager windowManager = getWindowManager();
            if (windowManager == null) {
                return;
            }
            windowManager.addView(tipViewRef.get(), createLayoutParams());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeTip() {
        if (tipViewRef == null) {
            return;
        }
        final WindowManager windowManager = getWindowManager();
        if (tipViewRef.get() != null && tipViewRef.get().getParent() != null && windowManager != null) {
            try {
                windowManager.removeView(tipViewRef.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tipViewRef.clear();
    }

    public final WindowManager getWindowManager() {
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return null;
        }
        return (WindowManager) activity.getSystemService(StringCipher.decrypt(""));
    }

    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.format = PixelFormat.TRANSPARENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = Y_OFFSET;
        lp.gravity = Gravity.START | Gravity.TOP;

        lp.windowAnimations = 0;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        return lp;
    }
}
