package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 由广告源自己把广告数据推过来的加载器的基类：源名（sourceName，空时用 defaultName）、代码位（adCode）
 * 和这次请求的标识（requestToken）。数据到了（onDataReady）算加载成功，展示了（onAdShow）告诉请求方。
 */
public abstract class BaseAdController2 extends AdLoader {

    public final String sourceName;
    public final String defaultName;
    public final String adCode;
    public final String requestToken;

    private String data;

    public BaseAdController2(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionItem,
                             AdCallback callback, NativeAdData nativeAdData, String tag) {
        super(context, adConfig, positionItem, callback, nativeAdData, tag);
        this.sourceName = adConfig == null ? null : adConfig.getSourceType();
        this.defaultName = getClass().getSimpleName();
        this.adCode = positionItem == null ? null : positionItem.getAdId();
        this.requestToken = getSessionId();
    }

    /** 源推来了广告数据：加载成功。 */
    public void onDataReady(String data) {
        this.data = data;
        if (TextUtils.isEmpty(data)) {
            markFailed();
            if (adCallback != null) {
                adCallback.onAdFailed(getLoaderTag());
            }
            return;
        }
        markLoaded();
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }

    /** 广告展示了。 */
    public void onAdShow() {
        markShown();
        if (adCallback != null) {
            adCallback.onAdShowed();
        }
    }
}
