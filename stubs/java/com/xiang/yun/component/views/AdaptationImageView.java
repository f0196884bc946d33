// Stand-in for the maker's ad/scene SDK (com.xiang.yun): an image view of the SDK's layouts that keeps its
// picture's aspect ratio; here a plain ImageView that scales its picture to fit.
package com.xiang.yun.component.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdaptationImageView extends ImageView {

    public AdaptationImageView(Context context) {
        this(context, null);
    }

    public AdaptationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
