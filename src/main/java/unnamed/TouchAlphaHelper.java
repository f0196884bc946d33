package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;

public class TouchAlphaHelper {

    public boolean changeAlphaWhenClickable = true;
    public boolean changeAlphaWhenDisabled = true;
    public float normalAlpha = 1.0f;
    public float pressedAlpha = 0.5f;
    public float disabledAlpha = 0.5f;

    public WeakReference<View> targetView;

    public TouchAlphaHelper(@NonNull View targetView) {
        this.targetView = new WeakReference<>(targetView);
        pressedAlpha = ResourceUtils2.resolveFloat(targetView.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = ResourceUtils2.resolveFloat(targetView.getContext(), R.attr.qmui_alpha_disabled);
    }

    public void setChangeAlphaWhenDisabled(boolean changeAlphaWhenDisabled) {
        this.changeAlphaWhenDisabled = changeAlphaWhenDisabled;
        View target = targetView.get();
        if (target != null) {
            applyEnabled(target, target.isEnabled());
        }
    }

    public void setChangeAlphaWhenClickable(boolean changeAlphaWhenClickable) {
        this.changeAlphaWhenClickable = changeAlphaWhenClickable;
    }

    public void applyAlpha(View source, boolean pressed) {
        View target = targetView.get();
        if (target == null) return;
        if (source.isEnabled()) {
            float alpha;
            if (changeAlphaWhenClickable && pressed && source.isClickable()) {
                alpha = pressedAlpha;
            } else {
                alpha = normalAlpha;
            }
            target.setAlpha(alpha);
        } else {
            if (changeAlphaWhenDisabled) {
                target.setAlpha(disabledAlpha);
            }
        }
    }

    public void applyEnabled(View target, boolean enabled) {
        View view = targetView.get();
        if (view == null) return;

        final float alpha;
        if (changeAlphaWhenDisabled) {
            alpha = enabled ? normalAlpha : disabledAlpha;
        } else {
            alpha = normalAlpha;
        }


        if (target != view && view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
        view.setAlpha(alpha);
    }


}
