package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

	/**
	 * @param fromColor: the start color
	 * @param toColor: the end color
	 * @param ratio: between 0.0 and 1.0 inclusive
	 * @return fromColor if ration == 0, toColor if ratio == 1
	 */
	public static int blendColors(@ColorInt int fromColor, @ColorInt int toColor, final float ratio) {

		float useRatio = Math.max(Math.min(ratio, 1f), 0f);

		int a = Color.alpha(fromColor);
		a += (int) ((Color.alpha(toColor) - a) * useRatio);

		int r = Color.red(fromColor);
		r += (int) ((Color.red(toColor) - r) * useRatio);

		int g = Color.green(fromColor);
		g += (int) ((Color.green(toColor) - g) * useRatio);

		int b = Color.blue(fromColor);
		b += (int) ((Color.blue(toColor) - b) * useRatio);

		return Color.argb(a, r, g, b);
	}

	/** A darker shade of the colour (a fifth of the way to black), e.g. for a highlighted word. */
	public static int shade(@ColorInt int color) {
		return blendColors(color, Color.BLACK, 0.2f);
	}

}
