// Stand-in for the maker's ad/scene SDK (com.xiang.yun): a view that shows a number and rolls its digits to a
// new value; here a TextView that sets the new text at once, the rolling left out.
package com.xiang.yun.component.views.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.TextView;

public class TickerView extends TextView {

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How long the rolling would take; the stand-in does not roll. */
    public void setAnimationDuration(long duration) {
    }

    /** The rolling's interpolator; the stand-in does not roll. */
    public void setAnimationInterpolator(Interpolator interpolator) {
    }

    /** Sets the text; animate asks for the rolling, which this stand-in does not do. */
    public void setText(String text, boolean animate) {
        setText(text);
    }
}
