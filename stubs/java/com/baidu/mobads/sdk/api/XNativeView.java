// Plain stand-in for the Baidu Mobads ad SDK (com.baidu.mobads), which no registry here serves; not a rebuild of
// it: the video view of a feed ad. render() shows a plain coloured placeholder; nothing plays.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {

    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean showProgress) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int heightDp) {
    }

    public void setNativeItem(NativeResponse nativeItem) {
    }

    public void render() {
        setBackgroundColor(Color.LTGRAY);
    }
}
