package unnamed;

import com.renrilin.wallpaper.wxshow.activity.LazyWxShowPreviewActivity;

import kotlin.jvm.functions.Function0;

/**
 * 微信秀预览页回调
 */
public final class WxShowPreviewCallback implements Function0 {

    public final LazyWxShowPreviewActivity activity;

    public WxShowPreviewCallback(LazyWxShowPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.onAdDismissedCallback();
        return null;
    }
}
