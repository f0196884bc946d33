package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;

/**
 * 支持 Stroke 配色和Fill 配色的 Drawable
 *
 */
public class RoundButtonDrawable extends GradientDrawable {

    public ColorStateList strokeColors;
    public ColorStateList fillColors;
    public boolean radiusAdjustBounds = true;
    public int strokeWidth = 0;

    /**
     * 从 attr 属性中构建 RoundButtonDrawable，特定的属性要以 qmui_ 作为前缀，如要生效的属性有：
     * <p>
     * qmui_backgroundColor
     * qmui_borderWidth
     * qmui_borderColor
     * qmui_radius
     * qmui_radiusTopLeft
     * qmui_radiusTopRight
     * qmui_radiusBottomLeft
     * qmui_radiusBottomRight
     *
     * @param context  Context
     * @param attrs    属性
     * @param defStyle defStyleAttr
     * @return RoundButtonDrawable
     */
    public static RoundButtonDrawable fromAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.QMUIRoundButton,
                defStyle,
                0);
        ColorStateList bgColor = ta.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = ta.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean isRadiusAdjustBounds = ta.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int topLeftRadius = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int topRightRadius = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int bottomRightRadius = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        ta.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();
        drawable.setFillColors(bgColor);
        drawable.applyStroke(borderWidth, borderColor);
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            final float[] radii = new float[8];
            radii[0] = radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
            drawable.setCornerRadii(radii);
            isRadiusAdjustBounds = false;
        } else {
            drawable.setCornerRadius(radius);
            isRadiusAdjustBounds = isRadiusAdjustBounds && radius <= 0;
        }
        drawable.setRadiusAdjustBounds(isRadiusAdjustBounds);
        return drawable;
    }

    public void setFillColors(@Nullable ColorStateList fillColors) {
        if (isLollipopOrLater()) {
            super.setColor(fillColors);
        } else {
            this.fillColors = fillColors;
            setColor(fillColors != null ? fillColors.getColorForState(getState(), 0) : 0);
        }
    }

    @Override
    public boolean isStateful() {
        return (fillColors != null && fillColors.isStateful())
                || (strokeColors != null && strokeColors.isStateful())
                || super.isStateful();
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public final boolean isLollipopOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    public void applyStroke(int borderWidth, @Nullable ColorStateList mColors) {
        if (isLollipopOrLater()) {
            super.setStroke(borderWidth, mColors);
        } else {
            this.strokeWidth = borderWidth;
            this.strokeColors = mColors;
            final int defaultColor = 0;
            int strokeColor = mColors != null ? mColors.getColorForState(getState(), defaultColor) : defaultColor;
            this.setStroke(borderWidth, strokeColor);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean superRet = super.onStateChange(states);
        boolean fillColorRet = false;
        boolean strokeColorRet = false;
        if (fillColors != null) {
            final int color = fillColors.getColorForState(states, 0);
            setColor(color);
            fillColorRet = true;
        }
        if (strokeColors != null) {
            final int strokeColor = strokeColors.getColorForState(states, 0);
            setStroke(strokeWidth, strokeColor);
            strokeColorRet = true;
        }
        return superRet || fillColorRet || strokeColorRet;
    }
}
