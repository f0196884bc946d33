package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class DrawableUtils {
    public static final String TAG = "zg0";
    public static final Canvas scratchCanvas = new Canvas();

    /**
     * Applies a color filter to a drawable and returns the filter.
     */
    public static ColorFilter tintDrawable(Drawable drawable, @ColorInt int tintColor) {
        LightingColorFilter colorFilter = new LightingColorFilter(Color.argb(255, 0, 0, 0), tintColor);
         if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
        return colorFilter;
    }

    /**
     * Utility method to get a drawable from context.
     * Returns null if loading fails.
     */
    @Nullable
    public static Drawable getVectorDrawable(Context context, @DrawableRes int drawableResId) {
        try {
            return AppCompatResources.getDrawable(context, drawableResId);
        } catch (Exception e) {
            AppLogger.logDebug(TAG, "Error in getVectorDrawable. resVector=" + drawableResId + ", resName=" + context.getResources().getResourceName(drawableResId) + e.getMessage());
            return null;
        }
    }

    /**
     * Creates a two-layer drawable with the foreground layer inset from the top or bottom.
     */
    public static LayerDrawable createInsetLayer(@ColorInt int bgColor, @ColorInt int fgColor, int inset, boolean horizontal) {
        ShapeDrawable bgDrawable = new ShapeDrawable();
        bgDrawable.getPaint().setStyle(Paint.Style.FILL);
        bgDrawable.getPaint().setColor(bgColor);
        ShapeDrawable fgDrawable = new ShapeDrawable();
        fgDrawable.getPaint().setStyle(Paint.Style.FILL);
        fgDrawable.getPaint().setColor(fgColor);

        LayerDrawable layer = new LayerDrawable(new Drawable[]{bgDrawable, fgDrawable});
        int insetLeft = 0;
        int insetTop = horizontal ? inset : 0;
        int insetRight = 0;
        int insetBottom = horizontal ? 0 : inset;
        // Apply inset to foreground layer (index 1)
        layer.setLayerInset(1, insetLeft, insetTop, insetRight, insetBottom);
        return layer;
    }
}
