package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class PressableClickableSpan extends ClickableSpan implements ClickableTextSpan {

    @ColorInt
    public int normalBgColor;
    @ColorInt
    public int normalTextColor;
    @ColorInt
    public int pressedBgColor;
    @ColorInt
    public int pressedTextColor;
    public boolean pressed;
    public boolean underlined;

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public int getPressedBgColor() {
        return pressedBgColor;
    }

    public int getNormalBgColor() {
        return normalBgColor;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    @Override
    public void setPressed(boolean isSelected) {
        pressed = isSelected;
    }

    public abstract void onSpanClicked(View widget);

    @Override
    @SensorsDataInstrumented
    public final void onClick(View widget) {
        if (ViewCompat.isAttachedToWindow(widget)) {
            onSpanClicked(widget);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        ds.bgColor = pressed ? pressedBgColor : normalBgColor;
        ds.setUnderlineText(underlined);
    }
}
