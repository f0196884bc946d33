package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class ViewStyle {
    @ColorInt
    public int backgroundColor;
    @ColorInt
    public int[] gradientColors = null;
    public int cornerRadius;
    public int borderWidth;
    public int lineColor;
    public int paddingLeft = 0;
    public int paddingTop;
    public int paddingRight = 0;
    public int paddingBottom;
    public boolean visible;
    public final List<StyleSection> children = new ArrayList<>();
    public StyleSection parentSection;
    public int selectedIndex = -1;

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

}
