// Plain stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves; not a rebuild of it:
// the frame the app wraps a native ad's views in.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
