package unnamed;

import com.renrilin.wallpaper.wxshow.activity.LazyWxShowPreviewActivity;

import kotlin.jvm.functions.Function1;

public final class WxPreviewCallback implements Function1 {
    public final LazyWxShowPreviewActivity activity;

    public WxPreviewCallback(LazyWxShowPreviewActivity lazyWxShowPreviewActivity) {
        activity = lazyWxShowPreviewActivity;
    }

    @Override
    public final Object invoke(final Object value) {
        activity.handlePreviewResult((String)value);
        return null;
    }
}
